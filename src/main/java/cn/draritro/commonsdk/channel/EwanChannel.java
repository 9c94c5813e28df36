/*
 * Adapts the ewan SuperPlatform SDK to the common ChannelSdk interface. init must run first: it
 * stores the callback and activity, reads app id, packet id and sign key from PhoneInfoUtil, and
 * initializes the platform. Login, pay and logout pass listener objects to the platform. Those
 * listeners write the static openId and the userName field and report back through callBack, and a
 * successful login goes through reportLoginSession to LoginManager. createOrder and
 * submitExtendData only act once openId is set, and static lifecycle methods forward activity
 * events to the platform.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import cn.ewan.supersdk.open.CollectInfo;
import cn.ewan.supersdk.open.InitInfo;
import cn.ewan.supersdk.open.PayInfo;
import cn.ewan.supersdk.open.SuperCollectRoleData;
import cn.ewan.supersdk.open.SuperPlatform;
import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class EwanChannel implements ChannelSdk {

    private final String channelName = "ewan";

    private String appId;
    private String packetId;
    private String signKey;

    /**
     * Static so the listener classes and the role-collect task can read and write them. openId
     * stays empty or null until a login succeeds, and most calls refresh currentActivity.
     */
    static String openId;
    static Activity currentActivity;

    String userName;
    CommonSdkCallBack callBack;

    /**
     * Wall-clock time of the latest login call; EwanRoleCollectTask subtracts it to report how
     * long the login took.
     */
    static long loginStartTime = 0;

    @Override
    public void init(final Activity activity, CommonSdkInitInfo initInfo, final CommonSdkCallBack callBack) {
        currentActivity = activity;
        // Stored before the platform init call because EwanInitListener reports its result through
        // this field.
        this.callBack = callBack;

        SuperPlatform.getInstance().onCreate(currentActivity);

        // Appending an empty string turns each value into its string form for InitInfo.
        appId = PhoneInfoUtil.getAppId(activity) + "";
        packetId = PhoneInfoUtil.getPacketID(activity) + "";
        signKey = PhoneInfoUtil.getGamePrivateKey(activity);

        InitInfo initInfo1 = new InitInfo();
        initInfo1.setAppId(appId);
        initInfo1.setSignKey(signKey);
        initInfo1.setPacketid(packetId);
        SuperPlatform.getInstance().init(currentActivity, initInfo1,
                new EwanInitListener(EwanChannel.this));
    }

    @Override
    public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
        String order = null;
        LogUtil.log(openId);
        if (TextUtils.isEmpty(openId)) {
            order = "null";
        } else {
            chargeInfo.setUid(openId);
            String owl = ServerApi.getInstance(activity).createOrder(chargeInfo, channelName);
            try {
                if (!TextUtils.isEmpty(owl)) {
                    JSONObject obj = new JSONObject(owl);
                    if (obj.has("order_id"))
                        order = obj.getString("order_id");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return order;
    }

    @Override
    public void pay(Activity activity, CommonSdkChargeInfo chargeInfo) {
        currentActivity = activity;
        PayInfo payinfo = new PayInfo();
        // Integer division: an amount of 600 gives a price of 6.
        payinfo.setPrice(chargeInfo.getAmount() / 100);
        payinfo.setServerId(chargeInfo.getServerId());
        payinfo.setProductName(chargeInfo.getProductName());
        // A nonzero charge amount is used as the product count unchanged. Otherwise the count is
        // derived from price times rate, so amount 600 and rate 10 give 6 * 10 = 60.
        if (chargeInfo.getChargeMount() != 0) {
            payinfo.setProductNumber(chargeInfo.getChargeMount());
        } else {
            payinfo.setProductNumber(chargeInfo.getAmount() / 100 * chargeInfo.getRate());
        }
        payinfo.setCutsomInfo(chargeInfo.getCallBackInfo());

        SuperPlatform.getInstance().pay(currentActivity, payinfo,
                new EwanPayListener(EwanChannel.this));
    }

    @Override
    public void submitExtendData(Activity activity, CommonSdkExtendData extendData) {
        currentActivity = activity;
        // Role data is only reported after a login has set openId, and the report runs on its own
        // thread.
        if (!TextUtils.isEmpty(openId)) {
            Thread thread = new Thread(new EwanRoleCollectTask(EwanChannel.this, activity, extendData));
            thread.start();
        }
    }

    @Override
    public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
        currentActivity = activity;
        // Starts the timer that EwanRoleCollectTask reads, and resets PhoneInfoUtil.isFirst, which
        // that task also sets back to true.
        loginStartTime = System.currentTimeMillis();
        PhoneInfoUtil.isFirst = true;
        LogUtil.log("登陆开始--");
        SuperPlatform.getInstance().login(currentActivity,
                new EwanLoginListener(EwanChannel.this));
    }

    @Override
    public void setFloatView(Activity activity, boolean isOn) {
        currentActivity = activity;
    }

    @Override
    public boolean logout(Activity activity) {
        currentActivity = activity;
        SuperPlatform.getInstance().logout(currentActivity,
                new EwanLogoutListener(EwanChannel.this));
        return true;
    }

    @Override
    public void switchAccount(Activity activity, CommonSdkLoginInfo loginInfo) {
        currentActivity = activity;
        // Clearing the identity first means createOrder and submitExtendData treat the player as
        // logged out until the new login succeeds.
        openId = "";
        userName = "";
        Log.i("commonsdk", "调用login");
        login(activity, loginInfo);
    }

    @Override
    public boolean hasAccountCenter(Activity activity) {
        currentActivity = activity;
        return false;
    }

    @Override
    public boolean exit(Activity activity) {
        currentActivity = activity;
        return false;
    }

    @Override
    public boolean openUserCenter(Activity activity) {
        currentActivity = activity;
        return false;
    }

    @Override
    public void onDestroy(Activity activity) {
        currentActivity = activity;
        SuperPlatform.getInstance().onDestroy(activity);
    }

    /**
     * These static forwarders let the host activity pass its lifecycle events to the platform
     * without holding a channel instance; onNewIntent uses the last stored currentActivity.
     */
    public static void onPause(Context context) {
        SuperPlatform.getInstance().onPause(context);
    }

    public static void onRestart(Context context) {
        SuperPlatform.getInstance().onRestart(context);
    }

    public static void onResume(Context context) {
        SuperPlatform.getInstance().onResume(context);
    }

    public static void onStart(Context context) {
        SuperPlatform.getInstance().onStart(context);
    }

    public static void onStop(Context context) {
        SuperPlatform.getInstance().onStop(context);
    }

    public static void onNewIntent(Intent intent) {
        SuperPlatform.getInstance().onNewIntent(currentActivity, intent);
    }

    /**
     * Reports a role-creation event. Integer.parseInt throws NumberFormatException if the role
     * level is not a decimal number, and unlike submitExtendData this method does not check
     * openId.
     */
    public static void createRole(Activity activity, CommonSdkExtendData extendData) {
        CollectInfo info = new CollectInfo(SuperCollectRoleData
                .getCollectRoleDataType(SuperCollectRoleData.createRole), extendData.getServceId(),
                extendData.getServceName(), extendData.getRoleId(), extendData.getRoleName(),
                Integer.parseInt(extendData.getRoleLevel()), "create role");
        SuperPlatform.getInstance().collectData(activity, info);
    }

    @Override
    public void setDebugMode(boolean isOn) {

    }


    /**
     * Called by EwanLoginListener after openId and userName are set. It builds the session JSON
     * with openid, token, channel and game id, stores it in CommonBackLoginInfo with hasCheck
     * true, then passes the login to LoginManager with the stored callback. A JSONException skips
     * both the storing and the LoginManager call.
     */
    void reportLoginSession(String token) {
        JSONObject loginObj = new JSONObject();
        try {
            loginObj.put("openid", openId);
            loginObj.put("token", token);
            loginObj.put("channel", channelName);
            loginObj.put("game_id", PhoneInfoUtil.getGameId(currentActivity));
            CommonBackLoginInfo.getInstance().setSessionData(loginObj);
            CommonBackLoginInfo.getInstance().hasCheck = true;
            LoginManager.loginWithChannel(currentActivity, openId, userName, channelName, callBack);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
