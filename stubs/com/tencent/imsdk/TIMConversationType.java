/* Stand-in for the Tencent IM SDK's conversation types (the ones the app uses). */
package com.tencent.imsdk;

public enum TIMConversationType {
    C2C,
    Group
}
