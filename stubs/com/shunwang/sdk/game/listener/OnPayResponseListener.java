/** Stand-in for the ShunWang SDK: the game's pay listener. */
package com.shunwang.sdk.game.listener;

public interface OnPayResponseListener {

	void onPayFailed(int errorCode);

	void onPaySucceed();
}
