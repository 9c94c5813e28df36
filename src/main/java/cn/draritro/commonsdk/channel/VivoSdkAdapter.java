/*
 * Adapts the vivo union SDK to ChannelSdk. init checks the CPID, and only when it is present does
 * it create the VivoUnionManager, register the account listener and bind the service; login,
 * setFloatView and onDestroy all use that manager. Login results arrive through
 * VivoAccountListener, which fills uid. createOrder asks the server for an order and keeps the
 * returned signature, which pay attaches before opening VivoActivty.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import cn.draritro.commonsdk.VivoActivty;
import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.vivo.sdkplugin.accounts.OnVivoAccountChangedListener;
import com.vivo.sdkplugin.aidl.VivoUnionManager;

import org.json.JSONException;
import org.json.JSONObject;

public class VivoSdkAdapter implements ChannelSdk {
	/**
	 * Static and overwritten by most entry points, so the listener and the extend-data task use
	 * whichever Activity called last.
	 */
	public static Activity currentActivity;
	VivoUnionManager unionManager;
	/**
	 * Holds the vivo user name after login. While it is empty, createOrder returns "null" and
	 * setFloatView does nothing.
	 */
	String uid;
	/**
	 * Holds the signature from the latest createOrder until startPayActivity copies it into the
	 * charge info.
	 */
	private String vivoSignature = "";
	CommonSdkCallBack callBack;
	private String appId = null;
	/**
	 * Millisecond timestamp of the last login() call, read statically by VivoExtendDataTask.
	 */
	static long lastLoginTime = 0;

	private OnVivoAccountChangedListener accountListener = new VivoAccountListener(this);

	@Override
	public void init(Activity activity, CommonSdkInitInfo info, final CommonSdkCallBack callBack) {
		currentActivity = activity;
		this.callBack = callBack;
		String cpid = PhoneInfoUtil.getCPIDByString(activity);
		Object value = PhoneInfoUtil.getAppIdSting(currentActivity);
		// String concatenation turns a null value into the text "null", so appId is never null
		// after init.
		appId = "" + value;
		// An empty cpid gives -1 and creates no manager, so any later call that uses unionManager
		// depends on this branch not being taken.
		if(TextUtils.isEmpty(cpid)){
			callBack.initOnFinish("参数为空", -1);
		}else{
			// The success callback is sent before the manager is created and bound.
			callBack.initOnFinish("初始化成功", 0);
			unionManager = new VivoUnionManager(activity);
			unionManager.registVivoAccountChangeListener(accountListener);
			unionManager.bindUnionService();
		}
	}


	@Override
	public void login(Activity activity, CommonSdkLoginInfo info) {
		currentActivity = activity;
		lastLoginTime = System.currentTimeMillis();
		PhoneInfoUtil.isFirst = true;
		unionManager.startLogin(appId);//login调用
	}

	@Override
	public void setFloatView(Activity activity, boolean visible) {
		if(TextUtils.isEmpty(uid)){
			return;
		}
		// With visible false nothing happens here; the assist view is hidden only in onDestroy.
		if(visible){
			unionManager.showVivoAssitView(activity);
			return;
		}
	}

	@Override
	public void setDebugMode(boolean focus) {
		
	}

	@Override
	public void onDestroy(Activity activity) {
		unionManager.hideVivoAssitView(activity);
		unionManager.unRegistVivoAccountChangeListener(accountListener);
		unionManager.unBindUnionServie();
	}

	@Override
	public boolean hasAccountCenter(Activity activity) {
		currentActivity = activity;
		return false;
	}


	@Override
	public String createOrder(CommonSdkChargeInfo info, Activity mUserInstance) {
		String orderId = null;
		// With no login yet, this returns the literal string "null" instead of asking the server.
		if (TextUtils.isEmpty(uid)) {
			orderId = "null";
		} else {
			info.setUid(uid);
			// Example: the reply {"vivoSignature":"s","vivoOrder":"o"} stores s and returns o. A
			// reply without vivoOrder, an empty reply or unparsable JSON returns null.
			String result = ServerApi.getInstance(mUserInstance).createOrder(info,"vivo");
			try {
				if (!TextUtils.isEmpty(result)) {
					JSONObject jo = new JSONObject(result);
					if (jo.has("vivoSignature")) {
						vivoSignature = jo.getString("vivoSignature");
					}
					if (jo.has("vivoOrder")) {
						orderId = jo.getString("vivoOrder");
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return orderId;
	}

	protected void startPayActivity(Activity activity, CommonSdkChargeInfo info) {
		// Uses the signature saved by the latest createOrder, so createOrder must run first for
		// the current order.
		info.setVivoSign(vivoSignature);
		Intent intent=new Intent(activity, VivoActivty.class);
		intent.putExtra("requestId", 2);
		intent.putExtra("info", info);
		activity.startActivity(intent);
	}
	void notifyLoginResult(int code) {
		LoginManager.notifyLoginResult(currentActivity, callBack, code);
	}
	@Override
	public void pay(Activity mUserInstance, CommonSdkChargeInfo info) {
		currentActivity = mUserInstance;
		// Hands the current callback to VivoActivty through a static field before that activity is
		// started.
		VivoActivty.callBack=this.callBack;
		startPayActivity(mUserInstance, info);
		
	}
	@Override
	public void switchAccount(Activity mUserInstance, CommonSdkLoginInfo info) {
		currentActivity = mUserInstance;
		// Switching is a fresh login, so lastLoginTime and PhoneInfoUtil.isFirst are reset as
		// well.
		login(mUserInstance, info);
	}

	@Override
	public boolean exit(Activity mUserInstance) {
		currentActivity = mUserInstance;
		return false;
	}

	@Override
	public boolean openUserCenter(Activity mUserInstance) {
		currentActivity = mUserInstance;
		return false;
	}

	@Override
	public boolean logout(Activity mUserInstance) {
		return false;
	}

	public static void reportRoleUpdate(Activity mUserInstance,
			CommonSdkExtendData extendData) {
		Log.i("123", "roleUpdate");
		skipVivoRoleReport(mUserInstance, extendData);
	}

	public static void reportCreateRole(Activity mUserInstance,
			CommonSdkExtendData extendData) {
		Log.i("123", "createRole");
		skipVivoRoleReport(mUserInstance, extendData);
	}

	/**
	 * Only writes a log line; no role information is passed to the vivo SDK from here.
	 */
	static void skipVivoRoleReport(Activity mUserInstance,
			CommonSdkExtendData extendData) {
		Log.i("123", "不调用vivoAccountreportRoleInfo  ");
	}

	@Override
	public void submitExtendData(Activity mUserInstance, CommonSdkExtendData extendData) {
		// Each call starts its own thread; calls are neither queued nor merged.
		new Thread(new VivoExtendDataTask(this, mUserInstance, extendData)).start();
	}

}
