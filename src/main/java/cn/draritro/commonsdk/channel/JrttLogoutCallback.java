/*
 * After a successful SDK logout, flags the adapter so the next switchAccount logs in directly
 * instead of logging out first.
 */
package cn.draritro.commonsdk.channel;

import com.ss.android.login.sdk.LogoutCallback;

class JrttLogoutCallback implements LogoutCallback {

    final JrttSdkAdapter adapter;

    JrttLogoutCallback(JrttSdkAdapter adapter) {
        this.adapter = adapter;
    }
    @Override
    public void onSuccess(boolean b) {
        adapter.needLoginAfterLogout = true;
    }
}
