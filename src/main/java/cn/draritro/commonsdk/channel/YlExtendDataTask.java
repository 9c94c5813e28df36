/*
 * Worker-thread job started by YlSdkAdapter.submitExtendData. It sends the role data to the game
 * server with the username and the seconds since login, then passes the role to YLSuperSDK.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.ylwl.supersdk.api.YLSuperSDK;

class YlExtendDataTask implements Runnable {
    final Activity activity;
    final CommonSdkExtendData extendData;
    final YlSdkAdapter adapter;
    
    YlExtendDataTask(YlSdkAdapter adapter, Activity activity, CommonSdkExtendData data) {
        super();
        this.adapter = adapter;
        this.activity = activity;
        extendData = data;
    }

	@Override
	public void run() {
		Looper.prepare();
		// This is milliseconds since login; 125000 is sent as "125".
		long time = System.currentTimeMillis() - YlSdkAdapter.loginTime;
		//发送数据
		ServerApi.getInstance(activity).submitExtendData(adapter.username, extendData, time/1000 + "", "yl");

		PhoneInfoUtil.isFirst = true;
		
		String roleName = extendData.getRoleName();
		String roleId = extendData.getRoleId();
		// The role name is also used as the display name.
		String displayName = extendData.getRoleName();
		String serverName = extendData.getServceName();
		// grade stays 0 when the role level is not a valid integer, for example an empty string.
		int grade = 0;
		try {
			grade = Integer.parseInt(extendData.getRoleLevel());
		}catch (Exception e){

		}
		// Uses the static currentActivity, not the activity handed to this task.
		YLSuperSDK.setUserGameRole(YlSdkAdapter.currentActivity, roleName, serverName, displayName, roleId, grade);
		Looper.myLooper().quitSafely();
		Looper.loop();
	}
}
