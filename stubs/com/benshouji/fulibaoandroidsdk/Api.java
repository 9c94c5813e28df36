/** Stand-in for the Benshouji (Fulibao) SDK: order requests succeed for a signed-in user with an amount. */
package com.benshouji.fulibaoandroidsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Api {

	public static void requestSeq(final Activity activity, final ApiAsyncTask.ApiRequestListener listener,
			Class<MsgCpOrderResponse> type, MsgCpOrderRequest request) {
		final MsgCpOrderResponse response = new MsgCpOrderResponse();
		response.succeed = request.sdkuid != null && request.sdkuid.length() > 0 && request.amount > 0;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onSuccess(activity, "order", response);
			}
		});
	}
}
