/* Stand-in for the Tencent IM SDK's download progress (bytes done). */
package com.tencent.imsdk.conversation;

public class ProgressInfo {
    private final long currentSize;
    /**
     * Total has no getter here, unlike the SDK.
     */
    private final long totalSize;

    public ProgressInfo(long currentSize, long totalSize) {
        this.currentSize = currentSize;
        this.totalSize = totalSize;
    }

    public long getCurrentSize() {
        return currentSize;
    }
}
