/*
 * Reports the ZhiDian logout outcome to the game callback: 0 on success and -1 on failure. Success
 * also clears ZhiDianSdk.uid, so createOrder and the report task then treat the user as logged
 * out.
 */
package cn.draritro.commonsdk.channel;

import com.zhidian.gamesdk.listener.ILogOutListener;

class ZhiDianLogoutListener implements ILogOutListener {
    private final ZhiDianSdk zhiDianSdk;

    ZhiDianLogoutListener(ZhiDianSdk zhiDianSdk) {
        this.zhiDianSdk = zhiDianSdk;
    }

    @Override
    public void logouting() {

    }

    @Override
    public void logoutSuccess() {
        zhiDianSdk.callback.logoutOnFinish("登出成功",
                0);
        zhiDianSdk.uid = "";
    }

    @Override
    public void logoutFail() {
        zhiDianSdk.callback.logoutOnFinish("登出失败",
                -1);
    }
}
