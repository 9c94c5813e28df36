/** Stand-in for the Unipay account SDK's listener types. */
package com.unipay.account;

public class AccountAPI {

	public static class BusyException extends Exception {
	}

	public interface OnInitResultListener {
		void onResult(int code, String desc);
	}

	public interface OnLoginResultListener {
		void onLoginResult(int code);
	}

	public interface OnLogoutResultListener {
		void onLogoutResult(int code, String desc);
	}

	public interface OnSwitchAccountResultListener {
		void onAccountSwitched();

		void onError(int code, String desc);

		void onLogout();
	}

	public interface OnAccountStatusChangedListener {
		void onAccountSwitched();

		void onLogout();
	}
}
