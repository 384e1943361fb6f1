package com.evdarex.jadeArticleMarket.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Adapter item whose type picks its layout. Only one of the two beans is expected to be set for a
 * given type.
 */
public class FindGoodsEntity implements MultiItemEntity {

    public static final int TYPE_0 = 0;//发现页面
    public static final int TYPE_1 = 1;//首页页面

    /**
     * Defaults to TYPE_0, so an item not given a type uses the first layout.
     */
    public int type = TYPE_0;

    public FindGoodsListEntity.GoodsInfoBean goodsInfoBean; //动态
    public SearchEntity.GoodsBean findBean; //大家都在找


    @Override
    public int getItemType() {
        return type;
    }
}
