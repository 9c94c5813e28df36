/*
 * WX button of the YSDK login dialog. When a different type was saved it logs out of YSDK and
 * forces a WX login; otherwise it logs in without forcing a platform. It then saves "wx", warns
 * when com.tencent.mm is missing, and dismisses the dialog.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.view.View;

import cn.draritro.commonsdk.util.MiscUtil;
import cn.draritro.commonsdk.util.ToastUtil;

import com.tencent.ysdk.api.YSDKApi;

class WxLoginClickListener implements View.OnClickListener {

    final YsdkAdapter sdk;
    final Activity activity;

    WxLoginClickListener(YsdkAdapter sdk, Activity activity) {
        this.sdk = sdk;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (sdk.loginType != null && !sdk.loginType.equals("wx")) {
            YSDKApi.logout();
            sdk.loginType = "wx";
            sdk.loginPlatform(1, true);
        } else {
            sdk.loginPlatform(1, false);
        }

        sdk.saveLoginType("wx");
        if (!MiscUtil.isPackageInstalled(activity, "com.tencent.mm")) {
            ToastUtil.showToast(activity, "未安装微信");
        }

        sdk.loginDialog.dismiss();
    }
}
