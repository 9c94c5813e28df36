/*
 * Bridges the common SDK interface to the Baidu game SDK. init reads the app ID and key,
 * configures and starts BDGameSDK with an InitResponse, then builds the analytics, ad page,
 * account-switch and session-expiry listeners. Login hands a LoginResponse to the SDK, and these
 * response objects write the static uid and report through callBack. uid, currentActivity and
 * loginTime are static so the separate response, handler and task classes can read and reset them.
 * An empty uid makes createOrder return the text "null", submitExtendData do nothing and
 * setFloatView return early.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.baidu.gamesdk.ActivityAdPage;
import com.baidu.gamesdk.ActivityAnalytics;
import com.baidu.gamesdk.BDGameSDK;
import com.baidu.gamesdk.BDGameSDKSetting;
import com.baidu.platformsdk.PayOrderInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @类描述: 百度SDK
 */
public class BaiduSdkAdapter implements ChannelSdk {
    /**
     * Static and assigned only in initSdkModules, so stopAd, resumeSdk, pauseSdk and onDestroy
     * need a successful init first; analytics is used by resumeSdk and pauseSdk.
     */
    public static ActivityAdPage adPage;
    public static ActivityAnalytics analytics;
    static Activity currentActivity;
    /**
     * Login start time in milliseconds, stamped by login and read by BaiduExtendDataTask to
     * compute seconds since login.
     */
    static long loginTime = 0;
    /**
     * Logged-in user id, set by LoginResponse and ChangeAccountResponse on success and cleared by
     * logout, switchAccount, game exit, session expiry and the -20/-21 switch codes.
     */
    static String uid;
    CommonSdkCallBack callBack;
    String[] appKeys;
    /**
     * Built with the no-argument Handler constructor, so it binds to the Looper of the thread that
     * constructs this adapter; message 1233 fetches announcements and 1234 shows the float view.
     */
    Handler handler = new GameHandler(this);

    /**
     * 停止广告页
     */
    public static void stopAd() {
        adPage.onStop();
    }

    /**
     * 初始化
     *
     * @param Activity
     */
    static public void initApplication(Application Activity) {
        BDGameSDK.initApplication(Activity);
    }

    public static void resumeSdk(Activity currentActivity) {
        analytics.onResume();
        adPage.onResume();
        BDGameSDK.onResume(currentActivity);
    }

    public static void pauseSdk(Activity currentActivity2) {
        adPage.onPause();
        // 接入百度数据
        analytics.onPause();
        BDGameSDK.onPause(currentActivity2);
    }

