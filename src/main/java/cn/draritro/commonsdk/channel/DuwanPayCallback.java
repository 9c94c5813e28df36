/*
 * Receives the Duwan pay result but does nothing with it, so no charge result reaches the common
 * callback.
 */
package cn.draritro.commonsdk.channel;

import com.duwan.sdk.callback.DWCallback;

class DuwanPayCallback implements DWCallback {
    final DuwanChannel channel;

    DuwanPayCallback(DuwanChannel channel) {
        this.channel = channel;
    }

    @Override
    public void onResult(int i, String s) {
    }
}
