/*
 * Runs on a worker thread started by UmipayAdapter.submitExtendData. It passes the role data to
 * the Umipay SDK and sends it to the game server together with the seconds elapsed since the last
 * login.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import net.ouwan.umipay.android.api.GameRolerInfo;
import net.ouwan.umipay.android.api.UmipaySDKManager;

class UmipayExtendDataTask implements Runnable {
    final Activity activity;
    final CommonSdkExtendData extendData;
    final UmipayAdapter adapter;
    
    UmipayExtendDataTask(UmipayAdapter umipayadapter, CommonSdkExtendData commonsdkextenddata, Activity activity) {
        super();
        adapter = umipayadapter;
        extendData = commonsdkextenddata;
        this.activity = activity;
    }

	@Override
	public void run() {
		// A Looper is prepared so that SDK code needing one can run on this worker thread.
		Looper.prepare();
		// This is milliseconds since login, and it is divided by 1000 below: 95500 ms is sent as
		// "95".
		long time = System.currentTimeMillis() - UmipayAdapter.loginTime;
		// Nothing is sent when no user is logged in or the data is null.
		if (adapter.userInfo != null && extendData != null) {
			GameRolerInfo grRolerInfo = new GameRolerInfo();
			grRolerInfo.setServerId(extendData.getServceId());//服务区Id
			grRolerInfo.setServerName(extendData.getServceName());//服务区名字
			grRolerInfo.setRoleId(extendData.getRoleId());//角色唯一标识Id
			grRolerInfo.setRoleName(extendData.getRoleName());//角色名字
			grRolerInfo.setRoleLevel(extendData.getRoleLevel());//角色等级
			UmipaySDKManager.setGameRolerInfo(activity, 1, grRolerInfo);
			//发送数据
			ServerApi.getInstance(activity).submitExtendData(adapter.userInfo.getOpenId(), extendData, time/1000 + "", "umi");
		}
		PhoneInfoUtil.isFirst = true;
		// Quit is requested before loop starts, so loop handles only messages already due and then
		// returns, which lets the thread end.
		Looper.myLooper().quitSafely();
		Looper.loop();
	}
}
