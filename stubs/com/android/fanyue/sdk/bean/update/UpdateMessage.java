/** Stand-in for the 65 (fanyue) SDK's update message. */
package com.android.fanyue.sdk.bean.update;

public class UpdateMessage {
	private final VerData verData = new VerData();

	public VerData getVerData() {
		return verData;
	}
}
