/* Stand-in for TUIKit's message builders: text, custom face and video messages ready to send. */
package com.tencent.qcloud.uikit.business.chat.model;

import android.net.Uri;

import com.tencent.imsdk.TIMFaceElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMSnapshot;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMVideo;
import com.tencent.imsdk.TIMVideoElem;

import java.io.File;
import java.nio.charset.StandardCharsets;

public class MessageInfoUtil {
    public static final int MSG_TYPE_TEXT = 0;
    public static final int MSG_TYPE_CUSTOM_FACE = 112;
    public static final int MSG_TYPE_VIDEO = 64;

    public static MessageInfo buildTextMessage(String text) {
        TIMMessage message = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        message.addElement(elem);
        MessageInfo info = base(message, MSG_TYPE_TEXT);
        info.setExtra(text);
        return info;
    }

    public static MessageInfo buildCustomFaceMessage(int groupId, String faceName) {
        TIMMessage message = new TIMMessage();
        TIMFaceElem elem = new TIMFaceElem();
        elem.setIndex(groupId);
        elem.setData(faceName == null ? new byte[0] : faceName.getBytes(StandardCharsets.UTF_8));
        message.addElement(elem);
        MessageInfo info = base(message, MSG_TYPE_CUSTOM_FACE);
        info.setExtra("[自定义表情]");
        return info;
    }

    /** A video message from a recorded file and its snapshot; duration in milliseconds. */
    public static MessageInfo buildVideoMessage(String snapPath, String videoPath, int width, int height, long duration) {
        TIMMessage message = new TIMMessage();
        TIMVideoElem elem = new TIMVideoElem();
        TIMVideo video = new TIMVideo();
        video.setDuaration(duration / 1000);
        video.setType("mp4");
        TIMSnapshot snapshot = new TIMSnapshot();
        snapshot.setWidth(width);
        snapshot.setHeight(height);
        elem.setSnapshot(snapshot);
        elem.setVideo(video);
        elem.setSnapshotPath(snapPath);
        elem.setVideoPath(videoPath);
        message.addElement(elem);
        MessageInfo info = base(message, MSG_TYPE_VIDEO);
        info.setImgWithd(width);
        info.setImgHeight(height);
        info.setDataPath(snapPath);
        info.setDataUri(Uri.fromFile(new File(videoPath == null ? "" : videoPath)));
        info.setExtra("[视频]");
        return info;
    }

    private static MessageInfo base(TIMMessage message, int type) {
        MessageInfo info = new MessageInfo();
        info.setTIMMessage(message);
        info.setSelf(true);
        info.setMsgTime(System.currentTimeMillis());
        info.setFromUser(TIMManager.getInstance().getLoginUser());
        info.setMsgType(type);
        return info;
    }
}
