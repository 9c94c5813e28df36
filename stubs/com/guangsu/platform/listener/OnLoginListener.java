/** Stand-in for the Guangsu platform SDK: login listener (1 signed in, 0 failed, 2 cancelled). */
package com.guangsu.platform.listener;

import com.guangsu.platform.model.GSUserInfo;

public interface OnLoginListener {
	void loginCallback(int loginState, GSUserInfo user);
}
