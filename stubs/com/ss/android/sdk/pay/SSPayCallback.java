/** Stand-in for the Toutiao (jrtt) game SDK: pay listener. */
package com.ss.android.sdk.pay;

public interface SSPayCallback {

	void onPayResult(int i, String s);
}
