/** Stand-in for Tencent MTA report strategies. */
package com.tencent.stat;

public enum StatReportStrategy {
	APP_LAUNCH
}
