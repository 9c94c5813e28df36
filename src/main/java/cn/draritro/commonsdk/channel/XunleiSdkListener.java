/*
 * Receives NiuxMobileGame events for XunleiSdkAdapter; each override calls the superclass first.
 * Init code 200 is reported as success (0), and any other code as -1. Login code 0 continues
 * through LoginManager.loginWithChannel with the user's uid and name and stores the uid; any other
 * code reports a failure.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.util.LoginManager;

import com.xunlei.niux.mobilegame.sdk.listener.NiuxMobileGameListener;
import com.xunlei.niux.mobilegame.sdk.vo.User;

class XunleiSdkListener extends NiuxMobileGameListener {
    /**
     * This is the init callback given to the constructor. Because init stores the same object in
     * adapter.callBack, login results and init results reach the same callback.
     */
    final CommonSdkCallBack callBack;
    final XunleiSdkAdapter adapter;

    XunleiSdkListener(XunleiSdkAdapter xunleiSdkAdapter, CommonSdkCallBack commonSdkCallBack) {
        this.adapter = xunleiSdkAdapter;
        this.callBack = commonSdkCallBack;
    }

    public void onAcitvityFinish() {
        super.onAcitvityFinish();
    }

    public void onChargeFinish(int i, String str, String str2) {
        super.onChargeFinish(i, str, str2);
    }

    public void onChargeStart(int i, String str, String str2) {
        super.onChargeStart(i, str, str2);
    }

    public void onLoginFinish(int i, User user) {
        super.onLoginFinish(i, user);
        if (i == 0) {
            // userId is assigned only after loginWithChannel returns, so during that call it still
            // holds the previous value.
            LoginManager.loginWithChannel(adapter.activity, user.getUid(), user.getName(), "xunlei", adapter.callBack);
            XunleiSdkAdapter.userId = user.getUid();
            return;
        }
        adapter.notifyLoginFailed();
    }

    public void onLogout() {
        super.onLogout();
    }

    public void onSDKInitialized(int i) {
        super.onSDKInitialized(i);
        // Only 200 counts as a successful SDK init here.
        if (i == 200) {
            this.callBack.initOnFinish("初始化成功", 0);
        } else {
            this.callBack.initOnFinish("初始化失败", -1);
        }
    }
}
