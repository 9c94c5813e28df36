/** Stand-in for the Momo SDK's launcher: the personal centre is an intent with nothing to start. */
package com.immomo.gamesdk.api;

import android.app.Activity;
import android.content.Intent;

public class MDKLaunch {

	public Intent getPersionalCenterActivityIntet(Activity activity) {
		return new Intent();
	}
}
