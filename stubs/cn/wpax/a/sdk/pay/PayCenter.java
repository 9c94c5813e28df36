/** Stand-in for the Shxj (wpax) pay centre: the pay screen (cn.wpax.a.sdk.WpaxActivity) pays only when standin.StandIn.paid; its result reads "success", else "user_canceled". */
package cn.wpax.a.sdk.pay;

import android.app.Activity;
import android.content.Intent;

import cn.wpax.a.sdk.WpaxActivity;

public class PayCenter {

	public static Intent buildPayIntent(PayRequest request, Activity activity) {
		Intent intent = new Intent(activity, WpaxActivity.class);
		intent.putExtra("order_no", request.orderNo);
		return intent;
	}

	public static PayResponse buildPayResponse(int resultCode, Intent data) {
		PayResponse response = new PayResponse();
		response.status = resultCode == Activity.RESULT_OK ? "success" : "user_canceled";
		response.orderNo = data == null ? null : data.getStringExtra("order_no");
		response.tranId = response.orderNo;
		return response;
	}
}
