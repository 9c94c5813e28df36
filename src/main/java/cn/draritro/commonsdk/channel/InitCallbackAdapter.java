/*
 * Maps the Huanliu proxy's init results to the game's init callback and forwards the proxy's
 * account switch as a relogin with code 0.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.api.CommonSdkCallBack;

import com.zhiyou.common.OmnInitListener;

class InitCallbackAdapter implements OmnInitListener {
    final HuanliuSdk sdk;
    final CommonSdkCallBack listener;
    InitCallbackAdapter(HuanliuSdk sdk, CommonSdkCallBack listener) {
        this.sdk = sdk;
        this.listener = listener;
    }

    @Override
    public void onFinished(int resultCode) {
        // Code 1 reports success (0) and code 3 reports failure (-1); any other code reports
        // nothing, so the game hears no init result.
        if (resultCode == 1) {
            this.listener.initOnFinish("\u521d\u59cb\u5316\u6210\u529f", 0);
        } else if (resultCode == 3) {
            this.listener.initOnFinish("\u521d\u59cb\u5316\u5931\u8d25", -1);
        }
    }

    @Override
    public void onSwitchAccount() {
        this.listener.ReloginOnFinish("\u5207\u6362\u8d26\u53f7\u6210\u529f", 0);
    }
}
