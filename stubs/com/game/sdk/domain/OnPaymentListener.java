/** Stand-in for the TTW/Yuewan SDK family's payment listener. */
package com.game.sdk.domain;

public interface OnPaymentListener {

	void paymentSuccess(PaymentCallbackInfo paymentCallbackInfo);

	void paymentError(PaymentErrorMsg paymentErrorMsg);
}
