/** Stand-in for the Anzhi SDK's exit-dialog listener (0: exit, 1: stay). */
package com.anzhi.usercenter.sdk.inter;

public interface AzOutGameInter {

	void azOutGameInter(int i);
}
