/*
 * Connects the common channel interface to FFSDK, whose views report back through callback objects
 * built with this instance. init registers the game with an app id and screen orientation, then
 * installs a switch-account callback. login, pay, exit and switchAccount each open an FFSDK view
 * or action, and the results arrive through those callbacks. Orders are created on the game server
 * through ServerApi and need the static userId, which this class reads but never assigns.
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
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.ff.gamesdk.FFSDK;

import org.json.JSONException;
import org.json.JSONObject;

public  class FfChannel implements ChannelSdk{
    /**
     * Filled by init from PhoneInfoUtil and passed to FFSDK registration.
     */
    private String appId;
    /**
     * Replaced with the Activity passed to most entry points, so it holds the latest one.
     */
    Activity activity;
    CommonSdkCallBack callback;
    /**
     * Static and package-visible, so every instance shares it; createOrder and submitExtendData do
     * nothing useful while it is empty.
     */
    static String userId;
    /**
     * Wall-clock milliseconds at the start of the latest login call; static, so it is shared
     * across instances.
     */
    static long loginTime = 0;

    private final String channelName = "xscm";
    /**
     * Set to true by switchAccount; nothing in this class clears it.
     */
    boolean switching;
    CommonSdkLoginInfo loginInfo;
    String orientation;


    @Override
    public String createOrder(CommonSdkChargeInfo info,Activity activity) {
        LogUtil.log(userId);
        // With no user, it returns the four-character string "null", not a null reference.
        if (TextUtils.isEmpty(userId)) {
            return "null";
        }
        //通过后台生成order_id
        info.setUid(userId);
        // Only a non-empty JSON reply with an order_id key gives an id: {"order_id":"A1"} returns
        // "A1". A missing key, an empty reply or a parse error all return null.
        String response = ServerApi.getInstance(activity).createOrder(info, "xscm");
        String orderId = null;
        try {
            if (!TextUtils.isEmpty(response)) {
                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.has("order_id")) {
                    orderId = jsonObject.getString("order_id");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return orderId;
    }

    @Override
    public void pay(Activity activity, CommonSdkChargeInfo info) {
        this.activity = activity;
        // The amount is turned into text by concatenation, so 600 is sent as "600". The pay result
        // goes to FfPayCallback.
        FFSDK.ff_payView(activity,
                info.getOrderId(),
                info.getProductName(),
                info.getAmount() + "",
                info.getCallBackInfo(),
                new FfPayCallback(this));
    }

    @Override
    public void submitExtendData(Activity activity,CommonSdkExtendData data) {
        if (!TextUtils.isEmpty(userId)) {
            // Each call starts a new thread for the report. Nothing is sent until userId is set.
            FfExtendDataTask extendDataTask = new FfExtendDataTask(this,activity,data);
            new Thread(extendDataTask).start();
        }
    }

    @Override
    public void init(Activity activity, CommonSdkInitInfo info, CommonSdkCallBack callBack) {
        this.activity =activity;
        this.callback = callBack;
        // Appending "" turns the id from PhoneInfoUtil into a String.
        appId = PhoneInfoUtil.getAppId(activity) + "";
    /*
    *
    * landscape 横屏
    * portrait竖屏
    * */
        String screenOrientation = info.isLandScape() ? "landscape" : "portrait";
        // Orientation is "landscape" when isLandScape is true and "portrait" otherwise. Init
        // completion is reported through FfInitListener.
        FFSDK.ff_registerGame(activity, appId, screenOrientation, new FfInitListener(this));
        // 如果需要支持切换账号功能，需要在初始化完成后调用如下方法
        FFSDK.ff_setSwitchAccountCallback(new SwitchAccountCallback(this));
        // The game area is fixed to "1".
        FFSDK.ff_setGameArea("1");
    }
    @Override
    public void login(Activity activity, CommonSdkLoginInfo info) {
        this.activity = activity;
        loginTime = System.currentTimeMillis();
        FFSDK.ff_loginView(activity, new FfLoginCallback(this));
    }

    @Override
    public void setFloatView(Activity activity, boolean hasFocus) {
        this.activity = activity;
    }

    @Override
    public void setDebugMode(boolean debug) {

    }

    @Override
    public boolean exit(Activity activity) {
        this.activity =activity;
        FFSDK.ff_outView(activity, new QuitCallback(this));
        // Always returns true once the quit view is requested; the outcome goes to QuitCallback.
        return true;
    }


    @Override
    public void switchAccount(Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity = activity;
        this.loginInfo = loginInfo;
        // The flag is raised before FFSDK starts the switch, so it is already set when a switch
        // callback runs.
        switching = true;
        FFSDK.ff_switchAccount(activity);
    }

    @Override
    public boolean hasAccountCenter(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public boolean openUserCenter(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public void onDestroy(Activity a) {
    }
    @Override
    public boolean logout(Activity a) {
        // Returns true without calling FFSDK.
        return true;
    }


}
