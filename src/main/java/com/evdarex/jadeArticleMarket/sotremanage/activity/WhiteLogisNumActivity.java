/*
 * Lets a seller enter or edit the carrier and tracking number for an order, then submits them and
 * tells other screens to refresh. The caller picks a mode with the int type passed through
 * start(); setTitleBar reads it, sets the title, prefills the fields for modes 4 and 5, and shows
 * the lease fee breakdown for mode 3. loadData fetches the carrier list and maps a prefilled
 * carrier name to its id, and showChannel lets the user pick a carrier, filling logisticsName and
 * logisticsId. The confirm button needs both an id and a number, then calls updateExpressOrder for
 * modes 4 to 6 or sendGoods otherwise, posts EventBus refresh tags and closes.
 */
package com.evdarex.jadeArticleMarket.sotremanage.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zaltatia.libs.baselib.framework.base.baseactivity.BaseActivty;
import com.zaltatia.libs.baselib.util.ToastUtils;
import com.zaltatia.libs.baselib.widget.title.TitleBarView;
import com.tencent.qcloud.uikit.common.component.datepicker.builder.OptionsPickerBuilder;
import com.tencent.qcloud.uikit.common.component.datepicker.listener.OnOptionsSelectListener;
import com.tencent.qcloud.uikit.common.component.datepicker.view.OptionsPickerView;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.databinding.ActivityWhiteLogisNumBinding;
import com.evdarex.jadeArticleMarket.entity.LogisticsListEntity;
import com.evdarex.jadeArticleMarket.http.DefaultLoadingSubscriber;
import com.evdarex.jadeArticleMarket.http.HttpRequestRepository;
import com.evdarex.jadeArticleMarket.tools.SPHelper;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

//输入物流信息
public class WhiteLogisNumActivity extends BaseActivty<ActivityWhiteLogisNumBinding> {
     /**
      * Tracking number from the intent; modes 4 and 5 put it in the number field, and mode 1
      * stores it in initDatas.
      */
     String logisNum;
     String orderId;
     TextView tv_title;

     /**
      * Carrier name from the intent, read only in modes 4 and 5; loadData matches it against the
      * fetched list to recover logisticsId, so a prefilled carrier can be submitted without
      * picking it again.
      */
     String logisCompany;

     /**
      * Carrier list from the last successful loadData; it is null until then, which the company
      * row click checks before opening the picker.
      */
     LogisticsListEntity logisticsListEntity;
     /**
      * Built on the first showChannel call and reused afterwards, so its entries come from that
      * first call.
      */
     OptionsPickerView<String> pvchooseChannel = null;
     private  int chooseStyle=0;
     /**
      * Current carrier choice; confirm refuses to submit while logisticsId is empty, yet it is
      * logisticsName that is sent to the server, not the id.
      */
     private String logisticsId, logisticsName;
     int type;//0卖家输入物流信息  3 回租商品卖家输入物流
    //4自营（平台寄卖）进入物流修改信息
    public static void start(Context context, String logisNum, int type,String orderId,String logisCompany) {
       Intent intent = new Intent(context, WhiteLogisNumActivity.class);
        intent.putExtra("logisNum", logisNum);
        intent.putExtra("type", type);
        intent.putExtra("orderId", orderId);
        intent.putExtra("logisCompany", logisCompany);
        context.startActivity(intent);
    }
    String totalMoney;//实付租赁费用
    String rentMoney;//租金
    String overMoney;//逾期费用
    /**
     * Same as the short overload plus the three lease amounts, which setTitleBar shows only when
     * type is 3.
     */
    public static void start(Context context, String logisNum, int type,String orderId,String logisCompany
            ,String totalMoney,String rentMoney,String overMoney) {
       Intent intent = new Intent(context, WhiteLogisNumActivity.class);
        intent.putExtra("logisNum", logisNum);
        intent.putExtra("type", type);
        intent.putExtra("orderId", orderId);
        intent.putExtra("logisCompany", logisCompany);
        intent.putExtra("totalMoney", totalMoney);
        intent.putExtra("rentMoney", rentMoney);
        intent.putExtra("overMoney", overMoney);
        context.startActivity(intent);
    }

