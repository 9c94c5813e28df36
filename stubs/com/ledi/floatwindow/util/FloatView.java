/** Stand-in for the Ledi (44755) SDK: the float view's back-key listener. */
package com.ledi.floatwindow.util;

public class FloatView {

	public interface KeyBackListener {
		void onClickBack(boolean flag);
	}
}
