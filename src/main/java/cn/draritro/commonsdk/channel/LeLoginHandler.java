/*
 * Completes the login on the Handler's thread. Message code 200 calls LoginManager.finishLogin
 * with the stored uid and nickname, and any other code reports failure with -1.
 */
package cn.draritro.commonsdk.channel;

import android.os.Handler;
import android.os.Message;

import cn.draritro.commonsdk.util.LoginManager;

class LeLoginHandler extends Handler {
    final LeAdapter adapter;

    LeLoginHandler(LeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void handleMessage(android.os.Message msg) {//正常情况：成功
        if (msg.what == 200) {
            LoginManager.finishLogin(adapter.activity, LeAdapter.uid, adapter.nickname, adapter.callBack);
        } else {//异常情况及当msg.what=1时
            LoginManager.notifyLoginResult(adapter.activity, adapter.callBack, -1);
        }
    }
}
