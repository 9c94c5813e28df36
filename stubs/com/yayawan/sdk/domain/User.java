/** Stand-in for the YayaWan SDK: the signed-in user and its token. */
package com.yayawan.sdk.domain;

public class User {

	public String uid;
	private final String token;

	public User(String uid, String token) {
		this.uid = uid;
		this.token = token;
	}

	public String getToken() {
		return token;
	}
}
