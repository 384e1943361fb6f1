/*
 * Binds invited-user rows: a round avatar loaded with header_default as its default drawable, plus
 * nickname, time and status. The status reads 商家 (merchant) when type is 1 and 普通用户 (ordinary
 * user) for any other value.
 */
package com.evdarex.jadeArticleMarket.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.entity.InViteListEntity;
import com.evdarex.jadeArticleMarket.tools.GlideManager;

public class MineInviteAdapter extends BaseQuickAdapter<InViteListEntity.InviteListBean, BaseViewHolder> {
    public MineInviteAdapter() {
        super(R.layout.item_mine_invite);
    }

    @Override
    protected void convert(BaseViewHolder helper, InViteListEntity.InviteListBean item) {
        GlideManager.loadRoundImg(item.portrait, (ImageView) helper.getView(R.id.iv_header), R.drawable.header_default);
        helper.setText(R.id.tv_name,item.nickName)
                .setText(R.id.tv_status, item.type == 1 ? "商家" : "普通用户")
                .setText(R.id.tv_time,item.time);
    }
}
