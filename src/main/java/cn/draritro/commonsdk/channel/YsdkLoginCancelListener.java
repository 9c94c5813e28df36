/*
 * Reports a cancelled YSDK login dialog to the adapter's callback as loginOnFinish with code 2.
 */
package cn.draritro.commonsdk.channel;

import android.content.DialogInterface;

class YsdkLoginCancelListener implements DialogInterface.OnCancelListener {

    final YsdkAdapter sdk;

    YsdkLoginCancelListener(YsdkAdapter sdk) {
        this.sdk = sdk;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        sdk.callBack.loginOnFinish("关闭登陆界面", 2);
    }
}
