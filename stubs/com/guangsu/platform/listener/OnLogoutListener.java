/** Stand-in for the Guangsu platform SDK: logout listener (1 logged out). */
package com.guangsu.platform.listener;

public interface OnLogoutListener {
	void logoutCallback(int returnCode);
}
