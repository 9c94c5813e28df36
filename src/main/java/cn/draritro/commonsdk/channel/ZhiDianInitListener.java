/*
 * Reports the ZhiDian SDK init outcome to the game callback. Success returns 0 and then shows the
 * floating button with ZhiDianSdk's menus; failure logs the reason and returns -1.
 */
package cn.draritro.commonsdk.channel;

import com.zhidian.gamesdk.listener.InitListener;
import com.zhidian.gamesdk.manager.ZhiDianManager;

import cn.draritro.commonsdk.util.LogUtil;

class ZhiDianInitListener implements InitListener {
    private final ZhiDianSdk zhiDianSdk;

    ZhiDianInitListener(ZhiDianSdk zhiDianSdk) {
        this.zhiDianSdk = zhiDianSdk;
    }

    @Override
    public void initSuccess() {
        zhiDianSdk.callback.initOnFinish("初始化成功",
                0);
        ZhiDianManager.showFloadButton(zhiDianSdk.activity,
                zhiDianSdk.menus);
    }

    @Override
    public void initFail(String reason) {
        LogUtil.log("initfail->" + reason);
        zhiDianSdk.callback.initOnFinish("初始化失败",
                -1);
    }
}
