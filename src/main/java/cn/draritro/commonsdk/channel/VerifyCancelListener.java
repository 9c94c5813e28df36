/*
 * Cancels the verify task, interrupting its thread, when the dialog it is attached to is
 * cancelled.
 */
package cn.draritro.commonsdk.channel;

import android.content.DialogInterface;

class VerifyCancelListener implements DialogInterface.OnCancelListener{
	final Sy07073VerifyTask task;
	VerifyCancelListener(Sy07073VerifyTask task){
		this.task = task;
	}
	@Override
	public void onCancel(DialogInterface dialog) {
		task.cancel(true);
	}
}
