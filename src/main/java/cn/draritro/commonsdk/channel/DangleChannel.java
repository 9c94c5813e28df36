/*
 * Connects the Downjoy SDK to ChannelSdk under the channel name "dangle". init reads the key ids,
 * creates the SDK with DangleInitListener, which reports init success, and attaches the logout
 * listener. login, pay and exit only act once sdk exists. DangleLoginListener fills the static
 * userId that createOrder needs, and submitExtendData posts player data through DangleReportTask
 * on a new thread.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.MiscUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.downjoy.Downjoy;
import com.downjoy.LogoutListener;

import org.json.JSONException;
import org.json.JSONObject;

public class DangleChannel implements ChannelSdk {
	Activity activity;
	CommonSdkCallBack callBack;
	Downjoy sdk;
	static long loginTime=0;
	static String userId; 
	/**
	 * Key ids come from PhoneInfoUtil. init reads entries 0 to 3, and DangleLoginListener sends
	 * entry 0 as the appid.
	 */
	String keyIds[];

	@Override
	public void init(Activity activity,CommonSdkInitInfo commonSdkInitInfo,
			CommonSdkCallBack mCallBack) {
		this.activity=activity;
		this.callBack=mCallBack;
		keyIds=PhoneInfoUtil.getDanleKeyId(activity);
		// Without key ids, init reports -1 and sdk stays null. Later login and pay then do
		// nothing, and exit returns false.
		if (keyIds==null) {
			callBack.initOnFinish("初始化失败", -1);
		}else {
			// Init success is reported by DangleInitListener when the SDK finishes, not here.
			sdk=Downjoy.getInstance(activity,keyIds[2], keyIds[0], keyIds[3], keyIds[1], new DangleInitListener(DangleChannel.this));
			int location = 0; 
			
			// Values 0 to 5 pass through unchanged. Any other value, for example 7 or -1, leaves
			// location at 0.
			switch (commonSdkInitInfo.getLocation()) {
			case 0:
				location = 0;
				break;

			case 1:
				location = 1;
				break;
				
			case 2:
				location = 2;
				break;
			case 3:
				location=3;
				break;
				
			case 4:
				location=4;
				break;
				
			case 5:
				location=5;
				break;
			}

			sdk.setInitLocation(location);

			/**
			 * 调用此方法，登录成功后显示悬浮窗 
			 *
			 */
			Downjoy.getInstance().showDownjoyIconAfterLogined(true);

			// logoutListener is set by a field initializer, so it already holds its listener when
			// init runs, even though it is declared further down.
			sdk.setLogoutListener(logoutListener);
		}
	}

	@Override
	public void login(Activity activity,CommonSdkLoginInfo loginInfo) {
		this.activity=activity;
		PhoneInfoUtil.isFirst=true;
		loginTime=System.currentTimeMillis();
		if (sdk != null) {
			/**
			 * 调用此方法弹出登录弹窗
			 */
			sdk.openLoginDialog(activity, new DangleLoginListener(DangleChannel.this));
		} 
	}

	@Override
	public void pay(Activity activity,CommonSdkChargeInfo ChargeInfo) {
		this.activity = activity;
		startPayment(this.activity, ChargeInfo);
	}
	
	@Override
	public void setFloatView(Activity activity, boolean isResume) {		
		if (isResume) {
			Downjoy.getInstance().resume(activity);
		} else {
			Downjoy.getInstance().pause();
		}
	}

	@Override
	public void setDebugMode(boolean hasFocus) {
		
	}

	@Override
	public boolean exit(Activity activity) {
		boolean result;
		this.activity = activity;
		if (sdk == null) {
			result = false;
		} else {
			// Returns true once the exit dialog is opened; the user's choice is handled by
			// ExitViewCallback.
			sdk.openExitDialog(this.activity,new ExitViewCallback(DangleChannel.this));
			result = true;
		}
		return result;
	}

	/**
	 * 通用充值方式
	 * 
	 * @param activity
	 * @param info
	 */
	protected void startPayment(Activity activity,CommonSdkChargeInfo info) {
		if (sdk != null) {

			String productName = info.getProductName();
			String description = MiscUtil.defaultIfEmpty(info.getProductName(), info.getDes());
			String serverName = info.getServerName();
			String callbackInfo = info.getCallBackInfo();
			String customInfo = info.getRoleName();

			// The amount is divided by 100, and the role name is passed as the custom info. The
			// result goes to ExitCodeCallback.
			sdk.openPaymentDialog(activity, info.getAmount()/100, productName, description, callbackInfo,
					serverName, customInfo, new ExitCodeCallback(DangleChannel.this));
		}
	}
	
	@Override
	public void submitExtendData(Activity activity,CommonSdkExtendData commonSdkExtendData) {
		// Each call starts a new thread, so this method returns at once.
		new Thread(new DangleReportTask(DangleChannel.this,activity,commonSdkExtendData)).start();
	}

	@Override
	public boolean hasAccountCenter(Activity activity) {
		this.activity = activity;
		return false;
	}
	

	@Override
	public void switchAccount(Activity activity,CommonSdkLoginInfo commonSdkSwithInfo) {
		this.activity = activity;
		login(this.activity, commonSdkSwithInfo);
	}

	@Override
	public boolean openUserCenter(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void onDestroy(Activity activity) {
		// Destroys the SDK only when its singleton exists.
		if(Downjoy.getInstance() != null)
			Downjoy.getInstance().destroy();
	}

	private LogoutListener logoutListener = new DangleLogoutListener(DangleChannel.this);

	@Override
	public boolean logout(Activity activity) {
		// Requires init to have created sdk.
		sdk.logout(activity);
		return true;
	}

	@Override
	public String createOrder(CommonSdkChargeInfo ChargeInfo, Activity activity) {
		String order_id=null;
		// With no logged-in user this returns the literal text "null". A missing, empty or
		// unparseable server reply gives a null reference instead.
		if (TextUtils.isEmpty(userId)) {
			order_id="null";
		}else {
			ChargeInfo.setUid(userId);
			String result = ServerApi.getInstance(activity).createOrder(ChargeInfo,"dangle");
			if (!TextUtils.isEmpty(result)) {
				try {
					JSONObject jsonObject=new JSONObject(result);
					if (jsonObject.has("order_id")) {
						order_id=jsonObject.getString("order_id");
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
		
		return order_id;
	}

}
