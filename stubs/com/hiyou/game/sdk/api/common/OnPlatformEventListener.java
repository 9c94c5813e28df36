/** Stand-in for the Ribao (hiyou) SDK: events 1 login, 2 login failed, 3 account switched, 5 paid. */
package com.hiyou.game.sdk.api.common;

import android.os.Bundle;

public interface OnPlatformEventListener {

	void onEventOccur(int eventType, Bundle extra);
}
