/*
 * Adapts the Pada game SDK to the ChannelSdk interface. init reads the key ids and sets up
 * padaSdk. login starts a Pada login whose outcome returns through PadaLoginListener. pay turns a
 * charge into a PadaOrderInfo whose outcome returns through PadaPayListener. The helper classes in
 * this package read and write this object's fields directly. init must run before login or pay,
 * because padaSdk stays null until then.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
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
import cn.draritro.commonsdk.util.MiscUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.pada.gamesdk.PadaSDKManager;
import com.pada.padasf.sdk.entry.PadaOrderInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class PadaChannel implements ChannelSdk {
    /**
     * Set by PadaLoginListener on a successful login. While it is null or empty, createOrder
     * returns the string "null" and PadaExtendDataTask submits nothing.
     */
    String roleId = null;
    CommonSdkCallBack callback;
    static long loginStartTime = 0L;
    private PadaSDKManager padaSdk = null;
    /**
     * Filled by init from PhoneInfoUtil. Entry 0 is the numeric app id passed to initialAppInfo
     * and sent as appId in the login session. Entry 1 is passed with it to initialAppInfo.
     */
    String[] keyIds = null;
    private String serverUrl = "http://platform.example/platform_api/";

    Activity activity;
    private Handler handler = new PadaLoginHandler(this);

    @Override
    public void pay(Activity activity, CommonSdkChargeInfo tCommonSDKChargeInfo) {
        this.activity = activity;
        // Item count is the amount divided by 100, multiplied by the rate and cast down to int.
        // For amount 600 and rate 10 that is 6.0 * 10 = 60 items, and the total value set below is
        // 600 / 10 = 60.
        int rate = (int) MiscUtil.multiply(MiscUtil.divide(tCommonSDKChargeInfo.getAmount(), 100.0), tCommonSDKChargeInfo.getRate());
        PadaOrderInfo tPadaOrderInfo = new PadaOrderInfo();
        tPadaOrderInfo.setItemName(tCommonSDKChargeInfo.getProductName());
        tPadaOrderInfo.setItemCode(tCommonSDKChargeInfo.getProductId() + "");
        tPadaOrderInfo.setItemCount(rate);
        // 设置商品总金额
        tPadaOrderInfo.setValue(tCommonSDKChargeInfo.getAmount() / 10);
        tPadaOrderInfo.setCpOrderId(tCommonSDKChargeInfo.getOrderId());
        tPadaOrderInfo.setExInfo("callbackurl=" + serverUrl + "pada_notify.php");
        padaSdk.padaPay(activity, tPadaOrderInfo, new PadaPayListener(this));
    }

    @Override
    public void submitExtendData(Activity activity, CommonSdkExtendData commonSDKExtendData) {
        // Runs on a new thread so the server call in PadaExtendDataTask stays off the caller's
        // thread.
        new Thread(new PadaExtendDataTask(this, commonSDKExtendData, activity)).start();
    }

    @Override
    public void setFloatView(Activity activity, boolean show) {
    }

    @Override
    public void setDebugMode(boolean debug) {
    }

    @Override
    public void init(Activity activity, CommonSdkInitInfo initInfo, CommonSdkCallBack callback) {
        this.activity = activity;
        this.callback = callback;
        keyIds = PhoneInfoUtil.getKeyId(activity);
        // Both the init info and the key ids are required; if either is null, -1 is reported and
        // padaSdk stays unset.
        if (initInfo == null || keyIds == null) {
            callback.initOnFinish("初始化失败,CommonSdkInitInfo为空", -1);
            return;
        }
        // From here keyIds needs at least two entries. Entry 0 must parse as an integer for
        // initialAppInfo, otherwise Integer.parseInt throws before initOnFinish is reached.
        System.out.println("data=" + keyIds[0]);

        // 获取sdk实例
        padaSdk = PadaSDKManager.init(activity);
        // 初始化游戏信息
        padaSdk.initialAppInfo(Integer.parseInt(keyIds[0]), keyIds[1], 10001);
        callback.initOnFinish("初始化成功", 0);
    }

    @Override
    public void login(final Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity = activity;
        // Resetting isFirst and the static start time marks a fresh login. The time elapsed since
        // loginStartTime is later sent with extend data.
        PhoneInfoUtil.isFirst = true;
        loginStartTime = System.currentTimeMillis();
        LogUtil.log("登陆开始");
        padaSdk.padaLogin(activity, new PadaLoginListener(this));

    }

    @Override
    public boolean exit(Activity context) {
        return false;
    }

    @Override
    public void switchAccount(Activity activity, CommonSdkLoginInfo mCommonSDKLoginInfo) {
        this.activity = activity;
        login(activity, mCommonSDKLoginInfo);
    }

    void notifyLoginFinish(int code) {
        LoginManager.notifyLoginResult(activity, callback, code);
    }

    @Override
    public String createOrder(CommonSdkChargeInfo commonSDKChargeInfo, Activity activity) {
        String ret = null;
        // Without a logged-in role, the literal string "null" is returned rather than a null
        // reference. If the server reply is empty, not JSON or has no order_id, ret stays null.
        if (TextUtils.isEmpty(roleId)) {
            ret = "null";
        } else {
            commonSDKChargeInfo.setUid(roleId);
            String tempString = ServerApi.getInstance(activity).createOrder(commonSDKChargeInfo, "pada");
            try {
                if (!TextUtils.isEmpty(tempString)) {
                    JSONObject tempObject = new JSONObject(tempString);
                    if (tempObject.has("order_id")) {
                        // 设置透传的字段
                        ret = tempObject.getString("order_id");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return ret;
    }

    @Override
    public boolean logout(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public boolean hasAccountCenter(Activity activity) {
        return false;
    }

    @Override
    public boolean openUserCenter(Activity context) {
        this.activity = context;
        return false;
    }

    @Override
    public void onDestroy(Activity activity) {
        this.activity = activity;
    }

}
