package cn.draritro.commonsdk;

import android.app.Activity;

import cn.draritro.commonsdk.util.LoginManager;

import com.immomo.gamesdk.bean.MDKPersional;
import com.immomo.gamesdk.http.HttpCallBack;

/** 陌陌登录结果：成功后到服务器校验 */
class MoMoLoginCallBack implements HttpCallBack {
	final MoMoActivity activity;

	MoMoLoginCallBack(Activity activity) {
		this.activity = (MoMoActivity) activity;
	}

	@Override
	public void doSucess(Object info, String... tag) {
		String momoId = ((MDKPersional) info).getUserId() + "";
		LoginManager.loginWithHandler(activity, momoId, momoId, "momo", MoMoActivity.callBack, activity.handler);
		activity.finish();
	}

	@Override
	public void doFailure(Exception e, int code) {
		activity.finishLogin(-1);
	}

	@Override
	public void doCancel() {
		activity.finishLogin(2);
	}
}
