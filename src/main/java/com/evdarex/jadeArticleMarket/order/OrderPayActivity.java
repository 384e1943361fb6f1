/*
 * Payment screen for one order. The radio group sets payMethod, and the pay button asks the server
 * for payment info for orderNo and that method. It hands the returned signature to the Alipay or
 * WeChat helper, with this activity as the IPayResult callback. paySuccess then either opens the
 * success screen, when type is 2, or just shows the message; payFail shows its message.
 */
package com.evdarex.jadeArticleMarket.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import com.zaltatia.libs.baselib.framework.base.baseactivity.BaseActivty;
import com.zaltatia.libs.baselib.framework.base.baseinterface.IPayResult;
import com.zaltatia.libs.baselib.util.ToastUtils;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.databinding.ActivityOrderPayBinding;
import com.evdarex.jadeArticleMarket.entity.PayInfoEntity;
import com.evdarex.jadeArticleMarket.http.DefaultLoadingSubscriber;
import com.evdarex.jadeArticleMarket.http.HttpRequestRepository;
import com.evdarex.jadeArticleMarket.tools.SPHelper;
import com.evdarex.jadeArticleMarket.tools.TextNullUtils;
import com.evdarex.jadeArticleMarket.tools.pay.PayUtils;
import com.evdarex.jadeArticleMarket.tools.pay.wxpay.WeChatpayUtils;

/**
 * 订单支付页
 */
public class OrderPayActivity extends BaseActivty<ActivityOrderPayBinding> implements IPayResult {

    /**
     * orderNo keys the payment request; money is the display string passed in and forwarded on
     * success.
     */
    String orderNo,money;
    int type;//2.下单
    /**
     * payMethod is 0 until a choice is made, 1 for the zfb radio and 2 for the wx radio; isRent is
     * only forwarded to the success screen.
     */
    private int payMethod=0,isRent=0;

    /**
     * Without isRent, initDatas reads 0 for it.
     */
    public static void start(Context context,String orderNo,String money,int type) {
        Intent intent = new Intent(context, OrderPayActivity.class);
        intent.putExtra("orderNo",orderNo);
        intent.putExtra("money",money);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    public static void start(Context context,String orderNo,String money,int type,int isRent) {
        Intent intent = new Intent(context, OrderPayActivity.class);
        intent.putExtra("orderNo",orderNo);
        intent.putExtra("money",money);
        intent.putExtra("type",type);
        intent.putExtra("isRent",isRent);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_order_pay;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        bindIng.rgPay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Any other checked id leaves payMethod as it was.
                switch (i) {
                    case R.id.rrb_wx:
                        payMethod = 2;
                        break;
                    case R.id.rrb_zfb:
                        payMethod = 1;
                        break;
                }
            }
        });

        bindIng.rtvToPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //去支付
                if (payMethod == 0) {
                    // Guards the request so it is never sent with method 0.
                    ToastUtils.show("请选择支付方式");
                    return;
                }

                //获取支付信息
                HttpRequestRepository.getInstance().toGetPayInfo(SPHelper.getInstence(mContext).getToken(),orderNo,payMethod)
                        .compose(bindToLifecycle())
                        .safeSubscribe(new DefaultLoadingSubscriber<PayInfoEntity>() {
                            @Override
                            public void _onNext(PayInfoEntity payInfoEntity) {
                                // Method 1 uses aliPaySign; any other value takes the WeChat
                                // branch with wxPaySign.
                                if(payMethod==1){//支付宝支付
                                    PayUtils.getInstance().aliPay(mContext,payInfoEntity.aliPaySign,OrderPayActivity.this);
                                } else {//微信支付
                                    WeChatpayUtils.getInstance(mContext).weChatPay(payInfoEntity.wxPaySign,OrderPayActivity.this);
                                }
                            }
                        });
            }
        });
    }

    @Override
    public void initDatas() {
        orderNo = getIntent().getStringExtra("orderNo");
        money = getIntent().getStringExtra("money");
        type = getIntent().getIntExtra("type",0);
        isRent = getIntent().getIntExtra("isRent",0);
        // Both amount labels use the same string from getEmptyZeroString, so they stay consistent.
        bindIng.tvPayMoney.setText(TextNullUtils.getEmptyZeroString(money)+"元");
        bindIng.tvPayMoneyBottom.setText(" ¥ "+TextNullUtils.getEmptyZeroString(money));
    }

    @Override
    public void loadData() {

    }

    @Override
    public void paySuccess(String message) {
        //支付成功
        if(type==2){
            // isRent and the unformatted money string pass through unchanged.
            OrderPaySuccessActivity.start(mContext,type,isRent,money);
        } else {
            ToastUtils.show(message);
        }
    }

    @Override
    public void payFail(String message) {
        // Failure only shows a message, so the screen stays open and the user can pay again.
        ToastUtils.show(message);
    }
}
