/** Stand-in for the Anqu SDK's pay arguments. */
package com.diannaoban.sdk.bean;

public class PayArgs {
	public int amount;
	public String customerorderId;
	public String productname;
	public String body;
}
