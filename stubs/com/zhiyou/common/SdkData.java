/** Stand-in for the Huanliu (zhiyou) SDK's session data. */
package com.zhiyou.common;

public class SdkData {
	public void getChannel() {
	}
}
