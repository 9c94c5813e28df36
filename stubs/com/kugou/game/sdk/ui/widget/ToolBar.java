/** Stand-in for the Kugou game SDK's float tool bar: shows nothing. */
package com.kugou.game.sdk.ui.widget;

import android.app.Activity;

public class ToolBar {

	public ToolBar(Activity activity, int position) {
	}

	public void show() {
	}

	public void setCustomViewVisibility(int visibility) {
	}
}
