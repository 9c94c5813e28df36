/*
 * Runs on its own thread from JodoChannel.submitExtendData. When a uid exists, it reports the role
 * data and the seconds played since login to the game server and then to the SDK.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.jodo.paysdk.JodoPlaySDKManager;

class RoleSubmitTask implements Runnable{

	final JodoChannel channel;
	final CommonSdkExtendData extendData;
	final Activity activity;
	
	RoleSubmitTask(JodoChannel channel,CommonSdkExtendData extendData,Activity activity){
		this.channel = channel;
		this.extendData = extendData;
		this.activity = activity;
	}
	@Override
	public void run() {
		// Prepares a Looper for this worker thread; calling quitSafely before loop lets loop
		// return after the due messages, so the thread ends.
		Looper.prepare();
		// Example: a login at 10,000 ms and a submit at 95,500 ms give 85,500 ms, which is sent as
		// "85".
		long playTime = System.currentTimeMillis() - channel.loginTime;
		if(!TextUtils.isEmpty(channel.uid)) {
			if(extendData != null) {
				ServerApi.getInstance(activity).submitExtendData(channel.uid, extendData, playTime/1000 +"", "jodo");
				// A non-numeric role level skips only the SDK call, because the server submit
				// above has already run.
				try {
					JodoPlaySDKManager.onRoleLoaded(activity,extendData.getServceId(), extendData.getServceName(),
							extendData.getRoleName(), Integer.parseInt(extendData.getRoleLevel()), new RoleLoadedListener(this));
				}catch(Exception e) {
					e.printStackTrace();
				}
			}
		}
		PhoneInfoUtil.isFirst = true;
		Looper.myLooper().quitSafely();
		Looper.loop();
	}
	
}
