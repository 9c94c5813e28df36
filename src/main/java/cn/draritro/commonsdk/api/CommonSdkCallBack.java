package cn.draritro.commonsdk.api;

/**
 * SDK结果回调
 */
public interface CommonSdkCallBack {

	void initOnFinish(String message, int code);

	void loginOnFinish(String message, int code);

	void logoutOnFinish(String message, int code);

	void chargeOnFinish(String message, int code);

	void exitViewOnFinish(String message, int code);

	void ReloginOnFinish(String message, int code);

	void getAdultOnFinish(String message, int code);
}
