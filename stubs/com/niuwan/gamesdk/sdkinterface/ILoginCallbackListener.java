/** Stand-in for the Niuwan (huasuo) game SDK: login listener. */
package com.niuwan.gamesdk.sdkinterface;

public interface ILoginCallbackListener {

	void onNiuLoginSuccess();

	void onNiuLoginFail(int errorMsg);
}
