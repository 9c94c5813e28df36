/*
 * Receives the SDK result of onRoleLoaded and ignores every code.
 */
package cn.draritro.commonsdk.channel;

import com.jodo.paysdk.interfaces.RoleLoadedCallbackListener;

class RoleLoadedListener implements RoleLoadedCallbackListener {

	final RoleSubmitTask task;
	RoleLoadedListener(RoleSubmitTask task){
		this.task = task;
	}
	@Override
	public void onRoleLoadedFinished(int code, String msg) {
		switch(code) {
		default:
			return;
		}
	}

}
