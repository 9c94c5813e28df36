/** Stand-in for the Huanliu (zhiyou) SDK's signed-in user (id null before login). */
package com.zhiyou.common;

public class UserData {
	private final String id;

	public UserData(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public void getPlatUid() {
	}

	public String getTicket() {
		return "ticket_" + id;
	}
}
