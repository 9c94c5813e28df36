/*
 * Started on a thread by SqwanChannelSdk.submitExtendData, it uploads the role data with the
 * seconds since startTime, then passes the same role fields to SQwanCore.submitRoleInfo.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.sqwan.msdk.SQwanCore;

import java.util.HashMap;

class SqwanRoleReporter implements Runnable {
	final Activity activity;
	final CommonSdkExtendData extendData;
	final SqwanChannelSdk  owner;
	SqwanRoleReporter( SqwanChannelSdk owner,Activity activity, CommonSdkExtendData extendData) {
		this.owner = owner;
		this.activity = activity;
		this.extendData = extendData;
	}
	@Override
	public void run() {
		Looper.prepare();
		// Integer division turns milliseconds into whole seconds, so 125900 ms becomes "125".
		long duration = System.currentTimeMillis() - SqwanChannelSdk.startTime;
		ServerApi.getInstance(activity).submitExtendData(CommonBackLoginInfo.getInstance().userId, extendData, duration / 1000 + "", "37");
		PhoneInfoUtil.isFirst=true;
		HashMap<String,Object> map=new HashMap<String,Object>();
		map.put("serverId", extendData.getServceId());
		map.put("serverName", extendData.getServceName());
		map.put("roleId", extendData.getRoleId());
		map.put("roleName", extendData.getRoleName());
		map.put("roleLevel", extendData.getRoleLevel());
		map.put("balance", extendData.getUserMoney());
		// The party name is always empty, and the balance comes from getUserMoney.
		map.put("partyName", "");
		map.put("vipLevel", extendData.getVipLevel());
		SQwanCore.getInstance().submitRoleInfo(map);
		// quitSafely is requested before loop, so loop handles only messages already queued and
		// then returns, ending the thread.
		Looper.myLooper().quitSafely();
		Looper.loop();
	}
}
