/*
 * Bottom sheet that lists a store's goods, with a header showing the store name and score and a
 * button that opens the store page. Nothing is loaded in initPopupContent. setEntity fills the
 * header, sets up the adapter and requests the first page; the adapter's load-more listener then
 * requests the following pages. Tapping an item's child view opens that item's goods detail for
 * this store.
 */
package com.evdarex.jadeArticleMarket.pop;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.adapter.LiveGoodsAdapter;
import com.evdarex.jadeArticleMarket.customview.ratingbar.BaseRatingBar;
import com.evdarex.jadeArticleMarket.entity.ChooseReasonEntity;
import com.evdarex.jadeArticleMarket.entity.StoreGoodsInfoEntity;
import com.evdarex.jadeArticleMarket.entity.StoreinfoEntity;
import com.evdarex.jadeArticleMarket.http.DefaultSubscriber;
import com.evdarex.jadeArticleMarket.http.HttpRequestRepository;
import com.evdarex.jadeArticleMarket.market.GoodsDetailsActivity;
import com.evdarex.jadeArticleMarket.market.StoreDetailsActivity;
import com.evdarex.jadeArticleMarket.tools.TextNullUtils;

import java.util.List;

public class LiveBuyGoodsPopup extends BottomPopupView  implements View.OnClickListener {

    TextView rtv_get_in;
    TextView tv_title;
    TextView tv_score;
    private BaseRatingBar brb_score;
    RecyclerView rv_content;

    LiveGoodsAdapter liveGoodsAdapter;
    /**
     * Page number sent to storeGoodsList. It starts at 1, goes up by one for each load-more
     * request, and is not reset by setEntity.
     */
    private int page=1;
    StoreinfoEntity entity;
    Context context;
    private String storeId;

    public LiveBuyGoodsPopup(@NonNull Context context,String storeId) {
        super(context);
        this.context=context;
        this.storeId=storeId;

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_live_buy_goods;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();

        rtv_get_in=findViewById(R.id.rtv_get_in);
        rtv_get_in.setOnClickListener(this);



    }

    @Override
    protected int getMaxWidth() {
        return XPopupUtils.getWindowWidth(getContext());
    }

    @Override
    protected int getMaxHeight() {
        return (int) (XPopupUtils.getWindowHeight(getContext())*0.6);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rtv_get_in:
                StoreDetailsActivity.start(context,storeId);
                break;
        }
    }

    public void setList(List<ChooseReasonEntity> list) {

    }

    /**
     * The views are looked up lazily behind null checks, so calling this again reuses them. It
     * relies on the layout already being inflated, so call it after the popup content exists.
     */
    public void setEntity(StoreinfoEntity entity) {
        this.entity=entity;

        if(brb_score==null){
            brb_score=findViewById(R.id.brb_score);
        }
        if(tv_title==null){
            tv_title=findViewById(R.id.tv_title);
        }
        if(tv_score==null){
            tv_score=findViewById(R.id.tv_score);
        }

        tv_title.setText(entity.info.storeName);

        // The score string passes through TextNullUtils before Float.parseFloat, which throws
        // NumberFormatException on text it cannot parse. The label uses a second helper and
        // appends the points suffix.
        brb_score.setRating(Float.parseFloat(TextNullUtils.getEmptyZeroString(entity.info.score)));
        tv_score.setText(TextNullUtils.getEmptyZeroOneString(entity.info.score)+"分");

        if(rv_content==null){
            rv_content=findViewById(R.id.rv_content);
        }
        // A new layout manager is set on every call, but the adapter and its two listeners are
        // created only on the first call, so repeated calls don't add more listeners.
        rv_content.setLayoutManager(new LinearLayoutManager(context));
        if(liveGoodsAdapter==null){
            liveGoodsAdapter=new LiveGoodsAdapter();
            rv_content.setAdapter(liveGoodsAdapter);

            liveGoodsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    // The page number is raised before the request, so the first load-more asks
                    // for page 2.
                    page++;
                    getData();
                }
            },rv_content);

            liveGoodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    GoodsDetailsActivity.start(context,liveGoodsAdapter.getItem(position).commodityId,storeId);
                }
            });
        }
        getData();
    }

    @Override
    public int getMinimumHeight() {
        // The minimum height matches the 60% maximum, so a 1920 px window gives 1152 px for both.
        return (int) (XPopupUtils.getWindowHeight(getContext())*0.6);
    }

    private void getData() {
        HttpRequestRepository.getInstance().storeGoodsList(storeId,page)
                .safeSubscribe(new DefaultSubscriber<StoreGoodsInfoEntity>() {
                    @Override
                    public void _onNext(StoreGoodsInfoEntity entity) {
                        // Page 1 replaces the list and later pages append to it.
                        if(page==1)
                            liveGoodsAdapter.setNewData(entity.commodity);
                        else
                           liveGoodsAdapter.addData(entity.commodity);
                        // loadMoreComplete re-arms load-more after each page. A page with fewer
                        // than 10 items counts as the last one: 7 items stop paging, while exactly
                        // 10 allow one more request, which may come back empty.
                        liveGoodsAdapter.loadMoreComplete();
                        if(entity.commodity.size()<10){
                            liveGoodsAdapter.loadMoreEnd();
                        }
                    }
                });
    }
}
