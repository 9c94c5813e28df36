/** Stand-in for the DataEye statistics SDK (com.dataeye): account events, recorded nowhere. */
package com.dataeye;

public class DCAccount {

	public static void login(String accountId) {
	}

	public static void logout() {
	}
}
