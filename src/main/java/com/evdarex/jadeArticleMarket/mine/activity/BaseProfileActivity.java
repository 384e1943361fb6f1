/*
 * Shows and edits the user's profile: avatar, nickname, sex and invite code. loadData fetches user
 * info, caches the entity and copies four values into fields that update() later sends back
 * together to changeUserInfo. To change the avatar, showAction opens the camera or gallery,
 * onActivityResult uploads the chosen image, stores its url in portrait and calls update, which
 * reloads on success. The other rows open editor screens with the cached entity, and a
 * REFRESH_USERINFO event, such as the one posted by BindInviteCodeActivity, triggers a reload.
 */
package com.evdarex.jadeArticleMarket.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.zaltatia.libs.baselib.framework.base.baseactivity.BaseActivty;
import com.zaltatia.libs.baselib.framework.base.baseinterface.ICustomClick;
import com.zaltatia.libs.baselib.util.ChoosePIcUtils;
import com.zaltatia.libs.baselib.util.ToastUtils;
import com.zaltatia.libs.baselib.widget.actionsheet.UIActionSheetDialog;
import com.zaltatia.libs.baselib.widget.actionsheet.UIActionSheetView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.databinding.ActivityBaseProfileBinding;
import com.evdarex.jadeArticleMarket.entity.UserInfoEntity;
import com.evdarex.jadeArticleMarket.http.DefaultLoadingSubscriber;
import com.evdarex.jadeArticleMarket.http.DefaultSubscriber;
import com.evdarex.jadeArticleMarket.http.HttpRequestRepository;
import com.evdarex.jadeArticleMarket.tools.GlideManager;
import com.evdarex.jadeArticleMarket.tools.MyOSSUtils;
import com.evdarex.jadeArticleMarket.tools.SPHelper;
import com.evdarex.jadeArticleMarket.tools.TextNullUtils;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import java.util.List;

public class BaseProfileActivity extends BaseActivty<ActivityBaseProfileBinding> implements ICustomClick {

    public static void start(Context context) {
        context.startActivity(new Intent(context, BaseProfileActivity.class));
    }

    @Override
    public int getLayout() {
        return R.layout.activity_base_profile;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        bindIng.setHandleClick(this);
    }

    @Override
    public void initDatas() {

    }

    /**
     * Null until the first load completes. Rows that need it reload instead of opening their
     * editor, so the user has to tap again once the data arrives.
     */
    UserInfoEntity userInfoEntity;

    @Override
    public void loadData() {
        HttpRequestRepository.getInstance()
                .userInfo(SPHelper.getInstence(mContext).getToken())
                .compose(bindToLifecycle())
                .safeSubscribe(new DefaultLoadingSubscriber<UserInfoEntity>() {
                    @Override
                    public void _onNext(UserInfoEntity userInfoEntity) {
                        BaseProfileActivity.this.userInfoEntity = userInfoEntity;

                        // These copies are what update() resends, so a change to one field, such
                        // as a new portrait, goes out together with the current values of the
                        // other three.
                        portrait = userInfoEntity.portrait;
                        nickName = userInfoEntity.nickName;
                        sex = userInfoEntity.sex;
                        inviteNum = userInfoEntity.inviteCode;

                        GlideManager.loadRoundImg(userInfoEntity.portrait, bindIng.stvChangeHead.getRightIconIV(), R.drawable.header_default);
                        bindIng.stvNickname.setRightString(userInfoEntity.nickName);
                        // Sex is shown as "未知" (unknown) when empty, "女" (female) when "0", and
                        // "男" (male) for any other value. For example, "1" or "2" both show as
                        // male.
                        if (TextUtils.isEmpty(userInfoEntity.sex))
                            bindIng.stvSex.setRightString("未知");
                        else if (userInfoEntity.sex.equals("0"))
                            bindIng.stvSex.setRightString("女");
                        else
                            bindIng.stvSex.setRightString("男");
                        bindIng.stvInviteCode.setRightString(TextNullUtils.getEmptyString(userInfoEntity.inviteCode));

                    }
                });
    }

