/*
 * Bridges the common ChannelSdk interface onto the OperateCenter SDK. init builds an
 * OperateCenterConfig from the app id and the init info, and it must run first: createOrder, pay,
 * login and switchAccount use operateCenter with no null check. Login, recharge, quit and
 * account-switch results come back through listener objects that are handed this adapter. The
 * activity, callBack, uid and pendingRelogin fields are the state those listeners share with the
 * adapter. Most entry points also record the latest Activity here.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;
import cn.m4399.operate.OperateCenter;
import cn.m4399.operate.OperateCenterConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class OperateCenterAdapter implements ChannelSdk {

    OperateCenter operateCenter;
    CommonSdkCallBack callBack;
    /**
     * Channel user id. createOrder refuses to build an order while this is null or empty.
     */
    String uid = null;
    Activity activity;
    /**
     * Consumed once by setFloatView. When it is true and the float view becomes visible, login is
     * restarted and the flag is cleared.
     */
    boolean pendingRelogin;
    /**
     * Start of the most recent login, in epoch milliseconds. It is static, so all instances of
     * this adapter share one value.
     */
    static long loginTime = 0;

    @Override
    public boolean exit(Activity activity) {
        this.activity = activity;
        // The guard lets exit be called before init. exit reports true either way, and the actual
        // quit decision arrives at OperateQuitListener.
        if(operateCenter != null){
            operateCenter.shouldQuitGame(activity, new OperateQuitListener(this));
        }
        return true;
    }

    @Override
    public String createOrder(CommonSdkChargeInfo commonSdkChargeInfo, Activity activity) {
        // There are three outcomes. The string "null" means no one is logged in or uid is empty.
        // The server's order_id is returned on success. A Java null means the reply was empty, had
        // no order_id, or was not valid JSON.
        String orderId = null;
        if(!operateCenter.isLogin()){
            orderId = "null";
        } else {
            if (TextUtils.isEmpty(uid)) {
                orderId = "null";
            } else {
                // The uid is stamped onto the charge info before it is sent to the server under
                // this channel's tag.
                commonSdkChargeInfo.setUid(uid);
                String createOrderResult = ServerApi.getInstance(activity).createOrder(
                        commonSdkChargeInfo, "4399");
                try {
                    if (!TextUtils.isEmpty(createOrderResult)) {
                        JSONObject jsonObject = new JSONObject(createOrderResult);
                        if (jsonObject.has("order_id")) {
                            orderId = jsonObject.getString("order_id");
                        }
                    }
                } catch (JSONException e) {
                    // A malformed reply is only logged, and orderId stays null.
                    e.printStackTrace();
                }
            }
        }
        return orderId;
    }

    @Override
    public void pay(Activity activity, CommonSdkChargeInfo commonSdkChargeInfo) {
        this.activity = activity;
        // When not logged in, the failure is reported with code -1 and the SDK is never reached.
        if(!operateCenter.isLogin()){
            callBack.chargeOnFinish("\u8bf7\u5148\u767b\u5f55", -1);
        } else if(commonSdkChargeInfo.getAmount() >= 100) {
            int amount1 = commonSdkChargeInfo.getAmount() / 100;
            // Despite its name, this value is the whole-unit amount that recharge receives. The
            // game's own order id is passed separately, from getOrderId.
            int orderId = commonSdkChargeInfo.getAmount() / 100;
            operateCenter.recharge(activity, orderId, commonSdkChargeInfo.getOrderId(),
                    commonSdkChargeInfo.getProductName(), new OperateRechargeListener(this));
        }else{
            callBack.chargeOnFinish("\u5145\u503c\u91d1\u989d\u8981\u5927\u4e8e\u7b49\u4e8e1\u5143", -1);
        }

    }

    @Override
    public void submitExtendData(Activity activity, CommonSdkExtendData commonSdkExtendData) {
        // Each call starts a fresh thread for OperateExtendDataTask. Nothing joins or tracks these
        // threads.
        new Thread(new OperateExtendDataTask(this, commonSdkExtendData, activity)).start();
    }

    @Override
    public void init(Activity activity, CommonSdkInitInfo commonSdkInitInfo, CommonSdkCallBack cb) {
        this.activity = activity;
        this.callBack = cb;
        // When this string is empty, init fails through the callback and operateCenter is left
        // unset.
        String appId = String.valueOf(PhoneInfoUtil.getAppId(activity));
        if(!TextUtils.isEmpty(appId)) {
            // Orientation code for the config: 0 for landscape, 1 for portrait.
            int orientation = commonSdkInitInfo.isLandScape() ? 0 : 1;
            boolean debug = commonSdkInitInfo.isDebug();
            operateCenter = OperateCenter.getInstance();
            OperateCenterConfig config = new OperateCenterConfig.Builder(activity)
                    .setDebugEnabled(debug)
                    .setOrientation(orientation)
                    .setPopLogoStyle(OperateCenterConfig.PopLogoStyle.POPLOGOSTYLE_ONE)
                    .setPopWinPosition(OperateCenterConfig.PopWinPosition.POS_LEFT)
                    .setSupportExcess(false)
                    .setGameKey(appId).build();
            // setConfig comes before init so the SDK starts with these settings. init then reports
            // back through OperateInitListener, using the same callback.
            operateCenter.setConfig(config);
            operateCenter.init(activity, new OperateInitListener(this, cb));
        } else {
            cb.initOnFinish("\u521d\u59cb\u5316\u5931\u8d25,CommonSdkInitInfo\u4e3a\u7a7a", -1);
        }
    }

    @Override
    public void login(Activity activity, CommonSdkLoginInfo commonSdkLoginInfo) {
        this.activity = activity;
        // The login start time is recorded before the SDK login screen opens, and
        // PhoneInfoUtil.isFirst is reset on every attempt.
        loginTime = System.currentTimeMillis();
        PhoneInfoUtil.isFirst = true;
        operateCenter.login(activity, new OperateLoginListener(this, activity));
    }

    @Override
    public void setFloatView(Activity activity, boolean visible) {
        this.activity = activity;
        // This runs only while a relogin is pending. It reports the switch with code 4, starts a
        // fresh login through LoginManager, and clears the flag so it fires once.
        if(visible && pendingRelogin){
            callBack.ReloginOnFinish("\u5207\u6362\u8d26\u53f7", 4);
            LoginManager.startLogin(this.activity, CommonBackLoginInfo.getInstance(), "4399", callBack);
            pendingRelogin = false;
        }
    }


    @Override
    public void setDebugMode(boolean debug) {

    }



    @Override
    public void switchAccount(Activity activity, CommonSdkLoginInfo commonSdkLoginInfo) {
        this.activity = activity;
        // The switch result is handled by LoginFinishListener4399, not by OperateLoginListener.
        operateCenter.switchAccount(activity, new LoginFinishListener4399(this));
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
        this.activity = activity;
        // The null check lets onDestroy run safely even when init never created the SDK instance.
        if(operateCenter != null) {
            operateCenter.destroy();
        }
    }

    @Override
    public boolean logout(Activity activity) {
        this.activity = activity;
        // logout reports true even when there was no SDK instance to log out of.
        if(operateCenter != null) {
            operateCenter.logout();
        }
        return true;
    }
}
