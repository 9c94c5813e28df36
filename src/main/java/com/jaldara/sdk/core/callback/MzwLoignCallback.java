/*
 * Receives the outcome of a login as an integer code and a message.
 */
package com.jaldara.sdk.core.callback;

public interface MzwLoignCallback {

    /**
     * 登录回调接口
     */
    void onResult(int loginCode, String Message);

}
