/*
 * Receives the outcome of submitting a gift code as an integer code and a message.
 */
package com.jaldara.sdk.core.callback;

/**
 * 提交礼包码回调接口
 */
public interface MzwPostGiftCodeCallback {

    void onResult(int code, String message);

}
