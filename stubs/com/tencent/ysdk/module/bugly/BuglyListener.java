/** Stand-in for YSDK's crash-report listener. */
package com.tencent.ysdk.module.bugly;

public interface BuglyListener {

	byte[] OnCrashExtDataNotify();

	String OnCrashExtMessageNotify();
}
