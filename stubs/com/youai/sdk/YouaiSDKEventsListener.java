/** Stand-in for the Youai SDK event listener (com.youai.sdk.YouaiSDKEventsListener). */
package com.youai.sdk;

import android.content.Intent;

public interface YouaiSDKEventsListener {

	void onEventDispatch(int eventType, Intent event);
}
