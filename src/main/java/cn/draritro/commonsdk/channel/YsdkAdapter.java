/*
 * Channel adapter that plugs the YSDK login and recharge library into the ChannelSdk interface.
 * init reads assets/ysdkconf.ini, starts YSDK and stat reporting and picks the pay channel; login
 * shows a dialog whose QQ and WX buttons call loginPlatform and remember the choice in
 * SharedPreferences. createOrder sends the logged-in user's tokens to ServerApi and, on the "qq3k"
 * channel, records whether income goes the 3k way, which pay then uses to choose between
 * SdkLauncher.startCharge and YSDKApi.recharge. Static fields carry user info, pay channel, login
 * time and token to helper tasks, and the host activity must forward its lifecycle calls to the
 * static methods.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.entry.QQuserInfo;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.LoginDialog;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.tencent.stat.StatConfig;
import com.tencent.stat.StatReportStrategy;
import com.tencent.stat.StatService;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.framework.common.ePlatform;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class YsdkAdapter implements ChannelSdk {

    /**
     * Current YSDK user; createOrder needs it with a non-empty openid. init, login, logoutYsdk and
     * onDestroy set it back to null.
     */
    static QQuserInfo qqUserInfo;
    /**
     * Pay channel tag sent with orders and extend data: init sets "yaowanqq" for platform channel
     * id 33, else "chmsdk", and checkParms may then replace it with "qq3k".
     */
    protected static String payChannel = "";
    /**
     * Start of the latest login in milliseconds; ExtendDataSubmitTask turns the time since then
     * into seconds.
     */
    static long loginTime = 0L;
    String orderId;
    /**
     * Text after the first '=' on the QQ_APP_ID line of ysdkconf.ini.
     */
    String appId;
    int rate;
    LoginDialog loginDialog;
    /**
     * "test", "online" or null, taken from the YSDK_URL line of ysdkconf.ini and sent as the
     * order's "type".
     */
    String environment = null;
    protected int platformChannelId = 0;
    Activity activity;
    CommonSdkCallBack callBack;
    /**
     * Extend data is submitted only while this is non-empty.
     */
    static String userToken;
    /**
     * Last chosen login type, "qq" or "wx"; null means none was saved, which loginPlatform treats
     * as a first login.
     */
    String loginType;
    Handler handler = new MessageHandler(this);
    private CommonSdkInitInfo initInfo;
    /**
     * Set by createOrder on the "qq3k" channel when the server answers income_way "3k"; pay reads
     * it, so createOrder must run before pay for the same charge.
     */
    private Boolean qq3kIncome = false;

    public YsdkAdapter() {
    }

    void logoutYsdk() {
        YSDKApi.logout();
        // Dropping the cached user makes createOrder return "null" until a user is set again.
        qqUserInfo = null;
        Log.i("commonsdk", "YSDKApi.logout()");
    }

    /**
     * With no saved type, the login never forces a platform and records the type from the index (0
     * gives "qq", 1 gives "wx", any other index leaves it null). With a saved type, forcePlatform
     * picks ePlatform.QQ or WX by index, else ePlatform.None. Example: WX clicked after a saved
     * "qq" sets loginType to "wx" first, so this call takes the second branch and forces
     * ePlatform.WX.
     */
    void loginPlatform(int platform, boolean forcePlatform) {
        if (this.loginType == null) {
            YSDKApi.login(ePlatform.None);
            switch (platform) {
                case 0:
                    this.loginType = "qq";
                    break;
                case 1:
                    this.loginType = "wx";
            }
        } else {
            switch (platform) {
                case 0:
                    if (forcePlatform) {
                        YSDKApi.login(ePlatform.QQ);
                    } else {
                        YSDKApi.login(ePlatform.None);
                    }
                    break;
                case 1:
                    if (forcePlatform) {
                        YSDKApi.login(ePlatform.WX);
                    } else {
                        YSDKApi.login(ePlatform.None);
                    }
            }
        }

    }

    /**
     * This and the other static lifecycle forwards must be called by the host activity from its
     * matching callbacks; onResume and onPause also notify StatService.
     */
    public static void onNewIntent(Activity activity, Intent intent) {
        LogUtil.log("YSDKApi.onNewIntent");
        YSDKApi.handleIntent(intent);
    }

    /**
     * Runs at the end of init, after payChannel was chosen, so when PhoneInfoUtil.getHasParms is
     * true "qq3k" overrides it and SdkLauncher.initKkkSdk gets the stored init info.
     */
    private void checkParms() {
        if (PhoneInfoUtil.getHasParms(this.activity)) {
            payChannel = "qq3k";
            SdkLauncher.initKkkSdk(this.activity, this.initInfo);
        }
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.log("YSDKApi.onActivityResult");
        YSDKApi.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * In debug the stat library logs and leaves exceptions alone; otherwise it captures exceptions
     * automatically and reports with the APP_LAUNCH strategy.
     */
    private void setStatDebug(boolean debug) {
        if (debug) {
            StatConfig.setDebugEnable(true);
            StatConfig.setAutoExceptionCaught(false);
        } else {
            StatConfig.setDebugEnable(false);
            StatConfig.setAutoExceptionCaught(true);
            StatConfig.setStatSendStrategy(StatReportStrategy.APP_LAUNCH);
        }

    }

    /**
     * Builds the dialog and wires its cancel, QQ and WX listeners without showing it. login calls
     * this only while loginDialog is null, so the dialog is reused and each listener keeps the
     * activity it was built with.
     */
    private void showLoginDialog(Activity activity) {
        this.loginDialog = new LoginDialog(activity);
        this.loginDialog.setOnCancelListener(new YsdkLoginCancelListener(this));
        this.loginDialog.setQqLoginListener(new QqLoginClickListener(this, activity));
        this.loginDialog.setWxLoginListener(new WxLoginClickListener(this, activity));
    }

    /**
     * Scans assets/ysdkconf.ini as UTF-8, trimming each line. A line containing QQ_APP_ID gives
     * appId the text between the first and second '=' (QQ_APP_ID=12345 gives 12345). For YSDK_URL
     * the last exact match wins. A missing environment is only logged; a missing file is rethrown
     * as RuntimeException, which ends init.
     */
    private void readYsdkConfig(Activity activity) {
        try {
            InputStream stream = activity.getAssets().open("ysdkconf.ini");
            BufferedReader reader = new BufferedReader(new InputStreamReader(
                    stream, "UTF-8"));

            String line;
            while ((line = reader.readLine()) != null) {
                if (line.trim().contains("QQ_APP_ID")) {
                    this.appId = line.trim().split("=")[1];
                }

                // a commented-out YSDK_URL line means the test environment
                if (line.trim().equals(";YSDK_URL=https://ysdk.qq.com")) {
                    this.environment = "test";
                } else if (line.trim().equals(
                        "YSDK_URL=https://ysdk.qq.com")) {
                    this.environment = "online";
                }
            }

            LogUtil.log("ysdk的 appId = " + this.appId);
            LogUtil.log("ysdk的环境是 " + this.environment);
            if (this.environment == null) {
                Log.e("commonsdk", "ysdkconf.ini 配置错误，请检查");
            }
        } catch (IOException e) {
            Log.e("commonsdk", "not find ysdkconf.ini on assets");
            throw new RuntimeException(e);
        }
    }

    public static void onRestart(Activity activity) {
        LogUtil.log("YSDKApi.onRestart");
        YSDKApi.onRestart(activity);
    }

    public static void onResume(Activity activity) {
        LogUtil.log("YSDKApi.onResume");
        YSDKApi.onResume(activity);
        StatService.onResume(activity);
    }

    public static void onPause(Activity activity) {
        LogUtil.log("YSDKApi.onPause");
        YSDKApi.onPause(activity);
        StatService.onPause(activity);
    }

    public static void onStop(Activity activity) {
        LogUtil.log("YSDKApi.onStop");
        YSDKApi.onStop(activity);
    }

    @Override
    public String createOrder(CommonSdkChargeInfo info, Activity payActivity) {
        // Stays null when the server reply is empty, unparsable or has no order_id; without a user
        // holding an openid the literal string "null" is returned.
        String orderId = null;
        if (qqUserInfo != null && !TextUtils.isEmpty(qqUserInfo.openid)) {
            info.setUid(qqUserInfo.openid);
            HashMap tokenMap = new HashMap();
            tokenMap.put("appid", "" + PhoneInfoUtil.getAppId(activity));
            tokenMap.put("openkey", qqUserInfo.accessToken);
            tokenMap.put("openid", qqUserInfo.openid);
            tokenMap.put("pf", qqUserInfo.pf);
            tokenMap.put("type", environment);
            int saveNum = info.getAmount();
            // Integer division comes before the rate: amount 650 with rate 10 gives 650/100 = 6,
            // times 10, sent as "60".
            tokenMap.put("saveNum", "" + saveNum / 100 * info.getRate());
            tokenMap.put("zoneid", "" + PhoneInfoUtil.getServiceID(activity));
            // Only "qq" logins send pay_token; any other type is sent as "wx".
            if (qqUserInfo.loginType.equals("qq")) {
                tokenMap.put("login_type", "qq");
                tokenMap.put("pay_token", qqUserInfo.payToken);
            } else {
                tokenMap.put("login_type", "wx");
            }

            // On "qq3k" the server is asked for the income way of this amount. An empty reply
            // keeps "qq" with no pfkey; state true with income_way "3k" gives "3k" without pfkey;
            // anything else, including state false or a JSON error, gives "qq" plus pfkey.
            if (payChannel.equals("qq3k")) {
                // Reset so a 3k decision from an earlier order cannot route this charge.
                this.qq3kIncome = false;
                tokenMap.put("qq3k_income_way", "qq");
                String payway = ServerApi.getInstance(payActivity).getPayWay(payChannel, info.getAmount());

                if (!TextUtils.isEmpty(payway)) {
                    try {
                        LogUtil.log("payway:" + payway);
                        JSONObject keyvalue = new JSONObject(payway);
                        if (keyvalue.getBoolean("state")) {
                            String incomeWay = keyvalue.getJSONObject("data").getString("income_way");
                            if (incomeWay.equals("3k")) {
                                this.qq3kIncome = true;
                            } else {
                                this.qq3kIncome = false;
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    if (this.qq3kIncome) {
                        tokenMap.put("qq3k_income_way", "3k");
                    } else {
                        tokenMap.put("qq3k_income_way", "qq");
                        tokenMap.put("pfkey", qqUserInfo.pkey);
                    }
                }
            } else {
                // Other channels always send pfkey.
                tokenMap.put("pfkey", qqUserInfo.pkey);
            }

            String jsonuser = ServerApi.getInstance(payActivity).createOrder(tokenMap, info, payChannel);
            LogUtil.log("jsonuser===" + jsonuser);
            try {
                if (TextUtils.isEmpty(jsonuser)) {
                    LogUtil.log("kong");
                } else {
                    JSONObject jsonuserinfo = new JSONObject(jsonuser);
                    if (jsonuserinfo.has("order_id")) {
                        orderId = jsonuserinfo.getString("order_id");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            LogUtil.log("订单号为空");
            orderId = "null";
        }

        return orderId;
    }

    void notifyResult(int code) {
        LoginManager.notifyLoginResult(this.activity, this.callBack, code);
    }

    @Override
    public void pay(Activity activity, CommonSdkChargeInfo info) {
        // Stores activity, rate and order id, then routes on qq3kIncome from the preceding
        // createOrder: with it set and PhoneInfoUtil.getHasParms true the charge goes to
        // SdkLauncher.startCharge, otherwise to YSDKApi.recharge.
        this.activity = activity;
        this.rate = info.getRate();
        this.orderId = info.getOrderId();
        if (qq3kIncome && PhoneInfoUtil.getHasParms(activity)) {
            SdkLauncher.startCharge(activity, info);
        } else {
            // The drawable named pay_icon is found by name and encoded as PNG bytes, which
            // recharge takes as its icon data.
            Bitmap bmp = BitmapFactory.decodeResource(activity.getResources(),
                    activity.getResources().getIdentifier("pay_icon", "drawable", activity.getPackageName()));
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
            byte[] appResData = baos.toByteArray();
            if (appResData != null) {
                Log.d("commonsdk", "图片appResData != null");
            } else {
                Log.d("commonsdk", "图片appResData == null");
            }

            // Integer division by the rate: amount 600 with rate 10 gives "60", and 605 with rate
            // 10 also gives "60".
            String money = info.getAmount() / info.getRate() + "";
            String serVerId = PhoneInfoUtil.getSerVerId(activity);
            LogUtil.log("money = " + money);
            LogUtil.log("zoneId = " + serVerId);
            YSDKApi.recharge(serVerId, money, false, appResData, info.getCallBackInfo(), new YsdkCallback(this));
        }

    }

    @Override
    public void submitExtendData(Activity activity, CommonSdkExtendData extendData) {
        // Skipped while there is no token; the network submit runs on its own thread through
        // ExtendDataSubmitTask.
        if (!TextUtils.isEmpty(userToken)) {
            (new Thread(
                    new ExtendDataSubmitTask(this, activity, extendData)))
                    .start();
        }

    }

    @Override
    public void init(Activity activity, CommonSdkInitInfo info, CommonSdkCallBack callBack) {
        // Order matters: payChannel is set before checkParms may override it, the config is read
        // before YSDK starts, and initOnFinish reports code 0 at the end whatever the stat service
        // does. A missing ysdkconf.ini throws before any callback.
        this.activity = activity;
        this.callBack = callBack;
        this.initInfo = info;
        this.platformChannelId = PhoneInfoUtil.getplatformChanleId(activity);
        if (this.platformChannelId == 33) {
            payChannel = "yaowanqq";
        } else {
            payChannel = "chmsdk";
        }

        // Clears any user left from an earlier session.
        qqUserInfo = null;
        this.readYsdkConfig(this.activity);
        YSDKApi.onCreate(this.activity);
        YSDKApi.setUserListener(new YsdkCallback(this));
        YSDKApi.setBuglyListener(new YsdkCallback(this));
        // Lets YSDK see the intent that launched the activity.
        YSDKApi.handleIntent(this.activity.getIntent());
        this.setStatDebug(info.isDebug());
        String appKey = PhoneInfoUtil.getAppkey(activity);
        StatConfig.setAppKey(this.activity, appKey);

        // A stat service failure is only logged and does not stop init.
        try {
            StatService.startStatService(this.activity, appKey, "2.0.0");
            Log.i("commonsdk", "MTA start success.");
        } catch (Exception e) {
            Log.e("commonsdk", "MTA start failed.");
        }


        this.checkParms();


        callBack.initOnFinish("初始化成功", 0);
    }

    @Override
    public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity = activity;
        // Feeds the elapsed seconds of later extend data submissions.
        loginTime = System.currentTimeMillis();
        PhoneInfoUtil.isFirst = true;
        LogUtil.log("登陆开始--");
        Log.i("123", "login");
        this.loginType = this.getSavedLoginType();
        // An empty saved value means no earlier choice; null makes loginPlatform treat the next
        // click as a first login.
        if (this.loginType.equals("")) {
            this.loginType = null;
        }

        LogUtil.log("最后一次登陆type为 " + this.loginType);
        qqUserInfo = null;
        if (this.loginDialog == null) {
            this.showLoginDialog(activity);
        }

        // The YSDK login itself starts only when a dialog button is clicked.
        this.loginDialog.show();
    }

    @Override
    public void setFloatView(Activity activity, boolean state) {
        this.activity = activity;
    }

    protected void saveLoginType(String type) {
        // Stored under "logintype" in the private "userinfo" preferences; commit writes
        // synchronously, so getSavedLoginType sees it on the next login.
        SharedPreferences.Editor editor = this.activity.getSharedPreferences("userinfo", Activity.MODE_PRIVATE)
                .edit();
        editor.putString("logintype", type);
        editor.commit();
    }

    @Override
    public void setDebugMode(boolean visible) {
    }

    @Override
    public boolean exit(Activity activity) {
        // Returns false without showing any exit UI.
        this.activity = activity;
        return false;
    }

    @Override
    public void switchAccount(Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity = activity;
        // Logging out clears the user; login then reopens the dialog with the saved type.
        this.logoutYsdk();
        this.login(activity, loginInfo);
    }

    @Override
    public boolean hasAccountCenter(Activity activity) {
        this.activity = activity;
        return false;
    }

    protected String getSavedLoginType() {
        // Returns "" when nothing was saved; login maps that to null.
        return this.activity.getSharedPreferences("userinfo", Activity.MODE_PRIVATE).getString(
                "logintype", "");
    }

    @Override
    public boolean openUserCenter(Activity activity) {
        return false;
    }

    @Override
    public void onDestroy(Activity activity) {
        LogUtil.log("YSDKApi.onDestroy");
        YSDKApi.onDestroy(activity);

        try {
            // The end event reads qqUserInfo.uid; with no user the exception this raises is caught
            // and printed, and the user is still cleared afterwards.
            StatService.trackCustomEndEvent(this.activity, "userlogout",
                    new String[]{qqUserInfo.uid});
        } catch (Exception e) {
            e.printStackTrace();
        }

        qqUserInfo = null;
    }

    @Override
    public boolean logout(Activity activity) {
        this.logoutYsdk();
        // Always returns true after the YSDK logout.
        return true;
    }
}
