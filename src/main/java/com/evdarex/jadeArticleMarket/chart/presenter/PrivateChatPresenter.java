/*
 * Sends chat messages for one private conversation through the Tencent IM SDK and reports each
 * result back to an IPrivateChatView. Each send method builds or receives a TIMMessage and hands
 * it to the conversation that the view supplies. On success it wraps the first element of the
 * returned message in a ChatEntity, together with a type tag and the locally stored avatar, and
 * passes it to sendCustomSuccess. Failures in the image, voice, video and upload paths call
 * sendFail. Video takes two calls: buildVideoMessage assembles the MessageInfo, then sendVideo
 * addresses it to the peer id given at construction and sends it.
 */
package com.evdarex.jadeArticleMarket.chart.presenter;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.zaltatia.libs.baselib.framework.base.basepresenter.BasePresenter;
import com.zaltatia.libs.baselib.util.ToastUtils;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMSnapshot;
import com.tencent.imsdk.TIMSoundElem;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.TIMVideo;
import com.tencent.imsdk.TIMVideoElem;
import com.tencent.qcloud.uikit.business.chat.model.MessageInfo;
import com.evdarex.jadeArticleMarket.chart.view.IPrivateChatView;
import com.evdarex.jadeArticleMarket.entity.ChatEntity;
import com.evdarex.jadeArticleMarket.login.LoginActivity;
import com.evdarex.jadeArticleMarket.tools.MyOSSUtils;
import com.evdarex.jadeArticleMarket.tools.SPHelper;

import java.io.File;

public class PrivateChatPresenter extends BasePresenter<IPrivateChatView> {

    /**
     * The avatar lookup reads this, and it is cast to Activity for the login prompt, so it must be
     * an Activity whenever sendMsg or sendImg fails while logged out.
     */
    Context mContext;

    /**
     * Peer identifier; only sendVideo reads it, to address the message.
     */
    String id;

    public PrivateChatPresenter(Context mContext,String id) {
        this.mContext = mContext;
        this.id = id;
    }

    /**
     * 发送自定义消息文本
     */
    public void sendMsg(MessageInfo messageInfo) {
        // The conversation is fetched from the view on every call; if it is null nothing is sent
        // and no callback fires. getView() itself is not checked here, so the view must be
        // attached when this is called.
        if(getView().getTIMConversation() != null){
            getView().getTIMConversation().sendMessage(messageInfo.getTIMMessage(), new TIMValueCallBack<TIMMessage>() {
                @Override
                public void onError(int code, String desc) {
                    LogUtils.e( "send message failed. code: " + code + " errmsg: " + desc);
                    // An empty login user means there is no session, so the user is prompted to
                    // log in and the error code is not examined further.
                    if (TextUtils.isEmpty(TIMManager.getInstance().getLoginUser())){
                        LoginActivity.loginAlert((Activity) mContext);
                        return;
                    }
                    // Only code 20010 reaches the user, as a toast saying they are no longer the
                    // peer's friend; every other code is only logged.
                    if (code == 20009){
                    } else if (code == 20010){
                        ToastUtils.show("您已不是对方的好友");
                    }
                }

                @Override
                public void onSuccess(TIMMessage msg) {
                    LogUtils.e(">>>>  SendMsg ok"+msg.getSenderProfile().getFaceUrl()+"\n "+
                            msg.getSenderProfile().getNickName());
                    ChatEntity chatEntity = new ChatEntity();
                    // Type 2 marks results of sendMsg; sendImg, sendVoice and sendVideo use 3, 5
                    // and 7 on the same sendCustomSuccess path.
                    chatEntity.type = 2;
                    TIMMessage timMessage = msg;
                    // Only element 0 is kept; the image, voice and video messages built in this
                    // class each carry exactly one element.
                    chatEntity.timElem = timMessage.getElement(0);
                    //使用本地的用户头像
                    chatEntity.faceUrl = SPHelper.getInstence(mContext).getportrait();
                    // The send completes asynchronously, so the view is checked again before it is
                    // used.
                    if(getView() != null){
                        getView().sendCustomSuccess(chatEntity);
                    }
                }
            });
        }
    }

