/*
 * Lists the user's own wanted-goods posts in pages, opens a post's details on tap, adds a
 * message-center icon to the title bar, and removes a post when a "DELETE_MINE_FIND_GOODS" event
 * names its id. loadData fetches a page with the stored token, wraps each goods record in a
 * FindGoodsEntity whose type depends on whether it has pictures, and hands the list to
 * loadMoreData. initView uses mAdapter directly, so getAdapter must have created it first.
 */
package com.evdarex.jadeArticleMarket.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltatia.libs.baselib.framework.base.baseactivity.BaseRefeshAndLoadActivity;
import com.zaltatia.libs.baselib.widget.title.TitleBarView;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.adapter.FindGoodsListAdapter;
import com.evdarex.jadeArticleMarket.databinding.LayoutRefAndLoadBinding;
import com.evdarex.jadeArticleMarket.entity.FindGoodsEntity;
import com.evdarex.jadeArticleMarket.entity.FindGoodsListEntity;
import com.evdarex.jadeArticleMarket.find.FindGoodsDetailsActivity;
import com.evdarex.jadeArticleMarket.http.DefaultSubscriber;
import com.evdarex.jadeArticleMarket.http.HttpRequestRepository;
import com.evdarex.jadeArticleMarket.main.MessageCenterActivity;
import com.evdarex.jadeArticleMarket.tools.SPHelper;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 我的求购
 */
public class MineFindGoodsActivity extends BaseRefeshAndLoadActivity<LayoutRefAndLoadBinding> {

    FindGoodsListAdapter mAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, MineFindGoodsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void setTitleBar(TitleBarView mTitleBarView) {
        // The base title setup runs first, then the right-hand icon and its click handler are
        // added on top of it.
        super.setTitleBar(mTitleBarView);
        mTitleBarView.setRightTextDrawable(R.drawable.icon_xiaoxi_black).
                setOnRightTextClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageCenterActivity.start(mContext);
                    }
                });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens details with the post's goodsId and the fixed value 1.
                FindGoodsDetailsActivity.start(mContext, mAdapter.getItem(position).goodsInfoBean.goodsId,1);
            }
        });
    }

    @Override
    public void initDatas() {

    }

    @Override
    public void loadData() {
        HttpRequestRepository.getInstance().mineFindGoodsList(SPHelper.getInstence(mContext).getToken(), page).
                compose(bindToLifecycle()).
                safeSubscribe(new DefaultSubscriber<FindGoodsListEntity>() {
                    @Override
                    public void _onNext(FindGoodsListEntity findGoodsListEntity) {
                        List<FindGoodsEntity> list = new ArrayList<>();
                        for (int i = 0; i < findGoodsListEntity.goods.size(); i++) {
                            FindGoodsEntity findGoodsEntity = new FindGoodsEntity();
                            // type is 0 when pic is present and non-empty and 1 otherwise, so a
                            // null pic and an empty one are treated alike.
                            if (findGoodsListEntity.goods.get(i).pic!=null&&!findGoodsListEntity.goods.get(i).pic.isEmpty()){
                                findGoodsEntity.type = 0;
                            }else {
                                findGoodsEntity.type = 1;
                            }
                            // The original record is kept inside the wrapper; the click handler
                            // and delete read goodsId from it.
                            findGoodsEntity.goodsInfoBean = findGoodsListEntity.goods.get(i);
                            list.add(findGoodsEntity);
                        }
                        loadMoreData(mAdapter,list);
                    }
                });
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        if (mAdapter == null) {
            // Starts from an empty list so getData() has something to iterate before the first
            // page arrives.
            mAdapter = new FindGoodsListAdapter(mContext,new ArrayList<>());
        }
        return mAdapter;
    }

    /**
     * Runs on the main thread because it changes the adapter. Drops the deleted post, whichever
     * screen deleted it.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "DELETE_MINE_FIND_GOODS")
    public void delete(String goodsId) {
        // goodsId is the receiver of equals, so it must not be null. The loop stops at the first
        // match, so at most one row is removed and the index shift caused by remove never matters;
        // an unknown id changes nothing.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (goodsId.equals(mAdapter.getItem(i).goodsInfoBean.goodsId)) {
                mAdapter.remove(i);
                return;
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.layout_ref_and_load;
    }
}
