/*
 * Turns the SDK login outcome into the common login flow. Success records uid, calls
 * LoginManager.loginWithChannel with channel "65" and an empty name, and then creates the float
 * button. Failure reports -1, and the back key reports 2, through the owner's notifyResult.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.LoginManager;

import com.android.fanyue.sdk.apiinterface.LoginCallBack;
import com.android.fanyue.sdk.manage._65PayManager;
import com.android.fanyue.sdk.model.UserModel;

class SixtyFiveLoginCallback implements LoginCallBack {
    final SixtyFiveChannel owner;

    SixtyFiveLoginCallback(SixtyFiveChannel owner) {
        this.owner = owner;
    }

    @Override
    public void backKey(String message) {
        System.out.println("返回键：" + message);
        owner.notifyResult(2);
    }

    @Override
    public void loginFaile(String message) {
        onFinish(false, message);
    }

    @Override
    public void loginSuccess(UserModel user) {
        // On success onFinish only logs; all the success steps happen below it.
        onFinish(true, user.toString());
        owner.uid = user.getUid();
        LoginManager.loginWithChannel(owner.activity, user.getUid() + "", "","65", SixtyFiveChannel.callBack);
        // Passes the owner's shared loginCallBack, so this same object also serves the float
        // button's calls.
        _65PayManager.getInstance().creatFloatButton(owner.activity, true, 1, 0.5f, owner.loginCallBack);
    }

    void onFinish(boolean isSuccess, String message) {
        LogUtil.log("" + message);
        if (!isSuccess) {
            owner.notifyResult(-1);
        }
    }
}
