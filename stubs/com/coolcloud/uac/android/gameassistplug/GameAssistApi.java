/** Stand-in for the Coolpad account SDK (com.coolcloud.uac): the floating game assistant, which shows nothing. */
package com.coolcloud.uac.android.gameassistplug;

public class GameAssistApi {

	public interface SwitchingAccount {

		void onSwitchingAccounts();
	}

	public void addOnSwitchingAccountListen(SwitchingAccount listener) {
	}

	public void setIsShowAssist(boolean show) {
	}

	public void onResume() {
	}

	public void onPause() {
	}
}
