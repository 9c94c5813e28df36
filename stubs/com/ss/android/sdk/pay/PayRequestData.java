/** Stand-in for the Toutiao (jrtt) game SDK: a pay request. */
package com.ss.android.sdk.pay;

public class PayRequestData {

	public PayRequestData(String publicExtra, String productName, int price) {
	}
}
