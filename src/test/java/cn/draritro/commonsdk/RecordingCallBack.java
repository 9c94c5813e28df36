package cn.draritro.commonsdk;

import cn.draritro.commonsdk.api.CommonSdkCallBack;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Records each result the SDK reports, as "name code message". */
public class RecordingCallBack implements CommonSdkCallBack {

	public final List<String> results = new CopyOnWriteArrayList<String>();

	public void initOnFinish(String message, int code) {
		results.add("init " + code + " " + message);
	}

	public void loginOnFinish(String message, int code) {
		results.add("login " + code + " " + message);
	}

	public void logoutOnFinish(String message, int code) {
		results.add("logout " + code + " " + message);
	}

	public void chargeOnFinish(String message, int code) {
		results.add("charge " + code + " " + message);
	}

	public void exitViewOnFinish(String message, int code) {
		results.add("exit " + code + " " + message);
	}

	public void ReloginOnFinish(String message, int code) {
		results.add("relogin " + code + " " + message);
	}

	public void getAdultOnFinish(String message, int code) {
		results.add("adult " + code + " " + message);
	}
}
