/*
 * Settings menu with entries for the service terms, account security, addresses, cache, version
 * and logout. Data binding sends every click to onCustomClick, which picks the action by view id.
 * The cache-size label is filled in initView and filled again after clearing. Logout asks for
 * confirmation, sends a logout request and, only when it succeeds, empties the stored token and
 * opens the login screen.
 */
package com.evdarex.jadeArticleMarket.mine.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zaltatia.libs.baselib.framework.base.baseactivity.BaseActivty;
import com.zaltatia.libs.baselib.framework.base.baseinterface.ICustomClick;
import com.zaltatia.libs.baselib.util.DataCleanManager;
import com.zaltatia.libs.baselib.widget.alert.AlertUtil;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.databinding.ActivitySettingBinding;
import com.evdarex.jadeArticleMarket.http.DefaultLoadingSubscriber;
import com.evdarex.jadeArticleMarket.http.HttpRequestRepository;
import com.evdarex.jadeArticleMarket.login.LoginActivity;
import com.evdarex.jadeArticleMarket.mine.DealContentActivity;
import com.evdarex.jadeArticleMarket.tools.SPHelper;

// 设置
public class SettingActivity extends BaseActivty<ActivitySettingBinding> implements ICustomClick{

    public static void start(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Registers this activity with the layout binding so bound clicks reach onCustomClick.
        bindIng.setHandleClick(this);

        try {
            // If reading the size throws, the trace is printed and the label is left as it was.
            bindIng.stvClearCache.setRightString(DataCleanManager.getTotalCacheSize(mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void initDatas() {

    }

    @Override
    public void loadData() {

    }

    /**
     * 点击事件处理
     *
     * @param v
     */
    @Override
    public void onCustomClick(View v) {
        switch (v.getId()) {
            //服务条款
            case R.id.stv_user_deal:
                DealContentActivity.start(mContext,2,1);
                break;
            //安全设置
            case R.id.stv_account_safe:
                // Account security needs a login: without one, the login screen opens and the
                // method returns before starting the security page.
                if(!SPHelper.getInstence(mContext).isLogin()){
                    LoginActivity.start(mContext, 1);
                    return;
                }
                AcountSetActivity.start(mContext);
                break;
            //地址管理
            case R.id.stv_address_manage:
                AddressManageActivity.start(mContext, 0);
                break;
            //清除缓存
            case R.id.stv_clear_cache:
                try {
                    // The size is read again after clearing so the label shows what remains; if
                    // clearing throws, the label is not refreshed.
                    DataCleanManager.clearAllCache(mContext);
                    bindIng.stvClearCache.setRightString(DataCleanManager.getTotalCacheSize(mContext));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            //版本查看
            case R.id.stv_version:
                AppVersionActivity.start(mContext);
                break;
            case R.id.rtv_logout:
                // The dialog offers cancel and confirm buttons, and all the work is done in its
                // click callback.
                AlertUtil.show(mContext, "是否退出登录", "取消", "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the positive button starts the logout, and any other button simply
                        // closes the dialog.
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            HttpRequestRepository.getInstance().logout(SPHelper.getInstence(mContext).getToken()).compose(bindToLifecycle()).
                                    safeSubscribe(new DefaultLoadingSubscriber<Object>() {
                                        @Override
                                        public void _onNext(Object o) {
                                            // The token is emptied only after the server accepts
                                            // the logout, so a failed request leaves the user
                                            // logged in.
                                            SPHelper.getInstence(mContext).setToken("");
                                            LoginActivity.start(mContext, 1);
                                        }
                                    });
                        }
                    }
                });

                break;
        }
    }
}
