/*
 * Handles the Huanliu login result for HuanliuSdk. Code 1 stores the user id and posts
 * PostLoginRunnable to the UI thread. Code 2 is forwarded as result 2, and any other code reports
 * -1.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;

import cn.draritro.commonsdk.util.LoginManager;

import com.zhiyou.common.OmnLoginListener;
import com.zhiyou.common.SdkData;
import com.zhiyou.common.UserData;
import com.zhiyou.proxy.SdkProxy;

class LoginCallbackAdapter implements OmnLoginListener {
    final HuanliuSdk sdk;
    final Activity activity;
    LoginCallbackAdapter(HuanliuSdk sdk, Activity activity) {
        this.sdk = sdk;
        this.activity = activity;
    }

    @Override
    public void onFinished(int resultCode, String resultInfo) {
        if (resultCode == 1) {
            SdkProxy sdkProxy = SdkProxy.getInstance();
            UserData userData = sdkProxy.getUserData();
            SdkData sdkData = sdkProxy.getSdkData();
            userData.getPlatUid();
            // userId must be set before the runnable runs, because the runnable writes it into the
            // session and the login call.
            this.sdk.userId = userData.getId();
            userData.getTicket();
            sdkData.getChannel();
            // Posted through the SDK's stored activity, which may differ from the activity held by
            // this adapter.
            this.sdk.activity.runOnUiThread(new PostLoginRunnable(this, userData));
        } else if (resultCode == 2) {
            LoginManager.notifyLoginResult(this.sdk.activity, this.sdk.callBack, 2);
        } else {
            LoginManager.notifyLoginResult(this.sdk.activity, this.sdk.callBack, -1);
        }
    }
}
