/** Stand-in for the Jodo pay SDK order listener (com.jodo.paysdk.interfaces.OrderCallbackListener). */
package com.jodo.paysdk.interfaces;

public interface OrderCallbackListener {

	void onOrderCallback(String productName, int code, String msg);
}
