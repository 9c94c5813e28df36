/*
 * Maps SogouGamePlatform initialisation results onto the adapter's callback: failure becomes -1
 * and success becomes 0.
 */
package cn.draritro.commonsdk.channel;

import com.sogou.gamecenter.sdk.listener.InitCallbackListener;

class SogouInitListener implements InitCallbackListener {

    final SogouAdapter adapter;

    SogouInitListener(SogouAdapter adapter) {

        this.adapter = adapter;
    }

    @Override
    public void initFail(int code, String info) {
        // The SDK's failure code and info are dropped, and a fixed message with -1 is reported
        // instead.
        adapter.callBack.initOnFinish("\u521d\u59cb\u5316\u5931\u8d25,\u83b7\u53d6\u53c2\u6570\u5931\u8d25", -1);
    }

    @Override
    public void initSuccess() {
        adapter.callBack.initOnFinish("\u521d\u59cb\u5316\u6210\u529f",0);
    }
}
