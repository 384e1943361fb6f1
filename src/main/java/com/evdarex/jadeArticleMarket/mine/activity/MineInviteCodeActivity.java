/*
 * Shows the user's invite code and a QR code of the share link, and opens a share popup for that
 * link. loadData starts two separate requests whose completion order is not fixed. The user-info
 * reply fills the invite code text. The link-info reply goes to createEnglishQRCodeWithLogo, which
 * builds the bitmap on a background thread and sets it on the image view on the main thread. The
 * share button makes its own link request on each tap. Every request is tied to the activity
 * lifecycle through compose(bindToLifecycle()).
 */
package com.evdarex.jadeArticleMarket.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.zaltatia.libs.baselib.framework.base.baseactivity.BaseActivty;
import com.lxj.xpopup.XPopup;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.databinding.ActivityMineInviteCodeBinding;
import com.evdarex.jadeArticleMarket.entity.ShareLinkEntity;
import com.evdarex.jadeArticleMarket.entity.UserInfoEntity;
import com.evdarex.jadeArticleMarket.http.DefaultLoadingSubscriber;
import com.evdarex.jadeArticleMarket.http.DefaultSubscriber;
import com.evdarex.jadeArticleMarket.http.HttpRequestRepository;
import com.evdarex.jadeArticleMarket.pop.SharePopup;
import com.evdarex.jadeArticleMarket.tools.SPHelper;
import com.evdarex.jadeArticleMarket.tools.TextNullUtils;

//我的邀请码
public class MineInviteCodeActivity extends BaseActivty<ActivityMineInviteCodeBinding> {
    /**
     * Launches the screen with no extras, because the page loads all of its data by itself.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MineInviteCodeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_mine_invite_code;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void initDatas() {

        // Each tap requests the link again rather than reusing the one from loadData, so the popup
        // opens only after this request delivers a result.
        bindIng.tvInviteShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpRequestRepository.getInstance().findLinkInfo().compose(bindToLifecycle()).safeSubscribe(new DefaultLoadingSubscriber<ShareLinkEntity>() {
                    @Override
                    public void _onNext(ShareLinkEntity shareLinkEntity) {
                        // SharePopup gets the fetched link, a title, an empty string and a
                        // description line, all in that order.
                        XPopup.get(mContext)
                                .asCustom(new SharePopup(mContext, shareLinkEntity.link, "头源宝", "", "汇聚翡翠珠宝批发市场，在线找货、买货、卖货"))
                                .show();
                    }
                });
            }
        });

    }

    @Override
    public void loadData() {
        HttpRequestRepository.getInstance().userInfo(SPHelper.getInstence(mContext).getToken()).
                compose(this.bindToLifecycle()).safeSubscribe(new DefaultLoadingSubscriber<UserInfoEntity>() {
            @Override
            public void _onNext(UserInfoEntity userInfoEntity) {
                // The code is passed through TextNullUtils.getEmptyString before being shown,
                // rather than being set directly.
                bindIng.tvInviteCode.setText(TextNullUtils.getEmptyString(userInfoEntity.code));
            }
        });


        // This request uses DefaultSubscriber rather than the loading variant, and it does not
        // wait for the user-info request above.
        HttpRequestRepository.getInstance().findLinkInfo().compose(this.bindToLifecycle()).safeSubscribe(new DefaultSubscriber<ShareLinkEntity>() {
            @Override
            public void _onNext(ShareLinkEntity shareLinkEntity) {
                createEnglishQRCodeWithLogo(shareLinkEntity.link);
            }
        });


    }
    /**
     * Encodes the given url into a QR bitmap with the launcher icon passed as the logo, then shows
     * it or reports failure.
     */
    private void createEnglishQRCodeWithLogo(String url) {
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... voids) {
                // Decoding the icon and encoding the code both happen in doInBackground, which
                // keeps that bitmap work off the main thread.
                Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);

                // The side is 150 dp converted to pixels for this screen, so a display with
                // density 3 gives 450 px; modules are black on a white background.
                return QRCodeEncoder.syncEncodeQRCode(url, BGAQRCodeUtil.dp2px(MineInviteCodeActivity.this, 150), Color.BLACK, Color.WHITE, logo);
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                // A null result means encoding failed, and the toast asks the user to leave the
                // page and retry.
                if (bitmap != null) {
                    bindIng.ivScanCode.setImageBitmap(bitmap);
                } else {
                    Toast.makeText(MineInviteCodeActivity.this, "生成二维码失败，请退出后重试", Toast.LENGTH_SHORT).show();
                }
            }
        }.execute();
    }
}
