/*
 * Wraps a report so it can run on another thread. run converts the buffer to text at that moment
 * and sends it with ServerApi, using the context of the owning ReportSender.
 */
package cn.draritro.commonsdk.util;

import cn.draritro.commonsdk.api.ServerApi;

class ReportTask implements Runnable {

	final StringBuffer buffer;
	final ReportSender owner;

	ReportTask(ReportSender sender, StringBuffer stringbuffer) {
		owner = sender;
		buffer = stringbuffer;
	}

	@Override
	public void run() {
		ServerApi.getInstance(owner.context).sendReport(buffer.toString());
	}
}
