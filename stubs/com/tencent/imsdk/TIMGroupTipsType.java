/* Stand-in for the Tencent IM SDK's group tip types (join and quit, the ones the live rooms use). */
package com.tencent.imsdk;

public enum TIMGroupTipsType {
    Join,
    Quit
}
