/*
 * Runs a one-to-one chat screen on the Tencent IM SDK for a single peer, whose id, name and
 * portrait arrive as extras on the launching Intent. setTitleBar reads those extras; initDatas
 * opens the C2C conversation and registers a message listener; loadData pulls history ten messages
 * at a time and prepends it to the list. The listener appends live messages from this peer at the
 * bottom. Outgoing text, images, voice, video and custom faces go through PrivateChatPresenter,
 * which reports back via sendCustomSuccess or sendFail. initPresenter, initDatas and the listener
 * all rely on id having been read from the Intent first.
 */
package com.evdarex.jadeArticleMarket.chart;

import android.Manifest;
import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltatia.libs.baselib.framework.base.baseactivity.BaseActivty;
import com.zaltatia.libs.baselib.framework.base.baseactivity.BaseMVPNormalActivity;
import com.zaltatia.libs.baselib.framework.base.baseinterface.ICustomClick;
import com.zaltatia.libs.baselib.framework.base.baseinterface.IPermissionsLinstener;
import com.zaltatia.libs.baselib.framework.tools.SoftKeyBroadManager;
import com.zaltatia.libs.baselib.util.ChoosePIcUtils;
import com.zaltatia.libs.baselib.util.ToastUtils;
import com.zaltatia.libs.baselib.widget.title.TitleBarView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.message.TIMConversationExt;
import com.tencent.qcloud.uikit.business.chat.model.MessageInfo;
import com.tencent.qcloud.uikit.business.chat.model.MessageInfoUtil;
import com.tencent.qcloud.uikit.common.IUIKitCallBack;
import com.tencent.qcloud.uikit.common.component.face.Emoji;
import com.tencent.qcloud.uikit.common.component.face.FaceFragment;
import com.tencent.qcloud.uikit.common.component.face.FaceManager;
import com.tencent.qcloud.uikit.common.component.video.CameraActivity;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.adapter.PrivateChatAdapter;
import com.evdarex.jadeArticleMarket.chart.presenter.PrivateChatPresenter;
import com.evdarex.jadeArticleMarket.chart.view.IPrivateChatView;
import com.evdarex.jadeArticleMarket.databinding.ActivityPrivateChatBinding;
import com.evdarex.jadeArticleMarket.entity.ChatEntity;
import com.evdarex.jadeArticleMarket.pop.RecordPopup;
import com.evdarex.jadeArticleMarket.tools.SPHelper;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the view for PrivateChatPresenter and as the click, load-more and soft-keyboard
 * listener. Message rows live in the data list shared with PrivateChatAdapter, oldest at index 0
 * and newest at the end.
 */
