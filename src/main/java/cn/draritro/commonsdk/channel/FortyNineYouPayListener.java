/*
 * Maps the 49you payment callback onto the shared charge result: any non-null result counts as
 * success (0) and a null one as failure (-2).
 */
package cn.draritro.commonsdk.channel;

import com.sijiu7.common.ApiListenerInfo;

import cn.draritro.commonsdk.util.LoginManager;

class FortyNineYouPayListener extends ApiListenerInfo{
	final FortyNineYouSdk owner;
	FortyNineYouPayListener(FortyNineYouSdk owner) {
		this.owner = owner;
	}
	@Override
	public void onSuccess(Object o) {
		super.onSuccess(o);
		if(o!=null){
			LoginManager.notifyChargeResult( owner.callBack, 0);
		}else{
			LoginManager.notifyChargeResult(owner.callBack, -2);
		}
	}
}
