/*
 * Turns YaYaWan login outcomes into common SDK login results. A cancel reports 2, an error reports
 * -1, and a logout from the SDK starts login again. On success it stores the uid on the adapter
 * and records a session marked as already checked. It then logs in to the common server as yayawan
 * and starts the YaYaWan update check.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.yayawan.sdk.callback.YayaWanUserCallback;
import com.yayawan.sdk.domain.User;
import com.yayawan.sdk.main.YayaWan;

import org.json.JSONObject;

class YayaWanLoginCallback implements YayaWanUserCallback {
    final YayaWanSdkAdapter adapter;
    final Activity activity;


    YayaWanLoginCallback(YayaWanSdkAdapter adapter, Activity activity) {
        this.adapter = adapter;
        this.activity = activity;
    }

    /**
     * 登录已经退出
     */
    @Override
    public void onCancel() {
        System.out.println("登录退出");
        adapter.notifyCallBack(2);
    }

    /**
     * 登录失败
     */
    @Override
    public void onError(int code) {
        System.out.println("登录失败");
        adapter.notifyCallBack(-1);
    }

    /**
     * 注销后重新登录
     */
    @Override
    public void onLogout() {
        // Passing null login info works here because login() never reads that argument.
        adapter.login(activity, null);
    }

    /**
     * 登录成功
     */
    @Override
    public void onSuccess(User user, int code) {
        System.out.println("登录成功");
        System.out.println("用户信息" + user);
        adapter.uid = user.uid + "";

        JSONObject data = new JSONObject();
        try {

            data.put("app_id", PhoneInfoUtil.getYaYaWanGameId(activity));
            data.put("uid", adapter.uid);
            // The token is stored unsigned, and hasCheck is set to true before the session data is
            // saved.
            data.put("token",  user.getToken());
            data.put("channel", "yayawan");
            data.put("game_id", PhoneInfoUtil.getGameId(adapter.activity));
            CommonBackLoginInfo.getInstance().hasCheck = true;
            CommonBackLoginInfo.getInstance().setSessionData(data);
        } catch (Exception e) {
        }

        LoginManager.loginWithChannel(adapter.activity, adapter.uid, "", "yayawan", adapter.callBack);
        // The update check starts only after the server login call returns, and its listener only
        // prints progress.
        YayaWan.update(activity, new YayaWanUpdateListener(this));
    }
}
