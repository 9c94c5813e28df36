/*
 * Handles the SDK login result. A failure reports -1 with the SogouAdapter's activity and
 * callBack. A success records the user ID as the static SogouAdapter.userId and then passes the
 * UserInfo to handleLoginSuccess.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginManager;

import com.sogou.gamecenter.sdk.bean.UserInfo;
import com.sogou.gamecenter.sdk.listener.LoginCallbackListener;

/*
    登录回调
 */

class SogouLoginListener implements LoginCallbackListener {
    SogouLoginListener (SogouAdapter oh) {
        this.oh = oh;
    }
    final SogouAdapter oh;
    @Override
    public void loginFail(int i, String s) {
        LoginManager.notifyLoginResult(oh.activity, oh.callBack, -1);
    }
    @Override
    public void loginSuccess(int i, UserInfo userInfo) {
        // userId is stored first, so it is already set when handleLoginSuccess runs.
        SogouAdapter.userId = userInfo.getUserId() + "";
        oh.handleLoginSuccess( userInfo);


    }
}
