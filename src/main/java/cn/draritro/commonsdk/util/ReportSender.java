package cn.draritro.commonsdk.util;

import android.content.Context;

/**
 * 上报数据的发送者，ReportTask 取它的 context
 */
class ReportSender {

	final Context context;

	ReportSender(Context context) {
		this.context = context;
	}
}
