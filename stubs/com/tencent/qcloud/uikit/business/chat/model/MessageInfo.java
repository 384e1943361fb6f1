/* Stand-in for TUIKit's chat message model: the IM message plus what the chat shows of it. */
package com.tencent.qcloud.uikit.business.chat.model;

import android.net.Uri;

import com.tencent.imsdk.TIMMessage;

/**
 * Only the message has a getter here; TUIKit's model also gives back the values set below.
 */
public class MessageInfo {
    private TIMMessage timMessage;
    private boolean self;
    private int imgWidth;
    private int imgHeight;
    private String dataPath;
    private Uri dataUri;
    private Object extra;
    private long msgTime;
    private String fromUser;
    private int msgType;
    private String peer;
    private boolean read;
    private boolean group;

    public TIMMessage getTIMMessage() {
        return timMessage;
    }

    public void setTIMMessage(TIMMessage timMessage) {
        this.timMessage = timMessage;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public void setImgWithd(int width) {
        this.imgWidth = width;
    }

    public void setImgHeight(int height) {
        this.imgHeight = height;
    }

    public void setDataPath(String dataPath) {
        this.dataPath = dataPath;
    }

    public void setDataUri(Uri dataUri) {
        this.dataUri = dataUri;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setPeer(String peer) {
        this.peer = peer;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }
}
