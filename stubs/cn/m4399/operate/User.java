/** Stand-in for the 4399 SDK's user: built from the stand-in account. */
package cn.m4399.operate;

public class User {
	private final String name;

	User(String name) {
		this.name = name;
	}

	public String getUid() {
		return name;
	}

	public String getName() {
		return name;
	}

	public String getNick() {
		return name;
	}

	public String getState() {
		return "state_" + name;
	}

	public String toString() {
		return name;
	}
}
