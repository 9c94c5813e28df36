/** Stand-in for the UC game SDK: init, login of standin.StandIn.account (its sid derived from it), logout (told to the logout listener), pay (unpaid unless standin.StandIn.paid), exit dialog (confirmed); answers on the main thread. */
package cn.uc.gamesdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import cn.uc.gamesdk.info.GameParamInfo;
import cn.uc.gamesdk.info.OrderInfo;
import cn.uc.gamesdk.info.PaymentInfo;

import org.json.JSONObject;

import standin.StandIn;

public class UCGameSDK {

	private static final UCGameSDK sdk = new UCGameSDK();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private UCCallbackListener logoutListener;
	private String sid;

	public static UCGameSDK defaultSDK() {
		return sdk;
	}

	private void answer(final UCCallbackListener listener, final int code, final Object data) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.callback(code, data);
			}
		});
	}

	public void setOrientation(UCOrientation orientation) {
	}

	public void setLoginUISwitch(UCLoginFaceType type) throws UCCallbackListenerNullException {
	}

	public void initSDK(Activity activity, UCLogLevel level, boolean debug, GameParamInfo info, UCCallbackListener listener)
			throws UCCallbackListenerNullException {
		answer(listener, 0, "init ok");
	}

	public void setLogoutNotifyListener(UCCallbackListener listener) throws UCCallbackListenerNullException {
		logoutListener = listener;
	}

	/** Signs in the stand-in account (0); no account: the player closed the login (-600). */
	public void login(Activity activity, UCCallbackListener listener) throws UCCallbackListenerNullException {
		sid = StandIn.account == null ? null : "sid_" + StandIn.account;
		answer(listener, sid == null ? -600 : 0, "login");
	}

	public String getSid() {
		return sid;
	}

	public void logout() throws UCCallbackListenerNullException {
		sid = null;
		answer(logoutListener, 0, "logout");
	}

	public void pay(Activity activity, PaymentInfo info, UCCallbackListener listener) throws UCCallbackListenerNullException {
		answer(listener, StandIn.paid ? 0 : -500, StandIn.paid ? new OrderInfo(info) : null);
	}

	public void submitExtendData(String type, JSONObject data) {
	}

	public void exitSDK(Activity activity, UCCallbackListener listener) {
		answer(listener, -702, "exit");
	}

	public void createFloatButton(Activity activity, UCCallbackListener listener)
			throws UCCallbackListenerNullException, UCFloatButtonCreateException {
	}

	public void showFloatButton(Activity activity, int x, int y, boolean show) throws UCCallbackListenerNullException {
	}

	public void destoryFloatButton(Activity activity) {
	}
}
