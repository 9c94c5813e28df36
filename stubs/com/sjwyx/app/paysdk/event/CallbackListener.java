/** Stand-in for the Shouyouzhijia pay SDK listener (com.sjwyx.app.paysdk.event.CallbackListener). */
package com.sjwyx.app.paysdk.event;

import android.os.Bundle;

public interface CallbackListener {

	void onSucc(Bundle bundle);

	void onFail(Bundle bundle);

	void onError(Bundle bundle);
}
