/** Stand-in for the Kugou game SDK's event listener (1 login, 6 recharge done, 7 back to game). */
package com.kugou.game.sdk.api.common;

import android.os.Bundle;

public interface OnPlatformEventListener {
	void onEventOccur(int status, Bundle data);
}
