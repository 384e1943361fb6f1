/*
 * Shows a picker whose mode comes from the "type" intent extra: 0 picks a market, 1 a region
 * within the market in "markeyID", 2 up to three templates of that market, and 3 a single
 * template. setTitleBar reads the mode and market id first, then initView builds the matching
 * adapter and its click rule, initDatas hooks paging, and loadData fetches one page at a time,
 * turning regions and templates into MarketDataBean rows. The choice lives in marketDataBean
 * (single-choice modes) or listTag (mode 2) and is marked again on rows as pages arrive. The
 * confirm button posts it on EventBus under a tag per mode and closes the screen.
 */
package com.evdarex.jadeArticleMarket.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltatia.libs.baselib.framework.base.baseactivity.BaseActivty;
import com.zaltatia.libs.baselib.util.ToastUtils;
import com.zaltatia.libs.baselib.widget.title.TitleBarView;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.adapter.ChooseAreaAdapter;
import com.evdarex.jadeArticleMarket.adapter.ChooseTypeAdapter;
import com.evdarex.jadeArticleMarket.databinding.ActivityChooseAreaBinding;
import com.evdarex.jadeArticleMarket.entity.MarketListEntity;
import com.evdarex.jadeArticleMarket.entity.TemplateListEntity;
import com.evdarex.jadeArticleMarket.http.DefaultLoadingSubscriber;
import com.evdarex.jadeArticleMarket.http.DefaultSubscriber;
import com.evdarex.jadeArticleMarket.http.HttpRequestRepository;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class ChooseAreaActivity extends BaseActivty<ActivityChooseAreaBinding> {

    /**
     * Used for modes 0, 1 and 3; it stays null in mode 2, so any code touching it must check the
     * mode first.
     */
    ChooseAreaAdapter chooseAreaAdapter;

    /**
     * Created only in mode 2, for multi-select of templates; null in every other mode.
     */
    ChooseTypeAdapter chooseTypeAdapter;

    /**
     * Current single choice for modes 0, 1 and 3, seeded from the "marketDataBean" extra so an
     * earlier pick shows as selected, then replaced on each tap. Its marketId holds whatever id
     * the row stands for: market, region or template.
     */
    MarketListEntity.MarketDataBean marketDataBean;

    /**
     * 当前市场id
     */
    private String markeyID;

    /**
     * Opens the picker with one earlier choice to preselect; the bean travels as a Serializable
     * extra and is read back in initView.
     */
    public static void start(Context context, int type, String markeyID,MarketListEntity.MarketDataBean marketDataBean){
        Intent intent = new Intent(context,ChooseAreaActivity.class);
        intent.putExtra("markeyID",markeyID);
        intent.putExtra("type",type);
        intent.putExtra("marketDataBean",marketDataBean);
        context.startActivity(intent);
    }

    /**
     * Opens the picker with earlier chosen templates for mode 2. The cast to Serializable only
     * succeeds if the runtime list type is serializable, as ArrayList is; another list type throws
     * ClassCastException here.
     */
    public static void start(Context context, int type, String markeyID,List<MarketListEntity.MarketDataBean> marketListDataBean){
        Intent intent = new Intent(context,ChooseAreaActivity.class);
        intent.putExtra("markeyID",markeyID);
        intent.putExtra("type",type);
        intent.putExtra("marketListDataBean", (Serializable) marketListDataBean);
        context.startActivity(intent);
    }


    @Override
    protected void setTitleBar(TitleBarView mTitleBarView) {
        // type and page are inherited fields. initView, initDatas and loadData all branch on type,
        // so they depend on setTitleBar having run before them.
        type = getIntent().getIntExtra("type",0);
        // Mode 0 lists all markets and its request takes no id, so markeyID stays null there.
        if (type == 1||type == 2||type ==3){
            markeyID = getIntent().getStringExtra("markeyID");
        }
        if (type == 0){
            mTitleBarView.setTitleMainText("选择市场");
        }else if (type == 1){
            mTitleBarView.setTitleMainText("选择区域");
        }else if (type == 2){
            mTitleBarView.setTitleMainText("选择类别");
        }else if (type == 3){
            mTitleBarView.setTitleMainText("选择类别");
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_choose_area;
    }

    /**
     * Chosen templates in mode 2; replaced from the intent in initView and rebuilt from the
     * adapter after every tap.
     */
    private List<MarketListEntity.MarketDataBean> listTag=new ArrayList<>();

    @Override
    public void initView(Bundle savedInstanceState) {

        marketDataBean = (MarketListEntity.MarketDataBean) getIntent().getSerializableExtra("marketDataBean");
        listTag = (List<MarketListEntity.MarketDataBean>) getIntent().getSerializableExtra("marketListDataBean");
        // An absent extra gives null; swapping in an empty list keeps the later size() and
        // isEmpty() calls from throwing.
        if (listTag==null){
            listTag=new ArrayList<>();
        }

        if (type == 2){
            chooseTypeAdapter = new ChooseTypeAdapter();
            bindIng.rvContent.setLayoutManager(new LinearLayoutManager(mContext));
            bindIng.rvContent.setAdapter(chooseTypeAdapter);
            chooseTypeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                   // At the limit only deselection is allowed. Example: with 3 tags chosen,
                   // tapping a chosen row clears it and listTag is rebuilt with 2; tapping an
                   // unchosen row only shows the limit toast.
                   if (listTag.size()>=3){
                       if (chooseTypeAdapter.getData().get(position).isSelect){
                           chooseTypeAdapter.getItem(position).isSelect=false;
                           listTag=new ArrayList<>();
                           for (int i=0;i<chooseTypeAdapter.getData().size();i++){
                               if (chooseTypeAdapter.getItem(i).isSelect){
                                   listTag.add(chooseTypeAdapter.getItem(i));
                               }
                           }
                           chooseTypeAdapter.notifyDataSetChanged();
                       }else {
                           ToastUtils.show("最多选择3个");
                       }
                   }else {
                       if (chooseTypeAdapter.getItem(position).isSelect){
                           chooseTypeAdapter.getItem(position).isSelect=false;
                       }else {
                           chooseTypeAdapter.getItem(position).isSelect=true;
                       }
                       // listTag is rebuilt from the isSelect flags of the loaded rows rather than
                       // edited in place, so after a tap it matches the ticks on screen.
                       listTag=new ArrayList<>();
                       for (int i=0;i<chooseTypeAdapter.getData().size();i++){
                           if (chooseTypeAdapter.getItem(i).isSelect){
                               listTag.add(chooseTypeAdapter.getItem(i));
                           }
                       }
                       chooseTypeAdapter.notifyDataSetChanged();
                   }
                }
            });
        }else {
            chooseAreaAdapter = new ChooseAreaAdapter();
            bindIng.rvContent.setLayoutManager(new LinearLayoutManager(mContext));
            bindIng.rvContent.setAdapter(chooseAreaAdapter);
            chooseAreaAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                    // Single choice: every flag is cleared before the tapped row is set, so at
                    // most one loaded row is marked.
                    for (int i = 0; i < chooseAreaAdapter.getData().size(); i++) {
                        chooseAreaAdapter.getData().get(i).isSelect = false;
                    }

                    chooseAreaAdapter.getData().get(position).isSelect = true;
                    marketDataBean = chooseAreaAdapter.getData().get(position);
                    chooseAreaAdapter.notifyDataSetChanged();
                }
            });
        }

        bindIng.rtvConfim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Each mode checks its own selection before posting; on an empty choice it
                    // shows a toast and returns, so the screen stays open.
                    if (type == 0) {
                        if (marketDataBean == null) {
                            ToastUtils.show("请选择市场");
                            return;
                        }
                        EventBus.getDefault().post(marketDataBean, "CHOOSE_MARKET_ID");
                    } else if (type == 1) {
                        if (marketDataBean == null) {
                            ToastUtils.show("请选择区域");
                            return;
                        }
                        EventBus.getDefault().post(marketDataBean, "CHOOSE_REGION_ID");
                    }else if (type==3){
                        if (marketDataBean==null){
                            ToastUtils.show("请选择类别");
                            return;
                        }
                        // Mode 3 posts a single template under the same tag as mode 1, so a
                        // receiver of that tag gets both regions and templates as MarketDataBean.
                        EventBus.getDefault().post(marketDataBean, "CHOOSE_REGION_ID");
                    }else if (type == 2) {
                        if (listTag.isEmpty()) {
                            ToastUtils.show("请选择类别");
                            return;
                        }
                        EventBus.getDefault().post(listTag, "CHOOSE_TAG");
                    }
                    // For modes 0 to 3 this is reached only after a post, since each empty case
                    // returns earlier.
                    finish();
            }
        });

    }

    @Override
    public void initDatas() {
        if (type == 2) {
            // Each load-more request advances page before loadData, so the next request asks for
            // the following page; only the adapter initView created for this mode is touched.
            chooseTypeAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    page++;
                    loadData();
                }
            }, bindIng.rvContent);
        }else {
            chooseAreaAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    page++;
                    loadData();
                }
            }, bindIng.rvContent);
        }
    }

    @Override
    public void loadData() {

        if (type == 0) {
            // Type 0 appends each page with addData. Types 1 to 3 replace the list on page 1 and
            // append later pages.
            HttpRequestRepository.getInstance().homeMarketListData(page).
                    compose(bindToLifecycle()).
                    safeSubscribe(new DefaultSubscriber<MarketListEntity>() {
                        @Override
                        public void _onNext(MarketListEntity marketListEntity) {
                            chooseAreaAdapter.addData(marketListEntity.market);
                            chooseAreaAdapter.loadMoreComplete();

                            // Marks the row whose marketId equals the current choice so an earlier
                            // pick shows as selected.
                            if (marketDataBean != null) {
                                for (int i = 0; i < marketListEntity.market.size(); i++) {
                                    if (marketDataBean.marketId.equals(marketListEntity.market.get(i).marketId)) {
                                        marketListEntity.market.get(i).isSelect = true;
                                    }
                                }
                            }

                            // A page shorter than 20 is taken as the last: 20 rows leave loading
                            // on, 13 rows stop it. loadMoreEnd(true) ends paging and hides the
                            // load-more footer.
                            if (marketListEntity.market.size()<20){
                                chooseAreaAdapter.loadMoreEnd(true);
                            }
                        }
                    });
        } else if (type == 1) {

            HttpRequestRepository.getInstance().marketPageListData(markeyID, page).
                    compose(bindToLifecycle()).
                    safeSubscribe(new DefaultSubscriber<MarketListEntity>() {
                        @Override
                        public void _onNext(MarketListEntity marketListEntity) {
                            // Regions are copied into MarketDataBean rows, name into marketName
                            // and id into marketId, so one adapter can list markets, regions and
                            // templates alike.
                            List<MarketListEntity.MarketDataBean> list = new ArrayList<>();
                            for (int i = 0; i < marketListEntity.region.size(); i++) {
                                MarketListEntity.MarketDataBean marketDataBeanAdd = new MarketListEntity.MarketDataBean();
                                marketDataBeanAdd.marketName = marketListEntity.region.get(i).regionName;
                                marketDataBeanAdd.marketId = marketListEntity.region.get(i).regionId;
                                if (marketDataBean != null) {
                                    if (marketDataBean.marketId.equals(marketListEntity.region.get(i).regionId)) {
                                        marketDataBeanAdd.isSelect = true;
                                    }
                                }
                                list.add(marketDataBeanAdd);
                            }
                            // Page 1 replaces the rows, dropping earlier entries on a reload;
                            // later pages append.
                            if (page == 1) {
                                chooseAreaAdapter.setNewData(list);
                            } else {
                                chooseAreaAdapter.addData(list);
                            }
                            chooseAreaAdapter.loadMoreComplete();

                            if (marketListEntity.region.size()<20){
                                chooseAreaAdapter.loadMoreEnd(true);
                            }
                        }
                    });
        } else if (type == 2) {
            HttpRequestRepository.getInstance().templateList(markeyID, page).
                    compose(bindToLifecycle()).
                    safeSubscribe(new DefaultSubscriber<TemplateListEntity>() {
                        @Override
                        public void _onNext(TemplateListEntity marketListEntity) {
                            List<MarketListEntity.MarketDataBean> list = new ArrayList<>();
                            for (int i = 0; i < marketListEntity.template.size(); i++) {
                                MarketListEntity.MarketDataBean marketDataBeanAdd = new MarketListEntity.MarketDataBean();
                                marketDataBeanAdd.marketName = marketListEntity.template.get(i).templateName;
                                marketDataBeanAdd.marketId = marketListEntity.template.get(i).templateId;
                                // A template counts as chosen when its id matches any marketId in
                                // listTag, so several rows can come back marked.
                                if (listTag!=null){
                                    for (int j=0;j<listTag.size();j++){
                                        if (listTag.get(j).marketId.equals(marketListEntity.template.get(i).templateId)){
                                            marketDataBeanAdd.isSelect = true;
                                        }
                                    }
                                }
                                list.add(marketDataBeanAdd);
                            }
                            if (page == 1) {
                                chooseTypeAdapter.setNewData(list);
                            } else {
                                chooseTypeAdapter.addData(list);
                            }
                            chooseTypeAdapter.loadMoreComplete();

                            if (marketListEntity.template.size()<20){
                                chooseTypeAdapter.loadMoreEnd(true);
                            }
                        }
                    });
        }else if (type == 3){
            HttpRequestRepository.getInstance().templateList(markeyID, page).
                    compose(bindToLifecycle()).
                    safeSubscribe(new DefaultLoadingSubscriber<TemplateListEntity>() {
                        @Override
                        public void _onNext(TemplateListEntity marketListEntity) {
                            List<MarketListEntity.MarketDataBean> list = new ArrayList<>();
                            for (int i = 0; i < marketListEntity.template.size(); i++) {
                                MarketListEntity.MarketDataBean marketDataBeanAdd = new MarketListEntity.MarketDataBean();
                                marketDataBeanAdd.marketName = marketListEntity.template.get(i).templateName;
                                marketDataBeanAdd.marketId = marketListEntity.template.get(i).templateId;
                                if (marketDataBean != null) {
                                    if (marketDataBean.marketId.equals(marketListEntity.template.get(i).templateId)) {
                                        marketDataBeanAdd.isSelect = true;
                                    }
                                }
                                list.add(marketDataBeanAdd);
                            }
                            if (page == 1) {
                                chooseAreaAdapter.setNewData(list);
                            } else {
                                chooseAreaAdapter.addData(list);
                            }
                            chooseAreaAdapter.loadMoreComplete();

                            if (marketListEntity.template.size()<20){
                                chooseAreaAdapter.loadMoreEnd(true);
                            }
                        }

                    });
        }
    }
}
