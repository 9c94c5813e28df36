/** Stand-in for the AppChina user SDK (com.appchina): a signed-in account. */
package com.appchina.usersdk;

public class Account {

	public String userId;
	public String openName;
}
