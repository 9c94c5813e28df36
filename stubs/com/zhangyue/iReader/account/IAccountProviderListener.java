/** Stand-in for the Zhangyue (掌阅) account SDK (com.zhangyue): authorization listener. */
package com.zhangyue.iReader.account;

public interface IAccountProviderListener {

	void onResult(boolean success, String openUid, String accessToken);

	void onError(int type);
}
