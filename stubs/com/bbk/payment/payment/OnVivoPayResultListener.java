/** Stand-in for the vivo payment SDK's pay result listener: told the order number and whether it was paid. */
package com.bbk.payment.payment;

public abstract class OnVivoPayResultListener {

	public abstract void onPayResult(String transNo, boolean paid);
}
