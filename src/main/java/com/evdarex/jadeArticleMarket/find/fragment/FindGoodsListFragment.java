/*
 * Shows a paged, pull-to-refresh list of find-goods posts for the tag id given in the fragment's
 * arguments. getData fetches the current page and wraps each item in a FindGoodsEntity. Items
 * without a picture get type 1 and the rest type 0, then the base class's loadModeAndRefresh takes
 * over paging. A release event from the publishing screen resets the list to page 1 and reloads
 * it.
 */
package com.evdarex.jadeArticleMarket.find.fragment;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltatia.libs.baselib.framework.base.basefragment.BaseRefreshAndLoadFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.adapter.FindGoodsListAdapter;
import com.evdarex.jadeArticleMarket.databinding.LayoutRefAndLoadBinding;
import com.evdarex.jadeArticleMarket.entity.FindGoodsEntity;
import com.evdarex.jadeArticleMarket.entity.FindGoodsListEntity;
import com.evdarex.jadeArticleMarket.find.FindGoodsDetailsActivity;
import com.evdarex.jadeArticleMarket.http.DefaultSubscriber;
import com.evdarex.jadeArticleMarket.http.HttpRequestRepository;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 寻宝
 */
public class FindGoodsListFragment extends BaseRefreshAndLoadFragment<LayoutRefAndLoadBinding> {

    /**
     * Created lazily in getAdapter; initView dereferences it, so getAdapter must already have run.
     */
    FindGoodsListAdapter mAdapter;
    private String tagid;

    /**
     * The tag id travels in the arguments under "tagid" and is read back in initData.
     */
    public static FindGoodsListFragment newInstance(String tagid) {
        Bundle bundle = new Bundle();
        FindGoodsListFragment findGoodsListFragment = new FindGoodsListFragment();
        bundle.putString("tagid", tagid);
        findGoodsListFragment.setArguments(bundle);
        return findGoodsListFragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.layout_ref_and_load;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // Tapping a row opens the details screen for that row's goods.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the clicked item's goods id and a fixed 0.
                FindGoodsDetailsActivity.start(mContext, mAdapter.getItem(position).goodsInfoBean.goodsId,0);
            }
        });
    }

    @Override
    protected void initData() {
        tagid = getArguments().getString("tagid");
    }

    @Override
    protected void getData() {
        // Requests the base class's current page with an empty second argument, filtered by the
        // tag id from the arguments.
        HttpRequestRepository.getInstance().findGoodsList(page, "", tagid)
                .compose(bindToLifecycle())
                .safeSubscribe(new DefaultSubscriber<FindGoodsListEntity>() {
                    @Override
                    public void _onNext(FindGoodsListEntity data) {
                        List<FindGoodsEntity> findGoodsEntities = new ArrayList<>();
                        for (int i = 0; i < data.goods.size(); i++) {
                            FindGoodsEntity findGoodsEntity = new FindGoodsEntity();
                            // A null or empty pic gives type 1, any other value type 0; the
                            // adapter uses this type for the row.
                            if (data.goods.get(i).pic == null || data.goods.get(i).pic.isEmpty()) {
                                findGoodsEntity.type = 1;
                            } else {
                                findGoodsEntity.type = 0;
                            }
                            findGoodsEntity.goodsInfoBean = data.goods.get(i);
                            findGoodsEntities.add(findGoodsEntity);
                        }
                        loadModeAndRefresh(mAdapter, findGoodsEntities);
                    }
                });
    }


    @Override
    public BaseQuickAdapter getAdapter() {
        // Builds the adapter on first call and returns the same instance afterwards.
        if (mAdapter == null) {
            mAdapter = new FindGoodsListAdapter(mContext, new ArrayList<>());
        }
        return mAdapter;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // After the base refresh, it also broadcasts refresh_find_goods with the value 1.
        EventBus.getDefault().post(1, "refresh_find_goods");
    }

    /**
     * Runs on the main thread when the release screen posts its success event; the posted value is
     * ignored.
     */
    @Subscriber(mode= ThreadMode.MAIN,tag = "RELEASE_FIND_GOODS_SUCCESS")
    public void refresh(int refresh) {
        // Page is reset before getData so the reload fetches the first page, where a new post
        // would appear.
        page=1;
        getData();
    }
}
