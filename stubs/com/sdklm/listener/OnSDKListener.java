/** Stand-in for the Shoumeng SDK's listener. */
package com.sdklm.listener;

import com.sdklm.entity.CallbackInfo;

public interface OnSDKListener {
	void onInit(int code);

	void onLogin(CallbackInfo callbackInfo, int code);

	void onLogout(int code);

	void onPay(int code);
}
