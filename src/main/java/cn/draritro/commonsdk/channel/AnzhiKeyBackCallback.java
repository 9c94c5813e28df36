/*
 * Turns the Anzhi SDK's back-key events into cancel results. "Login" reports a login cancel with
 * code 2, and "GamePay " reports a charge cancel with -1.
 */
package cn.draritro.commonsdk.channel;

import android.text.TextUtils;

import com.anzhi.usercenter.sdk.inter.KeybackCall;

class AnzhiKeyBackCallback implements KeybackCall {
    final AnzhiChannel outer;

    AnzhiKeyBackCallback(AnzhiChannel anzhiChannel) {
        this.outer = anzhiChannel;
    }

    public void KeybackCall(String str) {
        if (!TextUtils.isEmpty(str)) {
            if ("Login".equals(str)) {
                this.outer.callBack.loginOnFinish("取消登陆", 2);
            }
            // The match includes the trailing space.
            if ("GamePay ".equals(str)) {
                this.outer.callBack.chargeOnFinish("取消支付", -1);
            }
        }
    }
}
