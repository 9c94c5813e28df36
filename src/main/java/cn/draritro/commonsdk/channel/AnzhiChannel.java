/*
 * Connects the common channel interface to the Anzhi user-center SDK. init reads two keys from
 * PhoneInfoUtil, configures the SDK, registers the login, exit and key-back listeners, and reports
 * success at once. After that, login, pay, logout and the user center call the SDK, whose results
 * come back through those listeners rather than as return values. The static uid written by
 * AnzhiLoginCallback gates createOrder and submitExtendData. The static loginTime set at login is
 * the base for the elapsed time AnzhiExtendDataTask reports.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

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

import com.anzhi.usercenter.sdk.AnzhiUserCenter;
import com.anzhi.usercenter.sdk.inter.AnzhiCallback;
import com.anzhi.usercenter.sdk.inter.AzOutGameInter;
import com.anzhi.usercenter.sdk.item.CPInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class AnzhiChannel implements ChannelSdk {
    Activity activity;
    CommonSdkCallBack callBack;


    /**
     * Empty until a login callback arrives; shared by all instances and read by the extend-data
     * task.
     */
    static String uid = "";
    String loginName;

    @Override
    public String createOrder(CommonSdkChargeInfo commonSdkChargeInfo, Activity activity) {
        String orderId = null;
        // Without a login, the literal string "null" is returned and the server is not called.
        if (TextUtils.isEmpty(uid)) {
            orderId = "null";
        } else {
            commonSdkChargeInfo.setUid(uid);
            // If the response is empty, lacks order_id or fails to parse, the method returns null.
            String orderResults = ServerApi.getInstance(activity).createOrder(commonSdkChargeInfo, "anzhi");
            try {
                if (!TextUtils.isEmpty(orderResults)) {
                    JSONObject jUid = new JSONObject(orderResults);
                    if (jUid.has("order_id")) {
                        orderId = jUid.getString("order_id");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return orderId;
    }


    void notifyLoginFailed() {
        LoginManager.notifyLoginResult(activity, callBack, -1);
    }

    @Override
    public void pay(Activity activity, CommonSdkChargeInfo commonSdkChargeInfo) {
        this.activity = activity;
        payWithSdk(activity, commonSdkChargeInfo);
    }

    @Override
    public void submitExtendData(Activity activity, CommonSdkExtendData extendData) {
        // Role data is sent only after a login has set uid.
        if (!TextUtils.isEmpty(uid)) {
            new Thread(new AnzhiExtendDataTask(this, activity, extendData)).start();
        }
    }

    /**
     * keys[0] is the secret and keys[1] the app key; AnzhiLoginCallback sends keys[1] again as
     * "appkey" in the session data.
     */
    String[] keys;

    @Override
    public void init(Activity activity, CommonSdkInitInfo initInfo, CommonSdkCallBack callBack) {
        this.activity = activity;
        this.callBack = callBack;
        keys = PhoneInfoUtil.getKeyIdMi(activity);
        CPInfo cpInfo = new CPInfo();
        cpInfo.setAppKey(keys[1]);
        cpInfo.setSecret(keys[0]);
        cpInfo.setChannel("AnZhi");
        cpInfo.setGameName(PhoneInfoUtil.getGameName(activity));
        // The two listeners are field initializers, so they already exist when init passes them.
        AnzhiUserCenter.getInstance().azinitSDK(activity, cpInfo, new AnzhiInitCallback(this), outGameListener);
        AnzhiUserCenter.getInstance().setCallback(callbackListener);
        AnzhiUserCenter.getInstance().setOpendTestLog(true);
        AnzhiUserCenter.getInstance().setKeybackCall(new AnzhiKeyBackCallback(this));
        // Landscape maps to orientation 0 and portrait to 1.
        if (initInfo.isLandScape()) {
            AnzhiUserCenter.getInstance().setActivityOrientation(0);
        } else {
            AnzhiUserCenter.getInstance().setActivityOrientation(1);
        }
        // Success is reported right after the SDK calls, without waiting for AnzhiInitCallback.
        this.callBack.initOnFinish("初始化成功", 0);
    }

    @Override
    public void login(Activity activity, CommonSdkLoginInfo commonSdkLoginInfo) {
        this.activity = activity;
        // Start time for the elapsed seconds that AnzhiExtendDataTask sends.
        loginTime = System.currentTimeMillis();
        PhoneInfoUtil.isFirst = true;
        AnzhiUserCenter.getInstance().login(activity, true);
    }

    private AzOutGameInter outGameListener = new AnzhiOutGameListener(this);
    private AnzhiCallback callbackListener = new AnzhiLoginCallback(this);


    @Override
    public void setFloatView(Activity activity, boolean isVisible) {
        if (isVisible) {
            AnzhiUserCenter.getInstance().showFloaticon();
        } else {
            AnzhiUserCenter.getInstance().dismissFloaticon();
        }
    }


    @Override
    public void setDebugMode(boolean isEnabled) {
        if (isEnabled) {
            LogUtil.isDebug = true;
            AnzhiUserCenter.getInstance().setOpendTestLog(true);
        } else {
            LogUtil.isDebug = false;
            AnzhiUserCenter.getInstance().setOpendTestLog(false);
        }
    }


    static long loginTime = 0;

    @Override
    public boolean exit(final Activity activity) {
        this.activity = activity;
        // 退出游戏
        AnzhiUserCenter.getInstance().azoutGame(true);
        // true is returned at once; the user's choice arrives later in AnzhiOutGameListener.
        return true;
    }


    protected void payWithSdk(Activity activity, CommonSdkChargeInfo commonSdkChargeInfo) {
        // With no description, the text is getAmount()/100 times getRate() followed by the product
        // name; otherwise the description is used as is.
        String s = TextUtils.isEmpty(commonSdkChargeInfo.getDes()) ? (commonSdkChargeInfo.getAmount()/100 * commonSdkChargeInfo.getRate()) + commonSdkChargeInfo.getProductName() : commonSdkChargeInfo.getDes();
        // The amount divided by 100 is passed as the price, together with the common order id.
        AnzhiUserCenter.getInstance().pay(activity, 0, commonSdkChargeInfo.getAmount()/100, s, commonSdkChargeInfo.getOrderId());
    }

    /**
     * Set by switchAccount so that the logout event caused by its own logout is not reported as a
     * relogin; AnzhiLoginCallback clears it on that event.
     */
    boolean reLogin = false;

    @Override
    public void switchAccount(Activity activity, CommonSdkLoginInfo commonSdkLoginInfo) {
        Log.e("commonsdk", "reLogin");
        reLogin = true;
        this.activity = activity;
        AnzhiUserCenter.getInstance().logout(activity);
        login(activity, commonSdkLoginInfo);
    }

    @Override
    public boolean hasAccountCenter(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public boolean openUserCenter(Activity activity) {
        this.activity = activity;
        // Opens the SDK's user info screen and returns true.
        AnzhiUserCenter.getInstance().viewUserInfo(activity);
        return true;
    }

    @Override
    public void onDestroy(Activity activity) {

    }

    @Override
    public boolean logout(Activity activity) {
        AnzhiUserCenter.getInstance().logout(activity);
        // Reported with code 0 right after asking the SDK to log out.
        callBack.logoutOnFinish("初始化成功", 0);
        return true;
    }


}
