/* Stand-in for the Tencent IM SDK's new-message listener; answering true ends delivery to later listeners. */
package com.tencent.imsdk;

import java.util.List;

public interface TIMMessageListener {
    boolean onNewMessages(List<TIMMessage> msgs);
}
