/*
 * Receives the outcome of the Mogoo login dialog started by MogooSdk.login and routes it back to
 * the owning MogooSdk. A completed login hands its result bundle to onLoginBundle, which builds
 * the session and continues the login. Both error kinds report -1 through notifyLoginResult, and a
 * cancel reports 2.
 */
package cn.draritro.commonsdk.channel;

import android.os.Bundle;

import cn.draritro.commonsdk.util.LogUtil;

import com.mogoo.error.DialogError;
import com.mogoo.error.MogooError;
import com.mogoo.listener.DialogListener;

class MogooLoginListener implements DialogListener {
	final MogooSdk owner;

	MogooLoginListener(MogooSdk owner) {
		this.owner = owner;
	}

	@Override
	public void onComplete(Bundle values) {

		LogUtil.log("MgLogin.onComplete");
		owner.onLoginBundle(values);
	}

	@Override
	public void onMogooError(MogooError e) {
		LogUtil.log("MgLogin.onMogooError code=" + e.getMErrorCode() + "  msg=" + e.getMErrorMessage());
		owner.notifyLoginResult(-1);
	}

	@Override
	public void onError(DialogError e) {
		LogUtil.log("MgLogin.onError code=" + e.getMError() + "  msg=" + e.getMessage());
		owner.notifyLoginResult(-1);
	}

	@Override
	public void onCannel() {
		LogUtil.log("MgLogin.onCannel");
		owner.notifyLoginResult(2);
	}
}
