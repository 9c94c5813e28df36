/*
 * Receives SDK login results: result 0 starts server verification of the session token, result 1
 * reports failure, and any other code is ignored.
 */
package cn.draritro.commonsdk.channel;

import com.jodo.paysdk.interfaces.LoginCallbackListener;

/**
 * 账号登录回调监听
 */
class JodoLoginListener implements LoginCallbackListener {
    final JodoChannel channel;

    JodoLoginListener(JodoChannel channel) {
        this.channel = channel;
    }

    @Override
    public void onLoginCallback(int result, String userId, String sessionToken) {
        if (result == 0) {
            // uid must be set first, because LoginVerifyTask sends it as gameuid.
            channel.uid = userId;
            channel.verifyLogin(sessionToken);
        } else if (result == 1) {
            //登录失败
            channel.notifyResult(-1);
        }
    }

}
