/** Stand-in for the Benshouji (Fulibao) SDK: an order answer. */
package com.benshouji.fulibaoandroidsdk;

public class MsgCpOrderResponse {

	boolean succeed;

	public boolean isSucceed() {
		return succeed;
	}
}
