/*
 * Shows a paged, refreshable list of the user's purchase orders for one order type, and turns each
 * row's buttons into server calls or screen launches. newInstance stores the type in the
 * arguments, and initData reads it back. getData then sends it, with the token and the base
 * class's current page, to myOrderList and hands the returned orders to loadModeAndRefresh. Each
 * successful delete, cancel, receive confirmation or after-sale revoke posts 1 under the tag
 * REFRESH_BUY_ORDER. refreshData listens on that tag, resets page to 1 and reloads, so every order
 * list subscribed to the tag queries the server again.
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
import com.evdarex.jadeArticleMarket.adapter.OrderBuyAdapter;
import com.evdarex.jadeArticleMarket.aftersale.ApplyAfterSaleDetailsActivity;
import com.evdarex.jadeArticleMarket.databinding.LayoutRefAndLoadBinding;
import com.evdarex.jadeArticleMarket.entity.MyOrderListEntity;
import com.evdarex.jadeArticleMarket.http.DefaultLoadingSubscriber;
import com.evdarex.jadeArticleMarket.http.DefaultSubscriber;
import com.evdarex.jadeArticleMarket.http.HttpRequestRepository;
import com.evdarex.jadeArticleMarket.main.WebViewLogisActivity;
import com.evdarex.jadeArticleMarket.order.BuyOrderCommentActivity;
import com.evdarex.jadeArticleMarket.order.BuyOrderDetailsActivity;
import com.evdarex.jadeArticleMarket.pop.DeleteFindGoodsPopup;
import com.evdarex.jadeArticleMarket.pop.NotBindPhonePopup;
import com.evdarex.jadeArticleMarket.tools.SPHelper;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class OrderListFragment extends BaseRefreshAndLoadFragment<LayoutRefAndLoadBinding> {
    /**
     * Order type sent to myOrderList. It is set only from the "type" argument in initData.
     */
    private int type;

    /**
     * Factory for this fragment. initData reads "type" from the arguments, so a fragment built
     * with the bare constructor would have no Bundle for getArguments() to return.
     */
    public static OrderListFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        OrderListFragment fragment = new OrderListFragment();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View inflate, Bundle savedInstanceState) {
        // The layout's status view is handed to the base class before loading() is called, so that
        // call finds the status view already set.
        setEasyStatusView((EasyStatusView) bindIng.esvMain);
        loading();
        // Row tap: an order whose status is 5 opens the after-sale details screen with its
        // orderId. Any other status opens the order details screen, which also receives the
        // status.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mAdapter.getData().get(position).status == 5) {
                    ApplyAfterSaleDetailsActivity.start(mContext, mAdapter.getItem(position).orderId);
                } else {
                    BuyOrderDetailsActivity.start(mContext, mAdapter.getItem(position).orderId, mAdapter.getItem(position).status);
                }
            }
        });
        // Child-button taps are dispatched on the id of the clicked view. Each case that sends a
        // request first shows a NotBindPhonePopup carrying a question text and only calls the
        // server from that popup's callback, with the request bound to this fragment's lifecycle
        // through bindToLifecycle().
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Both delete buttons share one handler.
                    case R.id.rtv_single_delete_order:
                    case R.id.rtv_complete_delete:
                        XPopup.get(mContext).asCustom(new NotBindPhonePopup(mContext, new DeleteFindGoodsPopup.OnClick() {
                            @Override
                            public void onClick() {
                                HttpRequestRepository.getInstance().deleteOrder(SPHelper.getInstence(mContext).getToken(), mAdapter.getItem(position).orderId)
                                        .compose(bindToLifecycle())
                                        .safeSubscribe(new DefaultLoadingSubscriber<Object>() {
                                            @Override
                                            public void _onNext(Object data) {
                                                ToastUtils.show("删除成功");
                                                // Delete is the only action that also removes the
                                                // row from the adapter at once, using the position
                                                // passed to this click handler. The broadcast that
                                                // follows then reloads the list from page 1.
                                                mAdapter.remove(position);
                                                EventBus.getDefault().post(1, "REFRESH_BUY_ORDER");
                                            }
                                        });
                            }
                        }, "是否删除订单？", "")).show();
                        break;
                    case R.id.rtv_cancle_order:
                        XPopup.get(mContext).asCustom(new NotBindPhonePopup(mContext, new DeleteFindGoodsPopup.OnClick() {
                            @Override
                            public void onClick() {
                                HttpRequestRepository.getInstance().cancelOrder(SPHelper.getInstence(mContext).getToken(), mAdapter.getItem(position).orderId)
                                        .compose(bindToLifecycle())
                                        .safeSubscribe(new DefaultLoadingSubscriber<Object>() {
                                            @Override
                                            public void _onNext(Object data) {
                                                ToastUtils.show("取消成功");
                                                // Unlike delete, cancel leaves the row in place. The
                                                // list changes only through the REFRESH_BUY_ORDER
                                                // reload.
                                                EventBus.getDefault().post(1, "REFRESH_BUY_ORDER");
                                            }
                                        });
                            }
                        }, "是否取消订单？", "")).show();
                        break;
                    case R.id.rtv_check_logis:
                        // The logistics screen receives the row's express type and express order
                        // number. No confirmation or request is made here.
                        WebViewLogisActivity.start(mContext, mAdapter.getItem(position).expressType,mAdapter.getItem(position).expressOrder);
                        break;
                    case R.id.rtv_confim_order:
                        XPopup.get(mContext).asCustom(new NotBindPhonePopup(mContext, new DeleteFindGoodsPopup.OnClick() {
                            @Override
                            public void onClick() {
                                // Besides the token and orderId, this call sends an empty string
                                // and the fixed values 1 and 3, exactly as written.
                                HttpRequestRepository.getInstance().receivingGoods(SPHelper.getInstence(mContext).getToken(), mAdapter.getItem(position).orderId, "", 1,3)
                                        .compose(bindToLifecycle())
                                        .safeSubscribe(new DefaultLoadingSubscriber<Object>() {
                                            @Override
                                            public void _onNext(Object data) {
                                                ToastUtils.show("确认收货成功");
                                                EventBus.getDefault().post(1, "REFRESH_BUY_ORDER");
                                            }
                                        });
                            }
                        }, "是否确认收货？", "")).show();
                        break;
                    case R.id.rtv_comment_order:
                        // The comment screen gets the first entry of the order's pic list, the
                        // commodity name and a trailing 0, so pic must hold at least one entry.
                        BuyOrderCommentActivity.start(mContext, mAdapter.getItem(position).orderId, mAdapter.getItem(position).pic.get(0), mAdapter.getItem(position).commodityName,0);
                        break;
                    case R.id.rtv_after_sale_cancel://撤销
                        XPopup.get(mContext).asCustom(new NotBindPhonePopup(mContext, new DeleteFindGoodsPopup.OnClick() {
                            @Override
                            public void onClick() {
                                HttpRequestRepository.getInstance().revokeAfterSale(SPHelper.getInstence(mContext).getToken(), mAdapter.getItem(position).orderId)
                                        .compose(bindToLifecycle())
                                        .safeSubscribe(new DefaultLoadingSubscriber<Object>() {
                                            @Override
                                            public void _onNext(Object data) {
                                                ToastUtils.show("撤销成功");
                                                EventBus.getDefault().post(1, "REFRESH_BUY_ORDER");
                                            }
                                        });
                            }
                        }, "是否撤销售后？", "")).show();
                        break;
                    case R.id.rtv_after_sale_check_details://查看详情
                        // This is the same screen that a status-5 row opens on a plain tap.
                        ApplyAfterSaleDetailsActivity.start(mContext, mAdapter.getItem(position).orderId);
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Reads the value that newInstance stored, so type is set before getData needs it.
        type = getArguments().getInt("type");
    }

    @Override
    protected void getData() {
        // The second argument is always 1 here, while type and page vary. page is the base class's
        // counter, which refreshData resets to 1.
        HttpRequestRepository.getInstance().myOrderList(SPHelper.getInstence(mContext).getToken(), 1, type, page)
                .compose(bindToLifecycle())
                .safeSubscribe(new DefaultSubscriber<MyOrderListEntity>() {
                    @Override
                    public void _onNext(MyOrderListEntity data) {
                        // Hands this page's order list, together with the adapter, to the base
                        // class.
                        loadModeAndRefresh(mAdapter, data.order);

                    }
                });
    }

    /**
     * Runs on the main thread for any post under REFRESH_BUY_ORDER, including the posts this
     * fragment sends. The int payload is ignored, and the list restarts from page 1.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "REFRESH_BUY_ORDER")
    public void refreshData(int data) {
        page = 1;
        getData();
    }


    /**
     * Created lazily by getAdapter. initView uses it directly, so getAdapter must have run before
     * initView.
     */
    OrderBuyAdapter mAdapter;

    @Override
    public BaseQuickAdapter getAdapter() {
        // Keeps a single adapter for each fragment instance, however often getAdapter is called.
        if (mAdapter == null) {
            mAdapter = new OrderBuyAdapter();
        }
        return mAdapter;
    }

    @Override
    protected int getLayoutId() {
        // Shared refresh-and-load layout; its binding supplies esvMain.
        return R.layout.layout_ref_and_load;
    }
}
