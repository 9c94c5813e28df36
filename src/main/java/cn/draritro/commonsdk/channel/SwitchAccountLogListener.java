/*
 * A switch listener that logs each outcome. On failure it reports login code -1. On success it
 * stores the new user ID and calls ReloginOnFinish with code 4. It then fills the
 * CommonBackLoginInfo singleton with the new user, marked as a user change, and finally calls
 * handleLoginSuccess.
 */
package cn.draritro.commonsdk.channel;

import android.util.Log;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginManager;

import com.sogou.gamecenter.sdk.bean.UserInfo;
import com.sogou.gamecenter.sdk.listener.SwitchUserListener;

/*
    切换账号回调
 */

class SwitchAccountLogListener implements SwitchUserListener {
    SwitchAccountLogListener(SogouAdapter oh){
        this.oh = oh;
    }
    final SogouAdapter oh;
    @Override
    public void switchFail(int i, String s) {

        Log.i("123","switchFail");
        LoginManager.notifyLoginResult(oh.activity, oh.callBack, -1);
    }
    @Override
    public void switchSuccess(int i, UserInfo userInfo) {
        Log.i("123","switchSuccess");
        SogouAdapter.userId = userInfo.getUserId() + "";

        //调用者通知接口
        oh.callBack.ReloginOnFinish("切换账号成功", 4);
        //封装要给服务器的参数
        CommonBackLoginInfo info = CommonBackLoginInfo.getInstance();
        // The singleton's userName is set to the user ID, statusCode is 0 and timestamp is the
        // current time in milliseconds as a string.
        info.userId = SogouAdapter.userId;
        info.statusCode = 0;
        info.isChangeUser = true;
        info.userName = SogouAdapter.userId;
        info.timestamp = System.currentTimeMillis() + "";
        // handleLoginSuccess runs after the game has already been notified through
        // ReloginOnFinish.
        oh.handleLoginSuccess( userInfo);

    }
}
