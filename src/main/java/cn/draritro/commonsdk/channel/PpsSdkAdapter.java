/*
 * Connects the common ChannelSdk calls to PPSPlatform. init reads the app id and starts the
 * platform. Login and account change pass listeners that return to handleLoginResult, which sets
 * the static userId and notifies LoginManager. createOrder and submitExtendData need that userId.
 * Payments report through PpsPayListener.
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
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.pps.sdk.platform.PPSPlatform;
import com.pps.sdk.services.PPSUser;

import org.json.JSONException;
import org.json.JSONObject;

public class PpsSdkAdapter implements ChannelSdk {

    /**
     * Filled only by init and passed to initPPSPlatform.
     */
    private String appId;
    private final String channel = "pps";
    static String userId;// 用户id
    private String userName;// 用户名

    private Activity activity;
    CommonSdkCallBack callBack;
    static long loginTime = 0;

    @Override
    public String createOrder(CommonSdkChargeInfo chargeInfo,
                              Activity activity) {
        String sourceOrderId = null;
        LogUtil.log(userId);
        // "null" as text means not logged in. Java null means the server reply was empty, not
        // JSON, or lacked order_id.
        if (TextUtils.isEmpty(userId)) {
            sourceOrderId = "null";
        } else {
            chargeInfo.setUid(userId);
            String json = ServerApi.getInstance(activity).createOrder(chargeInfo, channel);
            try {
                if (!TextUtils.isEmpty(json)) {
                    JSONObject object = null;
                    object = new JSONObject(json);
                    if (object.has("order_id")) {
                        sourceOrderId = object.getString("order_id");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        return sourceOrderId;
    }

    @Override
    public void pay(Activity activity, CommonSdkChargeInfo chargeInfo) {
        LogUtil.log("roleid = " + chargeInfo.getRoleId());
        LogUtil.log("servierid = " + chargeInfo.getServerId());
        LogUtil.log("callback = " + chargeInfo.getCallBackInfo());
        // Only role id, server id and callback info reach PPS. Amount and product are not passed
        // in this call.
        PPSPlatform.getInstance().ppsPayment(activity, chargeInfo.getRoleId(),
                chargeInfo.getServerId(), chargeInfo.getCallBackInfo(),
                new PpsPayListener(this));
    }

    @Override
    public void submitExtendData(Activity activity, CommonSdkExtendData extendData) {
        // Before login nothing is uploaded.
        if (!TextUtils.isEmpty(userId)) {
            Thread thread = new Thread(new PpsExtendDataTask(activity, extendData));
            thread.start();
        }
    }

    @Override
    public void init(Activity activity, CommonSdkInitInfo info,
                     CommonSdkCallBack callBack) {
        this.activity = activity;
        this.callBack = callBack;
        // Concatenating with "" always gives a String, so a null from getAppId becomes the text
        // "null" and not null.
        appId = PhoneInfoUtil.getAppId(activity) + "";
        if (appId == null || appId.equals("")) {
            this.callBack.initOnFinish("初始化失败,获取参数失败", -1);
        } else {
            this.callBack.initOnFinish("初始化成功", 0);
        }
        // The platform is started after the host has been told the outcome, whichever outcome it
        // was.
        PPSPlatform.initPPSPlatform(this.activity, appId);
    }

    @Override
    public void login(Activity activity, CommonSdkLoginInfo info) {
        this.activity = activity;
        loginTime = System.currentTimeMillis();
        PhoneInfoUtil.isFirst = true;
        LogUtil.log("登陆开始--");
        // The result arrives in PpsLoginListener, which calls handleLoginResult.
        PPSPlatform.getInstance().ppsLogin(this.activity, new PpsLoginListener(this));
    }


    @Override
    public void setFloatView(Activity activity, boolean isVisable) {

    }

    @Override
    public void setDebugMode(boolean debug) {
        // The flag simply follows debug.
        if (debug) {
            LogUtil.isDebug = true;
        } else {
            LogUtil.isDebug = false;
        }

    }

    @Override
    public boolean logout(Activity activity) {
        return false;
    }

    @Override
    public boolean exit(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public void switchAccount(Activity activity, CommonSdkLoginInfo info) {
        this.activity = activity;
        loginTime = System.currentTimeMillis();
        // Only loginTime is reset, not isFirst as login does. Results arrive via
        // PpsAccountListener.
        PPSPlatform.getInstance().ppsChangeAccount(this.activity,
                new PpsAccountListener(this));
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

    }

    /**
     * 1 means success and 0 means failure. Any other code prints nothing and reports nothing to
     * the host.
     */
    void handleLoginResult(int loginResult, PPSUser user) {
        if (loginResult == 1) {
            System.out.println("用户登入成功");
            System.out.println("uid => " + user.uid);
            System.out.println("timestamp => " + user.timestamp);

            userId = user.uid;
            userName = user.name;
            // The slide bar is set up for the stored activity before the login is handed to
            // LoginManager.
            PPSPlatform.getInstance().initSlideBar(activity);

            LoginManager.loginWithChannel(activity, userId, userName, channel, callBack);
        }
        if (loginResult == 0) {
            System.out.println("用户登入失败");
            onLoginFailed();
        }
    }

    /**
     * Reports login result -1 to the host through LoginManager.
     */
    void onLoginFailed() {
        LoginManager.notifyLoginResult(activity, callBack, -1);
    }

}
