/*
 * Maps Huanliu payment results to charge codes for the game: result 1 becomes 0 and every other
 * result becomes -2.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginManager;

import com.zhiyou.common.OmnPayListener;

class PayCallbackAdapter implements OmnPayListener {
    final HuanliuSdk sdk;
    PayCallbackAdapter(HuanliuSdk sdk) {
        this.sdk = sdk;
    }

    @Override
    public void onFinished(int resultCode, String resultInfo) {
        if (resultCode == 1) {
            LoginManager.notifyChargeResult(this.sdk.callBack, 0);
        } else {
            LoginManager.notifyChargeResult(this.sdk.callBack, -2);
        }
    }
}
