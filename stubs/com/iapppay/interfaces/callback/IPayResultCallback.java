/** Stand-in for the iapppay payment SDK (com.iapppay): pay result listener (0 paid). */
package com.iapppay.interfaces.callback;

public interface IPayResultCallback {

	void onPayResult(int resultCode, String signValue, String resultInfo);
}
