/** Stand-in for the 65 (fanyue) SDK's version data. */
package com.android.fanyue.sdk.bean.update;

public class VerData {
	public String url;
}
