/*
 * Background task for the ch channel. It first posts the player's extended data with
 * ChChannel.userId and the seconds since login. It then reports entering the game to the ch SDK
 * with server and role details, whose reply goes to ChEnterGameCallBack.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.chsdk.core.CHSDKInstace;

class ChExtendRunnable implements Runnable {
	final ChChannel channel;
	final Activity activity;
	final CommonSdkExtendData commonSdkExtendData;
	ChExtendRunnable(ChChannel chChannel,Activity activity,CommonSdkExtendData commonSdkExtendData) {
		this.channel=chChannel;
		this.activity=activity;
		this.commonSdkExtendData=commonSdkExtendData;
	}

	@Override
	public void run() {
		// prepare() attaches a message queue to this worker thread; the quitSafely and loop pair
		// below lets already-due messages run before the thread ends.
		Looper.prepare();
		// Elapsed time is in milliseconds and is sent as whole seconds. For example, 125400 ms
		// since login becomes "125".
		long time=System.currentTimeMillis()-ChChannel.loginTime;
		ServerApi.getInstance(activity).submitExtendData(ChChannel.userId, commonSdkExtendData, time/1000+"", "ch");
		 PhoneInfoUtil.isFirst=true;
        //用户开始游戏
        CHSDKInstace.CH_EnterGame(commonSdkExtendData.getServceId(),
        		commonSdkExtendData.getServceName(),
        		commonSdkExtendData.getRoleId(),
        		commonSdkExtendData.getRoleName(),
        		new ChEnterGameCallBack(ChExtendRunnable.this));
		Looper.myLooper().quitSafely();
		Looper.loop();
	}

}
