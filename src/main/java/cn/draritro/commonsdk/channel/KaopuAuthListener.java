/*
 * Receives the result of the KPSuperSDK auth call started by KaopuChannel.init and reports it to
 * the channel's callback as the init result, -1 on failure and 0 on success.
 */
package cn.draritro.commonsdk.channel;

import android.util.Log;

import com.kaopu.supersdk.api.KPSuperSDK;
import com.kaopu.supersdk.callback.KPAuthCallBack;

class KaopuAuthListener implements KPAuthCallBack {
    final KaopuChannel context;
    KaopuAuthListener(KaopuChannel context) {
        this.context=context;
    }

    @Override
    public void onAuthFailed() {
        Log.e("123","onAuthFailed");
        context.callBack.initOnFinish("初始化失败,获取参数失败", -1);
    }

    @Override
    public void onAuthSuccess() {
        Log.e("123","onAuthSuccess");
        context.callBack.initOnFinish("初始化成功", 0);
        // The logout and switch callback is registered only after auth succeeds, so a failed init
        // leaves no logout listener.
        KPSuperSDK.registerLogoutCallBack(new KaopuLogoutListener(this));
    }
}
