/** Stand-in for the Ledi (44755) SDK: back-from-view listener. */
package com.ledi.util;

public interface LoadPayCallBackLinstener {

	void isPayBack(boolean is);

	void isloadBack(boolean is);
}
