/** Stand-in for the Lewan SDK's login view and its result listener. */
package com.lewanduo.sdk.view;

public class LoginView {

	public interface LoginStateInfo {

		void onLoginCancel();

		void onLoginFailed(String error_code);

		void onLoginSuccess(String json);
	}
}
