/*
 * Cancel handler for the login progress dialog. When the plugin holds a UserInfoTask, it cancels
 * that task and the dialog, then reports login code -1 through LoginManager.
 */
package cn.draritro.commonsdk.channel;

import android.content.DialogInterface;

import cn.draritro.commonsdk.util.LoginManager;

/**
 * @del 登录取消监听器
 */

class LoginCancelListener implements DialogInterface.OnCancelListener {

    final QihooLoginCallback loginCallback;

    LoginCancelListener(QihooLoginCallback cb) {
        loginCallback = cb;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (loginCallback.plugin.userInfoTask != null) {
            loginCallback.plugin.userInfoTask.cancel(true);
            loginCallback.plugin.progressDialog.cancel();
            LoginManager.notifyLoginResult(loginCallback.plugin.activity, loginCallback.plugin.callBack, -1);
        }
    }
}
