/** Stand-in for the 49you SDK init listener (com.sijiu7.common.InitListener). */
package com.sijiu7.common;

public interface InitListener {

	void Success(String running);

	void fail(String error);
}
