/** Stand-in for the Anfan pay SDK's pay listener. */
package com.anfeng.pay.inter;

public interface PayCallback {

	void onPayCancel();

	void onPayFailure(String message);

	void onPaySuccess(String result);
}
