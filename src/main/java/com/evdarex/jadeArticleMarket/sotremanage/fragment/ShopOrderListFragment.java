/*
 * Shows a paged list of one store's buy orders, filtered by a status code, and lets the user act
 * on each row. newInstance puts the store id and status into the arguments. initData copies them
 * into fields, and getData sends them with the current page to the order request, whose result
 * loadModeAndRefresh hands to the adapter. Row and button taps open detail, logistics or shipping
 * screens. A confirmed cancel posts the REFRESH_STORE_ORDER_BUY event, which makes each registered
 * subscriber reset to page 1 and reload.
 */
package com.evdarex.jadeArticleMarket.sotremanage.fragment;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltatia.libs.baselib.framework.base.basefragment.BaseRefreshAndLoadFragment;
import com.zaltatia.libs.baselib.util.ToastUtils;
import com.zaltatia.libs.baselib.widget.view.EasyStatusView;
import com.lxj.xpopup.XPopup;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.adapter.ShopOrderBuyAdapter;
import com.evdarex.jadeArticleMarket.databinding.LayoutRefAndLoadBinding;
import com.evdarex.jadeArticleMarket.entity.MyOrderListEntity;
import com.evdarex.jadeArticleMarket.http.DefaultLoadingSubscriber;
import com.evdarex.jadeArticleMarket.http.DefaultSubscriber;
import com.evdarex.jadeArticleMarket.http.HttpRequestRepository;
import com.evdarex.jadeArticleMarket.main.WebViewLogisActivity;
import com.evdarex.jadeArticleMarket.pop.DeleteFindGoodsPopup;
import com.evdarex.jadeArticleMarket.pop.NotBindPhonePopup;
import com.evdarex.jadeArticleMarket.sotremanage.activity.ShopBuyOrderDetailsActivity;
import com.evdarex.jadeArticleMarket.sotremanage.activity.ShopOrderAfterSaleDetailsActivity;
import com.evdarex.jadeArticleMarket.sotremanage.activity.WhiteLogisNumActivity;
import com.evdarex.jadeArticleMarket.tools.SPHelper;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class ShopOrderListFragment extends BaseRefreshAndLoadFragment<LayoutRefAndLoadBinding> {
    /**
     * Created lazily by getAdapter. initView uses it without a null check, so getAdapter must
     * already have run when initView is called.
     */
    ShopOrderBuyAdapter mAdapter;
    private String storeId;
    /**
     * Status filter sent with every list request. Detail screens do not use it; they read each
     * row's own status instead.
     */
    private int status;


    /**
     * The values travel through the argument Bundle so they survive fragment recreation. initData
     * reads them back under the same two keys.
     */
    public static ShopOrderListFragment newInstance(String storeId, int status) {
        Bundle bundle = new Bundle();
        ShopOrderListFragment newFragment = new ShopOrderListFragment();
        bundle.putString("storeId", storeId);
        bundle.putInt("status", status);
        newFragment.setArguments(bundle);
        return newFragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.layout_ref_and_load;
    }


    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        setEasyStatusView(bindIng.esvMain);
        loading();
        // A row whose own status is 5 opens the after-sale detail screen with only the order id.
        // Any other status opens the buy-order detail screen, which also receives that status and
        // the store id.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mAdapter.getData().get(position).status == 5) {
                    ShopOrderAfterSaleDetailsActivity.start(mContext, mAdapter.getItem(position).orderId);
                } else {
                    ShopBuyOrderDetailsActivity.start(mContext, mAdapter.getItem(position).orderId, mAdapter.getItem(position).status, storeId);
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.rtv_cancle_order: {
                        // The cancel request is sent only after the user confirms in the popup.
                        // The row is looked up by the position captured when the button was
                        // tapped.
                        XPopup.get(mContext).asCustom(new NotBindPhonePopup(mContext, new DeleteFindGoodsPopup.OnClick() {
                            @Override
                            public void onClick() {
                                HttpRequestRepository.getInstance().cancelOrder(SPHelper.getInstence(mContext).getToken(), mAdapter.getItem(position).orderId)
                                        .compose(bindToLifecycle())
                                        .safeSubscribe(new DefaultLoadingSubscriber<Object>() {
                                            @Override
                                            public void _onNext(Object object) {

                                                ToastUtils.show("取消订单成功");
                                                // Instead of reloading directly, this posts the
                                                // refresh tag, so every subscriber of it, including
                                                // ref below, reloads from the first page.
                                                EventBus.getDefault().post(1, "REFRESH_STORE_ORDER_BUY");
                                            }


                                        });
                            }
                        }, "是否取消订单？", "")).show();
                    }
                    break;
                    case R.id.rtv_change_logis: {
                        // Opens the logistics-number editor preset with the order's current
                        // express number and express type, passing mode value 4.
                        WhiteLogisNumActivity.start(mContext, mAdapter.getItem(position).expressOrder, 4, mAdapter.getItem(position).orderId, mAdapter.getItem(position).expressType);
                    }
                    break;
                    // Uses the same status-5 rule as a plain row tap, so this button and the row
                    // lead to the same screen.
                    case R.id.rtv_check_details: {
                        if (mAdapter.getData().get(position).status == 5) {
                            ShopOrderAfterSaleDetailsActivity.start(mContext, mAdapter.getItem(position).orderId);
                        } else {
                            ShopBuyOrderDetailsActivity.start(mContext, mAdapter.getItem(position).orderId, mAdapter.getItem(position).status, storeId);
                        }
                    }
                    break;
                    case R.id.rtv_check_logis: {
                        // Hands the row's express type and express number to the logistics web
                        // view.
                        WebViewLogisActivity.start(mContext, mAdapter.getItem(position).expressType, mAdapter.getItem(position).expressOrder);
                    }
                    break;
                    case R.id.rtv_send: {
                        // Opens the same editor with mode value 1 and empty express number and
                        // type, so it starts with no prefilled logistics data.
                        WhiteLogisNumActivity.start(mContext, "", 1, mAdapter.getItem(position).orderId, "");
                    }
                    break;
                }
            }
        });

    }

    @Override
    protected void initData() {
        // getArguments is dereferenced without a check, which works when the fragment was built
        // through newInstance.
        storeId = getArguments().getString("storeId");
        status = getArguments().getInt("status");
    }

    @Override
    protected void getData() {
        // Sends the token, store id, the constant 1, the status filter and the base class's page
        // counter. The returned order list goes to loadModeAndRefresh together with the adapter.
        HttpRequestRepository.getInstance().shopBuyOrderData(SPHelper.getInstence(mContext).getToken(), storeId, 1, status, page)
                .compose(bindToLifecycle())
                .safeSubscribe(new DefaultSubscriber<MyOrderListEntity>() {
                    @Override
                    public void _onNext(MyOrderListEntity myOrderListEntity) {

                        loadModeAndRefresh(mAdapter, myOrderListEntity.order);
                    }

                });
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Lazy creation keeps a single adapter per fragment, so listeners attached in initView
        // stay on the instance that the base class displays.
        if (mAdapter == null) {
            mAdapter = new ShopOrderBuyAdapter();
        }

        return mAdapter;
    }

    /**
     * Runs on the main thread for each REFRESH_STORE_ORDER_BUY post and ignores the posted number.
     * Setting page to 1 before getData makes the reload fetch the first page again.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "REFRESH_STORE_ORDER_BUY")
    public void ref(int num) {
        page = 1;
        getData();
    }
}