    /**
     * Shared by loadData, the upload callback and update. Only portrait is changed locally before
     * a request; the others always hold the values from the last load.
     */
    String portrait, nickName, sex, inviteNum, token;

    /**
     * The order must match showAction's switch, where index 0 opens the camera and index 1 opens
     * the gallery.
     */
    private String[] strings = new String[]{
            "拍照", "从手机上传"
    };
    private int choosetype = 1; // 0 拍照  1 相册

    @Override
    public void onCustomClick(View v) {
        switch (v.getId()) {
            case R.id.stv_change_head:
                showAction();
                break;
            case R.id.stv_nickname:
                //改名
                if (userInfoEntity == null)
                    loadData();
                else
                    ChangeNickNameActivity.start(mContext, userInfoEntity);
                break;
            case R.id.stv_sex:
                if (userInfoEntity == null)
                    loadData();
                else
                    ChangeSexActivity.start(mContext, userInfoEntity);
                break;
            case R.id.stv_invite_code:
                //绑定邀请码
                if (userInfoEntity == null)
                    loadData();
                else
                    BindInviteCodeActivity.start(mContext, userInfoEntity);
                break;
        }
    }

    /**
     * 上传头像
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<LocalMedia> choiceMedia;
        LogUtils.e(">>> 拍照" + requestCode);
        // Cancelled results and request codes other than 188 are ignored, so no upload starts.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //图片
                case 188:
                    // Only the first selected item is uploaded, from its compressed path. It is
                    // named after the current time in milliseconds plus ".jpg".
                    choiceMedia = PictureSelector.obtainMultipleResult(data);
                    MyOSSUtils.getInstance().upImage(mContext, new MyOSSUtils.OssUpCallback() {
                        @Override
                        public void successVideo(String url) {
                        }

                        @Override
                        public void successImg(String url) {
                            LogUtils.e(">>> " + url);
                            // portrait is replaced before update so the request carries the new
                            // url. The display changes only after the reload that update triggers.
                            portrait = url;
                            update(1);
                        }

                        @Override
                        public void inProgress(long currentSize, long totalSize) {

                        }

                        @Override
                        public void onFailure(String msg) {
                            // On failure the message is shown and portrait keeps its previous
                            // value, so nothing is sent to the server.
                            ToastUtils.show(msg);
                        }
                    }, System.currentTimeMillis() + ".jpg", choiceMedia.get(0).getCompressPath());
                    break;
            }
        }
    }

    public void showAction() {
        // Picking an item only launches the camera or picker; the image comes back through
        // onActivityResult.
        UIActionSheetDialog.show(mContext, strings, new UIActionSheetView.OnSheetItemListener() {
            @Override
            public void onClick(int arg) {
                switch (arg) {
                    case 0:
                        choosetype = 0;
                        ChoosePIcUtils.openCamera(mContext);
                        break;
                    case 1:
                        choosetype = 1;
                        ChoosePIcUtils.openGallerySingle(mContext);
                        break;
                }
            }
        });
    }

    /**
     * Sends all four profile fields at once, then reloads on success so the screen shows what the
     * server now holds.
     */
    private void update(int type) {
        HttpRequestRepository.getInstance()
                .changeUserInfo(SPHelper.getInstence(mContext).getToken(), portrait, nickName, sex, inviteNum)
                .compose(bindToLifecycle())
                .safeSubscribe(new DefaultSubscriber<Object>() {
                    @Override
                    public void _onNext(Object o) {
                        loadData();
                    }
                });

    }

    /**
     * Any REFRESH_USERINFO post reloads the profile on the main thread. The int payload is
     * ignored.
     */
    @Subscriber(tag = "REFRESH_USERINFO", mode = ThreadMode.MAIN)
    public void updateInfo(int userInfoEntity) {
        loadData();
    }

}
