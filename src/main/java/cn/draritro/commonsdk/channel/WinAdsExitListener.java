/*
 * Serves as the second listener passed to hdLogin; it only logs the object it receives and changes
 * no channel state.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LogUtil;

import com.plugin.interfaces.SDKListener;

class WinAdsExitListener implements SDKListener {
    final WinAdsChannel channel;

    WinAdsExitListener(WinAdsChannel channel) {
        this.channel = channel;
    }

    @Override
    public void onFinish(Object o) {
        LogUtil.log("退出回调--"+o);
    }
}
