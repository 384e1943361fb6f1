/*
 * Shows the merchants the signed-in user follows, paged through the base refresh-and-load screen.
 * loadData sends the stored token with the current page and hands the follow list to the inherited
 * loadMoreData together with the lazily built adapter; there is no click handling and no extra
 * setup.
 */
package com.evdarex.jadeArticleMarket.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltatia.libs.baselib.framework.base.baseactivity.BaseRefeshAndLoadActivity;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.adapter.MineFollowMerchantAdapter;
import com.evdarex.jadeArticleMarket.databinding.LayoutRefAndLoadBinding;
import com.evdarex.jadeArticleMarket.entity.TheBestMerchantEntity;
import com.evdarex.jadeArticleMarket.http.DefaultSubscriber;
import com.evdarex.jadeArticleMarket.http.HttpRequestRepository;
import com.evdarex.jadeArticleMarket.tools.SPHelper;

/**
 * 我的关注
 */
public class MineAttentionActivity extends BaseRefeshAndLoadActivity<LayoutRefAndLoadBinding> {


    @Override
    public void initView(Bundle savedInstanceState) {

    }

    public static void start(Context context){
        Intent intent = new Intent(context,MineAttentionActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void loadData() {
        // The token is fetched from SPHelper on each request, so a token changed between pages is
        // used on the next one.
        HttpRequestRepository.getInstance().followList(SPHelper.getInstence(mContext).getToken(),page).compose(bindToLifecycle()).
                safeSubscribe(new DefaultSubscriber<TheBestMerchantEntity>() {
                    @Override
                    public void _onNext(TheBestMerchantEntity theBestMerchantEntity) {
                        loadMoreData(mAdapter,theBestMerchantEntity.follow);
                    }
                });
    }

    MineFollowMerchantAdapter mAdapter;

    @Override
    public BaseQuickAdapter getAdapter() {
        // Built once on first request and kept, so loadData and the base screen work on the same
        // instance.
        if (mAdapter==null){
            mAdapter = new MineFollowMerchantAdapter(mContext);
        }
        return mAdapter;
    }

    @Override
    public int getLayout() {
        return R.layout.layout_ref_and_load;
    }

    @Override
    public void initDatas() {

    }
}
