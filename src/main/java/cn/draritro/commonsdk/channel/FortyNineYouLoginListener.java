/*
 * Turns the 49you login result into a channel login. A non-null result is cast to
 * LoginMessageInfo, its uid and user name are stored on the owning FortyNineYouSdk, and
 * LoginManager.loginWithChannel continues the login; a null result reports -1.
 */
package cn.draritro.commonsdk.channel;

import com.sijiu7.common.ApiListenerInfo;
import com.sijiu7.common.LoginMessageInfo;

import cn.draritro.commonsdk.util.LoginManager;

class FortyNineYouLoginListener extends ApiListenerInfo {
	final FortyNineYouSdk  owner;
	FortyNineYouLoginListener(FortyNineYouSdk  owner) {
		this.owner = owner;
	}
	@Override
	public void onSuccess(Object o) {
		super.onSuccess(o);
		if(o!=null){
			LoginMessageInfo infoLogin = (LoginMessageInfo) o;
			String result = infoLogin.getResult();
			String message = infoLogin.getMessage();
			String userName = infoLogin.getUserName();
			String uid = infoLogin.getUid();
			String time = infoLogin.getTimestamp();
			String sign  = infoLogin.getSign();
			String token = infoLogin.getToken();
			// userId is static on FortyNineYouSdk, so createOrder, submitExtendData and the role
			// reporter all read this value.
			owner.userId = uid;

			owner.userName=userName;

			LoginManager.loginWithChannel( owner.activity, owner.userId, owner.userName, "49you", owner.callBack);
		}else{
			// 登录失败
			LoginManager.notifyLoginResult(owner.activity, owner.callBack, -1);
		}
	}
}