    /**
     * 发送图片
     * 图片
     */
    public void sendImg(String path) {
        // Builds a single-element image message from a local file path.
        TIMMessage msg = new TIMMessage();
        TIMImageElem elem = new TIMImageElem();
        elem.setPath(path);
        LogUtils.e(">>>>"+elem.getPath());
        elem.setLevel(0);
        // A non-zero result means the element was not attached; the method then returns without
        // sending and without notifying the view.
        if (msg.addElement(elem) != 0) {
            Log.d(" >> ", "addElement failed");
            return;
        }
        if(getView().getTIMConversation() != null){
            //发送消息
            getView().getTIMConversation().sendMessage(msg, new TIMValueCallBack<TIMMessage>() {//发送消息回调
                @Override
                public void onError(int code, String desc) {//发送消息失败
                    //错误码 code 和错误描述 desc"
                    LogUtils.e( ">>> send message failed. code: " + code + " errmsg: " + desc);
                    // Same logged-out check as in sendMsg, but here any logged-in error also ends
                    // with sendFail.
                    if (TextUtils.isEmpty(TIMManager.getInstance().getLoginUser())){
                        LoginActivity.loginAlert((Activity) mContext);
                        return;
                    }
                    if (code == 20009){
                    } else if (code == 20010){
                        ToastUtils.show("您已不是对方的好友");
                    }
                    if(getView() != null){
                        getView().sendFail();
                    }
                }

                @Override
                public void onSuccess(TIMMessage msg) {//发送消息成功
                    Log.e(">>> ", "SendMsg ok");
                    ChatEntity chatEntity = new ChatEntity();
                    chatEntity.type = 3;
                    TIMMessage timMessage = msg;
                    chatEntity.timElem = timMessage.getElement(0);
                    //使用本地的用户头像
                    chatEntity.faceUrl = SPHelper.getInstence(mContext).getportrait();
                    if(getView() != null){
                        getView().sendCustomSuccess(chatEntity);
                    }
                }
            });
        }
    }

