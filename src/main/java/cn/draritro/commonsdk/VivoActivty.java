package cn.draritro.commonsdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonBackChargeInfo;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.bbk.payment.payment.OnVivoPayResultListener;
import com.vivo.sdkplugin.aidl.VivoUnionManager;

public class VivoActivty extends Activity {
	
	VivoUnionManager unionManager;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		unionManager = new VivoUnionManager(context);
		int requestId = getIntent().getIntExtra("requestId", 0);
		if(requestId == 0){
			
		}else if(requestId == 1){
			
		}else if(requestId == 2){
			CommonSdkChargeInfo chargeInfo = (CommonSdkChargeInfo) getIntent().getSerializableExtra("info");
			startPay(chargeInfo);
		}
	}
	
	public void startPay(CommonSdkChargeInfo info) {
		String productName = info.getProductName(); 
		String productDes =   (info.getAmount()/100)*info.getRate() + info.getProductName(); 

		getPackageName();

		String accessKey=	info.getVivoSign();
		long price = info.getAmount();
		unionManager.initVivoPaymentAndRecharge(context,payResultListener);
		Bundle bundle =new Bundle();
		
		bundle.putString("transNo", info.getOrderId());
		bundle.putString("accessKey", accessKey);
		bundle.putString("appId", PhoneInfoUtil.getAppIdSting(getApplicationContext())+"");
		bundle.putString("productDes", productDes);
		bundle.putString("productName", productName);
		bundle.putLong("price", price);
		bundle.putString("blance", "100元宝");
		bundle.putString("vip", "vip2");
		int level = 1;
		try {
			level = Integer.parseInt(info.getRoleLevel());
		} catch (Exception e) {
		}
		bundle.putInt("level", level);
		bundle.putString("party", info.getSociaty());
		bundle.putString("roleId", info.getRoleId());
		bundle.putString("roleName", info.getRoleName());
		bundle.putString("serverName", info.getServerName());
		bundle.putString("extInfo", info.getCallBackInfo());
		bundle.putBoolean("logOnOff", true);
		unionManager.payment(context, bundle);
	}
	
	OnVivoPayResultListener payResultListener = new VivoPayResultListener(this);
	
	public static CommonSdkCallBack callBack;
	protected void onChargeUnfinished() {
		CommonBackChargeInfo info = new CommonBackChargeInfo();
		info.statusCode=-2;
		info.desc="充值流程未完成";
		VivoActivty.callBack.chargeOnFinish(info.toString(), info.statusCode);
	}
	
	protected void onChargeFinished() {
		CommonBackChargeInfo info = new CommonBackChargeInfo();
		info.statusCode=0;
		info.desc="充值流程完成";
		VivoActivty.callBack.chargeOnFinish(info.toString(), info.statusCode);
	}
	void finishLogin(int statusCode) {
		CommonBackLoginInfo commonBackLoginInfo = CommonBackLoginInfo.getInstance();
		commonBackLoginInfo.timestamp = System.currentTimeMillis()+"";
		commonBackLoginInfo.statusCode = statusCode;
		VivoActivty.callBack.loginOnFinish(commonBackLoginInfo.toString(), commonBackLoginInfo.statusCode);
	}
	
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 0) {
			if (resultCode == -1) {
			} else {
				finishLogin(-1);
			}
			finish();
		} else if (requestCode == 1) {
			if (resultCode == -1) {
				onChargeFinished();
			} else {
				onChargeUnfinished();
			}
		}
		finish();
	}
	
	private Context context;
	@Override
	protected void onDestroy() {
		super.onDestroy();
		unionManager.cancelVivoPaymentAndRecharge(payResultListener);
		finishLogin(2);
	}
	
}
