/*
 * A lazily created singleton that registers itself with the IM manager in its constructor, so
 * listening starts on the first getInstance call and happens once per process. Every batch of new
 * messages posts true under the tag "message_show", whatever the messages contain.
 */
package com.evdarex.jadeArticleMarket.login.im.event;

import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;

import org.simple.eventbus.EventBus;

import java.util.List;

/**
 * Listens to the IM messages once logged in, and tells the screens that show an unread dot.
 */
public class MessageEvent implements TIMMessageListener {

    private static MessageEvent instance;

    private MessageEvent() {
        TIMManager.getInstance().addMessageListener(this);
    }

    public static synchronized MessageEvent getInstance() {
        if (instance == null) {
            instance = new MessageEvent();
        }
        return instance;
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> list) {
        EventBus.getDefault().post(true, "message_show");
        return false;
    }
}
