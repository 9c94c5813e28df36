/*
 * Listener given to ZhiDianManager.exit from ZhiDianSdk.onDestroy. It only logs whether exiting
 * succeeded or failed and does nothing on the in-progress notice.
 */
package cn.draritro.commonsdk.channel;

import com.zhidian.gamesdk.listener.ILogOutListener;

import cn.draritro.commonsdk.util.LogUtil;

class ZhiDianExitListener implements ILogOutListener {
    private final ZhiDianSdk zhiDianSdk;

    ZhiDianExitListener(ZhiDianSdk zhiDianSdk) {
        this.zhiDianSdk = zhiDianSdk;
    }

    @Override
    public void logouting() {
    }

    @Override
    public void logoutSuccess() {
        LogUtil.log("退出成功");
    }

    @Override
    public void logoutFail() {
        LogUtil.log("退出失败");
    }
}
