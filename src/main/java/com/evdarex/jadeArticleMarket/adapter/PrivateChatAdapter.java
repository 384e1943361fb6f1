/*
 * Binds chat messages from the Tencent IM SDK into a multi-type list, choosing one of eight
 * layouts from each ChatEntity's item type. Types 2, 3, 5 and 7 are right-side layouts and types
 * 1, 4, 6 and 8 are left-side ones, which also show the sender's nickname. convert reads the TIM
 * element stored on the entity and casts it only when its element type matches the layout, then
 * fills text, an image, a voice bubble or a video thumbnail. Voice rows download the clip to a
 * cache file on tap and hand it to playVoice, which keeps one MediaPlayer and one running
 * animation for the whole adapter. Video rows start a snapshot download per uuid, tracked in a
 * static list shared by every instance, and open VideoViewActivity on tap, fetching the video
 * first when it is not yet on disk.
 */
package com.evdarex.jadeArticleMarket.adapter;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltatia.libs.baselib.util.FileUtils;
import com.zaltatia.libs.baselib.util.ToastUtils;
import com.zaltatia.libs.baselib.widget.title.TitleBarView;
import com.zaltatia.libs.baselib.widget.view.RadiusLinearLayout;
import com.zaltatia.libs.baselib.widget.view.RadiusTextView;
import com.luck.picture.lib.tools.ScreenUtils;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMImage;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMSnapshot;
import com.tencent.imsdk.TIMSoundElem;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.TIMVideo;
import com.tencent.imsdk.TIMVideoElem;
import com.tencent.imsdk.conversation.ProgressInfo;
import com.tencent.qcloud.uikit.TUIKit;
import com.tencent.qcloud.uikit.common.UIKitConstants;
import com.tencent.qcloud.uikit.common.component.face.FaceManager;
import com.tencent.qcloud.uikit.common.component.video.VideoViewActivity;
import com.evdarex.jadeArticleMarket.MyApp;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.entity.ChatEntity;
import com.evdarex.jadeArticleMarket.tools.GlideManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PrivateChatAdapter extends BaseMultiItemQuickAdapter<ChatEntity, BaseViewHolder> {
    /**
     * Uuids of video snapshots whose download is in progress. It is static, so every adapter
     * instance shares it, and the contains/add check in convert is done inside a synchronized
     * block on this list.
     */
    private static List<String> downloadEles = new ArrayList<>();
    /**
     * These paths are built once, when the class loads, from the external storage root and the
     * package name, so MyApp.getApp() must already return the application by then.
     */
    public static String SD_CARD_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();
    public static String APP_DIR =  SD_CARD_PATH + "/" + MyApp.getApp().getPackageName();

    public static String IMAGE_BASE_DIR = APP_DIR + "/image/";
    /**
     * Snapshots are saved here under their uuid as the file name, for example IMAGE_DOWNLOAD_DIR +
     * "abc" for a snapshot with uuid "abc".
     */
    public static String IMAGE_DOWNLOAD_DIR =  IMAGE_BASE_DIR + "download/";
    /**
     * Unlike the image folders, this one sits directly under the storage root and not under
     * APP_DIR.
     */
    public static String VIDEO_DOWNLOAD_DIR =  SD_CARD_PATH + "/video/download/";
    private String appCacheDir;
    /**
     * The single player used for voice clips: it is replaced on every play and set back to null
     * when a clip finishes.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * Animation of the voice bubble that was last started, kept so the next play can stop its
     * loop.
     */
    private AnimationDrawable mAnimationDrawable;

    /**
     * Each number passed to addItemType is a value that ChatEntity.getItemType must return for
     * that row, and the same numbers select the branches in convert.
     */
    public PrivateChatAdapter(List<ChatEntity> data) {
        super(data);
        addItemType(1, R.layout.item_private_chat_left);
        addItemType(2, R.layout.item_chat_right);
        addItemType(3, R.layout.item_chat_right_pic);
        addItemType(4, R.layout.item_chat_left_pic);
        addItemType(5, R.layout.chat_right_voice);
        addItemType(6, R.layout.chat_left_voice);
        addItemType(7, R.layout.item_chat_right_video);
        addItemType(8, R.layout.item_chat_left_video);

    }

    /**
     * Called for every bound row. Each branch checks the element's type before casting it, so a
     * row whose element does not match its layout only gets its avatar and, on left layouts, its
     * nickname.
     */
    @Override
    protected void convert(final BaseViewHolder helper, ChatEntity item) {
        switch (item.getItemType()) {
            case 2:
                RadiusTextView tvRightText = helper.getView(R.id.tv_content);
                GlideManager.loadRoundImg(item.faceUrl, (ImageView) helper.getView(R.id.iv_header), R.drawable.header_default);
                if (item.timElem.getType() == TIMElemType.Text) {
                    TIMTextElem timTextElem = (TIMTextElem) item.timElem;
                    // Renders the message text with its emoji codes turned into images inside the
                    // bubble.
                    FaceManager.handlerEmojiText((TextView) helper.getView(R.id.tv_content), timTextElem.getText());
                }
                break;
            case 1:
                // Left text rows show the nickname in tv_title, which is made visible explicitly
                // on every bind.
                helper.setVisible(R.id.tv_title, true);
                GlideManager.loadRoundImg(item.faceUrl, (ImageView) helper.getView(R.id.iv_header), R.drawable.header_default);
                helper.setText(R.id.tv_title, item.nickName);
                if (item.timElem.getType() == TIMElemType.Text) {
                    TIMTextElem timTextElem = (TIMTextElem) item.timElem;
                    FaceManager.handlerEmojiText((TextView) helper.getView(R.id.tv_content), timTextElem.getText());
                }
                break;
            case 5:
                GlideManager.loadRoundImg(item.faceUrl, (ImageView) helper.getView(R.id.iv_header), R.drawable.header_default);
                if (item.timElem.getType() == TIMElemType.Sound) {
                    TIMSoundElem soundElem = (TIMSoundElem) item.timElem;
                    RadiusLinearLayout rtvVoice = helper.getView(R.id.rllayout_voice_lenth);
                    // The params are built in code so that the bubble width can be set for each
                    // clip; LEFT_OF keeps the bubble beside the avatar on the right side.
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.addRule(RelativeLayout.LEFT_OF, R.id.iv_header);
                    long duration = soundElem.getDuration();
                    // Widened to double so that the fraction of a minute below is not cut to zero
                    // by integer division. The code treats the duration as milliseconds: 30000 ms
                    // on a 1080 px screen where 70 dp is 210 px gives (1080 - 210) * 0.5 + 210 =
                    // 645 px.
                    double dDd = duration;
                    layoutParams.setMargins(TitleBarView.dip2px(20), TitleBarView.dip2px(16), TitleBarView.dip2px(12), 0);
                    // bubble width grows with the clip length, a full minute spans the free screen width
                    layoutParams.width = (int) ((ScreenUtils.getScreenWidth(mContext) - TitleBarView.dip2px(70)) * (dDd / 1000 / 60)) + TitleBarView.dip2px(70);
                    rtvVoice.setLayoutParams(layoutParams);
                    StringBuilder stringBuilder = new StringBuilder();
                    int parseTime = (int) (duration / 1000);
                    // The label shows whole seconds clamped to 1..60: 500 ms gives 0 and is shown
                    // as "1s", 75000 ms gives 75 and is shown as "60s".
                    parseTime = (parseTime >= 60 ? 60 : parseTime <= 1 ? 1 : parseTime);
                    helper.setText(R.id.tv_chat_right_voice, stringBuilder.append(String.valueOf(parseTime)).append("s").toString());
                    // A new listener is set on every bind, replacing the one from the item this
                    // recycled view showed before.
                    helper.getView(R.id.rllayout_voice_lenth).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The view is looked up at click time; its drawable is cast to
                            // AnimationDrawable, so the layout's image must hold an
                            // animation-list.
                            ImageView ivAnim = helper.getView(R.id.iv_chat_right_voice_drawable);
                            String cacheDir = FileUtils.createCacheDir(mContext);
                            // The current time in the file name makes every tap write a new file
                            // in the cache directory instead of reusing an earlier download.
                            final String savePath = cacheDir + System.currentTimeMillis() + ".mp4";
                            // getSoundToFile takes a progress callback and a completion callback;
                            // both error callbacks are empty, so a failed download ends without
                            // any message to the user.
                            soundElem.getSoundToFile(savePath, new TIMValueCallBack<ProgressInfo>() {
                                @Override
                                public void onError(int i, String s) {
                                }

                                @Override
                                public void onSuccess(ProgressInfo progressInfo) {
                                }
                            }, new TIMCallBack() {
                                @Override
                                public void onError(int i, String s) {
                                }

                                @Override
                                public void onSuccess() {
                                    // Playback starts only after the SDK reports that the whole
                                    // file has been written to savePath.
                                    playVoice(savePath, (AnimationDrawable) ivAnim.getDrawable());
                                }
                            });

                        }
                    });
                }
                break;

            case 6:
                // The element type is read once here and compared before the element is cast to
                // TIMSoundElem.
                TIMElemType type = item.timElem.getType();
                GlideManager.loadRoundImg(item.faceUrl, (ImageView) helper.getView(R.id.iv_header), R.drawable.header_default);
                helper.setText(R.id.tv_nick_name, item.nickName);
                    if (type == TIMElemType.Sound) {
                        TIMSoundElem soundElem = (TIMSoundElem) item.timElem;
                    RadiusLinearLayout rtvVoice = helper.getView(R.id.rllayout_voice_lenth);
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    // Same sizing and playback as case 5, but the bubble sits right of the avatar
                    // and below the nickname; the left voice layout reuses the right layout's view
                    // ids.
                    layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.iv_header);
                    layoutParams.addRule(RelativeLayout.BELOW, R.id.tv_nick_name);
                    long duration = soundElem.getDuration();
                    double dDd = duration;
                    layoutParams.setMargins(TitleBarView.dip2px(20), TitleBarView.dip2px(16), TitleBarView.dip2px(12), 0);
                    // Same width rule as the right bubble: the minimum is 70 dp, and a 60000 ms
                    // clip adds the whole screen width minus 70 dp.
                    layoutParams.width = (int) ((ScreenUtils.getScreenWidth(mContext) - TitleBarView.dip2px(70))  * (dDd / 1000 / 60)) + TitleBarView.dip2px(70);
                    rtvVoice.setLayoutParams(layoutParams);
                    StringBuilder stringBuilder = new StringBuilder();
                    int parseTime = (int) (duration / 1000);
                    parseTime = (parseTime >= 60 ? 60 : parseTime <= 1 ? 1 : parseTime);
                    helper.setText(R.id.tv_chat_right_voice, stringBuilder.append(String.valueOf(parseTime)).append("s").toString());
                    helper.getView(R.id.rllayout_voice_lenth).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // This id is shared with the right voice layout, so the same animation
                            // handling is used for both sides.
                            ImageView ivAnim = helper.getView(R.id.iv_chat_right_voice_drawable);
                            String cacheDir = FileUtils.createCacheDir(mContext);
                            final String savePath = cacheDir + System.currentTimeMillis() + ".mp4";
                            soundElem.getSoundToFile(savePath, new TIMValueCallBack<ProgressInfo>() {
                                @Override
                                public void onError(int i, String s) {
                                }

                                @Override
                                public void onSuccess(ProgressInfo progressInfo) {
                                }
                            }, new TIMCallBack() {
                                @Override
                                public void onError(int i, String s) {
                                }

                                @Override
                                public void onSuccess() {
                                    playVoice(savePath, (AnimationDrawable) ivAnim.getDrawable());
                                }
                            });

                        }
                    });
                }
                break;

            case 3:
                GlideManager.loadRoundImg(item.faceUrl, (ImageView) helper.getView(R.id.iv_header), R.drawable.header_default);
                // In the picture layouts, tv_content is an ImageView, not a text view.
                if (item.timElem.getType() == TIMElemType.Image) {
                    TIMImageElem timImageElem = (TIMImageElem) item.timElem;
                    List<TIMImage> timimgs = timImageElem.getImageList();
                    LogUtils.e(">>>>" + timImageElem.getImageList().toString());
                    LogUtils.e(">>>>" + timImageElem.getPath());
                    // Logs the URL of every size variant in the element's image list.
                    for (int i = 0; i < timImageElem.getImageList().size(); i++) {
                        LogUtils.e(">>>" + timImageElem.getImageList().get(i).getUrl());
                    }
                    // Only the first entry of the image list is loaded; with an empty list, the
                    // view keeps whatever it showed before.
                    if (!timImageElem.getImageList().isEmpty()) {
                        GlideManager.loadRectImg(timImageElem.getImageList().get(0).getUrl(), (ImageView) helper.getView(R.id.tv_content));
                    }
                }
                break;
            case 4:
                // Left picture rows also fill in the sender's nickname; otherwise they match case
                // 3.
                helper.setText(R.id.tv_nick_name, item.nickName);
                GlideManager.loadRoundImg(item.faceUrl, (ImageView) helper.getView(R.id.iv_header), R.drawable.header_default);
                if (item.timElem.getType() == TIMElemType.Image) {
                    TIMImageElem timImageElem = (TIMImageElem) item.timElem;
                    List<TIMImage> timimgs = timImageElem.getImageList();
                    LogUtils.e(">>>>" + timImageElem.getImageList().toString());
                    LogUtils.e(">>>>" + timImageElem.getPath());
                    for (int i = 0; i < timImageElem.getImageList().size(); i++) {
                        LogUtils.e(">>>" + timImageElem.getImageList().get(i).getUrl());
                    }
                    if (!timImageElem.getImageList().isEmpty()) {
                        GlideManager.loadRectImg(timImageElem.getImageList().get(0).getUrl(), (ImageView) helper.getView(R.id.tv_content));
                    }
                }
                break;
            case 8:
                GlideManager.loadRoundImg(item.faceUrl, (ImageView) helper.getView(R.id.iv_header), R.drawable.header_default);
                helper.setText(R.id.tv_nick_name, item.nickName);
                // Left video row: the thumbnail comes from the snapshot, and a tap plays the
                // video, downloading it first if needed.
                if (item.timElem.getType() == TIMElemType.Video) {
                    final TIMVideoElem timVideoElem = (TIMVideoElem) item.timElem;

                    final TIMVideo video = timVideoElem.getVideoInfo();
                    LogUtils.e(">>> video " + video.getUuid());
                    LogUtils.e(">>> timVideoElem " + timVideoElem.getVideoPath());
                    final TIMSnapshot shotInfo = timVideoElem.getSnapshotInfo();
                    LogUtils.e(">>> shotInfo " + shotInfo.getUuid());
                    // skip snapshots whose download is already running
                    boolean snapshotLoading = false;
                    // The check and the add happen under one lock, so two binds of the same
                    // snapshot cannot both start a download. While a download is running, the
                    // thumbnail view is cleared so a recycled view does not keep showing another
                    // row's picture.
                    synchronized (downloadEles) {
                        if (downloadEles.contains(shotInfo.getUuid())) {
                            snapshotLoading = true;
                            ((ImageView) helper.getView(R.id.tv_content)).setImageDrawable(null);
                        } else {
                            downloadEles.add(shotInfo.getUuid());
                        }
                    }
                    // The snapshot path depends only on the uuid, so the same file is also passed
                    // to the player screen as its preview image.
                    final String path = IMAGE_DOWNLOAD_DIR + timVideoElem.getSnapshotInfo().getUuid();
                    if (!snapshotLoading) timVideoElem.getSnapshotInfo().getImage(path, new TIMValueCallBack<ProgressInfo>() {
                        @Override
                        public void onError(int i, String s) {

                        }

                        @Override
                        public void onSuccess(ProgressInfo progressInfo) {

                            LogUtils.e(">>>>>> progressInfo" + progressInfo.getCurrentSize());
                        }
                    }, new TIMCallBack() {
                        @Override
                        public void onError(int i, String s) {
                            // Removing the uuid on failure lets a later bind of this row try the
                            // download again.
                            downloadEles.remove(shotInfo.getUuid());
                            LogUtils.e(">>>>>> ChatAdapter video getImage" + i + ":" + s);
                        }

                        @Override
                        public void onSuccess() {
                            LogUtils.e(">>>>>> ChatAdapter video getImage");
                            // The uuid is removed before the file is loaded into this row's
                            // thumbnail view, which ends the in-progress mark for this snapshot.
                            downloadEles.remove(shotInfo.getUuid());
                            GlideManager.loadGraidRectImg(path, (ImageView) helper.getView(R.id.tv_content));
                        }
                    });
                    // Builds an "mm:ss" style label from the duration: 42 gives "00:42", and below
                    // 10 the branch pads it, so 7 gives "00:07".
                    String videoDuration = "00:" + video.getDuaration();


                    if (video.getDuaration() < 10) {
                        videoDuration = "00:0" + video.getDuaration();
                    }
                    // The video file is named by its uuid under UIKit's download folder; whether
                    // it exists decides which click handler is installed.
                    String videoPath = UIKitConstants.VIDEO_DOWNLOAD_DIR + video.getUuid();
                    final File videoFile = new File(videoPath);
                    // With no local file, a tap first downloads the video to videoPath and only
                    // opens the player when the download succeeds; a failure is only logged.
                    if (!videoFile.exists()) {
                        helper.getView(R.id.tv_content).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                LogUtils.e(">>>> uuid = " + video.getUuid());
                                LogUtils.e(">>>>videoPath = " + videoPath);
                                video.getVideo(videoPath, new TIMCallBack() {
                                    @Override
                                    public void onError(int i, String s) {
                                        LogUtils.e(">>>> code = " + i + "    desc = " + s);
                                    }

                                    @Override
                                    public void onSuccess() {
                                        Intent intent = new Intent(TUIKit.getAppContext(), VideoViewActivity.class);
                                        intent.putExtra("camera_image_path", path);
                                        intent.putExtra("camera_video_path", Uri.fromFile(videoFile));
                                        // The activity is started from the application context,
                                        // which is not an Activity, so FLAG_ACTIVITY_NEW_TASK is
                                        // required.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        TUIKit.getAppContext().startActivity(intent);
                                    }
                                });
                            }
                        });
                    } else {
                        // The file is already on disk, so a tap opens the player directly with the
                        // same two extras.
                        registerVideoPlayClickListener(helper.getView(R.id.tv_content), path, Uri.fromFile(videoFile));
                    }
                }
                break;
            // Right video row: same snapshot and playback handling as case 8, without the
            // nickname.
            case 7:
                GlideManager.loadRoundImg(item.faceUrl, (ImageView) helper.getView(R.id.iv_header), R.drawable.header_default);
                if (item.timElem.getType() == TIMElemType.Video) {
                    final TIMVideoElem timVideoElem = (TIMVideoElem) item.timElem;

                    final TIMVideo video = timVideoElem.getVideoInfo();
                    LogUtils.e(">>> video " + video.getUuid());
                    LogUtils.e(">>> timVideoElem " + timVideoElem.getVideoPath());
                    final TIMSnapshot shotInfo = timVideoElem.getSnapshotInfo();
                    LogUtils.e(">>> shotInfo " + shotInfo.getUuid());
                    boolean snapshotLoading = false;
                    // Same per-uuid guard as case 8, using the shared static list.
                    synchronized (downloadEles) {
                        if (downloadEles.contains(shotInfo.getUuid())) {
                            snapshotLoading = true;
                            ((ImageView) helper.getView(R.id.tv_content)).setImageDrawable(null);
                        } else {
                            downloadEles.add(shotInfo.getUuid());
                        }
                    }
                    final String path = IMAGE_DOWNLOAD_DIR + timVideoElem.getSnapshotInfo().getUuid();
                    if (!snapshotLoading) timVideoElem.getSnapshotInfo().getImage(path, new TIMValueCallBack<ProgressInfo>() {
                        @Override
                        public void onError(int i, String s) {

                        }

                        @Override
                        public void onSuccess(ProgressInfo progressInfo) {

                            LogUtils.e(">>>>>> progressInfo" + progressInfo.getCurrentSize());
                        }
                    }, new TIMCallBack() {
                        @Override
                        public void onError(int i, String s) {
                            // Clears the in-progress mark so a later bind can retry the snapshot
                            // download.
                            downloadEles.remove(shotInfo.getUuid());
                            LogUtils.e(">>>>>> ChatAdapter video getImage" + i + ":" + s);
                        }

                        @Override
                        public void onSuccess() {
                            LogUtils.e(">>>>>> ChatAdapter video getImage");
                            downloadEles.remove(shotInfo.getUuid());
                            GlideManager.loadGraidRectImg(path, (ImageView) helper.getView(R.id.tv_content));
                        }
                    });
                    String videoDuration = "00:" + video.getDuaration();


                    if (video.getDuaration() < 10) {
                        videoDuration = "00:0" + video.getDuaration();
                    }
                    String videoPath = UIKitConstants.VIDEO_DOWNLOAD_DIR + video.getUuid();
                    final File videoFile = new File(videoPath);
                    // Without a local copy, the tap downloads the video first and opens the player
                    // through the application context.
                    if (!videoFile.exists()) {
                        helper.getView(R.id.tv_content).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                LogUtils.e(">>>> uuid = " + video.getUuid());
                                LogUtils.e(">>>>videoPath = " + videoPath);
                                video.getVideo(videoPath, new TIMCallBack() {
                                    @Override
                                    public void onError(int i, String s) {
                                        LogUtils.e(">>>> code = " + i + "    desc = " + s);
                                    }

                                    @Override
                                    public void onSuccess() {
                                        Intent intent = new Intent(TUIKit.getAppContext(), VideoViewActivity.class);
                                        intent.putExtra("camera_image_path", path);
                                        intent.putExtra("camera_video_path", Uri.fromFile(videoFile));
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        TUIKit.getAppContext().startActivity(intent);
                                    }
                                });
                            }
                        });
                    } else {
                        registerVideoPlayClickListener(helper.getView(R.id.tv_content), path, Uri.fromFile(videoFile));
                    }
                }
                break;

        }
    }

    /**
     * Opens VideoViewActivity with the snapshot path and the video Uri. It starts from the
     * adapter's mContext, so no NEW_TASK flag is added, unlike the download path, which uses the
     * application context.
     */
    private void registerVideoPlayClickListener(View imageView, final String dataPath, final Uri viderUri) {
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TUIKit.getAppContext(), VideoViewActivity.class);
                intent.putExtra("camera_image_path", dataPath);
                intent.putExtra("camera_video_path", viderUri);
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * 播放声音
     */
    private void playVoice(String voicePath, final AnimationDrawable animationDrawable) {
        // Releases any clip that is still playing before the next one is created, so only one
        // voice message plays at a time.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        // MediaPlayer.create returns null when the file cannot be prepared; in that case a failure
        // toast is shown and the previous animation is left untouched.
        mMediaPlayer = MediaPlayer.create(mContext, Uri.parse(voicePath));
        if (mMediaPlayer == null) {
            ToastUtils.show("播放失败,请稍后重试");
            return;
        }
        if (mAnimationDrawable != null) {
            // Switching the earlier bubble's animation to one-shot makes it stop after its current
            // cycle instead of looping on.
            mAnimationDrawable.setOneShot(true);
        }
        mAnimationDrawable = animationDrawable;
        // When the clip ends, the player is released and the bubble's animation is allowed to run
        // out.
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
                mMediaPlayer.release();
                mMediaPlayer = null;
                animationDrawable.setOneShot(true);
            }
        });
        // The animation loops while the clip plays; setVisible(true, true) restarts it from its
        // first frame before start().
        animationDrawable.setOneShot(false);
        animationDrawable.setVisible(true, true);
        animationDrawable.start();
        mMediaPlayer.start();
    }

}
