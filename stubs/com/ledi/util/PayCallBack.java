/** Stand-in for the Ledi (44755) SDK: pay listener. */
package com.ledi.util;

public interface PayCallBack {

	void payFail(String msg);

	void paySuccess(String arg0, int code);
}
