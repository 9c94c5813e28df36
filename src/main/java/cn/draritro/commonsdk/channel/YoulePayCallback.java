/*
 * Maps Youle pay states to results on the adapter's callback. State 12 does not report directly;
 * it asks the Youle SDK to check the order, and the answer arrives in YouleCheckPayCallback.
 */
package cn.draritro.commonsdk.channel;

import com.xdwan.gamesdk.XDwanGameSdk;
import com.xdwan.gamesdk.bean.OrderInfo;
import com.xdwan.gamesdk.init.PayCallBackListener;

import cn.draritro.commonsdk.util.LoginManager;

class YoulePayCallback implements PayCallBackListener {
    final XdwanAdapter sdk;

    YoulePayCallback(XdwanAdapter youleSdk) {
        this.sdk = youleSdk;
    }

    @Override
    public void callback(int payState, OrderInfo orderInfo) {
        switch (payState) {
            // State 11 reports -1 straight to chargeOnFinish without going through LoginManager.
            // States 13 and 14 go through LoginManager with 0 and -2, and any other state is
            // ignored.
            case 11:
                sdk.callBack.chargeOnFinish("初始化为完成 充值失败",
                        -1);
                break;
            case 12:
                String cp_orderId = orderInfo.getOrderId();
                orderInfo.getOrderAmount();
                orderInfo.getPayWayName();
                // Passes this instance so the check callback can reach sdk.callBack.
                XDwanGameSdk.getInstance(
                        sdk.activity).checkPaySuccess(
                        sdk.activity, cp_orderId, new YouleCheckPayCallback(this));
                break;
            case 13:
                orderInfo.getOrderId();
                orderInfo.getOrderAmount();
                orderInfo.getPayWayName();
                LoginManager.notifyChargeResult(sdk.callBack,
                        0);
                break;
            case 14:
                LoginManager.notifyChargeResult(sdk.callBack,
                        -2);
                break;
            default:
                break;
        }
    }
}
