/** Stand-in for the Shxj (wpax) pay request. */
package cn.wpax.a.sdk.pay;

public class PayRequest {
	final String orderNo;

	public PayRequest(String appId, String appKey, String orderNo, String productName, long amount, String notifyUrl, String extra) {
		this.orderNo = orderNo;
	}
}
