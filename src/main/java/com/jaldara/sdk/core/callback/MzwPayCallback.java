/*
 * Receives the outcome of a payment as an integer code and the related MzwOrder.
 */
package com.jaldara.sdk.core.callback;

import com.jaldara.sdk.service.MzwOrder;

/**
 * 支付回调接口
 */
public interface MzwPayCallback {

    void onResult(int code, MzwOrder order);

}
