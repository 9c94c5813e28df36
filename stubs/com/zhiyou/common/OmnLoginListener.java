/** Stand-in for the Huanliu (zhiyou) SDK listener OmnLoginListener. */
package com.zhiyou.common;

public interface OmnLoginListener {
	void onFinished(int resultCode, String resultInfo);
}
