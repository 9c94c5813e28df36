/*
 * Reports platform init to the plugin's stored callback: onComplete sends code 0, and onError logs
 * the error message and then sends code -1. callBack is set in init before platform.init starts.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LogUtil;

import com.zengame.platform.common.RequestListener;
import com.zengame.platform.exception.ZenException;

class ZenInitListener implements RequestListener {

    final ZenGamePlugin plugin;

    ZenInitListener(ZenGamePlugin p) {
        plugin = p;
    }

    @Override
    public void onComplete(String paramString) {
        plugin.callBack.initOnFinish("初始化成功", 0);
    }

    @Override
    public void onError(ZenException paramZenException) {
        LogUtil.log(paramZenException.getErrorMessage() + "",
                "初始化失败 失败信息为");
        plugin.callBack.initOnFinish("初始化失败", -1);
    }
}
