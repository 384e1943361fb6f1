/*
 * Screen hosting a one-to-one chat. startC2CChat puts the peer's id, name and image into the
 * launching intent. onCreate passes those extras unchanged as the arguments of a
 * PersonalChatFragment placed in the layout's container. Closing the screen tears down the current
 * C2C chat session before finishing.
 */
package com.evdarex.jadeArticleMarket.im;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.tencent.qcloud.uikit.business.chat.c2c.model.C2CChatManager;
import com.tencent.qcloud.uikit.common.BaseFragment;
import com.evdarex.jadeArticleMarket.R;

/**
 * 会话模块的Activity的实现类
 */
public class ChatActivity extends Activity {

    /**
     * 聊天目标会话 ID (如果是群聊指群 ID，如果是单聊指对方 UIDd)
     */
    public static final String INTENT_DATA = "INTENT_DATA";
    /**
     * Extra key for the peer's display name, set by startC2CChat.
     */
    public static final String NAME = "name";
    public static final String IMG = "img";

    /**
     * 聊天会话类型
     */
    public static final String IS_GROUP = "IS_GROUP";

    BaseFragment mCurrentFragment = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(R.layout.activity_chat);

        Bundle data = getIntent().getExtras();
        mCurrentFragment = new PersonalChatFragment();
        if (mCurrentFragment != null) {
            mCurrentFragment.setArguments(data);
            // commitAllowingStateLoss lets the transaction go ahead even if the activity state has
            // already been saved.
            getFragmentManager().beginTransaction().replace(R.id.empty_view, mCurrentFragment).commitAllowingStateLoss();
        }

    }

    /**
     * 开始与好友聊天
     *
     * @param context
     * @param uId
     */
    public static void startC2CChat(Context context, String uId,String name,String img ) {
        Intent intent = new Intent(context, ChatActivity.class);
        // Always false, since this launcher only starts single chats.
        intent.putExtra(IS_GROUP, false);
        intent.putExtra(INTENT_DATA, uId);
        intent.putExtra(NAME, name);
        intent.putExtra(IMG, img);
        context.startActivity(intent);
    }


    @Override
    public void finish() {
        //关闭会话页面的时候清理当前会话
        C2CChatManager.getInstance().destroyC2CChat();
        super.finish();
    }
}
