/** Stand-in for the Benshouji (Fulibao) SDK: login listener. */
package com.benshouji.fulibaoandroidsdk;

public interface ILoginResult {

	void onLoginResult(String accountId, String sessionId, int forceLogin, String result);
}
