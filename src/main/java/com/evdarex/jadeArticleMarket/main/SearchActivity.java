package com.evdarex.jadeArticleMarket.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltatia.libs.baselib.framework.base.baseactivity.BaseActivty;
import com.zaltatia.libs.baselib.util.StatusBarUtil;
import com.zaltatia.libs.baselib.util.ToastUtils;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.adapter.SearchResultAdapter;
import com.evdarex.jadeArticleMarket.databinding.ActivitySearchBinding;
import com.evdarex.jadeArticleMarket.entity.SearchEntity;
import com.evdarex.jadeArticleMarket.http.DefaultSubscriber;
import com.evdarex.jadeArticleMarket.http.HttpRequestRepository;

public class SearchActivity extends BaseActivty<ActivitySearchBinding> {

    SearchResultAdapter searchResultAdapter;
    private String content;

    public static void start(Context context, String content, int type) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("content", content);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_search;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        hideTitleBar();
        StatusBarUtil.setTranslucentForImageViewInFragment(mContext, bindIng.llayoutSearch);

        bindIng.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(bindIng.etContent.getText().toString())) {
                    bindIng.ivClean.setVisibility(View.GONE);
                } else {
                    bindIng.ivClean.setVisibility(View.VISIBLE);
                }
            }
        });
        bindIng.ivClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindIng.etContent.setText("");
            }
        });

        bindIng.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String searchContent = bindIng.etContent.getText().toString();
                if (TextUtils.isEmpty(searchContent)) {
                    ToastUtils.show("请输入搜索内容");
                    return;
                }
                startSearch(searchContent);
            }
        });
    }


    @Override
    public void initDatas() {
        type = getIntent().getIntExtra("type", 0);
        searchResultAdapter = new SearchResultAdapter(type);
        bindIng.rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        bindIng.rvContent.setAdapter(searchResultAdapter);
        searchResultAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                String searchContent = bindIng.etContent.getText().toString();
                switch (view.getId()) {
                    case R.id.stv_live_store:
                        SearchActivity.start(mContext, searchContent, 2);
                        finish();
                        break;
                    case R.id.stv_find_more:
                        ////找货
                        SearchActivity.start(mContext, searchContent, 3);
                        finish();
                        break;
                    case R.id.stv_more_store:
                        SearchActivity.start(mContext, searchContent, 1);
                        finish();
                        break;
                }
            }
        });


    }

    @Override
    public void loadData() {
        content = getIntent().getStringExtra("content");
        if (!TextUtils.isEmpty(content)) {
            bindIng.etContent.setText(content);
            startSearch(content);
        }
    }

    /**
     * 发起搜索
     * @param content
     */
    private void startSearch(String content) {
        HttpRequestRepository.getInstance().search(content, page, type)
                .compose(bindToLifecycle())
                .safeSubscribe(new DefaultSubscriber<SearchEntity>() {
                    @Override
                    public void _onNext(SearchEntity searchEntity) {
                        searchResultAdapter.getData().clear();
                        searchResultAdapter.addData(searchEntity);
                    }
                });
    }
}
