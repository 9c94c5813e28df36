/** Stand-in for the Jolo pay SDK's result listener. */
package com.jolo.jolopay;

import android.content.Intent;

public class JoloPay {
	public interface onPayResult {
		void onPay(int resultCode, Intent intent);
	}
}
