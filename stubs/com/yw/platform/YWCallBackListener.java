/** Stand-in for the Yaowan SDK listeners (com.yw.platform.YWCallBackListener). */
package com.yw.platform;

public class YWCallBackListener {

	public abstract static class OnInitCompleteListener {
		public abstract void onComplete(int result, String msg);
	}

	public abstract static class OnLoginProcessListener {
		public abstract void finishLoginProcess(int resultCode);
	}

	public abstract static class OnSwitchAccountListener {
		public abstract void onSwitchAccount(int result);
	}

	public abstract static class OnQuickRegProcessListener {
		public abstract void finishRegProcess(int resultCode);
	}

	public abstract static class OnPayProcessListener {
		public abstract void finishPayProcess(int code);
	}

	public abstract static class onSubmitGameLogListener {
		public abstract void finishStepProcess(int successed, String remark);
	}
}
