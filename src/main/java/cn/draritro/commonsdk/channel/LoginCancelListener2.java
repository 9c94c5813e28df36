package cn.draritro.commonsdk.channel;

import android.content.DialogInterface;

class LoginCancelListener2 implements DialogInterface.OnCancelListener {

    final YsdkAdapter sdk;

    LoginCancelListener2(YsdkAdapter sdk) {
        this.sdk = sdk;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        sdk.callBack.loginOnFinish("关闭登陆界面", 2);
    }
}
