/** Stand-in for the Sogou game-centre SDK: payment listener. */
package com.sogou.gamecenter.sdk.listener;

public interface PayCallbackListener {
	void paySuccess(String orderId, String appData);

	void payFail(int code, String orderId, String appData);
}
