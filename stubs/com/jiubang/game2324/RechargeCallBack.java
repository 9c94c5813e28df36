/** Stand-in for the 3G (Jiubang game2324) SDK: recharge listener. */
package com.jiubang.game2324;

public interface RechargeCallBack {

	void callback(String s);
}
