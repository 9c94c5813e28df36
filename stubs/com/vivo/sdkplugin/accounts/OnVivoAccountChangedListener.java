/** Stand-in for the vivo union SDK's account listener. */
package com.vivo.sdkplugin.accounts;

public interface OnVivoAccountChangedListener {

	void onAccountLogin(String openId, String userName, String token);

	void onAccountLoginCancled();

	void onAccountRemove(boolean removed);
}
