/** Stand-in for the TTW/Yuewan SDK family's login listener. */
package com.game.sdk.domain;

public interface OnLoginListener {

	void loginSuccess(LogincallBack logincallBack);

	void loginError(LoginErrorMsg loginErrorMsg);
}
