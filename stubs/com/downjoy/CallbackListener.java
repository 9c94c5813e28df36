/** Stand-in for the Downjoy (Dangle) SDK's result listener. */
package com.downjoy;

public interface CallbackListener {

	void callback(int states, Object info);
}
