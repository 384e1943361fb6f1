/* Stand-in for the Tencent IM SDK's image entry: its URL is the sent file, or the server's URL of a received one. */
package com.tencent.imsdk;

public class TIMImage {
    private final String url;

    TIMImage(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
