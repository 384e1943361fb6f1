/*
 * Contract the private chat presenter relies on: it supplies the active conversation and receives
 * send failures and successful sends as ChatEntity objects.
 */
package com.evdarex.jadeArticleMarket.chart.view;

import com.zaltatia.libs.baselib.framework.base.baseinterface.IBaseStatusView;
import com.tencent.imsdk.TIMConversation;
import com.evdarex.jadeArticleMarket.entity.ChatEntity;

public interface IPrivateChatView extends IBaseStatusView  {

    void sendFail();

    TIMConversation getTIMConversation();

    void sendCustomSuccess(ChatEntity chatEntity);
    
}
