/*
 * After 10 seconds, cancels the verify progress dialog if it is still showing; a dialog that is
 * already closed is left alone.
 */
package cn.draritro.commonsdk.channel;

class VerifyTimeoutTask implements Runnable {
	final Sy07073VerifyTask task;
	VerifyTimeoutTask(Sy07073VerifyTask task){
		super();
		this.task = task;
	}
	
	@Override
	public void run() {
		try {
			Thread.sleep(10000);
			if (task.channel.loadingDialog != null
					&& task.channel.loadingDialog.isShowing()) {
				task.channel.loadingDialog.cancel();
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}
