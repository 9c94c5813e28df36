/*
 * Maps the SDK pay result to the common callback: code 0 reports a charge result of 0, and any
 * other code reports -2.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginManager;

import com.ss.android.sdk.pay.SSPayCallback;

class JrttPayCallback implements SSPayCallback {

    final JrttSdkAdapter adapter;

    JrttPayCallback(JrttSdkAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onPayResult(int i, String s) {
        if(i==0){
            LoginManager.notifyChargeResult(adapter.callback, 0);
        }else{
            LoginManager.notifyChargeResult(adapter.callback, -2);
        }
    }
}
