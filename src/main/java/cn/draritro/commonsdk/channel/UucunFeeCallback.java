/*
 * Payment-progress callback that only writes log lines for start, order submitted, error and end.
 * It sends nothing to the game callback.
 */
package cn.draritro.commonsdk.channel;

import com.blocks.thirdpay.FeeCallBack;

import cn.draritro.commonsdk.util.LogUtil;

class UucunFeeCallback implements FeeCallBack {

    final UucunChannel channel;

    UucunFeeCallback(UucunChannel channel) {
        this.channel = channel;
    }

    public void onEnd() {
        LogUtil.log("callback:支付结束");
    }

    /**
     * 错误回调
     */
    public void onOrderError(int errcode, String error) {
        LogUtil.log("callback:支付错误:" + errcode + " " + error);
    }

    /**
     * 成功回调
     */
    public void onOrderSuccess() {
        LogUtil.log("callback:订单提交成功");
    }

    /**
     * 开始回调
     */
    public void onStart() {
        LogUtil.log("callback:支付开始");
    }

}
