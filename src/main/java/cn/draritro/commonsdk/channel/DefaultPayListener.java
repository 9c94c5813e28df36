/*
 * Pay-result listener that ignores every result; the pay SDK gets it at application-level init.
 */
package cn.draritro.commonsdk.channel;

import com.unicom.dcLoader.Utils;

final class DefaultPayListener implements Utils.UnipayPayResultListener {

    @Override
    public void PayResult(String arg0, int arg1, int arg2, String arg3) {
    }

}
