/*
 * QQ button of the YSDK login dialog. When a different type was saved it logs out of YSDK and
 * forces a QQ login; otherwise it logs in without forcing a platform. It then saves "qq", warns
 * when com.tencent.mobileqq is missing, and dismisses the dialog.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.view.View;

import cn.draritro.commonsdk.util.MiscUtil;
import cn.draritro.commonsdk.util.ToastUtil;

import com.tencent.ysdk.api.YSDKApi;

class QqLoginClickListener implements View.OnClickListener {

    final YsdkAdapter sdk;
    final Activity activity;

    QqLoginClickListener(YsdkAdapter sdk, Activity activity) {
        this.sdk = sdk;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (sdk.loginType != null && !sdk.loginType.equals("qq")) {
            YSDKApi.logout();
            sdk.loginType = "qq";
            sdk.loginPlatform(0, true);
        } else {
            sdk.loginPlatform(0, false);
        }

        sdk.saveLoginType("qq");
        if (!MiscUtil.isPackageInstalled(activity, "com.tencent.mobileqq")) {
            ToastUtil.showToast(activity, "未安装QQ");
        }

        sdk.loginDialog.dismiss();
    }
}
