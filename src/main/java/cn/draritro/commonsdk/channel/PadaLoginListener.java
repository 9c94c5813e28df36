/*
 * Receives the Pada SDK's login outcome. Failures are logged by code and reported as -1. Success
 * records the role on the channel and moves the server-side login to a background thread.
 */
package cn.draritro.commonsdk.channel;

import com.pada.gamesdk.PadaSDKManager;
import com.pada.gamesdk.sdkinterface.ILoginCallbackListener;

import cn.draritro.commonsdk.util.LogUtil;

class PadaLoginListener implements ILoginCallbackListener {
    final PadaChannel channel;

    PadaLoginListener(PadaChannel channel) {
        this.channel = channel;
    }

    @Override
    public void onPadaLoginFail(int arg0) {

        LogUtil.log("登陆onPadaLoginFail  arg0 =" + arg0);
        // Only these four codes get a specific log line; every code, known or not, ends in the
        // same -1 report.
        switch (arg0) {
            case 20000:
                LogUtil.log("onPadaLoginFail errorMsg", "padaServiceFramework没有安装");
                break;
            case 20001:
                LogUtil.log("onPadaLoginFail errorMsg", "在调用SDK前没有初始化，既没有调用init ");
                break;
            case 20002:
                LogUtil.log("onPadaLoginFail errorMsg", "之前没有调用initialAppInfo");
                break;
            case 20005:
                LogUtil.log("onPadaLoginFail errorMsg", "取消登录");
                break;

            default:
                break;
        }
        channel.notifyLoginFinish(-1);

    }

    @Override
    public void onPadaLoginSuccess() {
        LogUtil.log("登陆onPadaLoginSuccess");

        // Storing roleId here is what later lets createOrder and PadaExtendDataTask proceed.
        channel.roleId = PadaSDKManager.getInstance().getLoginRoleId();
        String roleName = PadaSDKManager.getInstance().getLoginRoleName();
        String roleToken = PadaSDKManager.getInstance().getLoginRoleToken();

        LogUtil.log("APP Sample", "onPadaLoginSuccess roleId:" + channel.roleId + ","
            + "roleName:" + roleName);
        // The token and name go to PadaLoginSuccessTask, which builds the session and calls
        // LoginManager.
        new Thread(new PadaLoginSuccessTask(this, roleToken, roleName)).start();
    }
}
