/** Stand-in for the CCPay SDK (com.lion.ccpay): pay listener. */
package com.lion.ccpay.pay;

public interface PayListener {

	void onComplete(Object payResult);
}
