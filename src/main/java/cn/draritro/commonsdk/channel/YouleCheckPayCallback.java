/*
 * Turns the result code of a Youle payment check into a charge result on the callback of the
 * adapter reached through YoulePayCallback. YoulePayCallback creates it after pay state 12.
 */
package cn.draritro.commonsdk.channel;

import com.xdwan.gamesdk.init.CheckPayCallBackListener;

import cn.draritro.commonsdk.util.LoginManager;

class YouleCheckPayCallback implements CheckPayCallBackListener {
    private final YoulePayCallback payCallback;

    YouleCheckPayCallback(YoulePayCallback youlePayCallback) {
        this.payCallback = youlePayCallback;
    }

    @Override
    public void callback(int code) {
        // Code 13 reports 0 and code 15 reports -2 through LoginManager; any other code reports
        // nothing.
        switch (code) {
            case 13:
                LoginManager.notifyChargeResult(payCallback.sdk.callBack,
                        0);
                break;
            case 15:
                LoginManager.notifyChargeResult(payCallback.sdk.callBack,
                        -2);
                break;
            default:
                break;
        }
    }
}
