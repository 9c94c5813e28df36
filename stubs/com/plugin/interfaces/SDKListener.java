/** Stand-in for the WinAds (当乐 ddle) SDK plugin interface (com.plugin.interfaces): result listener. */
package com.plugin.interfaces;

public interface SDKListener {

	void onFinish(Object result);
}
