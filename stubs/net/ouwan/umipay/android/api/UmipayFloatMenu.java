/** Stand-in for the Umipay SDK's float menu: does nothing. */
package net.ouwan.umipay.android.api;

import android.app.Activity;

public class UmipayFloatMenu {

	private static final UmipayFloatMenu instance = new UmipayFloatMenu();

	public static UmipayFloatMenu getInstance() {
		return instance;
	}

	public void create(Activity activity) {
	}

	public void show(Activity activity) {
	}

	public void cancel(Activity activity) {
	}
}
