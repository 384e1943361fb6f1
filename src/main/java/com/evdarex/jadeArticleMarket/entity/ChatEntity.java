package com.evdarex.jadeArticleMarket.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.tencent.imsdk.TIMElem;
import com.tencent.qcloud.uikit.business.chat.model.MessageInfo;

/**
 * A chat list item whose getItemType returns type, so a multi-item adapter picks the layout from
 * it. The constants pair left and right variants for text, picture, audio and video.
 */
public class ChatEntity implements MultiItemEntity {

    /**
     * 文字
     */
    public static final int CHAT_LEFT = 1;
    public static final int CHAT_RIGHT = 2;
    /**
     * 图片
     */
    public static final int CHAT_RIGHT_PIC = 3;
    public static final int CHAT_LEFT_PIC = 4;
    /**
     * 音频
     */
    public static final int CHAT_RIGHT_VIOCE = 5;
    public static final int CHAT_LEFT_VIOCE = 6;
    /**
     * 视频
     */
    public static final int CHAT_RIGHT_VIDEO = 7;
    public static final int CHAT_LEFT_VIDEO = 8;

    public int type;
    public TIMElem timElem;//消息体
    public String identifier;//发送人
    public String nickName;
    public String faceUrl;
    public MessageInfo messageInfo;


    /**
     * Leaves type at 0, which matches none of the constants until it is set.
     */
    public ChatEntity() {
    }


    public ChatEntity(int type) {
        this.type = type;
    }


    /**
     * Returns whatever type was assigned, with no check against the defined constants.
     */
    @Override
    public int getItemType() {
        return type;
    }
}
