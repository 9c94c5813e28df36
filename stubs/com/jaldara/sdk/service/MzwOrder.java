/** Stand-in for the muzhiwan (Jaldara) SDK core: an order to pay. */
package com.jaldara.sdk.service;

public class MzwOrder {

	private int money;
	private String productname;
	private String productdesc;
	private String extern;

	public String getMoney() {
		return String.valueOf(money);
	}

	public void setMoney(int money) {
		this.money = money;
	}

	public String getProductname() {
		return productname;
	}

	public void setProductname(String productname) {
		this.productname = productname;
	}

	public String getProductdesc() {
		return productdesc;
	}

	public void setProductdesc(String productdesc) {
		this.productdesc = productdesc;
	}

	public String getExtern() {
		return extern;
	}

	public void setExtern(String extern) {
		this.extern = extern;
	}
}
