/*
 * Maps a com.downjoy CallbackListener code to a charge result on the DangleChannel callback
 * through LoginManager.notifyChargeResult: 2000 gives 0, 2001 and 2002 give -2, and other codes
 * report nothing.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginManager;

import com.downjoy.CallbackListener;

class ExitCodeCallback implements CallbackListener {

    final DangleChannel owner;

    ExitCodeCallback(DangleChannel owner) {
        this.owner = owner;
    }

    public void onExitResult(int code, String message) {
        if (code == 2000) {
            LoginManager.notifyChargeResult(owner.callBack, 0);
        } else if (code == 2001) {
            LoginManager.notifyChargeResult(owner.callBack, -2);
        } else if (code == 2002) {
            LoginManager.notifyChargeResult(owner.callBack, -2);
        }

    }

    @Override
    public void callback(int code, Object result) {
        // The result object is cast to String, so a result of any other type throws
        // ClassCastException.
        this.onExitResult(code, (String) result);
    }
}
