/*
 * Receives the result of an account switch from the Qihoo dispatcher and passes it to the adapter:
 * non-empty data goes to the login-result handler, while empty or null data reports status 2.
 */
package cn.draritro.commonsdk.channel;

import android.text.TextUtils;

import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;

import cn.draritro.commonsdk.util.LogUtil;

class AccountSwitchCallback implements IDispatcherCallback {
    final Qihoo360SdkAdapter switcher;

    AccountSwitchCallback(Qihoo360SdkAdapter adapter) {
        this.switcher = adapter;
    }

    public void onFinished(String data) {
        LogUtil.log("mAccountSwitchCallback, data is " + data);
        if (!TextUtils.isEmpty(data)) {
            this.switcher.onLoginResult(data);
        } else {
            this.switcher.notifyResult(2);
        }

    }
}