public class PrivateChatActivity extends BaseMVPNormalActivity<ActivityPrivateChatBinding, IPrivateChatView, PrivateChatPresenter> implements IPrivateChatView, ICustomClick, BaseQuickAdapter.RequestLoadMoreListener
        , SoftKeyBroadManager.SoftKeyboardStateListener {


    /**
     * Peer display name from the "name" extra; it is the title text and the nickname on incoming
     * rows.
     */
    private String name;
    /**
     * Peer identifier from the "id" extra; it keys the conversation and the presenter, and the
     * listener uses it to drop messages from other peers.
     */
    private String id;
    private String imgHeader;


    /**
     * Packs the three values under the same keys that setTitleBar reads back. A caller must pass
     * the peer id, because every IM call on the screen is keyed by it.
     */
    public static void start(Context context, String name, String id, String portrait) {
        Intent intent = new Intent(context, PrivateChatActivity.class);


        intent.putExtra("imgHeader", portrait);
        intent.putExtra("name", name);
        intent.putExtra("id", id);


        context.startActivity(intent);
    }


    @Override
    protected void setTitleBar(TitleBarView titleBarView) {
        // These extras are read here and not in initView, so id and imgHeader are only valid after
        // the title bar is set up.
        name = getIntent().getStringExtra("name");
        id = getIntent().getStringExtra("id");
        imgHeader = getIntent().getStringExtra("imgHeader");
        titleBarView.setTitleMainText(name).setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        setNeedEdit();
    }


    @Override
    public int getLayout() {
        return R.layout.activity_private_chat;
    }

    /**
     * Folder that saveBitmap writes video thumbnails into, under the adapter's app directory.
     */
    public static String MEDIA_DIR = PrivateChatAdapter.APP_DIR + "/media";

    PrivateChatAdapter adapter;

    /**
     * The same list object backs the adapter, so addData calls on the adapter change it in place.
     */
    List<ChatEntity> data = new ArrayList<>();

    @Override
    public void initView(Bundle savedInstanceState) {


        // The adapter keeps a reference to data; rows are only ever added through the adapter so
        // the list and the view stay in step.
        adapter = new PrivateChatAdapter(data);

        mLayoutManager = new LinearLayoutManager(mContext);
        bindIng.rvChatContent.setLayoutManager(mLayoutManager);
        // Rows such as images and voice differ in height, so the list cannot assume a fixed size.
        bindIng.rvChatContent.setHasFixedSize(false);
        bindIng.rvChatContent.setAdapter(adapter);


        // The layout's click binding sends the send button to onCustomClick.
        bindIng.setHandleClick(this);



        // The manager watches the root view for keyboard changes and calls onSoftKeyboardOpened,
        // which collapses the emoji and "more" panels.
        softKeyBroadManager = new SoftKeyBroadManager(bindIng.getRoot());
        softKeyBroadManager.addSoftKeyboardStateListener(this);


        bindIng.rvChatContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false consumes nothing, so the RecyclerView still gets every touch and
                // can scroll.
                return false;
            }
        });


        // Pulling down fetches the next older page of history, which is inserted above the current
        // rows.
        bindIng.ptrLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        });
        // Only pull-down paging is used; the layout's load-more gesture at the bottom is switched
        // off.
        bindIng.ptrLayout.setEnableLoadMore(false);
        //语音
        bindIng.ivSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //切换发送语音消息时，还原状态
                bindIng.moreGroups.setVisibility(View.GONE);
                bindIng.llayoutBottom.setVisibility(View.GONE);


                // Each tap flips between the text field and the hold-to-talk button and swaps the
                // icon. The emoji and "more" panels were already hidden above so they cannot
                // overlap the input row.
                if (isSendVoice) {
                    isSendVoice = false;
                    bindIng.ivSwitch.setImageResource(R.drawable.icon_yuyin);

                    bindIng.etMsgContent.setVisibility(View.VISIBLE);
                    bindIng.etSendVoice.setVisibility(View.GONE);

                    return;
                }
                isSendVoice = true;
                bindIng.ivSwitch.setImageResource(R.drawable.icon_jianpan);
                bindIng.etMsgContent.setVisibility(View.GONE);
                bindIng.etSendVoice.setVisibility(View.VISIBLE);


            }
        });

        //加号
        bindIng.ivSwitchMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                KeyboardUtils.hideSoftInput(bindIng.etMsgContent);
                // Toggles the attachment panel and hides the keyboard first. isSendMore is the
                // only record of that panel's state here, and only this handler flips it.
                if (isSendMore) {
                    isSendMore = false;
                    bindIng.llayoutBottom.setVisibility(View.GONE);
                } else {
                    isSendMore = true;
                    bindIng.llayoutBottom.setVisibility(View.VISIBLE);

                }
            }


        });


        //表情

        bindIng.ivEmoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                bindIng.llayoutBottom.setVisibility(View.GONE);
                // A second tap while the emoji panel shows just closes it. Otherwise
                // showFaceViewGroup builds it and makes it visible.
                if (bindIng.moreGroups.getVisibility() == View.VISIBLE) {
                    bindIng.moreGroups.setVisibility(View.GONE);
                    return;
                }
                showFaceViewGroup();
            }
        });
        //点击相册
        bindIng.tvPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // choosetype is read later in onActivityResult to tell gallery results (0) from
                // camera results (1).
                choosetype = 0;
                ChoosePIcUtils.openGallerySingle(mContext);
            }
        });

        //点击拍照
        bindIng.tvTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choosetype = 1;
                ChoosePIcUtils.openCamera(mContext);
            }
        });


        //录像
        bindIng.tvChooseVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recording needs the microphone, camera and storage permissions together. If any
                // is refused, the camera is not opened and a toast is shown.
                BaseActivty.requestPresmision(new IPermissionsLinstener() {
                    @Override
                    public void permissionSuccess() {
                        Intent intent = new Intent(mContext, CameraActivity.class);
                        intent.putExtra("camera_type", 258);
                        // The result comes back through this static callback on CameraActivity,
                        // not through onActivityResult. It must therefore be set before the
                        // activity starts.
                        CameraActivity.mCallBack = new IUIKitCallBack() {
                            @Override
                            public void onSuccess(Object data) {
                                Intent intent = (Intent) data;
                                String imgTumb = intent.getStringExtra("camera_image_path");
                                String videoPath = intent.getStringExtra("camera_video_path");
                                // A missing extra gives 0 for width, height and duration, and the
                                // video message is still built and sent.
                                int width = intent.getIntExtra("image_width", 0);
                                int height = intent.getIntExtra("image_height", 0);
                                long duration = intent.getLongExtra("video_time", 0);
                                MessageInfo info = MessageInfoUtil.buildVideoMessage(imgTumb, videoPath, width, height, duration);
                                showLoading();
                                mPresenter.sendVideo(info);
                            }

                            @Override
                            public void onError(String module, int errCode, String errMsg) {

                            }
                        };
                        mContext.startActivity(intent);
                    }

                    @Override
                    public void permissionDenied(List<String> deniedPermission) {
                        ToastUtils.show("拒绝了相关权限，无法拍摄");
                    }
                }, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);


            }
        });


        //语音
        new RecordPopup(bindIng.etSendVoice, new RecordPopup.OnRecordListener() {
            @Override
            public boolean onStart(String filePath) {
                if (bindIng.etSendVoice instanceof TextView) {
                    ((TextView) bindIng.etSendVoice).setText("松开 结束");
                }
                return true;
            }

            @Override
            public boolean onFinish(String path, long duration) {
                // Recordings shorter than 200, in the units RecordPopup reports, are rejected with
                // a toast and false. For example, a duration of 150 never reaches the presenter.
                if (duration < 200) {
                    Toast.makeText(mContext, "录音时间太短", Toast.LENGTH_SHORT).show();
                    return false;
                }

                Log.e(">>>>", path);
                showLoading();
                // The presenter uploads the file at path. The loading dialog stays up until
                // sendCustomSuccess or sendFail hides it.
                mPresenter.sendVoice(path, duration);
                if (bindIng.etSendVoice instanceof TextView) {
                    ((TextView) bindIng.etSendVoice).setText("按住说话");
                }
                return true;
            }

            @Override
            public void onCancel() {
                if (bindIng.etSendVoice instanceof TextView) {
                    ((TextView) bindIng.etSendVoice).setText("按住说话");
                }
            }

            @Override
            public void onFailure() {
                if (bindIng.etSendVoice instanceof TextView) {
                    ((TextView) bindIng.etSendVoice).setText("按住说话");
                }
            }
        });


        bindIng.etMsgContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field shows the plus button and a non-empty one shows the send button,
                // so exactly one of the two is visible after every edit.
                if (TextUtils.isEmpty(s.toString())) {
                    bindIng.rtvSendMsg.setVisibility(View.GONE);
                    bindIng.ivSwitchMore.setVisibility(View.VISIBLE);
                } else {
                    bindIng.ivSwitchMore.setVisibility(View.GONE);
                    bindIng.rtvSendMsg.setVisibility(View.VISIBLE);


                }
            }
        });


    }

    private FragmentManager fragmentManager;


    private FaceFragment faceFragment;

    /**
     * 显示表情分组和表情
     */
    private void showFaceViewGroup() {
        // The fragment manager and FaceFragment are created on first use and reused. Later taps
        // only re-attach the listener and replace the container contents.
        if (fragmentManager == null) {
            fragmentManager = getFragmentManager();
        }
        if (faceFragment == null) {
            faceFragment = new FaceFragment();
        }


        KeyboardUtils.hideSoftInput(mContext);
        bindIng.moreGroups.setVisibility(View.VISIBLE);
        // The text field keeps focus while the keyboard is hidden, so its cursor position is where
        // emoji insertions and deletions happen.
        bindIng.etMsgContent.requestFocus();


        faceFragment.setListener(new FaceFragment.OnEmojiClickListener() {
            @Override
            public void onEmojiDelete() {
                int index = bindIng.etMsgContent.getSelectionStart();
                Editable editable = bindIng.etMsgContent.getText();
                // With the cursor at the very start there is nothing to delete.
                if (index <= 0) {
                    return;
                }
                boolean isDelete = false;
                // 光标前是 [xxx] 形式的表情时整体删除
                char lastChar = editable.charAt(index - 1);
                // When the character before the cursor is ']', the loop scans back to the nearest
                // '['. For "hi[ab]" with the cursor at 6, it finds '[' at 2 and tests "[ab]" with
                // FaceManager.isFaceChar. If that is a known face, all four characters go at once.
                // The scan stops at the first '[' either way.
                if (lastChar == ']') {
                    for (int i = index - 2; i >= 0; i--) {
                        if (editable.charAt(i) == '[') {
                            String emojiTmp = editable.subSequence(i, index).toString();
                            if (FaceManager.isFaceChar(emojiTmp)) {
                                editable.delete(i, index);
                                isDelete = true;
                            }
                            break;
                        }
                    }
                }
                // A plain character, or a bracketed text that is not a known face, loses only its
                // last character.
                if (!isDelete) {
                    editable.delete(index - 1, index);
                }
            }

            @Override
            public void onEmojiClick(Emoji emoji) {
                int index = bindIng.etMsgContent.getSelectionStart();
                Editable editable = bindIng.etMsgContent.getText();
                // The emoji's filter text, such as a bracketed name, is inserted at the cursor.
                editable.insert(index, emoji.getFilter());
                // The whole field is re-rendered so that the inserted filter text shows as an
                // image.
                FaceManager.handlerEmojiText(bindIng.etMsgContent, editable.toString());
            }


            @Override
            public void onCustomFaceClick(int faceGroupID, Emoji emoji) {
                // Custom faces skip the text field and are sent at once as their own message.
                mPresenter.sendMsg(MessageInfoUtil.buildCustomFaceMessage(faceGroupID, emoji.getFilter()));
            }

        });
        // commitAllowingStateLoss lets the panel be shown even after the activity state has been
        // saved, at the cost of losing that transaction if the activity is recreated.
        fragmentManager.beginTransaction().replace(R.id.more_groups, faceFragment).commitAllowingStateLoss();
    }


    private LinearLayoutManager mLayoutManager;
    /**
     * True until the first history page arrives; only that first page scrolls the list to the
     * newest row.
     */
    private boolean isFirstGetMsg = true;

    /**
     * 0 means a gallery pick and 1 means a camera shot; any other value makes onActivityResult
     * treat the result as a video.
     */
    private int choosetype = 0;

    /**
     * Set only for gallery picks.
     */
    private String imagePath;

    private List<LocalMedia> videtList = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from other requests, and cancelled picks, are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {


            if (choosetype == 0) {
                //选择照片
                showLoading();
                // Only the first selected item is sent, because the pickers are opened in single
                // mode.
                LocalMedia localMedia = PictureSelector.obtainMultipleResult(data).get(0);
                String imgPath = localMedia.getPath();
                mPresenter.sendImg(imgPath);
                imagePath = imgPath;
            } else if (choosetype == 1) {
                showLoading();
                //取到拍照回调
                LocalMedia localMedia = PictureSelector.obtainMultipleResult(data).get(0);
                String imgPath = localMedia.getPath();
                mPresenter.sendImg(imgPath);
            } else {


                showLoading();
                //录像
                LocalMedia localMedia = PictureSelector.obtainMultipleResult(data).get(0);
                String videoPath = localMedia.getPath();
                // For video, a frame is pulled from the file and saved as a JPEG to act as the
                // thumbnail. Width, height and duration come from the result Intent and default to
                // 0.
                Bitmap bitmap = getVideoThumb(videoPath);
                String imgTumb = saveBitmap("JCamera", bitmap);
                int width = data.getIntExtra("image_width", 0);
                int height = data.getIntExtra("image_height", 0);
                long duration = data.getLongExtra("video_time", 0);
                MessageInfo info = mPresenter.buildVideoMessage(imgTumb, videoPath, width, height, duration);
                mPresenter.sendVideo(info);
            }


        }

    }


    /**
     * With no time argument, getFrameAtTime returns a representative frame chosen by the platform.
     */
    public static Bitmap getVideoThumb(String path) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        media.setDataSource(path);
        return media.getFrameAtTime();
    }

    /**
     * The file name is the current time to the second under MEDIA_DIR, so two calls within one
     * second get the same path. The dir argument does not affect the path.
     */
    public static String saveBitmap(String dir, Bitmap bmp) {
        String picturePath = MEDIA_DIR + File.separator + "picture_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format
                (new Date()) + ".jpg";
        BufferedOutputStream bos = null;
        try {
            bos = new BufferedOutputStream(new FileOutputStream(picturePath));

            // Quality 100 is the highest JPEG setting.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, bos);

            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
            // On any write failure the caller gets an empty string instead of a path.
            return "";
        }
        return picturePath;
    }


    private String chatUserNickName;
    private String chatUserFaceUrl;

    TIMConversation timConversation;
    private TIMConversationExt mTIMConversationExt;


    @Override
    public void initDatas() {
        // C2C is the one-to-one conversation type, keyed by the peer id from the Intent.
        timConversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, id);


        // Registered here and removed in onDestroy, so live messages are only handled while this
        // screen exists.
        TIMManager.getInstance().addMessageListener(mTIMMessageListenr);


        mTIMConversationExt = new TIMConversationExt(timConversation);
        //指定会话的已读位置为会话的最新一条消息的位置，该接口会清除所有未读消息列表
        mTIMConversationExt.setReadMessage(null, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess() {

            }
        });


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        TIMManager.getInstance().removeMessageListener(mTIMMessageListenr);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * Starts at -10 and gains 10 on each loadData call, so it reads 0 after the first page, 10
     * after the second, and so on.
     */
    private int pageSize = -10;


    @Override
    public void loadData() {

        pageSize = pageSize + 10;

        // The peer name and portrait are copied into the fields that both history rows and live
        // rows use for incoming messages.
        chatUserFaceUrl = imgHeader;
        chatUserNickName = name;

        if (timMessage != null) {
            LogUtils.e(">>>获取消息  " + timMessage.toString());
        }

        // Asks for up to 10 messages older than the timMessage anchor. A null anchor on the first
        // call means the newest messages.
        mTIMConversationExt.getMessage(10, timMessage, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
                // On failure, the pull-down spinner and the adapter's load-more state are both
                // ended so neither stays stuck.
                bindIng.ptrLayout.finishRefresh();
                adapter.loadMoreComplete();
                adapter.loadMoreEnd(true);
            }

            @Override
            public void onSuccess(List<TIMMessage> timMessages) {
                // The spinner is stopped before any early return so it never keeps spinning.
                bindIng.ptrLayout.finishRefresh();

                // An empty page means there is no older history: pull-to-refresh is turned off,
                // and the anchor and the list stay unchanged.
                if (timMessages.isEmpty()) {
                    bindIng.ptrLayout.setEnableRefresh(false);
                    return;
                }


                LogUtils.e(">>添加消息");


                if (!timMessages.isEmpty()) {
                    // Pages arrive newest first, so the last element is the oldest message. It
                    // becomes the anchor for the next, older page.
                    timMessage = timMessages.get(timMessages.size() - 1);
                }

                // Reversed into chronological order so the rows can be inserted above the current
                // list as one block.
                Collections.reverse(timMessages);

                LogUtils.e(">>>消息长度  " + timMessages.size());
                List<ChatEntity> chatEntities = new ArrayList<>();

                for (TIMMessage timMessage : timMessages) {

                    // Each element of a message becomes its own row. Text is type 1/2, image 4/3,
                    // sound 6/5 and video 8/7 (peer/self); other element types produce no row.
                    for (int i = 0; i < timMessage.getElementCount(); ++i) {
                        TIMElem elem = timMessage.getElement(i);
                        //获取当前元素的类型


                        TIMElemType elemType = elem.getType();

                        if (elemType == TIMElemType.Text) {
                            ChatEntity chatEntity = new ChatEntity();
                            if (timMessage.isSelf()) {
                                chatEntity.type = 2;
                                // Rows for the user's own messages take the nickname and portrait
                                // saved in SPHelper; the peer's rows use the values from the
                                // Intent.
                                chatEntity.nickName = SPHelper.getInstence(mContext).getnickName();
                                chatEntity.faceUrl = SPHelper.getInstence(mContext).getportrait();
                            } else {
                                chatEntity.type = 1;
                                chatEntity.nickName = chatUserNickName;
                                chatEntity.faceUrl = chatUserFaceUrl;
                            }

                            chatEntity.timElem = elem;

                            chatEntities.add(chatEntity);

                        } else if (elemType == TIMElemType.Image) {

                            ChatEntity chatEntity = new ChatEntity();
                            if (timMessage.isSelf()) {
                                chatEntity.type = 3;
                                chatEntity.nickName = SPHelper.getInstence(mContext).getnickName();
                                chatEntity.faceUrl = SPHelper.getInstence(mContext).getportrait();
                            } else {
                                chatEntity.type = 4;
                                chatEntity.nickName = chatUserNickName;
                                chatEntity.faceUrl = chatUserFaceUrl;
                            }
                            chatEntity.timElem = elem;
                            chatEntities.add(chatEntity);


                        } else if (elemType == TIMElemType.Sound) {
                            ChatEntity chatEntity = new ChatEntity();
                            if (timMessage.isSelf()) {
                                chatEntity.type = 5;
                                chatEntity.nickName = SPHelper.getInstence(mContext).getnickName();
                                chatEntity.faceUrl = SPHelper.getInstence(mContext).getportrait();
                            } else {
                                chatEntity.type = 6;
                                chatEntity.nickName = chatUserNickName;
                                chatEntity.faceUrl = chatUserFaceUrl;
                            }
                            chatEntity.timElem = elem;
                            chatEntities.add(chatEntity);
                        } else if (elemType == TIMElemType.Video) {
                            ChatEntity chatEntity = new ChatEntity();
                            if (timMessage.isSelf()) {
                                chatEntity.type = 7;
                                chatEntity.nickName = SPHelper.getInstence(mContext).getnickName();
                                chatEntity.faceUrl = SPHelper.getInstence(mContext).getportrait();
                            } else {
                                chatEntity.type = 8;
                                chatEntity.nickName = chatUserNickName;
                                chatEntity.faceUrl = chatUserFaceUrl;
                            }
                            chatEntity.timElem = elem;
                            chatEntities.add(chatEntity);
                        }
                    }
                }
                // Inserting at index 0 keeps older history above what is already shown.
                adapter.addData(0, chatEntities);

                // A short page means history has run out. If 7 messages come back, pull-down is
                // turned off. The test counts messages, not rows, so multi-element messages do not
                // change it.
                if (timMessages.size() < 10) {
                    bindIng.ptrLayout.setEnableRefresh(false);
                }

                // The first page scrolls to the last row so the conversation opens at its newest
                // message. Later pages keep the current scroll position.
                if (isFirstGetMsg) {
                    mLayoutManager.scrollToPositionWithOffset(adapter.getData().size() - 1, 0);
                }


                isFirstGetMsg = false;
            }
        });

    }


    @Override
    protected PrivateChatPresenter initPresenter() {
        // The presenter is created once with the peer id, so id must already be read from the
        // Intent.
        if (mPresenter == null) {
            mPresenter = new PrivateChatPresenter(mContext, id);
        }
        return mPresenter;
    }


    @Override
    public void onCustomClick(View v) {
        switch (v.getId()) {
            // Empty text gets a toast and is not sent. The field is cleared only when the
            // presenter reports success through sendCustomSuccess.
            case R.id.rtv_send_msg: {
                String content = bindIng.etMsgContent.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    T("内容不能为空");
                    return;
                }
                mPresenter.sendMsg(MessageInfoUtil.buildTextMessage(content));
                break;
            }

        }
    }

    @Override
    public void onLoadMoreRequested() {
        loadData();
    }

    /**
     * Oldest message loaded so far, used as the paging anchor. It stays null until the first
     * non-empty page.
     */
    TIMMessage timMessage;
    //注册消息监听器
    private TIMMessageListener mTIMMessageListenr = new TIMMessageListener() {
        @Override//消息监听器，收到新消息时，回调该接口
        public boolean onNewMessages(List<TIMMessage> list) {


            for (TIMMessage message : list) {
                TIMConversation conversation = message.getConversation();


                //只处理当前会话对象的消息
                if (!conversation.getPeer().equals(id)) {
                    continue;
                }

                // Each accepted message is marked read right away, because the user is looking at
                // this conversation.
                mTIMConversationExt.setReadMessage(message, new TIMCallBack() {
                    @Override
                    public void onError(int i, String s) {

                    }

                    @Override
                    public void onSuccess() {

                    }
                });

                for (int i = 0; i < message.getElementCount(); ++i) {
                    TIMElem elem = message.getElement(i);
                    //获取当前元素的类型


                    TIMElemType elemType = elem.getType();

                    // The element handling matches loadData: the same type codes and the same self
                    // or peer name and portrait. Each row is appended with addData and the list
                    // scrolls to it.
                    if (elemType == TIMElemType.Text) {
                        //处理文本消息
                        TIMTextElem e = (TIMTextElem) elem;

                        ChatEntity chatEntity = new ChatEntity();
                        if (message.isSelf()) {
                            chatEntity.type = 2;
                            chatEntity.nickName = SPHelper.getInstence(mContext).getnickName();
                            chatEntity.faceUrl = SPHelper.getInstence(mContext).getportrait();
                        } else {
                            chatEntity.type = 1;
                            chatEntity.nickName = chatUserNickName;
                            chatEntity.faceUrl = chatUserFaceUrl;
                        }
                        chatEntity.timElem = elem;


                        List<String> strings = new ArrayList<>();
                        strings.add(message.getSenderProfile().getIdentifier());
                        adapter.addData(chatEntity);
                        // smoothScrollToPosition with the list size scrolls to the end, bringing
                        // the new row into view.
                        bindIng.rvChatContent.smoothScrollToPosition(adapter.getData().size());


                    } else if (elemType == TIMElemType.Image) {
                        //处理图片消息

                        ChatEntity chatEntity = new ChatEntity();
                        if (message.isSelf()) {
                            chatEntity.type = 3;
                            chatEntity.nickName = SPHelper.getInstence(mContext).getnickName();
                            chatEntity.faceUrl = SPHelper.getInstence(mContext).getportrait();
                        } else {
                            chatEntity.type = 4;
                            chatEntity.nickName = chatUserNickName;
                            chatEntity.faceUrl = chatUserFaceUrl;
                        }
                        chatEntity.timElem = elem;
                        adapter.addData(chatEntity);
                        bindIng.rvChatContent.smoothScrollToPosition(adapter.getData().size());



                    } else if (elemType == TIMElemType.Sound) {
                        //处理语音消息

                        ChatEntity chatEntity = new ChatEntity();
                        if (message.isSelf()) {
                            chatEntity.type = 5;
                            chatEntity.nickName = SPHelper.getInstence(mContext).getnickName();
                            chatEntity.faceUrl = SPHelper.getInstence(mContext).getportrait();
                        } else {
                            chatEntity.type = 6;
                            chatEntity.nickName = chatUserNickName;
                            chatEntity.faceUrl = chatUserFaceUrl;
                        }
                        chatEntity.timElem = elem;
                        adapter.addData(chatEntity);
                        bindIng.rvChatContent.smoothScrollToPosition(adapter.getData().size());


                    } else if (elemType == TIMElemType.Video) {
                        //处理视频消息

                        ChatEntity chatEntity = new ChatEntity();
                        if (message.isSelf()) {
                            chatEntity.type = 7;
                            chatEntity.nickName = SPHelper.getInstence(mContext).getnickName();
                            chatEntity.faceUrl = SPHelper.getInstence(mContext).getportrait();
                        } else {
                            chatEntity.type = 8;
                            chatEntity.nickName = chatUserNickName;
                            chatEntity.faceUrl = chatUserFaceUrl;
                        }
                        chatEntity.timElem = elem;
                        adapter.addData(chatEntity);
                        bindIng.rvChatContent.smoothScrollToPosition(adapter.getData().size());
                    }
                }
            }

            // Returning true stops other registered listeners from seeing these messages while
            // this screen is open.
            return true;//返回true将终止回调链，不再调用下一个新消息监听器
        }
    };


    @Override
    public TIMConversation getTIMConversation() {
        // The presenter sends through this conversation, which exists only after initDatas has
        // run.
        return timConversation;
    }


    @Override
    public void sendCustomSuccess(ChatEntity chatEntity) {
        hideLoading();
        adapter.addData(chatEntity);
        bindIng.etMsgContent.setText("");
        bindIng.rvChatContent.smoothScrollToPosition(adapter.getData().size());
    }

    @Override
    public void sendFail() {
        // A failed send only closes the loading dialog; nothing is added to the list and the typed
        // text is kept.
        hideLoading();
    }

    /**
     * Set by the voice/keyboard switch; true while the hold-to-talk button replaces the text
     * field.
     */
    private boolean isSendVoice = false;//是否切换为发送语音


    /**
     * Tracks the attachment panel; only the plus button handler flips it.
     */
    private boolean isSendMore = false;//更多

    protected SoftKeyBroadManager softKeyBroadManager;

    @Override
    public void onSoftKeyboardOpened(int keyboardHeight) {
        // Opening the keyboard hides both the attachment panel and the emoji panel so the keyboard
        // does not stack on top of them.
        bindIng.llayoutBottom.setVisibility(View.GONE);
        bindIng.moreGroups.setVisibility(View.GONE);
    }

    @Override
    public void onSoftKeyboardClosed() {
    }
}
