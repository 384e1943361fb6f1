/*
 * Live-room screen contract on top of the base status view: it reports login state and receives
 * viewer joins and leaves, chat history, incoming and sent messages, and group-join failure.
 */
package com.evdarex.jadeArticleMarket.live.view;

import com.zaltatia.libs.baselib.framework.base.baseinterface.IBaseStatusView;
import com.tencent.imsdk.TIMUserProfile;
import com.evdarex.jadeArticleMarket.entity.ChatEntity;

import java.util.List;

public interface ILiveView extends IBaseStatusView {

    boolean isLogin();

    void getWatchLiveUserList(List<TIMUserProfile> userProfiles);

    void historyChatData(List<ChatEntity> entities);

    void onNewMsg(ChatEntity entitie);

    void sendMsgSuccess(ChatEntity entities);

    void removeWatchLiveUserList(List<TIMUserProfile> userProfiles);

    void addToGroupFail();
}
