/*
 * Shows a fixed version label in one text view, with no network or data loading.
 */
package com.evdarex.jadeArticleMarket.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zaltatia.libs.baselib.framework.base.baseactivity.BaseActivty;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.databinding.ActivityAppVersionBinding;

public class AppVersionActivity extends BaseActivty<ActivityAppVersionBinding> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, AppVersionActivity.class));
    }

    @Override
    public int getLayout() {
        return R.layout.activity_app_version;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The version text is a literal rather than a value read from the package, so it changes
        // only when this line is edited.
        bindIng.tvVersion.setText("版本号v1.1.3");
    }

    @Override
    public void initDatas() {

    }

    @Override
    public void loadData() {

    }
}
