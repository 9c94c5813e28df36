/** Stand-in for the YayaWan SDK: pay listener. */
package com.yayawan.sdk.callback;

import com.yayawan.sdk.domain.Order;
import com.yayawan.sdk.domain.User;

public interface YayaWanPaymentCallback {

	void onCancel();

	void onError(int code);

	void onSuccess(User user, Order order, int code);
}
