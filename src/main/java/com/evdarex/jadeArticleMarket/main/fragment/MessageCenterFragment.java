/*
 * Shows one paged, refreshable message list for a single message type. The type goes into the
 * arguments in newInstance, and initData reads it into a field. getData sends it with the stored
 * token and the inherited page number to the message-list request. The response goes to the base
 * class's loadModeAndRefresh together with the adapter kept from getAdapter.
 */
package com.evdarex.jadeArticleMarket.main.fragment;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltatia.libs.baselib.framework.base.basefragment.BaseRefreshAndLoadFragment;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.adapter.MessageCenterAdapter;
import com.evdarex.jadeArticleMarket.databinding.LayoutRefAndLoadBinding;
import com.evdarex.jadeArticleMarket.entity.MessageCenterEntity;
import com.evdarex.jadeArticleMarket.http.DefaultSubscriber;
import com.evdarex.jadeArticleMarket.http.HttpRequestRepository;
import com.evdarex.jadeArticleMarket.tools.SPHelper;

public class MessageCenterFragment extends BaseRefreshAndLoadFragment<LayoutRefAndLoadBinding> {

    MessageCenterAdapter mAdapter;
    private int type ;
    /**
     * Saves type under the key "type", the key initData reads back.
     */
    public static MessageCenterFragment newInstance(int type) {

        Bundle args = new Bundle();
        MessageCenterFragment fragment = new MessageCenterFragment();
        args.putInt("type",type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View perentView, Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
        // Read into the field so that getData can send it; Bundle.getInt gives 0 if the key is
        // absent.
        type =getArguments().getInt("type");
    }

    @Override
    protected void getData() {
        // page comes from the base refresh-and-load class; the response's message list is passed
        // on to that class's refresh or append handling.
        HttpRequestRepository.getInstance().messageList(SPHelper.getInstence(mContext).getToken(),page,type).compose(bindToLifecycle()).safeSubscribe(new DefaultSubscriber<MessageCenterEntity>() {
            @Override
            public void _onNext(MessageCenterEntity t) {
                loadModeAndRefresh(mAdapter,t.message);
            }
        });
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Stored in the field so the network callback feeds the same adapter instance that the
        // base class installed.
        mAdapter= new MessageCenterAdapter();
        return mAdapter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_ref_and_load;
    }


}
