/*
 * Maps the controller's payment status to a charge result posted on the UI thread. Status 1
 * reports 0, every status other than 1, -1 and 5 reports -1, and -1 and 5 are only logged as
 * payment started and payment completed.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LogUtil;

import com.jaldara.sdk.core.callback.MzwPayCallback;
import com.jaldara.sdk.service.MzwOrder;

class JaldaraPayCallback implements MzwPayCallback
{
    final JaldaraChannel channel;
    
    JaldaraPayCallback(final JaldaraChannel channel) {
        this.channel = channel;
    }
    
    @Override
    public void onResult(final int n, final MzwOrder mzwOrder) {
        // The order is logged through its string form, together with the raw status.
        LogUtil.log("支付结果:" + n + "_order:" + mzwOrder);
        switch (n) {
            case -1: {
                LogUtil.log("支付发起");
                break;
            }
            // Nothing is reported for status 5; the game hears of success only through status 1.
            case 5: {
                LogUtil.log("支付完成");
                break;
            }
            case 1: {
                LogUtil.log("支付成功");
                this.channel.notifyResultOnUiThread(0);
                break;
            }
            default: {
                LogUtil.log("支付失败");
                this.channel.notifyResultOnUiThread(-1);
                break;
            }
        }
    }
}
