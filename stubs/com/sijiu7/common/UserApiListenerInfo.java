/** Stand-in for the 49you SDK account listener (com.sijiu7.common.UserApiListenerInfo). */
package com.sijiu7.common;

public class UserApiListenerInfo {

	public void onLogout(Object result) {
	}
}
