/*
 * Screen for changing the user's sex, which saves as soon as a radio button is chosen. start
 * passes the user entity, and initView reads it, pre-checks the matching button and then attaches
 * the change listener. The listener writes "1" or "0" into the entity and calls update. update
 * resends the token, portrait, nickname, sex and invite code, and on success posts
 * REFRESH_USERINFO and closes, so one choice ends the screen.
 */
package com.evdarex.jadeArticleMarket.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RadioGroup;

import com.blankj.utilcode.util.LogUtils;
import com.zaltatia.libs.baselib.framework.base.baseactivity.BaseActivty;
import com.zaltatia.libs.baselib.util.ToastUtils;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.databinding.ActivityChangeSexBinding;
import com.evdarex.jadeArticleMarket.entity.UserInfoEntity;
import com.evdarex.jadeArticleMarket.http.DefaultSubscriber;
import com.evdarex.jadeArticleMarket.http.HttpRequestRepository;
import com.evdarex.jadeArticleMarket.tools.SPHelper;

import org.simple.eventbus.EventBus;

public class ChangeSexActivity extends BaseActivty<ActivityChangeSexBinding> {

    private UserInfoEntity sexType;
    private boolean isFirstIn = true;

    public static void start(Context context, UserInfoEntity sexType) {
        Intent intent = new Intent(context, ChangeSexActivity.class);
        intent.putExtra("sexType", sexType);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_change_sex;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        sexType = (UserInfoEntity) getIntent().getSerializableExtra("sexType");
        // "0" checks rrbNv and any other non-empty value checks rrbNan, while null or empty leaves
        // both unchecked. This pre-check runs before the listener is attached, so it does not
        // trigger a save.
        if(!TextUtils.isEmpty(sexType.sex)){
            if (sexType.sex.equals("0")) {
                bindIng.rrbNv.setChecked(true);
            } else {
                bindIng.rrbNan.setChecked(true);
            }
        }
        bindIng.rgChangeSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                // Only the two known ids act: rrb_nan stores "1" and rrb_nv stores "0", the same
                // coding read above. Tapping the button that is already checked fires no change,
                // so nothing is resent.
                switch (checkId) {
                    case R.id.rrb_nan:
                        sexType.sex = "1";
                        update();
                        break;
                    case R.id.rrb_nv:
                        sexType.sex = "0";
                        update();
                        break;
                }
            }
        });
    }

    @Override
    public void initDatas() {

    }

    @Override
    public void loadData() {

    }

    private void update() {
        // Logs the fields about to be sent without changing them.
        LogUtils.e(">>" + sexType.nickName);
        LogUtils.e(">>" + sexType.sex);
        LogUtils.e(">>" + sexType.inviteCode);
        // All other fields come from the entity as passed in, so only sex differs from what the
        // caller supplied.
        HttpRequestRepository.getInstance()
                .changeUserInfo(SPHelper.getInstence(mContext).getToken(), sexType.portrait, sexType.nickName, sexType.sex, sexType.inviteCode)
                .compose(bindToLifecycle())
                .safeSubscribe(new DefaultSubscriber<Object>() {
                    @Override
                    public void _onNext(Object o) {
                        ToastUtils.show("修改成功");
                        EventBus.getDefault().post(1, "REFRESH_USERINFO");
                        finish();
                    }
                });
    }
}
