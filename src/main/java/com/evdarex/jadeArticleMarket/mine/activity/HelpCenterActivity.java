/*
 * Lists help articles page by page through the base refresh-and-load screen and opens a tapped one
 * in WebViewLogisActivity. getAdapter creates the adapter on its first call and initView then
 * reads the same field, so getAdapter must have run first or setting the listener throws
 * NullPointerException. loadData asks for the current page and hands helpList with the adapter to
 * the inherited loadMoreData.
 */
package com.evdarex.jadeArticleMarket.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltatia.libs.baselib.framework.base.baseactivity.BaseRefeshAndLoadActivity;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.adapter.HelpCenterAdapter;
import com.evdarex.jadeArticleMarket.databinding.LayoutRefAndLoadBinding;
import com.evdarex.jadeArticleMarket.entity.HelpCenterEntity;
import com.evdarex.jadeArticleMarket.http.DefaultSubscriber;
import com.evdarex.jadeArticleMarket.http.HttpRequestRepository;
import com.evdarex.jadeArticleMarket.main.WebViewLogisActivity;

public class HelpCenterActivity extends BaseRefeshAndLoadActivity<LayoutRefAndLoadBinding> {


    public static void start(Context context) {
        Intent intent = new Intent(context, HelpCenterActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void loadData() {
        HttpRequestRepository.getInstance().getHelpList(page).compose(bindToLifecycle()).safeSubscribe(new DefaultSubscriber<HelpCenterEntity>() {
            @Override
            public void _onNext(HelpCenterEntity o) {
                loadMoreData(adapter,o.helpList);
            }
        });
    }

    HelpCenterAdapter adapter;

    @Override
    public BaseQuickAdapter getAdapter() {
        // Lazy creation keeps one instance, so repeated calls return the object initView
        // configures.
        if (adapter==null){
            adapter=new HelpCenterAdapter();
        }
        return adapter;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads through the outer field because the callback's adapter parameter is the
                // raw BaseQuickAdapter type, whose getItem gives no typed type, content or title
                // fields.
                WebViewLogisActivity.start(mContext,HelpCenterActivity.this.adapter.getItem(position).type,HelpCenterActivity.this.adapter.getItem(position).content,HelpCenterActivity.this.adapter.getItem(position).title);
            }
        });
    }

    @Override
    public void initDatas() {

    }


    @Override
    public int getLayout() {
        return R.layout.layout_ref_and_load;
    }
}
