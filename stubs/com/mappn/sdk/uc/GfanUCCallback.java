/** Stand-in for the Gfan (jifeng) user-centre login callback. */
package com.mappn.sdk.uc;

public interface GfanUCCallback {

	void onError(int errorCode);

	void onSuccess(User userInfo, int status);
}
