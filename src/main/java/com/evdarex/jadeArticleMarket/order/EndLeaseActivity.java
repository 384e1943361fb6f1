/*
 * Collects the amount to settle when a lease ends and submits it for one order. start packs the
 * order and goods fields into intent extras, and initDatas reads them back, fills the goods card
 * and wires the submit button. The button checks the typed amount and sends it through endRent
 * with the saved token. On success it posts an event tagged "REFRESH_LEASE_ORDER" and closes the
 * screen.
 */
package com.evdarex.jadeArticleMarket.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zaltatia.libs.baselib.framework.base.baseactivity.BaseActivty;
import com.zaltatia.libs.baselib.util.NumberUtils;
import com.zaltatia.libs.baselib.util.ToastUtils;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.databinding.ActivityEndLeaseBinding;
import com.evdarex.jadeArticleMarket.http.DefaultLoadingSubscriber;
import com.evdarex.jadeArticleMarket.http.HttpRequestRepository;
import com.evdarex.jadeArticleMarket.tools.GlideManager;
import com.evdarex.jadeArticleMarket.tools.SPHelper;

import org.simple.eventbus.EventBus;

public class EndLeaseActivity extends BaseActivty<ActivityEndLeaseBinding> {

    /**
     * Set only in initDatas from the extras written by start; an extra that was never put reads
     * back as null.
     */
    String orderId, storename, goodsName, remark, pic, price;

    /**
     * The extra keys here must match the ones read in initDatas, or those fields come back null.
     */
    public static void start(Context context, String orderId, String storename, String goodsName, String remark, String pic, String price) {
        Intent intent = new Intent(context, EndLeaseActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("storename", storename);
        intent.putExtra("goodsName", goodsName);
        intent.putExtra("remark", remark);
        intent.putExtra("pic", pic);
        intent.putExtra("price", price);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_end_lease;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        findViewById(R.id.activity_base).setFitsSystemWindows(true);
        titleBar.setImmersible(this, true, true, false);
    }

    @Override
    public void initDatas() {
        orderId = getIntent().getStringExtra("orderId");

        storename = getIntent().getStringExtra("storename");
        goodsName = getIntent().getStringExtra("goodsName");
        remark = getIntent().getStringExtra("remark");
        pic = getIntent().getStringExtra("pic");
        price = getIntent().getStringExtra("price");
        GlideManager.loadRectImg(pic,bindIng.ivCover);
        bindIng.tvGoodsTitle.setText(goodsName);
        // The price string is shown exactly as passed, only prefixed with the currency sign.
        bindIng.tvGoodsPrice.setText("¥ "+price);
        bindIng.tvGoodsDesc.setText(remark);
        bindIng.tvStoreName.setText(storename);

        bindIng.rtvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String money = bindIng.etZlMoney.getText().toString();
                // An empty field, or one that is not a number, is rejected.
                if(TextUtils.isEmpty(money)){
                    ToastUtils.show("请输入租赁金额");
                    return;
                }

                double amount;
                try {
                    // Double.parseDouble accepts input such as "12.5" and throws
                    // NumberFormatException on input such as "abc", which is caught below.
                    amount = Double.parseDouble(money);
                } catch (NumberFormatException e) {
                    ToastUtils.show("请输入租赁金额");
                    return;
                }

                // The amount is scaled by 100 before NumberUtils.killling, so 12.5 becomes 1250.0.
                // bindToLifecycle ties the request to this activity's lifecycle.
                HttpRequestRepository.getInstance().endRent(SPHelper.getInstence(mContext).getToken(),orderId, NumberUtils.killling(amount*100.0))
                        .compose(bindToLifecycle())
                        .safeSubscribe(new DefaultLoadingSubscriber<Object>() {
                            @Override
                            public void _onNext(Object s) {
                                ToastUtils.show("提交成功");
                                // Posts the value 1 under this tag so any subscriber for it can
                                // reload lease orders, then closes this screen.
                                EventBus.getDefault().post(1, "REFRESH_LEASE_ORDER");
                                finish();
                            }
                        });

            }
        });

    }

    /**
     * Left empty because initDatas does all the loading and wiring.
     */
    @Override
    public void loadData() {

    }
}
