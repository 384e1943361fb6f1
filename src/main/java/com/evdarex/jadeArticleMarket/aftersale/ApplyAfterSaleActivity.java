/*
 * Shows one order's goods (title, description, price and cover) from seven string extras set by
 * start, and offers two onward paths: the title bar's right text opens ComplaintActivity for the
 * order, and the refund button passes all seven values on to ApplyRefundActivity. Both click
 * handlers read the fields only when tapped, so they see whatever initDatas stored from the
 * intent.
 */
package com.evdarex.jadeArticleMarket.aftersale;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zaltatia.libs.baselib.framework.base.baseactivity.BaseActivty;
import com.zaltatia.libs.baselib.widget.title.TitleBarView;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.databinding.ActivityApplyAfterSaleBinding;
import com.evdarex.jadeArticleMarket.tools.GlideManager;

public class ApplyAfterSaleActivity  extends BaseActivty<ActivityApplyAfterSaleBinding> {

    /**
     * Copied from the intent in initDatas; getStringExtra gives null for any key that start did
     * not put.
     */
    String orderId , cover , goodsName , remark , salePrice , totalPrice , freight;
    /**
     * The extra keys written here must match the ones initDatas reads; prices and freight travel
     * as strings, not numbers.
     */
    public static void start(Context context , String orderId , String cover , String goodsName , String remark
        , String salePrice , String totalPrice , String freight){
        Intent intent = new Intent(context , ApplyAfterSaleActivity.class);
        intent.putExtra("orderId" ,orderId);
        intent.putExtra("cover" ,cover);
        intent.putExtra("goodsName" ,goodsName);
        intent.putExtra("remark" ,remark);
        intent.putExtra("salePrice", salePrice);
        intent.putExtra("totalPrice" ,totalPrice);
        intent.putExtra("freight" ,freight);
        context.startActivity(intent);
    }
    @Override
    protected void setTitleBar(TitleBarView titleBar) {
        super.setTitleBar(titleBar);
        // Tapping this right-hand title text is delivered to onTitleBarRightClick below.
        titleBar.setRightText("申诉");
    }

    @Override
    protected void onTitleBarRightClick() {
        ComplaintActivity.start(mContext  , orderId , "" , 1);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        bindIng.rtvApplyRefund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Forwards the same seven values in the same order, so the refund screen receives
                // exactly what this screen was given.
                ApplyRefundActivity.start(mContext , orderId , cover , goodsName , remark
                , salePrice , totalPrice , freight);
            }
        });
    }

    @Override
    public void initDatas() {
        orderId = getIntent().getStringExtra("orderId");
        cover = getIntent().getStringExtra("cover");
        goodsName = getIntent().getStringExtra("goodsName");
        remark = getIntent().getStringExtra("remark");
        salePrice = getIntent().getStringExtra("salePrice");
        totalPrice = getIntent().getStringExtra("totalPrice");
        freight = getIntent().getStringExtra("freight");
        bindIng.tvGoodsTitle.setText(goodsName);
        bindIng.tvGoodsDesc.setText(remark);
        // Only salePrice is shown; totalPrice and freight are kept just to be passed on to the
        // refund screen.
        bindIng.tvGoodsPrice.setText("¥ " + salePrice);
        GlideManager.loadRectImg(cover , bindIng.ivCover);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_apply_after_sale;
    }

    /**
     * Nothing is fetched: everything on this screen comes from the intent extras.
     */
    @Override
    public void loadData() {

    }
}
