/** Stand-in for the Anjubao (ajb) game SDK's wallet: an empty one. */
package com.ajb.ajb_game_sdk_lib.model;

public class Wallet {

	public int getPresent_total() {
		return 0;
	}
}
