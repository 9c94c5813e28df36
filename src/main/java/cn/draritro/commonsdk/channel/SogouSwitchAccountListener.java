/*
 * Handles the SDK account-switch result. A failure reports login code -1. A success stores the new
 * user ID in the static SogouAdapter.userId and then takes the same handleLoginSuccess path as a
 * normal login.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginManager;

import com.sogou.gamecenter.sdk.bean.UserInfo;
import com.sogou.gamecenter.sdk.listener.SwitchUserListener;

/*
    切换账号回调
 */

class SogouSwitchAccountListener implements SwitchUserListener {
    SogouSwitchAccountListener (SogouAdapter oh){
        this.oh = oh;
    }
    final SogouAdapter oh;
    @Override
    public void switchFail(int i, String s) {
        LoginManager.notifyLoginResult(oh.activity, oh.callBack, -1);
    }

    @Override
    public void switchSuccess(int i, UserInfo userInfo) {
        // userId is replaced before handleLoginSuccess runs, so it reads the new user.
        SogouAdapter.userId = userInfo.getUserId() + "";
        oh.handleLoginSuccess(userInfo);
    }
}
