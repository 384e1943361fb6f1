// Small working replacement for AndroidEventBus's ThreadMode: where a subscriber method runs.
package org.simple.eventbus;

public enum ThreadMode {
    /** Delivered through a main-looper Handler (always asynchronous). */
    MAIN,
    /** Delivered on the posting thread, during post(). */
    POST,
    /** Delivered on a background thread. */
    ASYNC
}
