/* Stand-in for the LiteAV live SDK's player configuration (the app only declares one). */
package com.tencent.rtmp;

public class TXLivePlayConfig {
}
