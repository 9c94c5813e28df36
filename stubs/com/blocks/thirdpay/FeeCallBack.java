/** Stand-in for the Uucun pay SDK's pay listener. */
package com.blocks.thirdpay;

public interface FeeCallBack {

	void onStart();

	void onOrderSuccess();

	void onOrderError(int errcode, String error);

	void onEnd();
}
