/** Stand-in for the Huanliu (zhiyou) SDK listener OmnExitListener. */
package com.zhiyou.common;

public interface OmnExitListener {
	void onFinished();
}
