/** Stand-in for the Mogoo game SDK's payment listener. */
package com.mogoo.listener;

import android.os.Bundle;

import com.mogoo.error.MogooError;

public interface PaymentListener {
	void onComplete(Bundle values);

	void onError(Error e);

	void onCannel();

	void onMogooError(MogooError e);
}
