/** Stand-in for the Shxj (wpax) pay centre: the pay intent carries the order; the response says "success" only when standin.StandIn.paid, else "user_canceled". */
package cn.wpax.a.sdk.pay;

import android.app.Activity;
import android.content.Intent;

import standin.StandIn;

public class PayCenter {

	public static Intent buildPayIntent(PayRequest request, Activity activity) {
		Intent intent = new Intent("cn.wpax.a.sdk.PAY");
		intent.putExtra("order_no", request.orderNo);
		return intent;
	}

	public static PayResponse buildPayResponse(int resultCode, Intent data) {
		PayResponse response = new PayResponse();
		response.status = StandIn.paid && resultCode == Activity.RESULT_OK ? "success" : "user_canceled";
		response.orderNo = data == null ? null : data.getStringExtra("order_no");
		response.tranId = response.orderNo;
		return response;
	}
}
