/*
 * Lists a store's goods page by page and lets the owner open, edit, list or unlist, or delete each
 * item, with an Add action in the title bar. The base class drives paging through page and
 * loadMoreData, and getAdapter supplies the single ShopGoodsManageAdapter that initDatas wires up
 * and loadData fills. The add and edit screens receive the store and region ids read from the
 * launching intent. An event tagged "REFRESH_GOODS_MANAGE" restarts the list from page 1.
 */
package com.evdarex.jadeArticleMarket.sotremanage.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltatia.libs.baselib.framework.base.baseactivity.BaseRefeshAndLoadActivity;
import com.zaltatia.libs.baselib.util.ToastUtils;
import com.zaltatia.libs.baselib.widget.title.TitleBarView;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.adapter.ShopGoodsManageAdapter;
import com.evdarex.jadeArticleMarket.databinding.LayoutRefAndLoadBinding;
import com.evdarex.jadeArticleMarket.entity.StoreGoodsInfoEntity;
import com.evdarex.jadeArticleMarket.http.DefaultLoadingSubscriber;
import com.evdarex.jadeArticleMarket.http.DefaultSubscriber;
import com.evdarex.jadeArticleMarket.http.HttpRequestRepository;
import com.evdarex.jadeArticleMarket.market.GoodsDetailsActivity;
import com.evdarex.jadeArticleMarket.tools.SPHelper;
import com.evdarex.jadeArticleMarket.tools.TextNullUtils;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 店铺货品管理
 */
public class GoodsManageActivity extends BaseRefeshAndLoadActivity<LayoutRefAndLoadBinding> {
    /**
     * Created lazily by getAdapter, its only assignment; initDatas dereferences it, so getAdapter
     * must already have run by then.
     */
    ShopGoodsManageAdapter mAdapter;
    /**
     * Read from the intent in initDatas and used by the list request and the detail, add and edit
     * screens; it is null until then.
     */
    private String storeId;
    private String regionId;

    /**
     * initDatas reads these extras back under the same keys.
     */
    public static void start(Context context, String storeId, String regionId) {
        context.startActivity(new Intent(context, GoodsManageActivity.class)
                .putExtra("storeId", storeId)
                .putExtra("regionId", regionId));
    }


    @Override
    public int getLayout() {
        return R.layout.layout_ref_and_load;
    }


    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void setTitleBar(TitleBarView titleBar) {
        super.setTitleBar(titleBar);

        // Add opens the shared add/edit screen with the region id before the store id, and without
        // the mode flag and commodity id that the edit action passes.
        titleBar.setRightText("添加")
                .setRightTextSize(1, 16)
                .setOnRightTextClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShopAddOrEditGoodsActivity.start(mContext, regionId, storeId);
                    }
                })
                .setRightTextColor(mContext.getResources().getColor(R.color.color_999));
    }

    @Override
    public void initDatas() {

        storeId = getIntent().getStringExtra("storeId");
        regionId = getIntent().getStringExtra("regionId");

        
        // Child clicks branch on the tapped view's id; the card body opens the details screen, the
        // same as a plain item click.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {

                switch (view.getId()){
                    case R.id.cl_content:

                        GoodsDetailsActivity.start(mContext, ((StoreGoodsInfoEntity.GoodsInfoBean)mAdapter.getItem(position)).commodityId, storeId);

                        break;
                    case R.id.rtv_up_or_down:
                        // Type "1" sends status 2 and any other type sends 1, so an item with type
                        // "1" is sent 2 and its local type becomes "2" on success.
                        int status = 1;
                        if (TextNullUtils.judgeEqual("1", mAdapter.getData().get(position).type)) status = 2;
                        HttpRequestRepository.getInstance().commodityDelete(SPHelper.getInstence(mContext).getToken(), ((StoreGoodsInfoEntity.GoodsInfoBean)mAdapter.getItem(position)).commodityId, status)
                                .compose(bindToLifecycle())
                                .safeSubscribe(new DefaultLoadingSubscriber<Object>() {
                                    @Override
                                    public void _onNext(Object result) {

                                        // The local flag flips only after the server accepts the
                                        // change, and then the whole list is redrawn.
                                        if (TextNullUtils.judgeEqual("1", mAdapter.getData().get(position).type))
                                            mAdapter.getData().get(position).type = "2";
                                        else mAdapter.getData().get(position).type = "1";

                                        ToastUtils.show("修改成功");


                                        mAdapter.notifyDataSetChanged();
                                    }
                                });
                        break;
                    case R.id.rtv_delete:
                        // Status 3 goes through the same commodityDelete call, and the row is
                        // removed once the server replies.
                        HttpRequestRepository.getInstance().commodityDelete(SPHelper.getInstence(mContext).getToken(), ((StoreGoodsInfoEntity.GoodsInfoBean)mAdapter.getItem(position)).commodityId, 3)
                                .compose(bindToLifecycle())
                                .safeSubscribe(new DefaultLoadingSubscriber<Object>() {
                                    @Override
                                    public void _onNext(Object result) {
                                        // position is the value captured at tap time, so this
                                        // removal expects the list not to have shifted while the
                                        // request was in flight; if the list ends up empty, the
                                        // base empty state is shown.
                                        mAdapter.remove(position);
                                        if (mAdapter.getData().isEmpty()) empty();
                                    }
                                });
                        break;
                    case R.id.rtv_edit:

                        // Mode 1 plus the commodity id opens the shared add/edit screen for this
                        // item.
                        ShopAddOrEditGoodsActivity.start(mContext, regionId, storeId, 1, ((StoreGoodsInfoEntity.GoodsInfoBean)mAdapter.getItem(position)).commodityId);

                        break;
                }

            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                GoodsDetailsActivity.start(mContext, ((StoreGoodsInfoEntity.GoodsInfoBean)mAdapter.getItem(position)).commodityId, storeId);

            }
        });

    }

    @Override
    public void loadData() {

        // Requests the page number held by the base class and hands the returned commodity list,
        // together with the adapter, to loadMoreData.
        HttpRequestRepository.getInstance().storeGoodsManageList(SPHelper.getInstence(mContext).getToken(), storeId, page)
                .compose(bindToLifecycle())
                .safeSubscribe(new DefaultSubscriber<StoreGoodsInfoEntity>() {
                    @Override
                    public void _onNext(StoreGoodsInfoEntity storeGoodsInfoEntity) {

                        loadMoreData(mAdapter, storeGoodsInfoEntity.commodity);
                    }
                });

    }

    @Override
    public BaseQuickAdapter getAdapter() {
        if (mAdapter == null) mAdapter = new ShopGoodsManageAdapter();
        return mAdapter;
    }

    /**
     * Runs on the main thread for events with this tag; the int payload is ignored, and the method
     * only resets page to 1 and reloads.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "REFRESH_GOODS_MANAGE")
    public void ref(int value){
        page = 1;
        loadData();
    }
}
