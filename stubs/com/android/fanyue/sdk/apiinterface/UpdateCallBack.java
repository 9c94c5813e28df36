/** Stand-in for the 65 (fanyue) SDK's UpdateCallBack listener. */
package com.android.fanyue.sdk.apiinterface;

import com.android.fanyue.sdk.bean.update.UpdateMessage;

public interface UpdateCallBack {
	void noUpdate();

	void success(UpdateMessage message);

	void faile(String message);
}
