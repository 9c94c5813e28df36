/*
 * Receives the Muzhi SDK's login outcome. On success it stores the numeric uid as text (12345
 * becomes "12345") and the nickname, then hands them to LoginManager under channel "muzhi". On
 * cancel it reports login result -1.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginManager;

import zty.sdk.listener.GameSDKLoginListener;

class MuzhiLoginListener implements GameSDKLoginListener {
    final MuzhiSdkAdapter adapter;

    MuzhiLoginListener(MuzhiSdkAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onLoginSucess(String Nickname, int uid, String message) {

        adapter.userId = uid+"";
        adapter.userName = Nickname;
        LoginManager.loginWithChannel(adapter.activity, adapter.userId, adapter.userName, "muzhi", adapter.callBack);
    }

    @Override
    public void onLoginCancelled() {
        LoginManager.notifyLoginResult(adapter.activity, adapter.callBack, -1);
    }
}
