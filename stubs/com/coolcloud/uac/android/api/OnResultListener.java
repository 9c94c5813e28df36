/** Stand-in for the Coolpad account SDK (com.coolcloud.uac): login listener. */
package com.coolcloud.uac.android.api;

import android.os.Bundle;

public interface OnResultListener {

	void onResult(Bundle data);

	void onCancel();

	void onError(ErrInfo err);
}
