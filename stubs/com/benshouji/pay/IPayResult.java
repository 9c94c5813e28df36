/** Stand-in for the Benshouji (Fulibao) SDK: pay listener. */
package com.benshouji.pay;

public interface IPayResult {

	void onPayResult(String orderId, String amount, int payResult, String result);
}
