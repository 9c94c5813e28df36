/*
 * Serves as WinAdsChannel's pay listener. Whatever object it receives, it logs it and reports
 * charge result -2 to the channel's callback.
 */
package cn.draritro.commonsdk.channel;

import android.util.Log;

import cn.draritro.commonsdk.util.LoginManager;

import com.plugin.interfaces.SDKListener;

class WinAdsLoginExitListener implements SDKListener {
    final WinAdsChannel channel;

    WinAdsLoginExitListener(WinAdsChannel channel) {
        this.channel = channel;
    }

    @Override
    public void onFinish(Object o) {
        Log.d("支付退出", "<---loginExitListener--->支付退出" + o);
        LoginManager.notifyChargeResult(channel.callback, -2);
    }
}