    /**
     * 创建订单
     *
     * @param chargeInfo
     * @param activity
     * @return
     */
    @Override
    public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
        // Three outcomes: the literal text "null" when nobody is logged in, the server's order_id
        // on success, and Java null when the reply is empty, lacks order_id or is not valid JSON.
        String orderId = null;
        if (TextUtils.isEmpty(uid)) {
            orderId = "null";
        } else {
            chargeInfo.setUid(uid);
            // The uid is stamped on chargeInfo before the order is requested under the "duoku"
            // channel tag.
            String result = ServerApi.getInstance(activity).createOrder(chargeInfo, "duoku");
            if (!TextUtils.isEmpty(result)) {
                JSONObject json;
                try {
                    json = new JSONObject(result);
                    if (json.has("order_id")) {
                        orderId = json.getString("order_id");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return orderId;
    }

    /**
     * 通知登录结果
     *
     * @param code
     */
    void notifyResult(int code) {
        // Used by LoginResponse to report cancel (2) and failure (-1) through the shared login
        // manager.
        LoginManager.notifyLoginResult(currentActivity, callBack, code);
    }

    @Override
    public void pay(Activity activity, CommonSdkChargeInfo chargeInfo) {
        // Recorded as the static current activity that GameHandler and the login responses read.
        currentActivity = activity;
        startPay(activity, chargeInfo);
    }

    @Override
    public void submitExtendData(Activity activity, CommonSdkExtendData extendData) {
        if (!TextUtils.isEmpty(uid)) {
            // The upload runs on a new thread and is started only after a login has set uid.
            new Thread(new BaiduExtendDataTask(this, activity, extendData)).start();
        }
    }

    @Override
    public void init(final Activity currentActivity, CommonSdkInitInfo initInfo,
                     final CommonSdkCallBack callBack) {
        // Assigns the static field through this, so every instance shares the value.
        this.currentActivity = currentActivity;
        this.callBack = callBack;
        // When older app credentials exist they are registered with the SDK before the new
        // settings, index 0 as the ID and index 1 as the key.
        String oldData[] = PhoneInfoUtil.getBaiDuOldData(currentActivity);
        if (oldData != null) {
            BDGameSDK.oldDKSdkSetting(oldData[0], oldData[1]);
            LogUtil.log("oldappid = " + oldData[0] + "   oldappkey" + oldData[1]);
        }
        appKeys = PhoneInfoUtil.getKeyId(currentActivity);
        // Without keys the game is told init failed and no SDK modules are built, leaving adPage
        // and analytics unset.
        if (appKeys == null) {
            callBack.initOnFinish("初始化失败", -1);
        } else {
            BDGameSDKSetting mSdkSetting = new BDGameSDKSetting();
            // appKeys[0] must be numeric: it is parsed to an int here and again when login session
            // data is built.
            mSdkSetting.setAppID(Integer.valueOf(appKeys[0]));
            mSdkSetting.setAppKey(appKeys[1]);
            mSdkSetting.setDomain(BDGameSDKSetting.Domain.RELEASE);
            if (initInfo.isLandScape()) {
                mSdkSetting.setOrientation(BDGameSDKSetting.Orientation.LANDSCAPE);
            } else {
                mSdkSetting.setOrientation(BDGameSDKSetting.Orientation.PORTRAIT);
            }
            // The init result arrives later in InitResponse; initSdkModules runs right after this
            // call without waiting for it.
            BDGameSDK.init(currentActivity, mSdkSetting, new InitResponse(this));
            initSdkModules(currentActivity);
        }
    }

    @Override
    public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
        currentActivity = activity;
        // Resets the shared first-flag and stamps the login time before handing control to the
        // SDK; LoginResponse completes the flow.
        PhoneInfoUtil.isFirst = true;
        loginTime = System.currentTimeMillis();
        BDGameSDK.login(new LoginResponse(this));
    }

    @Override
    public void setFloatView(Activity activity, boolean isFullScreen) {
        // With or without a user this method shows nothing; the float view appears only through
        // handler message 1234.
        if (TextUtils.isEmpty(uid)) {
            return;
        }

    }

    @Override
    public boolean hasAccountCenter(Activity activity) {
        currentActivity = activity;
        return false;
    }

    @Override
    public void switchAccount(Activity activity, CommonSdkLoginInfo loginInfo) {
        currentActivity = activity;
        // Clearing uid first makes createOrder and submitExtendData treat the user as logged out
        // until the new login succeeds.
        uid = null;
        login(activity, loginInfo);
    }

    @Override
    public boolean openUserCenter(Activity activity) {
        currentActivity = activity;
        return false;
    }

    @Override
    public void onDestroy(Activity activity) {
        // Hides the float view and pauses, rather than stops, the ad page.
        BDGameSDK.closeFloatView(activity);
        adPage.onPause();
    }

    @Override
    public boolean logout(Activity activity) {
        // Reports code 0 to the game and returns true right away, without waiting for any SDK
        // result.
        BDGameSDK.logout();
        callBack.logoutOnFinish("注销成功", 0);
        uid = null;
        return true;
    }

    @Override
    public boolean exit(final Activity activity) {
        this.currentActivity = activity;
        // 退出
        BDGameSDK.gameExit(activity, new GameExitListener(this));
        return true;
    }

    @Override
    public void setDebugMode(boolean b) {
        // Copies the flag into the global log switch.
        if (b) {
            LogUtil.isDebug = true;
        } else {
            LogUtil.isDebug = false;
        }
    }

    /**
     * 支付
     *
     * @param activity
     * @param chargeInfo
     */
    protected void startPay(Activity activity, CommonSdkChargeInfo chargeInfo) {
        LogUtil.log("chargeInfo = " + chargeInfo.toString());
        final String CallbackInfo = chargeInfo.getCallBackInfo();
        PayOrderInfo payOrderInfo = new PayOrderInfo();
        payOrderInfo.setCooperatorOrderSerial(chargeInfo.getOrderId());
        payOrderInfo.setProductName(chargeInfo.getProductName());
        // Amounts of 100 or more go to the SDK as the price in cents, e.g. 600 is sent as 600.
        // Below 100, for example 50, the price is sent as 0 and the rate is set as the ratio
        // instead.
        if (chargeInfo.getAmount() >= 100) {
            payOrderInfo.setTotalPriceCent(chargeInfo.getAmount());
        } else {
            payOrderInfo.setTotalPriceCent(0L);
            payOrderInfo.setRatio(chargeInfo.getRate());
        }
        // The game's callback info is carried as the order's ext info.
        payOrderInfo.setExtInfo(CallbackInfo);
        LogUtil.log("payOrderInfo :  CooperatorOrderSerial = "
                + payOrderInfo.getCooperatorOrderSerial() + "  ProductName = "
                + payOrderInfo.getProductName() + " TotalPriceCent =  "
                + payOrderInfo.getTotalPriceCent() + " ExtInfo = "
                + payOrderInfo.getExtInfo());
        // BaiduPayResponse maps the result code to a charge result and shows a toast on this
        // activity.
        BDGameSDK.pay(payOrderInfo, null, new BaiduPayResponse(this, activity));
    }

    public void initSdkModules(Activity activity) {
        // Each successful init rebuilds these and replaces any earlier static instances.
        analytics = new ActivityAnalytics(activity);
        adPage = new ActivityAdPage(activity, new AdCloseListener(this));
        // 悬浮窗切换账号监听
        BDGameSDK.setSuspendWindowChangeAccountListener(new ChangeAccountResponse(this, activity));
        // 设置用户登录过期监听
        BDGameSDK.setSessionInvalidListener(new SessionInvalidResponse(this));
    }
}
