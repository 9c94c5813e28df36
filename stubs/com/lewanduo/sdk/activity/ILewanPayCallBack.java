/** Stand-in for the Lewan SDK's pay callback. */
package com.lewanduo.sdk.activity;

import java.util.TreeMap;

public interface ILewanPayCallBack {

	void onPayFail(TreeMap treemap);

	void onPaySuccess(TreeMap treemap);

	void onSubmint(TreeMap treemap);
}
