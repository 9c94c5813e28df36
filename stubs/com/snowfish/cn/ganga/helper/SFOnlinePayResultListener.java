/** Stand-in for the Snowfish (linyouyj) online SDK's pay listener. */
package com.snowfish.cn.ganga.helper;

public interface SFOnlinePayResultListener {
	void onSuccess(String message);

	void onFailed(String message);

	void onOderNo(String message);
}
