/** Stand-in for the Xunlei (niux) SDK's listener base class. */
package com.xunlei.niux.mobilegame.sdk.listener;

import com.xunlei.niux.mobilegame.sdk.vo.User;

public class NiuxMobileGameListener {
	public void onAcitvityFinish() {
	}

	public void onChargeFinish(int code, String orderId, String msg) {
	}

	public void onChargeStart(int code, String orderId, String msg) {
	}

	public void onLoginFinish(int code, User user) {
	}

	public void onLogout() {
	}

	public void onSDKInitialized(int code) {
	}
}
