/*
 * Maps Niu payment results to LoginManager charge notifications: success reports 0 and failure
 * reports -2, ignoring the order info and the error code.
 */
package cn.draritro.commonsdk.channel;

import com.niuwan.gamecenter.sdk.entry.NiuOrderInfo;
import com.niuwan.gamesdk.sdkinterface.IPayCallbackListener;

import cn.draritro.commonsdk.util.LoginManager;

class NiuPayListener implements IPayCallbackListener {
    final NiuChannel channel;

    NiuPayListener(NiuChannel niuChannel) {
        channel = niuChannel;
    }

    @Override
    public void onNiuPayFail(int errorMsg) {
        LoginManager.notifyChargeResult(channel.callBack,  -2);
    }

    @Override
    public void onNiuPaySuccess(NiuOrderInfo orderInfo) {
        LoginManager.notifyChargeResult(channel.callBack, 0);
    }
}
