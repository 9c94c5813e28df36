/** Stand-in for the Pada SDK's login listener. */
package com.pada.gamesdk.sdkinterface;

public interface ILoginCallbackListener {

	void onPadaLoginFail(int arg0);

	void onPadaLoginSuccess();
}
