/* Stand-in for the Tencent IM SDK's element types (the ones the app and the stand-in use). */
package com.tencent.imsdk;

public enum TIMElemType {
    Text,
    Image,
    Sound,
    Video,
    Face,
    GroupTips
}
