/*
 * Confirms a successful payment and shows the amount paid. Every exit path first closes the
 * earlier checkout activities through AppManager. "Back to main" then opens MainActivity, and
 * "check order" opens OrderActivity on a tab chosen by isRent. When isRent is 2, the end of the
 * rule text becomes a link. The link fetches the lease agreement once, caches it in dealEntity and
 * shows it in a LeaseDealPopup.
 */
package com.evdarex.jadeArticleMarket.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.zaltatia.libs.baselib.framework.base.baseactivity.BaseActivty;
import com.zaltatia.libs.baselib.framework.tools.AppManager;
import com.zaltatia.libs.baselib.widget.title.TitleBarView;
import com.lxj.xpopup.XPopup;
import com.evdarex.jadeArticleMarket.MainActivity;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.databinding.ActivityOrderPaySuccessBinding;
import com.evdarex.jadeArticleMarket.entity.DealEntity;
import com.evdarex.jadeArticleMarket.http.DefaultLoadingSubscriber;
import com.evdarex.jadeArticleMarket.http.HttpRequestRepository;
import com.evdarex.jadeArticleMarket.pop.LeaseDealPopup;

public class OrderPaySuccessActivity extends BaseActivty<ActivityOrderPaySuccessBinding> {

    /**
     * Read from the intent only when type is 2, otherwise it stays 0, and it decides which order
     * tab opens.
     */
    private int isRent;
    private String money;
    /**
     * Cached agreement; null until the first successful fetch in getDeal.
     */
    DealEntity dealEntity;

    /**
     * Extra keys must match the ones read in initView.
     */
    public static void start(Context context, int type, int isRent, String money) {
        Intent intent = new Intent(context, OrderPaySuccessActivity.class);
        intent.putExtra("isRent", isRent);
        intent.putExtra("type", type);
        intent.putExtra("money", money);
        context.startActivity(intent);
    }

    @Override
    protected void setTitleBar(TitleBarView titleBar) {
        titleBar.setTitleMainText("订单支付成功");
        // The left title action closes the pay, confirm and lease detail screens before finishing,
        // so going back does not land on a paid checkout.
        titleBar.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppManager.getInstance().killActivity(OrderPayActivity.class, ConfimOrderActivity.class, LeaseOrderDetailsActivity.class);
                finish();
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_order_pay_success;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        money = getIntent().getStringExtra("money");
        type = getIntent().getIntExtra("type", 0);
        bindIng.tvMoney.setText("¥ " + money);
        if (type == 2) {
            // The default is the field's current value, which is still 0 here.
            isRent = getIntent().getIntExtra("isRent", isRent);
        }

        bindIng.rtvBackToMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checkout screens are closed first so the main screen is not stacked over
                // them.
                AppManager.getInstance().killActivity(OrderPayActivity.class, ConfimOrderActivity.class);
                MainActivity.start(mContext);
                finish();
            }
        });

        bindIng.rtvCheckOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtils.e(" >> isRent = " + isRent);
                // isRent 1 uses start() without an index, so the purchase tab (0) opens; any other
                // value closes the lease detail screen and opens the lease tab (1).
                if (isRent == 1) {
                    OrderActivity.start(mContext);
                } else {
                    AppManager.getInstance().killActivity(LeaseOrderDetailsActivity.class);
                    OrderActivity.start(mContext, 1);
                }
                AppManager.getInstance().killActivity(OrderPayActivity.class, ConfimOrderActivity.class);
                finish();

            }
        });

        // A paid lease shows a link to the lease rules.
        if (isRent == 2) {
            SpannableString rule = new SpannableString("租期结束后请按时归还商品，详见《租赁规则》");
            // The last six characters are the bracketed rule title, so only that part is
            // clickable; EXCLUSIVE_EXCLUSIVE keeps the span from growing if text is inserted at
            // its edges.
            rule.setSpan(new BlankClickableSpan(), rule.length() - 6, rule.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            bindIng.tvRule.setText(rule);
        }
        // A ClickableSpan gets taps only with LinkMovementMethod; this is set whether or not the
        // span was added.
        bindIng.tvRule.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Requests document "3", caches the result in dealEntity and shows it in a popup whose click
     * callback does nothing.
     */
    private void getDeal(){
        HttpRequestRepository.getInstance().document("3")
                .compose(bindToLifecycle())
                .safeSubscribe(new DefaultLoadingSubscriber<DealEntity>() {
                    @Override
                    public void _onNext(DealEntity dealEntity) {
                        // Caching here lets later taps skip the request.
                        OrderPaySuccessActivity.this.dealEntity = dealEntity;
                        XPopup.get(mContext)
                                .asCustom(new LeaseDealPopup(mContext, new LeaseDealPopup.OnClick() {
                                    @Override
                                    public void onClick() {
                                    }
                                },OrderPaySuccessActivity.this.dealEntity.content))
                                .show();
                    }
                });
    }

    @Override
    public void initDatas() {

    }

    @Override
    public void loadData() {

    }

    /**
     * 协议链接：内容未加载时先请求，再弹出协议弹窗
     */
    class BlankClickableSpan extends ClickableSpan {

        public BlankClickableSpan() {

        }

        /**
         * super is not called, so the link keeps the normal text style, with no link colour or
         * underline.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            //去掉下划线
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            // If the fetch fails, dealEntity stays null and the next tap tries again.
            if(dealEntity==null){
                getDeal();
            } else {
                XPopup.get(mContext)
                        .asCustom(new LeaseDealPopup(mContext, new LeaseDealPopup.OnClick() {
                            @Override
                            public void onClick() {
                            }
                        },dealEntity.content))
                        .show();

            }
        }
    }
}
