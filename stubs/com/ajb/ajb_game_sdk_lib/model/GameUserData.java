/** Stand-in for the Anjubao (ajb) game SDK's user data: the user's wallet. */
package com.ajb.ajb_game_sdk_lib.model;

public class GameUserData {

	private final Wallet wallet = new Wallet();

	public Wallet getWallet() {
		return wallet;
	}
}
