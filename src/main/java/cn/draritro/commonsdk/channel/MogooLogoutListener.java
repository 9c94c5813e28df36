/*
 * Reports the result of MogooSdk.logout through the owner's common callback. Only a completed
 * logout sends code 0 with a success message; a Mogoo error, a general error or a cancel each send
 * -1 with a failure message.
 */
package cn.draritro.commonsdk.channel;

import android.os.Bundle;
import android.util.Log;

import com.mogoo.error.MogooError;
import com.mogoo.listener.ServiceListener;

class MogooLogoutListener implements ServiceListener {
	final MogooSdk owner;

	MogooLogoutListener(MogooSdk owner) {
		this.owner = owner;
	}

	@Override
	public void onComplete(Bundle values) {

		Log.i("123", "MgLogout.onComplete");
		owner.callBack.logoutOnFinish("注销成功", 0);
	}

	@Override
	public void onMogooError(MogooError e) {
		Log.i("123", "MgLogout.onMogooError");
		owner.callBack.logoutOnFinish("注销失败", -1);
	}

	@Override
	public void onError(Error e) {
		Log.i("123", "MgLogout.onError");
		owner.callBack.logoutOnFinish("注销失败", -1);
	}

	@Override
	public void onCannel() {
		Log.i("123", "MgLogout.onCannel");
		owner.callBack.logoutOnFinish("注销失败", -1);
	}
}
