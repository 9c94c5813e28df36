/** Stand-in for the Huanliu (zhiyou) SDK listener OmnPayListener. */
package com.zhiyou.common;

public interface OmnPayListener {
	void onFinished(int resultCode, String resultInfo);
}
