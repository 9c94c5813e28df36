/*
 * Receives the outcome of initialization as an integer code and a message.
 */
package com.jaldara.sdk.core.callback;

public interface MzwInitCallback {

    void onResult(int code, String message);

}
