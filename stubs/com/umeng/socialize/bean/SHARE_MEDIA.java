/* Stand-in for UMeng share's platform enum (the WeChat targets the app uses). */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE
}
