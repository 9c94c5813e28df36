/** Stand-in for the Zhuoyou pay SDK: init listener. */
package com.zhuoyou.pay.sdk.listener;

public interface ZYInitListener {
	void iniSuccess();

	void iniFail(String s);
}
