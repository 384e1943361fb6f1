/*
 * Paged list of the user's shipping addresses, built on the refresh-and-load base class. An item's
 * child view opens it for editing, and the title-bar action opens an empty add form. When type is
 * non-zero, tapping an item posts it under "CHOOSE_ADDRESS" and closes the screen.
 * "ADD_ADDRESS_SUCCESS" from the form resets to page 1 and reloads.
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
import com.evdarex.jadeArticleMarket.adapter.AddressListAdapter;
import com.evdarex.jadeArticleMarket.databinding.LayoutRefAndLoadBinding;
import com.evdarex.jadeArticleMarket.entity.AddressMsgEntity;
import com.evdarex.jadeArticleMarket.http.DefaultSubscriber;
import com.evdarex.jadeArticleMarket.http.HttpRequestRepository;
import com.evdarex.jadeArticleMarket.tools.SPHelper;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 地址管理
 */
public class AddressManageActivity extends BaseRefeshAndLoadActivity<LayoutRefAndLoadBinding> {

    /**
     * type 0 opens the list for management only, and any other value makes item taps pick an
     * address.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, AddressManageActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.layout_ref_and_load;
    }

    @Override
    protected void setTitleBar(TitleBarView titleBarView) {
        super.setTitleBar(titleBarView);
        type = getIntent().getIntExtra("type", 0);
        titleBarView.setRightText("添加新地址");
    }

    @Override
    protected void onTitleBarRightClick() {
        // Mode 0 with no bean is the add form.
        AddOrEditAddressActivity.start(mContext,0,null);
    }

    /**
     * Created lazily by getAdapter. initView uses it without a null check, so getAdapter must
     * already have run.
     */
    AddressListAdapter mAdapter;

    @Override
    public void initView(Bundle savedInstanceState) {
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Stores the row index on the item itself before it is passed to the edit form.
                mAdapter.getItem(position).position = position;
                AddOrEditAddressActivity.start(mContext,1, (AddressMsgEntity.AddressListBean) mAdapter.getItem(position));
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // In management mode (type 0) a row tap does nothing. Only picking mode returns
                // the item and closes.
                if (type != 0) {
                    //选择地址
                    EventBus.getDefault().post(mAdapter.getItem(position), "CHOOSE_ADDRESS");
                    finish();
                }
            }
        });
    }

    @Override
    public void initDatas() {

        loading();
    }


    @Override
    public void loadData() {
        // Requests the current page held by the base class.
        HttpRequestRepository.getInstance()
                .getAddressList(SPHelper.getInstence(mContext).getToken(), page)
                .compose(bindToLifecycle())
                .safeSubscribe(new DefaultSubscriber<AddressMsgEntity>() {
                    @Override
                    public void _onNext(AddressMsgEntity addressMsgEntity) {
                        // The base helper puts the page's addresses into the adapter.
                        loadMoreData(mAdapter, addressMsgEntity.address);
                    }

                });
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        if (mAdapter == null) {
            mAdapter = new AddressListAdapter();
        }
        return mAdapter;
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "ADD_ADDRESS_SUCCESS")
    public void refreshData(int value) {
        // Resets to the first page before reloading, so the list reflects the add, edit or delete
        // from the start.
        page=1;
        loadData();
    }




}
