/*
 * Maps SDK payment outcomes to charge results on the SogouAdapter's callBack: 0 on success and -2
 * on failure. The error code and message arguments are ignored.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginManager;

import com.sogou.gamecenter.sdk.listener.PayCallbackListener;

/*
    支付回调
 */

class SogouPayListener implements PayCallbackListener{
    SogouPayListener (SogouAdapter oh){
        this.oh = oh;
    }
    final SogouAdapter oh;
    @Override
    public void payFail(int i, String s,String s1) {
        LoginManager.notifyChargeResult(oh.callBack, -2);

    }

    @Override
    public void paySuccess(String s,String s1) {
        LoginManager.notifyChargeResult(oh.callBack, 0);
    }
}
