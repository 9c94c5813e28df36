/** Stand-in for the iapppay mpay SDK (com.iapppay): pay listener (1001 paid, 1003 cancelled). */
package com.iapppay.mpay.ifmgr;

public interface IPayResultCallback {

	void onPayResult(int resultCode, String signValue, String resultInfo);
}
