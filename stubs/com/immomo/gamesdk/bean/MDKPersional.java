/** Stand-in for the Momo SDK's player profile. */
package com.immomo.gamesdk.bean;

public class MDKPersional {

	private final String userId;

	public MDKPersional(String userId) {
		this.userId = userId;
	}

	public String getUserId() {
		return userId;
	}
}
