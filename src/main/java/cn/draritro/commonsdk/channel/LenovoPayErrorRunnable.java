/*
 * Posted to the UI thread when building a Lenovo pay request throws; it shows a toast saying the
 * payment parameters are invalid.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.ToastUtil;

class LenovoPayErrorRunnable implements Runnable {
    final LenovoSdkAdapter adapter;

    LenovoPayErrorRunnable(LenovoSdkAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        ToastUtil.showToast(adapter.activity, "支付参数异常");

    }
}
