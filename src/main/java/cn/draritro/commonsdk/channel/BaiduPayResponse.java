/*
 * Turns a Baidu payment result code into a charge result for the game, plus a log line and a toast
 * on the paying activity. onResponse casts the extra data to PayOrderInfo and delegates to
 * handleResult.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;

import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.ToastUtil;

import com.baidu.gamesdk.IResponse;
import com.baidu.platformsdk.PayOrderInfo;

class BaiduPayResponse implements IResponse {
    final BaiduSdkAdapter owner;
    final Activity activity;

    BaiduPayResponse(BaiduSdkAdapter owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    public void handleResult(int resultCode, String payDesc,
                             PayOrderInfo orderInfo) {
        String desc = "";
        // Success (0) and submitted-but-unknown (-32) both report 0, while cancel (-30) and
        // failure (-31) report -2. Any other code reports nothing to the callback but still logs
        // and shows an empty toast.
        switch (resultCode) {
            case -32:
                desc = "订单已经提交，支付结果未知";
                LoginManager.notifyChargeResult(owner.callBack, 0);
                break;
            case 0:
                desc = "支付成功:" + payDesc;
                LoginManager.notifyChargeResult(owner.callBack, 0);
                break;
            case -30:
                desc = "取消支付";
                LoginManager.notifyChargeResult(owner.callBack, -2);
                break;
            case -31:
                desc = "支付失败：" + payDesc;
                LoginManager.notifyChargeResult(owner.callBack, -2);
                break;
        }

        LogUtil.log("支付结果--" + desc);
        ToastUtil.showToast(activity, desc);

    }

    @Override
    public void onResponse(int resultCode, String payDesc, Object extraData) {
        handleResult(resultCode, payDesc, (PayOrderInfo) extraData);
    }

}
