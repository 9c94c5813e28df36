/*
 * Maps the common ChannelSdk calls onto the Unipay account and pay SDKs. The static initSdk runs
 * at application start and prepares the pay SDK. init(activity) then starts the account platform,
 * whose result arrives later at UnipayInitListener, which registers the account-status listener.
 * login and switchAccount hand off to listener objects that fill the package-visible userInfo and
 * call notifyLoginSuccess or notifyLoginFailed. createOrder and submitExtendData depend on
 * userInfo from a successful login. The static lastLoginTime is shared with the extend-data task
 * to measure session length.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.unicom.dcLoader.Utils;
import com.unipay.account.AccountAPI;
import com.unipay.account.UnipayAccountPlatform;
import com.unipay.account.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class UnipayChannel implements ChannelSdk {

    private final String channelName = "unipay";
    private Activity activity;
    /**
     * Set by init; every listener class reports results through it, so init must run before any
     * account callback is expected.
     */
    CommonSdkCallBack callBack;

    /**
     * Current account, written by the login, switch and status listeners and cleared by a
     * successful logout. Null means no user, which makes createOrder return the string "null" and
     * submitExtendData do nothing.
     */
    UserInfo userInfo = null;

    /**
     * Called from Application setup. It finds this process's name by matching its pid among the
     * running processes. The native library is loaded only when that name equals the package name;
     * if no entry matches, the name stays empty and the library is skipped. The pay SDK is
     * initialised in every process.
     */
    public static void initSdk(Application application) {
        String currentProcessName = "";
        int id = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
            if (appProcess.pid == id) {
                currentProcessName = appProcess.processName;
            }
        }

        if (currentProcessName.equals(application.getPackageName())){
            // Do init sdk
            Log.i("xyf", "[unipay] Do application init");
            System.loadLibrary("megjb");
        }

        Utils.getInstances().initSDK(application, new DefaultPayListener());
    }

    /**
     * Single listener instances built with the object and holding a reference back to this
     * channel.
     */
    private AccountAPI.OnInitResultListener initListener = new UnipayInitListener(this);

    /**
     * Registered with the platform by UnipayInitListener, only after init reports code 0.
     */
    AccountAPI.OnAccountStatusChangedListener accountStatusListener =
            new UnipayAccountStatusListener(this);

    @Override
    public void init(Activity activity, CommonSdkInitInfo initInfo, CommonSdkCallBack callBack) {
        this.activity = activity;
        this.callBack = callBack;
        // Both the app id and the key must be non-empty. Otherwise init fails at once with code
        // -1, and the message has both values appended.
        String cpid = PhoneInfoUtil.getAppIdSting(activity);
        String clientKey = PhoneInfoUtil.getAppkey(activity);
        LogUtil.log("参数", "cpid==" + cpid);
        if (!TextUtils.isEmpty(cpid) && !TextUtils.isEmpty(clientKey)) {
            try {
                // The init result comes back asynchronously to UnipayInitListener. If the platform
                // is busy, the method returns silently: no callback and no pay context.
                UnipayAccountPlatform.init(activity, cpid, clientKey,
                        initListener);
            } catch (AccountAPI.BusyException e) {
                return;
            }
            // The pay context gets a listener that ignores results; real charge outcomes go to the
            // UnipayChargeListener created in pay.
            Utils.getInstances().initPayContext(activity, new UnipayPayListener(this));
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append("初始化失败，缺少参数===");
            builder.append(cpid);
            builder.append(clientKey);
            callBack.initOnFinish(builder.toString(), -1);
        }
    }

    private AccountAPI.OnLoginResultListener loginListener = new UnipayLoginListener(this);

    /**
     * Start time in ms of the latest login or switch. The extend-data task subtracts it from the
     * current time to report session seconds.
     */
    static long lastLoginTime = 0;

    /**
     * Requires userInfo to be non-null. It stores the session JSON (app id, key, access token,
     * channel name, game id) in CommonBackLoginInfo and marks it checked. It then lets
     * LoginManager finish login with the user id and nickname. If building the JSON throws,
     * storing is skipped but login still proceeds.
     */
    void notifyLoginSuccess() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("client_id", PhoneInfoUtil.getAppIdSting(activity));
            jsonObject.put("client_secret", PhoneInfoUtil.getAppkey(activity));
            jsonObject.put("access_token", userInfo.getAccessToken());
            jsonObject.put("channel", channelName);
            jsonObject.put("game_id", PhoneInfoUtil.getGameId(activity));

            CommonBackLoginInfo.getInstance().hasCheck = true;
            CommonBackLoginInfo.getInstance().setSessionData(jsonObject);
        } catch (Exception e) {
        }

        LoginManager.loginWithChannel(activity, userInfo.getUserId(),
                userInfo.getNickname(), channelName, callBack);
    }

    /**
     * Reports code -1 to the game through LoginManager.
     */
    void notifyLoginFailed() {
        LoginManager.notifyLoginResult(activity, callBack, -1);
    }

    @Override
    public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity = activity;
        // Resets the session clock and PhoneInfoUtil.isFirst before opening the login UI; the
        // outcome arrives at UnipayLoginListener.
        lastLoginTime = System.currentTimeMillis();
        PhoneInfoUtil.isFirst = true;
        try {
            UnipayAccountPlatform.getInstance().login(activity, loginListener);
        } catch (AccountAPI.BusyException e) {
            // When another account operation is running, only a toast is shown; the game callback
            // hears nothing.
            Toast.makeText(activity, "当前已有账户操作，请稍后再试", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy(Activity activity) {
        if (UnipayAccountPlatform.getInstance() != null) {
            UnipayAccountPlatform.getInstance().exitSDK();
        }
    }

    @Override
    public String createOrder(CommonSdkChargeInfo info, Activity activity) {
        String order = null;

        // With no logged-in user the literal string "null" is returned. A real null instead means
        // the server reply was empty, unparsable or had no order_id.
        if (userInfo == null || TextUtils.isEmpty(userInfo.getUserId())) {
            order = "null";
        } else {
            info.setUid(userInfo.getUserId());
            String orderjson = ServerApi.getInstance(activity).createOrder(info,
                    channelName);

            try {
                if (!TextUtils.isEmpty(orderjson)) {
                    JSONObject jsonObject = new JSONObject(orderjson);
                    if (jsonObject.has("order_id")) {
                        // The server order id goes through PhoneInfoUtil.autoCompletion with 24
                        // before it is returned.
                        order = PhoneInfoUtil.autoCompletion(jsonObject.optString("order_id"), 24);
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return order;
    }

    @Override
    public void pay(Activity activity, CommonSdkChargeInfo chargeInfo) {
        this.activity = activity;
        LogUtil.log("pay_log", "code=" + chargeInfo.getProductId() + "\norderid=" + chargeInfo.getOrderId());
        // The product id is sent as text with "0"; the result reaches UnipayChargeListener, which
        // maps it to a charge code.
        Utils.getInstances().payOnlineWithWostre(activity, chargeInfo.getProductId() + "", "0", chargeInfo.getOrderId(), new UnipayChargeListener(this));
    }

    @Override
    public boolean logout(Activity activity) {
        // Returns true at once. The outcome arrives at UnipayLogoutListener, which clears userInfo
        // only on success.
        UnipayAccountPlatform.getInstance().logout(activity, new UnipayLogoutListener(this));
        return true;
    }

    @Override
    public void submitExtendData(Activity activity, CommonSdkExtendData extendData) {
        if (userInfo != null && (!TextUtils.isEmpty(userInfo.getUserId()))) {
            // The upload runs on its own thread and is skipped when no user id is known.
            new Thread(new UnipayExtendDataTask(this, activity, extendData)).start();
        }
    }

    @Override
    public void setFloatView(Activity activity, boolean isShowFloatView) {
        // Showing the float view also resumes the pay SDK, and hiding it also pauses it.
        if (isShowFloatView) {
            UnipayAccountPlatform.getInstance().showFloatView(activity);
            Utils.getInstances().onResume(activity);
        } else {
            UnipayAccountPlatform.getInstance().closeFloatView(activity);
            Utils.getInstances().onPause(activity);
        }
    }

    @Override
    public void setDebugMode(boolean debug) {
        if (debug) {
            LogUtil.isDebug = true;
        } else {
            LogUtil.isDebug = false;
        }
    }

    @Override
    public boolean exit(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public void switchAccount(Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity = activity;
        // Resets the session clock like login, but unlike login it leaves PhoneInfoUtil.isFirst
        // untouched.
        lastLoginTime = System.currentTimeMillis();

        UnipayAccountPlatform.getInstance().switchAccount(activity,
                new UnipaySwitchAccountListener(this));
    }

    @Override
    public boolean hasAccountCenter(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public boolean openUserCenter(Activity activity) {
        this.activity = activity;
        UnipayAccountPlatform.getInstance().enterUsercenter(activity);
        return true;
    }

}
