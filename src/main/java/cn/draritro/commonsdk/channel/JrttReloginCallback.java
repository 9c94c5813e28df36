/*
 * Used by JrttSdkAdapter.logoutAndLogin: once the SDK logout finishes, it starts a new login with
 * the activity and login info captured at construction, which completes an account switch.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;

import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;

import com.ss.android.login.sdk.LogoutCallback;

class JrttReloginCallback implements LogoutCallback {
    final JrttSdkAdapter adapter;
    final Activity activity;
    final CommonSdkLoginInfo loginInfo;

    JrttReloginCallback(JrttSdkAdapter adapter, Activity activity, CommonSdkLoginInfo loginInfo) {
        this.adapter=adapter;
        this.activity=activity;
        this.loginInfo=loginInfo;
    }
    @Override
    public void onSuccess(boolean b) {
        adapter.login(activity,loginInfo);
    }
}
