/** Stand-in for the Tianwan (tmgame) SDK: result listener. */
package com.tmgame;

public interface TMCallBackListener {

	void callback(int statuscode, String msg);
}
