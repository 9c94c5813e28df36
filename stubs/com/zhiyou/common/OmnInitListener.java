/** Stand-in for the Huanliu (zhiyou) SDK listener OmnInitListener. */
package com.zhiyou.common;

public interface OmnInitListener {
	void onFinished(int resultCode);
	void onSwitchAccount();
}
