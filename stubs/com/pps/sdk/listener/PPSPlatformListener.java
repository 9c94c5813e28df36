/** Stand-in for the PPS game SDK (com.pps.sdk): the platform's listener; its own methods do nothing. */
package com.pps.sdk.listener;

import com.pps.sdk.services.PPSUser;

public class PPSPlatformListener {

	public PPSPlatformListener() {
	}

	public void leavePlatform() {
	}

	/** 1 signed in, 0 failed. */
	public void loginResult(int result, PPSUser user) {
	}

	public void logout() {
	}

	/** 2 paid. */
	public void paymentResult(int result) {
	}
}
