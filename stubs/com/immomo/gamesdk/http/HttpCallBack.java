/** Stand-in for the Momo SDK's result callback. */
package com.immomo.gamesdk.http;

public interface HttpCallBack {

	void doSucess(Object info, String... tag);

	void doFailure(Exception e, int code);

	void doCancel();
}
