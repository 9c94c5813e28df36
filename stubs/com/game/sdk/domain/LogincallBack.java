/** Stand-in for the TTW/Yuewan SDK family's login result. */
package com.game.sdk.domain;

public class LogincallBack {

	public String username;
	public String logintime;
	public String sign;
}
