/*
 * Receives the user data that AjbChannel.pay requested when none was cached. Success caches it in
 * the static AjbChannel.userData and then opens the payment screen for the charge held here;
 * failure leaves the charge unstarted.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;

import com.ajb.ajb_game_sdk_lib.api.GameInterface;
import com.ajb.ajb_game_sdk_lib.model.GameUserData;
import com.ajb.ajb_game_sdk_lib.net.NetMessage;

class AjbUserDataCallback implements GameInterface.GameInitUserDataCallback {
    final CommonSdkChargeInfo info;
    final AjbChannel outer;

    AjbUserDataCallback(AjbChannel ajbChannel, CommonSdkChargeInfo commonSdkChargeInfo) {
        this.outer = ajbChannel;
        this.info = commonSdkChargeInfo;
    }

    public void onSeccuss(GameUserData gameUserData) {
        AjbChannel.userData = gameUserData;
        this.outer.startPayActivity(this.info);
    }

    public void onFail(NetMessage netMessage) {
    }
}
