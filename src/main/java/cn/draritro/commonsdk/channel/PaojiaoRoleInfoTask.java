/*
 * Runs on a worker thread started by PaojiaoSdkAdapter.submitExtendData and reports role data
 * twice. First it sends the data to the own server with the seconds elapsed since login began,
 * then it uploads it to the channel SDK as a RoleInfo. It reads the adapter's static userId and
 * loginStartTime, which login and the login listener set.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.paojiao.sdk.bean.RoleInfo;

class PaojiaoRoleInfoTask implements Runnable {
	private final PaojiaoSdkAdapter owner;
	private final Activity activity;
	private final CommonSdkExtendData extendData;
	
	PaojiaoRoleInfoTask(PaojiaoSdkAdapter owner, Activity activity, CommonSdkExtendData extendData) {
		this.owner = owner;
		this.activity = activity;
		this.extendData = extendData;
	}
	
	@Override
	public void run() {
		// A plain worker thread has no Looper, so one is prepared here before the server and SDK
		// calls run on this thread.
		Looper.prepare();
		long loginTime = System.currentTimeMillis();
		// Whole seconds since login() stamped loginStartTime; for example, 125400 ms later gives
		// 125.
		long timestamp = (loginTime - PaojiaoSdkAdapter.loginStartTime) / 1000L;
		ServerApi.getInstance(activity).submitExtendData(PaojiaoSdkAdapter.userId, extendData, timestamp + "", "pj");
		
		PhoneInfoUtil.isFirst = true;
		
		// A non-numeric level or money value falls back to 0, so the upload still goes ahead.
		int roleLevel = 0;
		try {
			roleLevel = Integer.parseInt(extendData.getRoleLevel());
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		int userMoney = 0;
		try {
			userMoney = Integer.parseInt(extendData.getUserMoney());
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}

		RoleInfo roleInfo = new RoleInfo(extendData.getRoleName(), roleLevel, extendData.getServceName(), userMoney);
		owner.api.uploadPlayerInfo(roleInfo, new PaojiaoRoleUploadResponse());
		
		// quitSafely is requested before loop(), so loop() handles messages already due and then
		// returns, letting the thread end.
		Looper.myLooper().quitSafely();
		Looper.loop();
	}
}
