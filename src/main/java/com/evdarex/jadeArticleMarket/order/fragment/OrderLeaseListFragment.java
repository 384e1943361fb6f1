/*
 * Shows one page of lease orders filtered by a type value and handles the action buttons on each
 * row. newInstance stores the type in the arguments, initData reads it back, and getData requests
 * the current page from myOrderList and hands the orders to the base class's loadModeAndRefresh.
 * Most row buttons confirm through a NotBindPhonePopup, then call the matching
 * HttpRequestRepository method with the saved token and the row's orderId, and on success post
 * REFRESH_LEASE_ORDER on EventBus. refreshData receives that tag, resets page to 1 and fetches
 * again.
 */
package com.evdarex.jadeArticleMarket.order.fragment;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltatia.libs.baselib.framework.base.basefragment.BaseRefreshAndLoadFragment;
import com.zaltatia.libs.baselib.util.ToastUtils;
import com.zaltatia.libs.baselib.widget.view.EasyStatusView;
import com.lxj.xpopup.XPopup;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.adapter.OrderLeaseAdapter;
import com.evdarex.jadeArticleMarket.databinding.LayoutRefAndLoadBinding;
import com.evdarex.jadeArticleMarket.entity.MyOrderListEntity;
import com.evdarex.jadeArticleMarket.entity.RentMoneyEntity;
import com.evdarex.jadeArticleMarket.http.DefaultLoadingSubscriber;
import com.evdarex.jadeArticleMarket.http.DefaultSubscriber;
import com.evdarex.jadeArticleMarket.http.HttpRequestRepository;
import com.evdarex.jadeArticleMarket.main.WebViewLogisActivity;
import com.evdarex.jadeArticleMarket.order.BuyOrderCommentActivity;
import com.evdarex.jadeArticleMarket.order.LeaseOrderDetailsActivity;
import com.evdarex.jadeArticleMarket.pop.DeleteFindGoodsPopup;
import com.evdarex.jadeArticleMarket.pop.NotBindPhonePopup;
import com.evdarex.jadeArticleMarket.sotremanage.activity.WhiteLogisNumActivity;
import com.evdarex.jadeArticleMarket.tools.SPHelper;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class OrderLeaseListFragment extends BaseRefreshAndLoadFragment<LayoutRefAndLoadBinding> {


    /**
     * Assigned only by getAdapter, so initView, which dereferences it directly, depends on
     * getAdapter having run first.
     */
    OrderLeaseAdapter mAdapter;
    /**
     * Order filter read from the arguments in initData and sent to myOrderList; until initData
     * runs it keeps the int default 0.
     */
    private int type;

    public static OrderLeaseListFragment newInstance(int goodState) {
        Bundle args = new Bundle();
        OrderLeaseListFragment fragment = new OrderLeaseListFragment();
        // Stored under the key "type", the same key initData reads.
        args.putInt("type", goodState);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_ref_and_load;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The status view is registered with the base class before loading() is called, so
        // loading() has bindIng.esvMain to show its state on.
        setEasyStatusView(bindIng.esvMain);
        loading();
        // Tapping a row body opens the lease order details with its orderId and status, the same
        // as the rtv_single_details_order button.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LeaseOrderDetailsActivity.start(mContext,
                        mAdapter.getItem(position).orderId,
                        mAdapter.getItem(position).status);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Buttons are told apart by view id; ids listed together in one case share the
                // same handling.
                switch (view.getId()) {
                    case R.id.rtv_single_delete_order:
                    case R.id.rtv_complete_delete:
                        // Delete asks "delete the order?" first; only the popup's OnClick callback
                        // sends deleteOrder, so closing the popup without confirming sends
                        // nothing.
                        XPopup.get(mContext)
                                .asCustom(new NotBindPhonePopup(mContext, new DeleteFindGoodsPopup.OnClick() {
                                    @Override
                                    public void onClick() {
                                        HttpRequestRepository.getInstance().deleteOrder(SPHelper.getInstence(mContext).getToken(), mAdapter.getItem(position).orderId)
                                                .compose(bindToLifecycle())
                                                .safeSubscribe(new DefaultLoadingSubscriber<Object>() {
                                                    @Override
                                                    public void _onNext(Object value) {
                                                        ToastUtils.show("删除成功");
                                                        // Posting the tag instead of reloading directly
                                                        // reaches each registered REFRESH_LEASE_ORDER
                                                        // handler rather than only this page.
                                                        EventBus.getDefault().post(1, "REFRESH_LEASE_ORDER");
                                                    }
                                                });
                                    }
                                }, "是否删除订单？", ""))
                                .show();
                        break;
                    case R.id.rtv_cancle_order:
                    case R.id.rtv_after_sale_cancel:
                        // Cancel follows the same confirm-then-request pattern with cancelOrder,
                        // for both the order cancel and the after-sale cancel buttons.
                        XPopup.get(mContext)
                                .asCustom(new NotBindPhonePopup(mContext, new DeleteFindGoodsPopup.OnClick() {
                                    @Override
                                    public void onClick() {
                                        HttpRequestRepository.getInstance().cancelOrder(SPHelper.getInstence(mContext).getToken(), mAdapter.getItem(position).orderId)
                                                .compose(bindToLifecycle())
                                                .safeSubscribe(new DefaultLoadingSubscriber<Object>() {
                                                    @Override
                                                    public void _onNext(Object value) {
                                                        ToastUtils.show("取消成功");
                                                        EventBus.getDefault().post(1, "REFRESH_LEASE_ORDER");
                                                    }
                                                });
                                    }
                                }, "是否取消订单？", ""))
                                .show();
                        break;
                    case R.id.rtv_comment_order:
                        // Opens the comment screen with the order's first picture, so pic must
                        // hold at least one entry; get(0) on an empty list throws
                        // IndexOutOfBoundsException.
                        BuyOrderCommentActivity.start(mContext,
                                mAdapter.getItem(position).orderId,
                                mAdapter.getItem(position).pic.get(0),
                                mAdapter.getItem(position).commodityName,
                                2);
                        break;
                    case R.id.rtv_check_logis:
                    case R.id.rtv_lease_check_logis:
                        // Passes the row's expressType and expressOrder to the logistics page.
                        WebViewLogisActivity.start(mContext,
                                mAdapter.getItem(position).expressType,
                                mAdapter.getItem(position).expressOrder);
                        break;
                    case R.id.rtv_confim_order:
                        // Confirm receipt calls receivingGoods with the orderId, an empty string
                        // and the fixed values 1 and 3, but only after the user confirms.
                        XPopup.get(mContext)
                                .asCustom(new NotBindPhonePopup(mContext, new DeleteFindGoodsPopup.OnClick() {
                                    @Override
                                    public void onClick() {
                                        HttpRequestRepository.getInstance().receivingGoods(SPHelper.getInstence(mContext).getToken(),
                                                mAdapter.getItem(position).orderId,
                                                "",
                                                1,
                                                3)
                                                .compose(bindToLifecycle())
                                                .safeSubscribe(new DefaultLoadingSubscriber<Object>() {
                                                    @Override
                                                    public void _onNext(Object value) {
                                                        ToastUtils.show("操作成功");
                                                        EventBus.getDefault().post(1, "REFRESH_LEASE_ORDER");
                                                    }
                                                });
                                    }
                                }, "是否确认收货？", ""))
                                .show();
                        break;
                    case R.id.rtv_end_lease:
                        // Ending a lease has no confirmation popup: it first fetches rentMoney for
                        // the order, then opens WhiteLogisNumActivity with the returned realMoney,
                        // rentMoney and overdueMoney, so nothing opens unless that request
                        // delivers a value.
                        HttpRequestRepository.getInstance()
                                .rentMoney(SPHelper.getInstence(mContext).getToken(), mAdapter.getItem(position).orderId)
                                .compose(bindToLifecycle())
                                .safeSubscribe(new DefaultLoadingSubscriber<RentMoneyEntity>() {
                                    @Override
                                    public void _onNext(RentMoneyEntity value) {
                                        WhiteLogisNumActivity.start(mContext, "",
                                                3,
                                                mAdapter.getItem(position).orderId,
                                                "",
                                                value.realMoney,
                                                value.rentMoney,
                                                value.overdueMoney);
                                    }
                                });
                        break;
                    case R.id.rtv_single_details_order:
                        LeaseOrderDetailsActivity.start(mContext,
                                mAdapter.getItem(position).orderId,
                                mAdapter.getItem(position).status);
                        break;
                    case R.id.rtv_switch_buy:
                        // Switching to purchase warns that rent is not refunded after buying and
                        // passes "转为购买" as the popup's second text where the other popups pass an
                        // empty one; on success it shows "已购买" and refreshes like the other
                        // actions.
                        XPopup.get(mContext)
                                .asCustom(new NotBindPhonePopup(mContext, new DeleteFindGoodsPopup.OnClick() {
                                    @Override
                                    public void onClick() {
                                        HttpRequestRepository.getInstance().switchLeaseToBuy(SPHelper.getInstence(mContext).getToken(), mAdapter.getItem(position).orderId)
                                                .compose(bindToLifecycle())
                                                .safeSubscribe(new DefaultLoadingSubscriber<Object>() {
                                                    @Override
                                                    public void _onNext(Object value) {
                                                        ToastUtils.show("已购买");
                                                        EventBus.getDefault().post(1, "REFRESH_LEASE_ORDER");
                                                    }
                                                });
                                    }
                                }, "是否购买此商品？\n（购买后不会退还租金）", "转为购买"))
                                .show();
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Must run before getData, which sends type with every request; getArguments() holds a
        // Bundle here when the fragment was made through newInstance.
        type = getArguments().getInt("type");
    }

    @Override
    protected void getData() {
        // Requests the current page of type-filtered orders; the second argument is fixed at 2 for
        // this list.
        HttpRequestRepository.getInstance()
                .myOrderList(SPHelper.getInstence(mContext).getToken(),2, type, page)
                .compose(bindToLifecycle())
                .safeSubscribe(new DefaultSubscriber<MyOrderListEntity>() {
                    @Override
                    public void _onNext(MyOrderListEntity value) {
                        // loadModeAndRefresh, from the base class, takes the adapter and the
                        // fetched order list and is the only place in this class where the adapter
                        // receives data.
                        loadModeAndRefresh(mAdapter, value.order);
                    }
                });
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Created lazily, so repeated calls return the same adapter that the click listeners and
        // loadModeAndRefresh use.
        if (mAdapter == null) {
            mAdapter = new OrderLeaseAdapter();
        }
        return mAdapter;
    }

    /**
     * Runs on the main thread for every REFRESH_LEASE_ORDER post; the int argument is ignored.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "REFRESH_LEASE_ORDER")
    public void refreshData(int position) {
        // page is reset before getData so the request asks for the first page rather than whatever
        // page was last loaded.
        page = 1;
        getData();
    }
}
