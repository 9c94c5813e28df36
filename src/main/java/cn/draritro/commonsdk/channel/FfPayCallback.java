/*
 * Maps com.ff.gamesdk pay events onto LoginManager.notifyChargeResult: success reports 0 and
 * failure reports -2.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.content.Context;

import cn.draritro.commonsdk.util.LoginManager;

import com.ff.gamesdk.callback.FFPayCallback;

class FfPayCallback implements FFPayCallback {

    final FfChannel sdk;

    FfPayCallback(FfChannel sdk) {
        this.sdk = sdk;
    }

    public void onPayFailed(Context context, String first, String second, String third) {
        LoginManager.notifyChargeResult(sdk.callback, -2);
    }

    /**
     * Nothing is reported when payment starts; only success or failure reach the callback.
     */
    public void onPayStart(Activity activity, String info) {
    }

    public void onPaySuccess(Context context, String first, String second, String third) {
        LoginManager.notifyChargeResult(sdk.callback, 0);
    }
}
