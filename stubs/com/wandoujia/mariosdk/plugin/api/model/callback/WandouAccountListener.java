/** Stand-in for the Wandoujia SDK's account (float window) listener. */
package com.wandoujia.mariosdk.plugin.api.model.callback;

public interface WandouAccountListener {

	void onLoginFailed(int code, String message);

	void onLoginSuccess();

	void onLogoutSuccess();
}
