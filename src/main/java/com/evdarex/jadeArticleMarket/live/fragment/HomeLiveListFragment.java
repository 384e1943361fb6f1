/*
 * Shows live rooms in a two-column grid, optionally filtered by a tag id given to newInstance, and
 * opens the watch screen when a room is tapped. The tag id is stored in the fragment arguments and
 * read back in initData. getData then requests the current page of the live list with it and hands
 * the entries to the base class along with the adapter from getAdapter. A pull-to-refresh also
 * posts an EventBus event, and an event tagged "refresh_live_list" resets to page 1 and reloads.
 */
package com.evdarex.jadeArticleMarket.live.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltatia.libs.baselib.framework.base.basefragment.BaseRefreshAndLoadFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.adapter.HomeLiveListAdapter;
import com.evdarex.jadeArticleMarket.databinding.ActivityAllTheMarketBinding;
import com.evdarex.jadeArticleMarket.entity.LiveListEntity;
import com.evdarex.jadeArticleMarket.http.DefaultSubscriber;
import com.evdarex.jadeArticleMarket.http.HttpRequestRepository;
import com.evdarex.jadeArticleMarket.live.WatchLiveActivity;
import com.evdarex.jadeArticleMarket.tools.SPHelper;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class HomeLiveListFragment extends BaseRefreshAndLoadFragment<ActivityAllTheMarketBinding> {

    /**
     * Null until initData reads it from the arguments; getData turns an empty value into null
     * before sending it.
     */
    private String tagid;
    /**
     * Created lazily by getAdapter and reused afterwards, so initView and getData depend on
     * getAdapter having run first.
     */
    HomeLiveListAdapter mAdapter;

    /**
     * Stores the id under "tagid", the same key initData reads back.
     */
    public static HomeLiveListFragment newInstance(String id){
        Bundle bundle = new Bundle();
        HomeLiveListFragment fragment = new HomeLiveListFragment();
        bundle.putString("tagid",id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Looks up the tapped entry by position in the adapter and passes its fields straight to
        // WatchLiveActivity.start.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                WatchLiveActivity.start(mContext,mAdapter.getItem(position).getUrl,mAdapter.getItem(position).chatRoomId,mAdapter.getItem(position).storeId
                        ,mAdapter.getItem(position).storeName,mAdapter.getItem(position).getUrl
                ,mAdapter.getItem(position).coverPic);



            }
        });

    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(mContext, 2);
    }

    @Override
    protected void initData() {
        tagid = getArguments().getString("tagid");
    }

    @Override
    protected void getData() {
        // Sends the saved token, the base class's page counter, an empty third argument and the
        // tag or null. bindToLifecycle ties the subscription to the fragment's lifecycle.
        HttpRequestRepository.getInstance().liveList(SPHelper.getInstence(mContext).getToken(),page,"",TextUtils.isEmpty(tagid)?null: tagid)
                .compose(this.bindToLifecycle())
                .safeSubscribe(new DefaultSubscriber<LiveListEntity>() {
                    @Override
                    public void _onNext(LiveListEntity response) {
                        loadModeAndRefresh(mAdapter,response.direct);
                    }
                });
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // The base refresh runs first; then the value 1 is posted under the "refresh_live" tag.
        super.onRefresh(refreshlayout);
        //刷新视频列表
        EventBus.getDefault().post(1,"refresh_live");
    }

    @Override
    public BaseQuickAdapter getAdapter() {

        if (mAdapter==null){
            mAdapter=new HomeLiveListAdapter();
        }
        return mAdapter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_the_market;
    }




    /**
     * Runs on the main thread when an int is posted under this tag. The posted value is not read:
     * page is set back to 1 and the first page is fetched again.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "refresh_live_list")
    public void ref(int position){
        page=1;
        getData();
    }
}
