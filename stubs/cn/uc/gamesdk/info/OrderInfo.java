/** Stand-in for the UC game SDK's paid order, built from the payment. */
package cn.uc.gamesdk.info;

public class OrderInfo {
	private final PaymentInfo payment;

	public OrderInfo(PaymentInfo payment) {
		this.payment = payment;
	}

	public String getOrderId() {
		return "uc" + payment.transactionNumCP;
	}

	public float getOrderAmount() {
		return payment.amount;
	}

	public int getPayWay() {
		return 0;
	}

	public String getPayWayName() {
		return "stand-in";
	}
}
