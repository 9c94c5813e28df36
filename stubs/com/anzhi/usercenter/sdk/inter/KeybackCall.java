/** Stand-in for the Anzhi SDK's back-key listener. */
package com.anzhi.usercenter.sdk.inter;

public interface KeybackCall {

	void KeybackCall(String str);
}
