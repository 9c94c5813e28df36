/*
 * Receives the controller's login status on whatever thread the controller uses and hands the code
 * and string to JaldaraLoginResultTask on the UI thread.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.LogUtil;

import com.jaldara.sdk.core.callback.MzwLoignCallback;

class JaldaraLoginCallback implements MzwLoignCallback
{
    final JaldaraChannel channel;
    final CommonSdkLoginInfo info;
    
    JaldaraLoginCallback(final JaldaraChannel channel, final CommonSdkLoginInfo info) {
        this.channel = channel;
        this.info = info;
    }
    
    @Override
    public void onResult(final int n, final String s) {
        // on success the result string is the login token, so it is not logged
        LogUtil.log("登录结果:" + n + "_" + (n == 1 ? "***" : s));
        // With no stored Activity the result is dropped, and the game gets no login notification.
        if (this.channel.activity != null) {
            this.channel.activity.runOnUiThread(new JaldaraLoginResultTask(this, n, s));
        }
    }
}
