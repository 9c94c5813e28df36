/** Stand-in for the Zhangyue pay SDK (com.zhangyue): pay error listener. */
package com.zhangyue.pay;

public interface PayListener {

	void onPayError(int errCode, String errDesc);
}
