/** Stand-in for the 3k platform account SDK (cn.draritro.sdk): exit dialog listener. */
package cn.draritro.sdk.api;

public interface ExitCallBack {

	void onFinish(String message, int code);
}
