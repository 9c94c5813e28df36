/** Stand-in for the YayaWan SDK: an order to pay. */
package com.yayawan.sdk.domain;

public class Order {

	public long money;
	public String goods;
	public String ext;
	public String orderId;
}
