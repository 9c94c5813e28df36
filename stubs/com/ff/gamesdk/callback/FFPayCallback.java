/** Stand-in for the FF game SDK (com.ff.gamesdk): pay callback. */
package com.ff.gamesdk.callback;

import android.app.Activity;
import android.content.Context;

public interface FFPayCallback {

	void onPayStart(Activity activity, String info);

	void onPaySuccess(Context context, String orderId, String productName, String amount);

	void onPayFailed(Context context, String orderId, String productName, String amount);
}
