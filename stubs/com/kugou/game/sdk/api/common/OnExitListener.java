/** Stand-in for the Kugou game SDK's exit-dialog listener. */
package com.kugou.game.sdk.api.common;

public interface OnExitListener {
	void onDialogDismiss();

	void exitGame(int code);
}
