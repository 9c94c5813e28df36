/** Stand-in for the Uucun passport SDK's result callback. */
package com.uucun.android.passport.openApi;

public abstract class SdkCallback {

	public abstract void onResult(boolean result);
}
