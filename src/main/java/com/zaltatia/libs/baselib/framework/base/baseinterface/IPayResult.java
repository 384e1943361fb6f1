/*
 * Receives the outcome of a payment, as success or failure with a message.
 */
package com.zaltatia.libs.baselib.framework.base.baseinterface;

public interface IPayResult {
    void paySuccess(String message);

    void payFail(String message);
}
