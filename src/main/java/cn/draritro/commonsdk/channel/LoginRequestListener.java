/*
 * Receives the result of a ZenGamePlugin login request. The response text goes to handleLoginData,
 * and an error is logged under the "login" tag and reported through notifyLoginFailed.
 */
package cn.draritro.commonsdk.channel;

import com.zengame.platform.common.RequestListener;
import com.zengame.platform.exception.ZenException;

import cn.draritro.commonsdk.util.LogUtil;

class LoginRequestListener implements RequestListener {
	final ZenGamePlugin owner;
	LoginRequestListener(ZenGamePlugin owner) {
		this.owner = owner;
	}
	@Override
	public void onComplete(String value) {
		owner.handleLoginData(value);
	}

	@Override
	public void onError(ZenException e) {
		LogUtil.log(e.getErrorMessage()+"", "login");
		owner.notifyLoginFailed();
	}
}
