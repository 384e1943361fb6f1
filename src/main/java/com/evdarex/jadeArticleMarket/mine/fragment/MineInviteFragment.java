/*
 * Shows one page-by-page list of invite records, with pull-to-refresh and load-more inherited from
 * the base fragment. newInstance stores a type value in the arguments, initData reads it back, and
 * getData sends it to the invite-list request along with the saved login token and the current
 * page. Each response's invite list is handed, together with the adapter built in getAdapter, to
 * the base class's loadModeAndRefresh.
 */
package com.evdarex.jadeArticleMarket.mine.fragment;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltatia.libs.baselib.framework.base.basefragment.BaseRefreshAndLoadFragment;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.adapter.MineInviteAdapter;
import com.evdarex.jadeArticleMarket.databinding.LayoutRefAndLoadBinding;
import com.evdarex.jadeArticleMarket.entity.InViteListEntity;
import com.evdarex.jadeArticleMarket.http.DefaultSubscriber;
import com.evdarex.jadeArticleMarket.http.HttpRequestRepository;
import com.evdarex.jadeArticleMarket.tools.SPHelper;

public class MineInviteFragment extends BaseRefreshAndLoadFragment<LayoutRefAndLoadBinding> {


    /**
     * Assigned only inside getAdapter, so the callback in getData depends on getAdapter having run
     * before a response arrives.
     */
    MineInviteAdapter adapter;
    private int type;

    /**
     * Use this factory to create the fragment, because initData reads "type" from the arguments
     * Bundle it fills.
     */
    public static MineInviteFragment newInstance(int i) {
        Bundle args = new Bundle();
        MineInviteFragment fragment = new MineInviteFragment();
        args.putInt("type", i);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        setEasyStatusView(bindIng.esvMain);
        loading();
    }

    @Override
    protected void initData() {
        // getArguments() is null when the fragment was not created through newInstance, and this
        // line would then throw.
        type = getArguments().getInt("type");
    }

    @Override
    protected void getData() {
        HttpRequestRepository.getInstance().inviteListDetails(SPHelper.getInstence(mContext).getToken(), type, page)
                .compose(bindToLifecycle())
                .safeSubscribe(new DefaultSubscriber<InViteListEntity>() {
                    @Override
                    public void _onNext(InViteListEntity entity) {
                        loadModeAndRefresh(adapter, entity.invite);
                    }
                });
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Builds a new adapter on every call and replaces the field, so getData always feeds
        // whichever adapter was built last.
        adapter = new MineInviteAdapter();
        return adapter;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.layout_ref_and_load;
    }
}
