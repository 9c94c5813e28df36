/** Stand-in for the Huawei pay plugin: answers on the handler with the JSON result the caller reads, paid only when StandIn.paid. */
package com.android.huawei.pay.plugin;

import android.app.Activity;
import android.os.Handler;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

import standin.StandIn;

public class IHuaweiPay {

	public void startPay(Activity activity, Map<String, Object> params, Handler handler, int what) {
		JSONObject result = new JSONObject();
		try {
			if (StandIn.paid) {
				result.put("returnCode", "0");
				result.put("errMsg", "success");
				result.put("amount", params.get("amount"));
				result.put("time", System.currentTimeMillis() + "");
				result.put("orderID", "hw" + params.get("requestId"));
				result.put("requestId", params.get("requestId"));
				result.put("userName", params.get("userName"));
				result.put("sign", params.get("sign"));
			} else {
				result.put("returnCode", "30002");
				result.put("errMsg", "cancel");
			}
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		handler.sendMessage(handler.obtainMessage(what, result.toString()));
	}
}
