/* Stand-in for the Tencent IM SDK's group event listener (gets the group tips that arrive). */
package com.tencent.imsdk;

public interface TIMGroupEventListener {
    void onGroupTipsEvent(TIMGroupTipsElem elem);
}
