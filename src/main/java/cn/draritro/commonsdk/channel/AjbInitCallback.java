/*
 * Receives the result of the GameInterface.initData call started by AjbChannel.init. Success
 * stores the init data on the channel and reports code 0; failure reports -1 and logs the
 * NetMessage under tag "initFailer".
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.util.LogUtil;

import com.ajb.ajb_game_sdk_lib.api.GameInterface;
import com.ajb.ajb_game_sdk_lib.model.GameInitData;
import com.ajb.ajb_game_sdk_lib.net.NetMessage;

class AjbInitCallback implements GameInterface.GameInitDataCallback {
    final CommonSdkCallBack callback;
    final AjbChannel outer;

    AjbInitCallback(AjbChannel ajbChannel, CommonSdkCallBack commonSdkCallBack) {
        this.outer = ajbChannel;
        this.callback = commonSdkCallBack;
    }

    public void onSeccuss(GameInitData gameInitData) {
        // Stored before the callback is told, so code reacting to init can read it.
        this.outer.initData = gameInitData;
        this.callback.initOnFinish("初始化成功", 0);
    }

    public void onFail(NetMessage netMessage) {
        this.callback.initOnFinish("初始化失敗", -1);
        LogUtil.log("初始化失敗錯誤信息為=" + netMessage, "initFailer");
    }
}
