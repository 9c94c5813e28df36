/*
 * Adapts the common ChannelSdk interface to the Game2324Manager singleton under channel name "3g".
 * init checks the CPID and then hands the app id and CPID to the manager. login and switchAccount
 * stamp loginTime and open the manager's login with callback objects that receive this plugin.
 * userToken and loginTime are static, so all instances share them. createOrder and
 * submitExtendData do nothing useful until userToken is set. setFloatView(true) also completes a
 * pending account switch by rebuilding the session data and logging in with the channel.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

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

import com.jiubang.game2324.Game2324Manager;

import org.json.JSONException;
import org.json.JSONObject;

public class Game2324Plugin implements ChannelSdk {


    /**
     * Channel key that is sent to ServerApi.createOrder and BsjExtendDataTask, and also written
     * into the session JSON.
     */
    private final String channelName = "3g";
    /**
     * Static, so the token outlives any one plugin instance. An empty value makes createOrder
     * return "null" and makes submitExtendData return early.
     */
    static String userToken;
    String sessionId;
    /**
     * Read and reset by setFloatView(true), which reports the switch once and sets this back to
     * false.
     */
    boolean switchingAccount = false;
    /**
     * Milliseconds since the epoch of the latest login or switchAccount call, passed to
     * BsjExtendDataTask.
     */
    static long loginTime = 0L;

    CommonSdkCallBack callBack;

    Activity activity;

    /**
     * Chosen for amounts below 100, which are passed unchanged; for example, 99 stays 99.
     */
    private void rechargeRaw(Activity context, CommonSdkChargeInfo info) {

        Game2324Manager.getInstance().Recharge(
                context,
                info.getAmount(),
                new JiubangRechargeCallback(this),
                info.getOrderId()
        );

    }

    /**
     * Sends the amount divided by 100 using integer division, so 650 becomes 6 and the remaining
     * 50 is not sent.
     */
    private void rechargeInYuan(Activity context, CommonSdkChargeInfo info) {

        Game2324Manager.getInstance().Recharge(
                context,
                info.getAmount() / 100,
                new RechargeCallbackAdapter(this),
                info.getOrderId()
        );

    }

    @Override
    public String createOrder(CommonSdkChargeInfo info, Activity context) {

        // With no stored token this returns the four-letter text "null", not a null reference. A
        // reply without order_id, or one that does not parse, yields a real null instead.
        if (TextUtils.isEmpty(userToken)) {
            return "null";
        }
        // The token is written into info as the uid before the server request.
        info.setUid(userToken);
        String jsonUserInfoText = ServerApi.getInstance(context)
                .createOrder(info, channelName);
        String orderId = null;

        try {
            if (!TextUtils.isEmpty(jsonUserInfoText)) {
                JSONObject jsonObject = new JSONObject(jsonUserInfoText);
                if (jsonObject.has("order_id")) {
                    orderId = jsonObject.getString("order_id");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return orderId;
    }

    /**
     * Reports result code -1 to the stored callback through LoginManager, using the last recorded
     * activity.
     */
    void notifyLoginFailed() {
        LoginManager.notifyLoginResult(activity, callBack, -1);
    }

    @Override
    public void pay(Activity context, CommonSdkChargeInfo info) {
        activity = context;

        dispatchRecharge(context, info);
    }

    @Override
    public void submitExtendData(Activity context, CommonSdkExtendData info) {
        if (TextUtils.isEmpty(userToken)) {
            return;
        }

        // Each call starts its own thread, which carries the static token and login time.
        new Thread(new BsjExtendDataTask(userToken, loginTime, channelName, context, info)).start();
    }

    @Override
    public void init(Activity context, CommonSdkInitInfo info, CommonSdkCallBack callback) {
        activity = context;
        callBack = callback;
        // A CPID of 0 is treated as absent: init fails with code -1 and the manager is never
        // initialised.
        int cpid = PhoneInfoUtil.getCPID(context);

        if (cpid == 0) {
            callback.initOnFinish("初始化失败,cpid为空", -1);
        } else {
            Game2324Manager.getInstance().Init(
                    context,
                    PhoneInfoUtil.getAppId(context),
                    cpid,
                    new QixiaziInitCallback(this, callback)
            );

        }
    }

    @Override
    public void login(Activity context, CommonSdkLoginInfo info) {
        activity = context;

        // Stamped before the SDK login starts, so loginTime marks the request, not its success.
        loginTime = System.currentTimeMillis();
        PhoneInfoUtil.isFirst = true;

        Game2324Manager.getInstance().Login(
                context,
                new JiubangLoginCallback(this, context)
        );
    }

    @Override
    public void setFloatView(Activity context, boolean onCreate) {
        if (onCreate) {
            // The floatbar is shown on every onCreate, whether or not an account switch is
            // pending.
            Game2324Manager.getInstance().showFloatbar(new SdkLoginCallback(this));
            if (switchingAccount) {
                Log.i("123", "切换账号成功");
                switchingAccount = false;
                // Code 4 tells the game the switch succeeded before the session data is rebuilt.
                callBack.ReloginOnFinish("切换账号成功", 4);
                // The session JSON holds cpid, gameid, sid, token, channel and game_id. hasCheck
                // becomes true only when every put has succeeded.
                JSONObject jsonData = new JSONObject();
                try {
                    jsonData.put("cpid", PhoneInfoUtil.getCPID(context));
                    jsonData.put("gameid", PhoneInfoUtil.getAppId(context));
                    jsonData.put("sid", sessionId);
                    jsonData.put("token", userToken);
                    jsonData.put("channel", channelName);
                    jsonData.put("game_id", PhoneInfoUtil.getGameId(activity));
                    CommonBackLoginInfo.getInstance().setSessionData(jsonData);
                    CommonBackLoginInfo.getInstance().hasCheck = true;
                } catch (JSONException e2) {
                    e2.printStackTrace();
                }
                // The token goes in the slot where UserInfoTask passes the user id, and the name
                // is empty.
                LoginManager.loginWithChannel(context, userToken, "", channelName, callBack);
            }

        } else {
            Game2324Manager.getInstance().hideFloatbar();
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
    public boolean exit(Activity context) {
        activity = context;

        return false;
    }

    protected void dispatchRecharge(Activity context, CommonSdkChargeInfo info) {
        // Integer division on the amount decides the path. For example, 650 gives 6 and goes to
        // rechargeInYuan, while 99 gives 0 and goes to rechargeRaw with 99.
        int yuan = info.getAmount() / 100;

        if (yuan >= 1) {
            rechargeInYuan(context, info);
        } else {
            rechargeRaw(context, info);
        }
    }

    @Override
    public void switchAccount(Activity context, CommonSdkLoginInfo info) {
        activity = context;

        loginTime = System.currentTimeMillis();
        // Clears the manager's stored user before login runs again. login then stamps loginTime a
        // second time.
        Game2324Manager.getInstance().ClearUserInfo();
        login(context, info);
    }

    @Override
    public boolean hasAccountCenter(Activity context) {
        activity = context;

        return false;
    }

    @Override
    public boolean openUserCenter(Activity context) {
        activity = context;

        return false;
    }

    @Override
    public void onDestroy(Activity context) {
        Game2324Manager.getInstance().destroy();

    }

    @Override
    public boolean logout(Activity context) {

        // Always reports code 0 and returns true after clearing the manager's user. callBack must
        // already have been stored by init.
        Game2324Manager.getInstance().ClearUserInfo();
        callBack.logoutOnFinish("注销成功", 0);
        return true;
    }
}
