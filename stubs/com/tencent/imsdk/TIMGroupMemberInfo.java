/* Stand-in for the Tencent IM SDK's group member entry (the member's user id). */
package com.tencent.imsdk;

public class TIMGroupMemberInfo {
    private final String user;

    public TIMGroupMemberInfo(String user) {
        this.user = user;
    }

    public String getUser() {
        return user;
    }
}
