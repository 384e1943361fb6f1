/*
 * Shows the result page of shop certification, picking its content from the integer type extra.
 * Type 0 hides the subtitle and the retry button and pops up a success dialog, type 1 hides the
 * same two views with no popup, and type 2 shows a failure title, the rejection reason and a retry
 * button that goes back to the entry screen. Any other value leaves the layout as inflated.
 */
package com.evdarex.jadeArticleMarket.sotremanage.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zaltatia.libs.baselib.framework.base.baseactivity.BaseActivty;
import com.lxj.xpopup.XPopup;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.databinding.ActivityShopCertificationStepThreeBinding;
import com.evdarex.jadeArticleMarket.pop.CertificationSuccessPopup;

public class ShopCertificationStepThreeActivity extends BaseActivty<ActivityShopCertificationStepThreeBinding> {
    /**
     * Read from the intent only in the type 2 branch; the other types ignore it.
     */
    String reason;

    public static void start(Context mContext, int type, String reason) {
        Intent i = new Intent(mContext, ShopCertificationStepThreeActivity.class);
        i.putExtra("type", type);
        i.putExtra("reason", reason);
        mContext.startActivity(i);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // A missing extra reads as 0, which means the success case with its popup.
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    public void initDatas() {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_shop_certification_step_three;
    }

    @Override
    public void loadData() {


        // This runs in loadData instead of initView, so the views and type are already set up when
        // the branch is chosen.
        if (type == 0) {
            bindIng.tvSubTitle.setVisibility(View.GONE);
            bindIng.rtvStartCer.setVisibility(View.GONE);
            XPopup.get(mContext).asCustom(new CertificationSuccessPopup(mContext)).show();
        } else if (type == 1) {
            bindIng.rtvStartCer.setVisibility(View.GONE);
            bindIng.tvSubTitle.setVisibility(View.GONE);
        } else if (type == 2) {
            bindIng.tvTitle.setText("审核失败");
            reason = getIntent().getStringExtra("reason");
            bindIng.tvSubTitle.setText("拒绝原因：" + reason);
            bindIng.rtvStartCer.setVisibility(View.VISIBLE);
            // The listener is set only for type 2; for types 0 and 1 the button is hidden and has
            // no handler.
            bindIng.rtvStartCer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retry restarts the flow at the entry screen, which then leads to a fresh
                    // step one form.
                    ShopCertificationActivity.start(mContext);
                }
            });

        }
    }
}
