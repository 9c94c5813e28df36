/*
 * Receives Huawei pay results that the pay plugin posts, and turns them into charge results on the
 * adapter's callback: 0 for success and -2 for failure. It runs on the Looper of the thread that
 * created HuaweiSdkAdapter.
 */
package cn.draritro.commonsdk.channel;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.LoginManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class PayResultHandler extends Handler {
    final HuaweiSdkAdapter adapter;
    PayResultHandler(HuaweiSdkAdapter adapter) {
        this.adapter=adapter;
    }
    @Override
    public void handleMessage(Message msg) {
    	Log.e(HuaweiSdkAdapter.logTag, "handleMessage" +"  handleMessage");
        try {
        	 String result;
             JSONObject jsonRet;
            // Only what 1000, the request code startHuaweiPay gives the plugin, is handled; other
            // messages are ignored.
            switch (msg.what) {
            case 1000:
                result = (String) msg.obj;
                LogUtil.log("GET PAY RESULT " + result);
                // msg.obj must be a JSON string; a parse error or a missing field makes getString
                // throw, and the outer catch swallows it, so no charge result is reported.
                jsonRet = new JSONObject(result);

                // 支付结果
                String returnCode = jsonRet.getString("returnCode");
                if (returnCode.equals("0")) {
                    String errMsg = jsonRet.getString("errMsg");
                    // A zero returnCode with any errMsg other than "success" leaves the switch
                    // without calling back.
                    if (!errMsg.equals("success")) {
                        break;
                    }
                    // 订单金额
                    String amount = jsonRet.getString("amount");
                    // 支付时间
                    String time = jsonRet.getString("time");
                    // 订单号
                    String orderID = jsonRet.getString("orderID");
                    // 请求号
                    String requestId = jsonRet.getString("requestId");
                    // 帐号名
                    String userName = jsonRet.getString("userName");
                    // 签名信息
                    String sign = jsonRet.getString("sign");
                    Map<String, String> checkParams = new HashMap<String, String>();
                    checkParams.put("userName", userName);
                    checkParams.put("orderID", orderID);
                    checkParams.put("amount", amount);
                    checkParams.put("errMsg", errMsg);
                    checkParams.put("time", time);
                    checkParams.put("requestId", requestId);

                    LoginManager.notifyChargeResult(adapter.callback, 0);
                } else if (returnCode.equals("30002")) {
                    LoginManager.notifyChargeResult(adapter.callback, -2);
                } else { // 支付失败
                    LoginManager.notifyChargeResult(adapter.callback, -2);
                }
                break;
            default:
                break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
