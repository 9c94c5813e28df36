/*
 * On an SDK logout, reports relogin code 1 to the game and restarts login with a null login info.
 */
package cn.draritro.commonsdk.channel;

import com.sijiu7.common.UserApiListenerInfo;

class FortyNineYouUserListener extends UserApiListenerInfo{
	final FortyNineYouSdk owner;
	FortyNineYouUserListener(FortyNineYouSdk owner) {
		this.owner = owner;
	}
	@Override
	public void onLogout(Object o) {
		super.onLogout(o);
		owner.callBack.ReloginOnFinish("切换成功", 1);
		owner.login(owner.activity, null);
	}
}
