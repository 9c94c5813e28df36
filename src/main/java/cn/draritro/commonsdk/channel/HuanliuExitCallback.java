/*
 * Reports that the Huanliu exit dialog has finished; onFinished carries no result, so code 0 is
 * always sent.
 */
package cn.draritro.commonsdk.channel;

import com.zhiyou.common.OmnExitListener;

class HuanliuExitCallback implements OmnExitListener {
    final HuanliuSdk sdk;
    HuanliuExitCallback(HuanliuSdk sdk) {
        this.sdk = sdk;
    }

    @Override
    public void onFinished() {
        this.sdk.callBack.exitViewOnFinish("\u9000\u51fa\u6e38\u620f", 0);
    }
}
