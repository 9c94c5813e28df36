/*
 * Implements ChannelSdk over SdkCenterManger. init builds a KkkinitInfo with the source id, game
 * id, orientation and float-button position, starts the SDK, reports success at once, and
 * registers ThreeKReceiver for account-change and pay broadcasts. Login and relogin views feed
 * LoginCallbackHandler. createOrder and doPay depend on the static uid, which falls back to the
 * SDK and then to a "3k_uid" preference. onDestroy unregisters the receiver, releases the SDK and
 * clears the saved uid.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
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
import cn.draritro.sdk.SdkCenterManger;
import cn.draritro.sdk.api.LoginCallBack;
import cn.draritro.sdk.entry.KkkPayInfo;
import cn.draritro.sdk.entry.KkkinitInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class ThreeKChannel implements ChannelSdk{

	private final String channelName = "3k";
    /**
     * Static and shared with the helper classes; createOrder may fill it from the SDK or from
     * preferences.
     */
    public static String uid = "";
    static CommonSdkCallBack callBack;
    static long loginTime = 0;
    Activity activity;

    private CommonSdkChargeInfo chargeInfo;
    /**
     * Gates pay: doPay runs only while this is 0, its default value.
     */
    private int payState;
	private ThreeKReceiver receiver;
	/**
	 * A single listener shared by login and switchAccount.
	 */
	private LoginCallBack loginCallBack = new LoginCallbackHandler(this);

    public ThreeKChannel() {
    }

    /**
     * Looks up a uid without changing the static field. It asks the SDK only when the static uid
     * is empty, then falls back to the preference, and the text "null" counts as empty. For
     * example, with uid "42" already set, uid2 stays empty and the preference value is returned.
     */
    public static String getUid2(Context context) {
        String uid2 = "";
        if (TextUtils.isEmpty(uid)) {
            uid2 = SdkCenterManger.getInstance().getUid();
        }
        if (TextUtils.isEmpty(uid2) || uid2.equals("null")) {
            uid2 = PreferenceManager.getDefaultSharedPreferences(context).getString("3k_uid", "");
        }
        if (TextUtils.isEmpty(uid2) || uid2.equals("null")) {
            uid2 = "";
        }
        return uid2;
    }

    /**
     * Converts location codes 0–7 into x/y using PhoneInfoUtil.getHeigthAndWeigth, with index 0
     * for x and index 1 for y. Codes outside 0–7 keep 0,0. For example, with {1080, 1920}, code 4
     * gives x 1080 and y 960, and code 6 gives x 540 and y 0.
     */
    private void initSdk(Activity activity, CommonSdkInitInfo commonSdkInitInfo, KkkinitInfo kkkinitInfo) {
        int x = 0;
        int y = 0;
        int[] heigthAndWeigth = PhoneInfoUtil.getHeigthAndWeigth(activity);
        switch (commonSdkInitInfo.getLocation()) {
            case 0:
                x = 0;
                y = 0;
                break;
            case 1:
                y = heigthAndWeigth[1] / 2;
                break;
            case 2:
                y = heigthAndWeigth[1];
                break;
            case 3:
                x = heigthAndWeigth[0];
                break;
            case 4:
                x = heigthAndWeigth[0];
                y = heigthAndWeigth[1] / 2;
                break;
            case 5:
                x = heigthAndWeigth[0];
                y = heigthAndWeigth[1];
                break;
            case 6:
                x = heigthAndWeigth[0] / 2;
                break;
            case 7:
                x = heigthAndWeigth[0] / 2;
                y = heigthAndWeigth[1];
                break;
        }
        kkkinitInfo.setxLocation(x);
        kkkinitInfo.setyLocation(y);
        // The position has to be set on kkkinitInfo before this init call, since that object is
        // what the SDK receives.
        SdkCenterManger.getInstance().init(activity, kkkinitInfo);
    }

    @Override
    public String createOrder(CommonSdkChargeInfo commonSdkChargeInfo, Activity activity) {
        // Pay-only charges skip the uid lookup and reach the server without a uid.
        if (!commonSdkChargeInfo.isOnlyNeedPay()) {
            if (TextUtils.isEmpty(uid)) {
                uid = SdkCenterManger.getInstance().getUid();
            }
            if (TextUtils.isEmpty(uid)) {
                // The preference key is channelName plus "_uid", the same key that onDestroy
                // clears.
                uid = PreferenceManager.getDefaultSharedPreferences(activity).getString(channelName + "_uid", "");
            }
            if (TextUtils.isEmpty(uid)) {
                // With no uid from any source, returns the text "null" without creating an order.
                return "null";
            }
            commonSdkChargeInfo.setUid(uid);
        }
        // Parsed like the other channels: the result is order_id, or null when the reply is empty,
        // not JSON, or lacks that key.
        String result = ServerApi.getInstance(activity).createOrder(commonSdkChargeInfo, channelName);
        String str = null;
        if (!TextUtils.isEmpty(result)) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                if (jsonObject.has("order_id")) {
                    str = jsonObject.getString("order_id");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return str;
    }

    void notifyResult(int i) {
        LoginManager.notifyLoginResult(activity, callBack, i);
    }

    @Override
    public void pay(Activity activity, CommonSdkChargeInfo commonSdkChargeInfo) {
        this.activity = activity;
        chargeInfo = commonSdkChargeInfo;
        LogUtil.log("3k pay");
        if (payState == 0) {
            doPay(activity, commonSdkChargeInfo);
        }
    }

    @Override
    public void submitExtendData(Activity activity, CommonSdkExtendData s) {
        // The upload starts only once a uid is known; ThreeKUploadTask runs on its own thread.
        if (!TextUtils.isEmpty(uid)) {
            new Thread(new ThreeKUploadTask(this, activity, s)).start();
        }
    }

    @Override
    public void init(final Activity activity, CommonSdkInitInfo commonSdkInitInfo, CommonSdkCallBack commonSdkCallBack) {
        this.activity = activity;
        callBack = commonSdkCallBack;
        KkkinitInfo kkkinitInfo = new KkkinitInfo();
        // -1 means the config gives no source id, so the value from PhoneInfoUtil.getChanleId is
        // used instead.
        if (commonSdkInitInfo.getFromId3k() != -1) {
            kkkinitInfo.setFromId(commonSdkInitInfo.getFromId3k() + "");
        } else {
            kkkinitInfo.setFromId(PhoneInfoUtil.getChanleId(activity) + "");
        }
        LogUtil.log("chanleId " + kkkinitInfo.getFromId());
        // Also sets LogUtil.isDebug, so logging follows the config's debug flag from here on.
        setDebugMode(commonSdkInitInfo.isDebug());
        kkkinitInfo.setGameId(PhoneInfoUtil.getAppId(activity) + "");
        kkkinitInfo.setLandS(commonSdkInitInfo.isLandScape());
        initSdk(activity, commonSdkInitInfo, kkkinitInfo);
        // Success is reported right after the SDK init call, without waiting for any SDK result.
        commonSdkCallBack.initOnFinish("初始化成功", 0);
        this.receiver = new ThreeKReceiver(this);
        // One receiver handles both the account-change and the pay actions; onDestroy unregisters
        // it.
        IntentFilter intentFilter = new IntentFilter("cn.draritro.change.user");
        intentFilter.addAction("cn.draritro.sdk.pay.action");
        activity.registerReceiver(this.receiver, intentFilter);
    }

    //ChannelSDK
    @Override
    public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity = activity;
        PhoneInfoUtil.isFirst = true;
        loginTime = System.currentTimeMillis();
        SdkCenterManger.getInstance().showloginView(activity,loginCallBack);
    }

    //ChannelSDK
    @Override
    public void setFloatView(Activity activity, boolean show) {
        if (show) {
        	SdkCenterManger.getInstance().controlFlowView(activity,true);
        }else{
        	SdkCenterManger.getInstance().controlFlowView(activity,false);
        }
    }

    @Override
    public void setDebugMode(boolean b) {
        if (b) {
            SdkCenterManger.getInstance().setDebuggable(true);
            LogUtil.isDebug = true;
        } else {
            SdkCenterManger.getInstance().setDebuggable(false);
            LogUtil.isDebug = false;
        }
    }

    @Override
    public boolean exit(Activity activity) {
        this.activity = activity;
        // Returns true because the exit view is shown here; its outcome goes to
        // ExitCallbackAdapter.
        SdkCenterManger.getInstance().showExitView(activity,new ExitCallbackAdapter(this));
        return true;
    }

    /**
     * Reads isOnlyNeedPay and the pay-only uid from the chargeInfo field, but every other value
     * from the argument. pay assigns the field from that same argument first, so call this only
     * after that assignment. Pay-only charges use the role id as the uid.
     */
    protected void doPay(Activity activity, CommonSdkChargeInfo commonSdkChargeInfo) {
        KkkPayInfo kkkPayInfo = new KkkPayInfo();
        if (this.chargeInfo.isOnlyNeedPay()) {
            kkkPayInfo.setUid(this.chargeInfo.getRoleId());
            kkkPayInfo.setIsOnlyPay(true);
        } else {
            kkkPayInfo.setUid(uid);
            kkkPayInfo.setIsOnlyPay(false);
        }
        // The amount is divided by 100 before sending; for example, 600 becomes 6.
        kkkPayInfo.setAmount(commonSdkChargeInfo.getAmount() / 100);
        kkkPayInfo.setCallbackInfo(commonSdkChargeInfo.getOrderId());
        kkkPayInfo.setCallbackURL("http://api.gamecenter.example/platform_api/?channel=3k&ac=notify");
        kkkPayInfo.setServerId(commonSdkChargeInfo.getServerId());
        kkkPayInfo.setServerName(commonSdkChargeInfo.getServerName());
        kkkPayInfo.setRoleId(commonSdkChargeInfo.getRoleId());
        // The timestamp is the current time in milliseconds, as text.
        kkkPayInfo.setTimesTamp(System.currentTimeMillis() + "");
        kkkPayInfo.setClientSecret(PhoneInfoUtil.getAppkey(activity));
        SdkCenterManger.getInstance().showChargeView(activity,kkkPayInfo);
    }

    @Override
    public void switchAccount(Activity activity, CommonSdkLoginInfo commonSdkLoginInfo) {
        this.activity = activity;
        // Unlike login, relogin leaves PhoneInfoUtil.isFirst unchanged but still resets loginTime.
        loginTime = System.currentTimeMillis();
        SdkCenterManger.getInstance().showReloginView(activity, loginCallBack);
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
    public void onDestroy(Activity activity) {
        try {
            // If unregisterReceiver throws, for example because init never registered the
            // receiver, the catch also skips the SDK release and the preference clear.
            activity.unregisterReceiver(this.receiver);
            SdkCenterManger.getInstance().DoRelease(activity);
            SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(activity).edit();
            // Clears the saved uid, so later preference fallbacks in createOrder and getUid2 find
            // nothing.
            edit.putString(channelName + "_uid", "");
            edit.commit();
        } catch (Exception ignored) {
        }
    }

    @Override
    public boolean logout(Activity activity) {
        return false;
    }
}
