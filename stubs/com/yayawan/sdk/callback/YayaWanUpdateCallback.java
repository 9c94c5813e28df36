/** Stand-in for the YayaWan SDK: update listener. */
package com.yayawan.sdk.callback;

import java.io.File;

public interface YayaWanUpdateCallback {

	void onCancel();

	void onStart();

	void onSuccess(File file);
}
