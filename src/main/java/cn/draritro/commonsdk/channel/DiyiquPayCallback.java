/*
 * Receives the IAppPay payment result and reports it through LoginManager.notifyChargeResult on
 * the owner's callback. Afterwards it logs the raw request code, signature value and result info.
 */
package cn.draritro.commonsdk.channel;

import android.util.Log;

import cn.draritro.commonsdk.util.LoginManager;

import com.iapppay.interfaces.callback.IPayResultCallback;
import com.iapppay.sdk.main.IAppPayOrderUtils;

class DiyiquPayCallback implements IPayResultCallback {

    final DiyiquSdkImpl owner;

    DiyiquPayCallback(DiyiquSdkImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onPayResult(int requestCode, String signvalue, String resultInfo) {
        switch (requestCode) {
            case 0:
                // Success (0) is reported only when the signature verifies against gamePublicKey,
                // which init loads; any other request code reports -2.
                if (IAppPayOrderUtils.checkPayResult(signvalue, DiyiquSdkImpl.gamePublicKey)) {
                    LoginManager.notifyChargeResult(this.owner.callBack, 0);
                }
                break;
            default:
                LoginManager.notifyChargeResult(this.owner.callBack, -2);
        }


        Log.d("CommonSdkImplDiYiQuAB", "requestCode:" + requestCode + ",signvalue:" + signvalue + ",resultInfo:" + resultInfo);
    }

}