    @Override
    protected void setTitleBar(TitleBarView view) {
        // initDatas also tests type, which is only assigned here, so that test relies on this
        // method having run first.
        type = getIntent().getIntExtra("type", 0);
        // Modes 1 and 3 enter a new shipment and modes 4 and 5 edit one; any other value, such as
        // 0 or 6, leaves the title unset here.
        if(type==1 || type==3){
            view.setTitleMainText("填写物流信息");
        }else if(type==4 || type==5){
            view.setTitleMainText("修改物流信息");
            logisCompany = getIntent().getStringExtra("logisCompany");
            logisNum=getIntent().getStringExtra("logisNum");
           bindIng.etLogisNum.setText(logisNum);
           bindIng.stvChooseLogisCom.setRightString(logisCompany);
           // The prefilled name stands as the choice, but logisticsId stays empty until loadData
           // finds a carrier with exactly this name.
           logisticsName = logisCompany;
        }

        // Amounts arrive as strings and are shown as given with a ¥ prefix, e.g. a rentMoney of
        // "120" shows as 租金：¥120.
        if(type==3){
            //回租商品卖家回寄商品，需要查看实际租赁费用
            bindIng.llayoutUserLaseSend.setVisibility(View.VISIBLE);
            totalMoney = getIntent().getStringExtra("totalMoney");
            rentMoney = getIntent().getStringExtra("rentMoney");
            overMoney = getIntent().getStringExtra("overMoney");
            bindIng.tvTotalMoney.setText("实际租赁费用：¥"+totalMoney);
            bindIng.tvRentMoney.setText("租金："+"¥"+rentMoney);
            bindIng.tvOverMoney.setText("逾期费用："+"¥"+overMoney);
        }
    }
    @Override
    public void initView(Bundle savedInstanceState) {


        // If the list hasn't arrived yet, the tap only starts another fetch; the user has to tap
        // again after it completes to get the picker.
        bindIng.stvChooseLogisCom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (logisticsListEntity == null) {
                    ToastUtils.show("请稍后...");
                    loadData();
                    return;
                }
                showChannel(logisticsListEntity);
            }
        });
        bindIng.rtvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              finish();
            }
        });
        bindIng.rtvConfim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks the id rather than the name, so a prefilled name that matched no carrier
                // in the list still blocks submission.
                if(TextUtils.isEmpty(logisticsId)){
                    ToastUtils.show("请选择物流公司");
                    return;
                }
                String number=bindIng.etLogisNum.getText().toString();

                if(TextUtils.isEmpty(number)){
                    ToastUtils.show("请输入物流单号");
                    return;
                }
                // Modes 4, 5 and 6 edit an existing shipment through updateExpressOrder; mode 4
                // sends flag 1, while modes 5 and 6 send 2 and differ only in which refresh tags
                // they post.
                if(type==4){
                    HttpRequestRepository.getInstance().updateExpressOrder(SPHelper.getInstence(mContext).getToken()
                            ,orderId,logisticsName,number,1).compose(bindToLifecycle()).safeSubscribe(new DefaultLoadingSubscriber<Object>() {
                        @Override
                        public void _onNext(Object o) {
                            ToastUtils.show("修改成功");
                            // REFRESH_STORE_ORDER_BUY 自营寄卖订单
                            EventBus.getDefault().post(1,"REFRESH_STORE_ORDER_BUY");
                            // REFRESH_LEASE_ORDER 自营租赁订单
                            EventBus.getDefault().post(1,"REFRESH_LEASE_ORDER");
                            // Each event is a tag string with payload 1, posted before finish() so
                            // the list screens reload with the new number.
                            finish();
                        }
                    });
                }else if(type==5){
                    // Same request as mode 4 but with flag 2, and on success it also refreshes
                    // both detail screens.
                    HttpRequestRepository.getInstance().updateExpressOrder(SPHelper.getInstence(mContext).getToken()
                            ,orderId,logisticsName,number,2).compose(bindToLifecycle()).safeSubscribe(new DefaultLoadingSubscriber<Object>() {
                        @Override
                        public void _onNext(Object o) {
                            ToastUtils.show("修改成功");
                            // REFRESH_STORE_ORDER_BUY 自营寄卖订单
                            EventBus.getDefault().post(1,"REFRESH_STORE_ORDER_BUY");
                            // REFRESH_LEASE_ORDER 自营租赁订单
                            EventBus.getDefault().post(1,"REFRESH_LEASE_ORDER");
                            // the buyer's after-sale or lease details underneath show the new number
                            EventBus.getDefault().post(1,"REFRESH_BUY_ORDER_DETAILS");
                            EventBus.getDefault().post(1,"REFRESH_LEASE_ORDER_DETAILS");
                            finish();
                        }
                    });
                }else if(type==6) {

                  //回租订单商品物流信息修改
                    HttpRequestRepository.getInstance().updateExpressOrder(SPHelper.getInstence(mContext).getToken()
                            ,orderId,logisticsName,number,2).compose(bindToLifecycle()).safeSubscribe(new DefaultLoadingSubscriber<Object>() {
                        // Mode 6 sends flag 2 like mode 5 but posts only the two list refresh
                        // tags.
                        @Override
                        public void _onNext(Object o) {
                            ToastUtils.show("修改成功");
                            // REFRESH_LEASE_ORDER 租赁订单
                            EventBus.getDefault().post(1, "REFRESH_LEASE_ORDER");
                            //REFRESH_STORE_ORDER_BUY 自营寄卖订单
                            EventBus.getDefault().post(1, "REFRESH_STORE_ORDER_BUY");
                            finish();
                        }
                    });

                } else {
                    //追加物流信息
                    HttpRequestRepository.getInstance().sendGoods(SPHelper.getInstence(mContext).getToken()
                            , orderId, logisticsName, number, type).compose(bindToLifecycle()).safeSubscribe(new DefaultLoadingSubscriber<Object>() {
                        // sendGoods received type itself as its last argument, so e.g. mode 3
                        // reaches the server as 3; this branch posts all four list and detail
                        // refresh tags.
                        @Override
                        public void _onNext(Object o) {
                            ToastUtils.show("填写成功");
                            // REFRESH_LEASE_ORDER 租赁订单
                            EventBus.getDefault().post(1, "REFRESH_LEASE_ORDER");
                            //REFRESH_LEASE_ORDER_DETAILS 租赁订单详情
                            EventBus.getDefault().post(1, "REFRESH_LEASE_ORDER_DETAILS");
                            //REFRESH_STORE_ORDER_BUY 自营寄卖订单
                            EventBus.getDefault().post(1, "REFRESH_STORE_ORDER_BUY");
                            //REFRESH_BUY_ORDER_DETAILS 自营寄卖订单详情
                            EventBus.getDefault().post(1, "REFRESH_BUY_ORDER_DETAILS");
                            finish();
                        }
                    });
                }
            }
        });



    }

    @Override
    public int getLayout() {
        return R.layout.activity_white_logis_num;
    }

    @Override
    public void initDatas() {
        // Only mode 1 keeps logisNum here; modes 4 and 5 already read it in setTitleBar.
        if(type==1){
            logisNum = getIntent().getStringExtra("logisNum");
        }
        // Every submit path, both updateExpressOrder and sendGoods, sends this order id.
        orderId = getIntent().getStringExtra("orderId");
    }

    @Override
    public void loadData() {
        // Runs again from the company row click whenever the list is still missing, and each
        // success replaces the stored list.
        HttpRequestRepository.getInstance().logisticsList().compose(bindToLifecycle()).safeSubscribe(new DefaultLoadingSubscriber<LogisticsListEntity>() {
            @Override
            public void _onNext(LogisticsListEntity logisticsListEntity) {
                WhiteLogisNumActivity.this.logisticsListEntity = logisticsListEntity;
                // Scans the whole list without stopping, so if two carriers share the name the
                // later one's id wins; when nothing matches, logisticsId keeps its previous value.
                for(int i=0;i<logisticsListEntity.logistics.size();i++){
                    if(logisticsListEntity.logistics.get(i).logisticsName.equals(logisCompany)){
                        logisticsId = logisticsListEntity.logistics.get(i).logisticsId;
                    }
                }
            }
        });
    }
    public void showChannel(LogisticsListEntity logisticsListEntity) {
        // The picker is created and filled only on the first call; later calls just show it again
        // with the same entries.
        if (pvchooseChannel == null) {
            pvchooseChannel = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {

                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // options1 is the row index in the single column and lines up with logistics
                    // because the labels were added in list order; it reads the field, which is
                    // the same object as the parameter when called from the click handler.
                    logisticsName = WhiteLogisNumActivity.this.logisticsListEntity.logistics.get(options1).logisticsName;
                    bindIng.stvChooseLogisCom.setRightString(logisticsName);
                    logisticsId = WhiteLogisNumActivity.this.logisticsListEntity.logistics.get(options1).logisticsId;
                }
            }).setCancelText("取消")
                    .setCancelColor(Color.parseColor("#5c5c5c"))
                    .setContentTextSize(11)
                    .setDividerColor(Color.parseColor("#a8abd8"))
                    .setTextColorCenter(Color.parseColor("#091545"))
                    .setTextColorOut(Color.parseColor("#a8abd8"))
                    .setTitleColor(Color.parseColor("#000000"))
                    .setTitleSize(16)
                    .setLineSpacingMultiplier(4f).setTitleBgColor(Color.parseColor("#F9F9F9"))

                    .setCyclic(false, false, false)
                    .setSubmitText("确定")//确定按钮文字
                    .setSubmitColor(mContext.getResources().getColor(R.color.color_main))//确定按钮文字颜色
                    .build();


            // Labels are the carrier names in list order, e.g. wheel row 2 is logistics.get(2).
            List<String> list=new ArrayList<String>();
            for(int i=0;i<logisticsListEntity.logistics.size();i++){
                list.add(logisticsListEntity.logistics.get(i).logisticsName);
            }
            pvchooseChannel.setPicker(list);
        }
        pvchooseChannel.show();
    }
}
