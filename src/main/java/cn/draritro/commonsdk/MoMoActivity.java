package cn.draritro.commonsdk;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonBackChargeInfo;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.util.LogUtil;

import com.immomo.gamesdk.api.MDKMomo;
import com.immomo.gamesdk.bean.MDKPersional;
import com.immomo.gamesdk.exception.MDKException;
import com.immomo.gamesdk.http.HttpCallBack;
import com.immomo.gamesdk.trade.MDKTrade;
import com.immomo.gamesdk.trade.MDKTradeType;
import com.immomo.gamesdk.trade.TradeIntentCallBack;

import java.util.List;

public class MoMoActivity extends Activity {
	private int requestId;
	
	private CommonSdkChargeInfo chargeInfo;
	private final String platform ="momo";
 
	private String checkUrl = "https://game-api.immomo.com/game/2/server/app/check";
	protected void onPause() {
		super.onPause();
	}

	protected void onResume() {
		super.onResume();
		if(!isActive){
			MDKMomo.defaultMDKMomo().appBecomeActive();
			System.out.println("进入前台"+"isActive=="+isActive);
			isActive = true;
		}
	}

	protected void onStop() {
		super.onStop();
			if(!isAppInForeground()){
			isActive = false;
			System.out.println("推到后台"+"isActive=="+isActive);
			MDKMomo.defaultMDKMomo().appBecomeBackgroud();
		}
	}
	
	private static String immomoUrl = "http://www.immomo.com";
	Handler handler = new MoMoHandler(this);
	
	private void startPay(CommonSdkChargeInfo info) {
		try {
			LogUtil.log("调用支付");
			MDKTrade.getInstance().gotoPay(
					info.getProductId(), info.getOrderId(),
					MDKTradeType.COMMTRADE, tradeCallBack, this);
			LogUtil.log("调用支付end");
		} catch (MDKException e) {
			e.printStackTrace();
			LogUtil.log("调用支付MDKException");
		}
	}

	private void startLogin() {
		MDKMomo.defaultMDKMomo().login(this, loginCallBack);
	}

	protected void onActivityResult(int requestCode, int resultCode,Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (requestCode == 272) {

		} else if (requestCode == 122) {
			MDKMomo.defaultMDKMomo().loginWithAuth(requestCode, resultCode, data,
			loginCallBack, this);
		}
		finish();
	}

	TradeIntentCallBack tradeCallBack = new MoMoTradeCallBack(this);

	private HttpCallBack loginCallBack = new MoMoLoginCallBack(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestId = getIntent().getIntExtra("requestId", 0);
		if(requestId == 0){
			startLogin();
		}else if(requestId == 1){
			chargeInfo = (CommonSdkChargeInfo) getIntent().getSerializableExtra("info");
			startPay(chargeInfo);
		}
	}
	
	protected void onChargeUnfinished() {
		CommonBackChargeInfo info = new CommonBackChargeInfo();
		info.statusCode=-2;
		info.desc="充值流程未完成";
		MoMoActivity.callBack.chargeOnFinish(info.toString(), info.statusCode);
		finish();
	}
	
	protected void onChargeFinished() {
		CommonBackChargeInfo info = new CommonBackChargeInfo();
		info.statusCode=0;
		info.desc="充值流程完成";
		MoMoActivity.callBack.chargeOnFinish(info.toString(), info.statusCode);
		finish();
	}
	void finishLogin(int statusCode) {
		CommonBackLoginInfo commonBackLoginInfo = CommonBackLoginInfo.getInstance();
		commonBackLoginInfo.timestamp = System.currentTimeMillis()+"";
		commonBackLoginInfo.statusCode = statusCode;
		MoMoActivity.callBack.loginOnFinish(commonBackLoginInfo.toString(), commonBackLoginInfo.statusCode);
		finish();
	}
	
	public	static CommonSdkCallBack callBack;
	public static boolean isActive = false;
	public boolean isAppInForeground() {
		ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
		String packageName = getApplicationContext().getPackageName();
		List<RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
		if (appProcesses == null){
			return false;
		}
		for (RunningAppProcessInfo appProcess : appProcesses) {
			if (appProcess.processName.equals(packageName) && appProcess.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND){
				return true;
			}
		}
		return false;
	}
	
	MDKPersional mdkPersional;

}
