/** Stand-in for the Fanyue game SDK: the pay result it sends to the game's handler. */
package com.fanyue.fygamesdk;

public class PayCallbackInfo {

	public int statusCode;
}
