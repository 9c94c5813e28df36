/*
 * Listener for the WinAds personal center; its onFinish does nothing, so the result is dropped and
 * no channel state changes.
 */
package cn.draritro.commonsdk.channel;

import com.plugin.interfaces.SDKListener;

class WinAdsPersonalCenterListener implements SDKListener {
    final WinAdsChannel channel;

    WinAdsPersonalCenterListener(WinAdsChannel channel) {
        this.channel = channel;
    }

    @Override
    public void onFinish(Object o) {

    }
}
