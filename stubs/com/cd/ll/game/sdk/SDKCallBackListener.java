/** Stand-in for the Liulian game SDK: result listener. */
package com.cd.ll.game.sdk;

public interface SDKCallBackListener {

	void callBack(int code, String data);
}
