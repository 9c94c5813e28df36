/*
 * Pay-context listener registered in UnipayChannel.init that ignores results; charge outcomes
 * arrive through UnipayChargeListener instead.
 */
package cn.draritro.commonsdk.channel;

import com.unicom.dcLoader.Utils;

class UnipayPayListener implements Utils.UnipayPayResultListener {

    final UnipayChannel channel;

    UnipayPayListener(UnipayChannel channel) {
        this.channel = channel;
    }

    @Override
    public void PayResult(String arg0, int arg1, int arg2, String arg3) {
    }

}
