package cn.draritro.commonsdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.draritro.commonsdk.channel.YouZiSdkAdapter;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

public class YouZiSDKActivity extends Activity {
	final int payRequestCode = 1000;
	final int loginRequestCode = 1001;

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case payRequestCode:
			finish();
			break;
		case loginRequestCode:
			if(data == null){
				callBack.loginOnFinish("登陆返回", 2);
				finish();
				return;
			}
			Bundle b = data.getExtras(); 
			if(b!=null){
				String uid = b.getString("username"); 
				String token = String.valueOf(resultCode);
				if(TextUtils.isEmpty(uid)){
					LoginManager.notifyLoginResult(YouZiSDKActivity.this, callBack, -1);
					finish();
					return;
				}
				YouZiSdkAdapter.userId = uid;
				YouZiSdkAdapter.notifyCallback(uid, "");
			}
			else{
				callBack.loginOnFinish("登陆返回", 2);
			}
			break;
		default:
			break;
		}
		finish();
	}
	
	public static CommonSdkCallBack callBack;
	String[] gameKeys;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String type = getIntent().getStringExtra("type");
		if(TextUtils.isEmpty(type)){
			finish();
			return;
		}
		gameKeys = PhoneInfoUtil.getKeyId(this);
		if("login".equals(type)){
			startLogin(type);
		}else if("relogin".equals(type)){
			startLogin(type);
		}else if("pay".equals(type)){
			CommonSdkChargeInfo chargeInfo = (CommonSdkChargeInfo) getIntent().getSerializableExtra("payInfo");
			startPay(chargeInfo);
		}
	}

	private void startPay(CommonSdkChargeInfo chargeInfo) { 
		Intent intent = new Intent();
		intent.setClassName(this, "com.u7u7.api.g.GameApiMainActivity");
		intent.putExtra("appid", Integer.valueOf(gameKeys[0]));
		intent.putExtra("clientkey", gameKeys[1]);
		intent.putExtra("aid", PhoneInfoUtil.getServiceID(this));
		try {
			intent.putExtra("sid", Integer.valueOf(chargeInfo.getServerId()));
		} catch (Exception e) {
			e.printStackTrace();
			LogUtil.log("服务器参数不能为string");
			intent.putExtra("sid", 1106001001);
		}  
		LogUtil.log("sid"+chargeInfo.getServerId());
		intent.putExtra("targetid", "456");
		intent.putExtra("cost", chargeInfo.getAmount()/100);
		intent.putExtra("paytype", "");
		intent.putExtra("gamerate", chargeInfo.getRate());
		intent.putExtra("username", YouZiSdkAdapter.userId+"");
		intent.putExtra("pointname", chargeInfo.getProductName());
		intent.putExtra("ordernumber", chargeInfo.getOrderId()+"");
		startActivityForResult(intent, payRequestCode);
	}
	
	

	private void startLogin(String type) {
		Intent intent = new Intent();
		intent.setClassName(this, "com.u7u7.api.g.GameApiLoginActivity");
		intent.putExtra("appid", Integer.valueOf(gameKeys[0]));
		intent.putExtra("clientkey", gameKeys[1]);
		intent.putExtra("aid", PhoneInfoUtil.getServiceID(this));
		intent.putExtra("sid", PhoneInfoUtil.getServiceID(this));
		intent.putExtra("targetid", "456");
		if("relogin".equals(type)){
			intent.putExtra("nocache", true);
		}else{
			intent.putExtra("nocache", false);
		}
		intent.putExtra("adsource", "");
		startActivityForResult(intent, loginRequestCode);
	}
}
