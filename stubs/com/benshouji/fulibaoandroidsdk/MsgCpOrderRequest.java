/** Stand-in for the Benshouji (Fulibao) SDK: an order request. */
package com.benshouji.fulibaoandroidsdk;

public class MsgCpOrderRequest {

	public String sdkuid;
	public int serverid;
	public int itemid;
	public int itemcount;
	public int amount;
}
