/** Stand-in for the CCPay SDK (com.lion.ccpay): login listener. */
package com.lion.ccpay.login;

public interface LoginListener {

	void onComplete(Object loginResult);
}
