/*
 * Lists one store's lease orders for a single status, loaded page by page through the
 * refresh-and-load base class, and lets the store act on each order. newInstance puts the status
 * and store id into the arguments, and initData reads them. getData requests the current page and
 * passes the results on with the adapter. initView wires row taps to detail screens and button
 * taps to popups that call the server. Each successful action posts the REFRESH_STORE_ORDER_BUY
 * event, and ref handles it by reloading from page one in every instance that receives it.
 */
package com.evdarex.jadeArticleMarket.sotremanage.fragment;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltatia.libs.baselib.framework.base.basefragment.BaseRefreshAndLoadFragment;
import com.zaltatia.libs.baselib.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.adapter.ShopOrderLeaseAdapter;
import com.evdarex.jadeArticleMarket.databinding.LayoutRefAndLoadBinding;
import com.evdarex.jadeArticleMarket.entity.MyOrderListEntity;
import com.evdarex.jadeArticleMarket.http.DefaultLoadingSubscriber;
import com.evdarex.jadeArticleMarket.http.DefaultSubscriber;
import com.evdarex.jadeArticleMarket.http.HttpRequestRepository;
import com.evdarex.jadeArticleMarket.main.WebViewLogisActivity;
import com.evdarex.jadeArticleMarket.pop.DeleteFindGoodsPopup;
import com.evdarex.jadeArticleMarket.pop.NotBindPhonePopup;
import com.evdarex.jadeArticleMarket.pop.WhiteRefuseReasonPopup;
import com.evdarex.jadeArticleMarket.sotremanage.activity.ShopLeaseOrderAfterSaleDetailsActivity;
import com.evdarex.jadeArticleMarket.sotremanage.activity.ShopLeaseOrderDetailsActivity;
import com.evdarex.jadeArticleMarket.sotremanage.activity.WhiteLogisNumActivity;
import com.evdarex.jadeArticleMarket.tools.SPHelper;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class ShopOrderLeaseListFragment extends BaseRefreshAndLoadFragment<LayoutRefAndLoadBinding> {

    /**
     * Status code this tab filters by, taken from the arguments.
     */
    private int status;
    private String storeId;
    @Override
    protected int getLayoutId() {
        return R.layout.layout_ref_and_load;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        setEasyStatusView(bindIng.esvMain);
        loading();
        // mAdapter is assigned only in getAdapter, so this method relies on getAdapter having run
        // before it.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows with status 5 open the after-sale screen, which takes no store id; all
                // other rows open the regular order details with storeId. Example: a row with
                // status 2 goes to ShopLeaseOrderDetailsActivity.
                if (mAdapter.getData().get(position).status == 5){
                    ShopLeaseOrderAfterSaleDetailsActivity.start(mContext, mAdapter.getItem(position).orderId,mAdapter.getItem(position).status);

                }else {
                    ShopLeaseOrderDetailsActivity.start(mContext,mAdapter.getItem(position).orderId,mAdapter.getItem(position).status,storeId);

                }
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Dispatches on the id of the tapped child view; ids not listed here do nothing.
                // Each request is composed with bindToLifecycle, so its subscription ends with
                // this fragment's lifecycle.
                switch (view.getId()){
                    case R.id.rtv_cancle_order:
                        // Cancelling asks for confirmation first. The request is sent only from
                        // the popup's onClick, using the row index captured when the button was
                        // tapped.
                        XPopup.get(mContext).asCustom(new NotBindPhonePopup(mContext, new DeleteFindGoodsPopup.OnClick() {
                            @Override
                            public void onClick() {
                                HttpRequestRepository.getInstance().cancelOrder(SPHelper.getInstence(mContext).getToken(),mAdapter.getData().get(position).orderId)
                                        .compose(bindToLifecycle()).safeSubscribe(new DefaultLoadingSubscriber<Object>() {
                                            @Override
                                            public void _onNext(Object result) {
                                                ToastUtils.show("取消成功");
                                                // Posting 1 under this tag makes ref reload from
                                                // page one in each subscribed list, so the lists
                                                // show the server's updated state.
                                                EventBus.getDefault().post(1, "REFRESH_STORE_ORDER_BUY");
                                            }
                                        });
                            }
                        },"是否取消订单？","")).show();
                        break;
                    case R.id.rtv_check_logis:
                        WebViewLogisActivity.start(mContext,mAdapter.getItem(position).expressType,mAdapter.getItem(position).expressOrder);
                        break;
                    case R.id.rtv_check_details:
                        if (mAdapter.getData().get(position).status == 5){
                            ShopLeaseOrderAfterSaleDetailsActivity.start(mContext, mAdapter.getItem(position).orderId,mAdapter.getItem(position).status);

                        }else {
                            ShopLeaseOrderDetailsActivity.start(mContext,mAdapter.getItem(position).orderId,mAdapter.getItem(position).status,storeId);

                        }
                        break;
                    case R.id.rtv_confim_get:
                        XPopup.get(mContext).asCustom(new NotBindPhonePopup(mContext, new DeleteFindGoodsPopup.OnClick() {
                            @Override
                            public void onClick() {
                                // Confirming receipt passes an empty reason and 1 in the
                                // third-to-last slot. The refuse branch below passes the typed
                                // reason and 2 there; the last argument is 2 in both.
                                HttpRequestRepository.getInstance().receivingGoods(SPHelper.getInstence(mContext).getToken(),mAdapter.getItem(position).orderId,"",1,2)
                                        .compose(bindToLifecycle()).safeSubscribe(new DefaultLoadingSubscriber<Object>() {
                                    @Override
                                    public void _onNext(Object result) {
                                        ToastUtils.show("已确认");
                                        EventBus.getDefault().post(1, "REFRESH_STORE_ORDER_BUY");
                                    }
                                });
                            }
                        },"是否确认收货？","")).show();
                        break;
                    case R.id.rtv_refuse_get:
                        // The refusal popup supplies the typed reason through onCallBack, and it
                        // becomes the msg sent to the server.
                        XPopup.get(mContext).asCustom(new WhiteRefuseReasonPopup(mContext, new WhiteRefuseReasonPopup.RefuseCallBack() {
                            @Override
                            public void onCallBack(String msg) {
                                HttpRequestRepository.getInstance().receivingGoods(SPHelper.getInstence(mContext).getToken(),mAdapter.getItem(position).orderId,msg,2,2)
                                        .compose(bindToLifecycle()).safeSubscribe(new DefaultLoadingSubscriber<Object>() {
                                    @Override
                                    public void _onNext(Object result) {
                                        ToastUtils.show("已拒绝");
                                        EventBus.getDefault().post(1, "REFRESH_STORE_ORDER_BUY");
                                    }
                                });
                            }
                        })).show();
                        break;
                    case R.id.rtv_send:
                        // Opens the screen for entering a tracking number; only the order id comes
                        // from the row, and the other arguments are fixed.
                        WhiteLogisNumActivity.start(mContext,"",1,mAdapter.getItem(position).orderId,"");
                        break;
                    case R.id.rtv_refuse_end:
                        XPopup.get(mContext).asCustom(new WhiteRefuseReasonPopup(mContext, new WhiteRefuseReasonPopup.RefuseCallBack() {
                            @Override
                            public void onCallBack(String msg) {
                                // passEndRent with 2 plus the reason refuses ending the lease. The
                                // end-lease branch below sends 1 and an empty reason instead.
                                HttpRequestRepository.getInstance().passEndRent(SPHelper.getInstence(mContext).getToken(),mAdapter.getItem(position).orderId,2,msg)
                                        .compose(bindToLifecycle()).safeSubscribe(new DefaultLoadingSubscriber<Object>() {
                                    @Override
                                    public void _onNext(Object result) {
                                        ToastUtils.show("已拒绝");
                                        EventBus.getDefault().post(1, "REFRESH_STORE_ORDER_BUY");
                                    }
                                });
                            }
                        })).show();
                        break;
                    case R.id.rtv_end_lease:
                        XPopup.get(mContext).asCustom(new NotBindPhonePopup(mContext, new DeleteFindGoodsPopup.OnClick() {
                            @Override
                            public void onClick() {
                                HttpRequestRepository.getInstance().passEndRent(SPHelper.getInstence(mContext).getToken(),mAdapter.getItem(position).orderId,1,"")
                                        .compose(bindToLifecycle()).safeSubscribe(new DefaultLoadingSubscriber<Object>() {
                                    @Override
                                    public void _onNext(Object result) {
                                        ToastUtils.show("已结束");
                                        EventBus.getDefault().post(1, "REFRESH_STORE_ORDER_BUY");
                                    }
                                });
                            }
                        },"是否结束租赁？","")).show();
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Arguments exist only when the fragment was built by newInstance. If a key is missing,
        // Bundle.getInt falls back to 0 and getString to null.
        status = getArguments().getInt("status");
        storeId = getArguments().getString("storeId");
    }

    @Override
    protected void getData() {
        // Requests the current page for this store and status. The page counter lives in the base
        // class and is reset to 1 by ref. The order list from the response is handed, together
        // with the adapter, to the base class helper loadModeAndRefresh.
        HttpRequestRepository.getInstance().shopBuyOrderData(SPHelper.getInstence(mContext).getToken(),storeId,2, status,page)
                .compose(bindToLifecycle()).safeSubscribe(new DefaultSubscriber<MyOrderListEntity>() {
                    @Override
                    public void _onNext(MyOrderListEntity entity) {
                        loadModeAndRefresh(mAdapter, entity.order);
                    }
                });
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // The adapter is created lazily and cached, so every call returns the same instance that
        // initView attaches its listeners to.
        if (mAdapter == null) {
            mAdapter = new ShopOrderLeaseAdapter();
        }
        return mAdapter;
    }

    /**
     * Set only in getAdapter.
     */
    ShopOrderLeaseAdapter mAdapter;
    /**
     * Takes status before storeId, the reverse of ShopOrderListFragment.newInstance; initData
     * reads both values back.
     */
    public static ShopOrderLeaseListFragment newInstance(int status,String storeId) {

        Bundle args = new Bundle();
        ShopOrderLeaseListFragment fragment = new ShopOrderLeaseListFragment();
        args.putString("storeId", storeId);
        args.putInt("status",status);

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs on the main thread for posts tagged REFRESH_STORE_ORDER_BUY. The int payload is
     * ignored; only the tag matters.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "REFRESH_STORE_ORDER_BUY")
    public void ref(int i) {
        // Resetting page before fetching makes the reload start at the first page instead of
        // continuing from the last page loaded.
        page = 1;
        getData();
    }
}
