/*
 * Ad page listener given to the ad page built by BaiduSdkAdapter; closing the ad runs no code.
 */
package cn.draritro.commonsdk.channel;

import com.baidu.gamesdk.ActivityAdPage;

class AdCloseListener implements ActivityAdPage.Listener {
    final BaiduSdkAdapter owner;

    AdCloseListener(BaiduSdkAdapter owner) {
        this.owner = owner;
    }

    public void onClose() {
    }
}
