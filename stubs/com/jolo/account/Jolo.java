/** Stand-in for the Jolo account SDK's result listener. */
package com.jolo.account;

import android.content.Intent;

public class Jolo {
	public interface onAccountResult {
		void onAccount(int resultCode, Intent intent);
	}
}