    /**
     * 发送语音
     */
    public void sendVoice(String path, long duration) {
        TIMMessage msg = new TIMMessage();
        TIMSoundElem elem = new TIMSoundElem();
        elem.setPath(path);
        elem.setDuration(duration);
        // As in sendImg, an element that cannot be attached ends the call silently.
        if (msg.addElement(elem) != 0) {
            //失败
            return;
        }

        if(getView().getTIMConversation() != null){
            getView().getTIMConversation().sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
                @Override
                public void onError(int code, String desc) {//发送消息失败
                    // Voice failures skip the login check and the friend-status toast and go
                    // straight to sendFail.
                    LogUtils.e( ">>>>>> code: " + code + " errmsg: " + desc);
                    if(getView() != null){
                        getView().sendFail();
                    }
                }
                @Override
                public void onSuccess(TIMMessage msg) {//发送消息成功
                    LogUtils.e(">>>>>> SendMsg ok ");
                    ChatEntity chatEntity = new ChatEntity();
                    chatEntity.type = 5;
                    TIMMessage timMessage = msg;
                    chatEntity.timElem = timMessage.getElement(0);
                    //使用本地的用户头像
                    chatEntity.faceUrl = SPHelper.getInstence(mContext).getportrait();
                    if(getView() != null){
                        getView().sendCustomSuccess(chatEntity);
                    }
                }
            });
        }
    }


    public void uploadVideo(Context context,String path){
        // The upload name is the current time in milliseconds followed by .mp4.
        String name = System.currentTimeMillis()+".mp4";
        MyOSSUtils.getInstance().upVideo(mContext, new MyOSSUtils.OssUpCallback() {
            @Override
            public void inProgress(long progress, long zong) {

            }

            @Override
            public void successImg(String key) {

            }

            @Override
            public void successVideo(String url) {

            }

            // On failure the error text is shown as a toast and the view is told the send failed.
            @Override
            public void onFailure(String msg) {
                ToastUtils.show(msg);
                if(getView() != null){
                    getView().sendFail();
                }
            }
        }, name, path);
    }


    /**
     * 根据视频的某一帧构造视频消息
     *
     * @param snapFile   视频的帧截图
     * @param videoFile  视频文件
     * @param width      视频宽度
     * @param height     视频高度
     * @param duration   视频时长（毫秒）
     * @return 已经构造好的，待发送的视频消息数据
     */
    public static MessageInfo buildVideoMessage(String snapFile, String videoFile, int width, int height, long duration){
        // MessageInfo wraps the SDK message for the chat UI; its size and paths mirror the video
        // element set up below.
        MessageInfo msg = new MessageInfo();
        TIMMessage mMessage = new TIMMessage();
        TIMVideoElem elem = new TIMVideoElem();
        TIMVideo video = new TIMVideo();
        // Duration comes in milliseconds and is stored in whole seconds by integer division, so
        // 12500 becomes 12 and anything under 1000 becomes 0.
        video.setDuaration(duration/1000);
        video.setType("mp4");//必须填写,视频的格式，例如mp4
        TIMSnapshot snapshot = new TIMSnapshot();
        snapshot.setWidth(width);
        snapshot.setHeight(height);
        elem.setSnapshot(snapshot);
        elem.setVideo(video);
        elem.setSnapshotPath(snapFile);
        elem.setVideoPath(videoFile);
        mMessage.addElement(elem);

        // The URI is built from the video file, while setDataPath below stores the snapshot path.
        Uri snap = Uri.fromFile(new File(videoFile));
        msg.setSelf(true);
        msg.setImgWithd(width);
        msg.setImgHeight(height);
        msg.setDataPath(snapFile);
        msg.setDataUri(snap);
        msg.setTIMMessage(mMessage);
        msg.setExtra("[视频]");
        msg.setMsgTime(System.currentTimeMillis());
        msg.setFromUser(TIMManager.getInstance().getLoginUser());
        msg.setMsgType(64);
        return msg;

    }

    /**
     * 发送视频消息，是把buildVideoMessage函数构造的视频消息发送出去
     *
     * @param messageInfo  待发送的视频消息，必须调用buildVideoMessage函数来构建。
     */
    public void sendVideo(MessageInfo messageInfo){
        // Completes a message from buildVideoMessage: the peer is the id given at construction, it
        // is marked read and not a group message, and the sender is refreshed from the current
        // login.
        messageInfo.setPeer(id);
        messageInfo.setRead(true);
        messageInfo.setGroup(false);
        messageInfo.setFromUser(TIMManager.getInstance().getLoginUser());
        if(getView().getTIMConversation() != null){
            getView().getTIMConversation().sendMessage(messageInfo.getTIMMessage(), new TIMValueCallBack<TIMMessage>() {
                @Override
                public void onError(int code, String desc) {//发送消息失败
                    //错误码 code 和错误描述 desc，可用于定位请求失败原因
                    LogUtils.e(  ">>>>>> code: " + code + " errmsg: " + desc);
                    if(getView() != null){
                        getView().sendFail();
                    }
                }

                @Override
                public void onSuccess(TIMMessage msg) {//发送消息成功
                    LogUtils.e(">>>>>> SendMsg ok ");
                    ChatEntity chatEntity = new ChatEntity();
                    chatEntity.type = 7;
                    TIMMessage timMessage = msg;
                    chatEntity.timElem = timMessage.getElement(0);
                    // Only the video entity also carries the MessageInfo, which holds the local
                    // paths and dimensions set by buildVideoMessage.
                    chatEntity.messageInfo = messageInfo;
                    //使用本地的用户头像
                    chatEntity.faceUrl = SPHelper.getInstence(mContext).getportrait();
                    if(getView() != null){
                        getView().sendCustomSuccess(chatEntity);
                    }
                }
            });
        }
    }
}
