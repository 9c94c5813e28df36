/** Stand-in for the Duwan SDK float button (com.duwan.sdk.floatmanage.FloatViewMangaer): shows nothing. */
package com.duwan.sdk.floatmanage;

import android.app.Activity;

public class FloatViewMangaer {

	public FloatViewMangaer(Activity activity) {
	}

	public void createFloatButton() {
	}

	public void showFloatButton(int x, int y) {
	}

	public void removeFloatButton() {
	}
}
