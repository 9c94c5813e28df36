/** Stand-in for the iapppay open-id login (com.iapppay): login listener (0 and a JSON result on success). */
package com.iapppay.openid.channel;

public interface LoginResultCallback {

	void onLoginResult(int resultCode, String result);
}
