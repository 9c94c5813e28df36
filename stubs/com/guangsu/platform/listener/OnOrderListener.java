/** Stand-in for the Guangsu platform SDK: payment listener (1 paid). */
package com.guangsu.platform.listener;

import com.guangsu.platform.model.GSOrderInfo;

public interface OnOrderListener {
	void orderCallback(int returnCode, GSOrderInfo info);
}
