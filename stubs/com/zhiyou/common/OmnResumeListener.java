/** Stand-in for the Huanliu (zhiyou) SDK listener OmnResumeListener. */
package com.zhiyou.common;

public interface OmnResumeListener {
	void onFinished();
}
