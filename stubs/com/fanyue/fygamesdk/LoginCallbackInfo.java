/** Stand-in for the Fanyue game SDK: the login result it sends to the game's handler. */
package com.fanyue.fygamesdk;

public class LoginCallbackInfo {

	public int resultCode;
	public String userId;
	public String fyid;
}
