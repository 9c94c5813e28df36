/** Stand-in for the Anfan pay SDK's logout listener. */
package com.anfeng.pay.inter;

public interface LogoutCallback {

	void onLogout();
}
