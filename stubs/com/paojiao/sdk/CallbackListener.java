/** Stand-in for the Paojiao SDK: the listener the game extends; the base answers do nothing. */
package com.paojiao.sdk;

import android.content.Context;
import android.os.Bundle;

public class CallbackListener {

	public CallbackListener(Context context) {
	}

	public void onError(Throwable error) {
	}

	public void onLoginError(PJError error) {
	}

	public void onLoginSuccess(Bundle bundle) {
	}

	public void onPaymentCancel(Bundle info) {
	}

	public void onPaymentSuccess(String info) {
	}
}
