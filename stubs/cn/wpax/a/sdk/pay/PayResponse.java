/** Stand-in for the Shxj (wpax) pay response. */
package cn.wpax.a.sdk.pay;

public class PayResponse {
	public String status;
	public String orderNo;
	public String tranId;
}
