/*
 * Keeps MomoSdk.personalInfo in step with the profile request made in setFloatView. Success stores
 * the returned profile, and failure or cancel clear it to null. The next focus gain then requests
 * it again, and until then createOrder keeps returning "null".
 */
package cn.draritro.commonsdk.channel;

import com.immomo.gamesdk.bean.MDKPersional;
import com.immomo.gamesdk.http.HttpCallBack;

class PersonalInfoCallback implements HttpCallBack {
	final MomoSdk owner;

	PersonalInfoCallback(MomoSdk owner) {
		this.owner = owner;
	}

	@Override
	public void doSucess(Object info, String... tag) {
		onPersonalInfo((MDKPersional) info, tag);
	}

	@Override
	public void doFailure(Exception e, int code) {
		owner.personalInfo = null;
	}

	@Override
	public void doCancel() {
		owner.personalInfo = null;
	}

	public void onPersonalInfo(MDKPersional persional, String... tag) {
		owner.personalInfo = persional;
	}
}
