/** Stand-in for the AppChina user SDK (com.appchina): a login error (100: the player closed the view). */
package com.appchina.model;

public class LoginErrorMsg {

	public int status;
}
