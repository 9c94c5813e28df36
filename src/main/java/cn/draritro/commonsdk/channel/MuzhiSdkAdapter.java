/*
 * Connects the common ChannelSdk calls to the Muzhi GameSDK's static API. init registers
 * MuzhiLoginListener, which sets the static userId after login() succeeds. createOrder and
 * submitExtendData depend on that userId. pay and exit pass fresh listener objects that report
 * back through callBack.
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

import org.json.JSONException;
import org.json.JSONObject;

import zty.sdk.game.GameSDK;
import zty.sdk.listener.ExitListener;
import zty.sdk.listener.ExitQuitListener;

public class MuzhiSdkAdapter implements ChannelSdk {

    private final String channel = "muzhi";
    static String userId;//用户id
    String userName;//用户名
    Activity activity;
    CommonSdkCallBack callBack;
    /**
     * Epoch milliseconds stamped by login and switchAccount; MuzhiExtendDataRunnable reads it to
     * compute the seconds since login.
     */
    static long loginTime = 0;


    @Override
    public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
        String sourceOrderId = null;
        LogUtil.log(userId);
        // Returns "null" as text when not logged in, and Java null when the server reply is empty,
        // not JSON, or lacks order_id.
        if(TextUtils.isEmpty(userId)){
            sourceOrderId="null";
        }else{
            chargeInfo.setUid(userId);
            String json = ServerApi.getInstance(activity).createOrder(chargeInfo, channel);
            try {
                if(!TextUtils.isEmpty(json)){
                    JSONObject object = null;
                    object = new JSONObject(json);
                    if(object.has("order_id")){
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
        this.activity = activity;
        // The role level must be an integer string. "12a" or null fails to parse, so the level
        // sent stays 0.
        int lvl = 0;

        try {
            lvl = Integer.parseInt(chargeInfo.getRoleLevel());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        chargeInfo.getRate();

        String productName = chargeInfo.getProductName();
        // The description replaces the product name only when it is non-empty.
        if (!TextUtils.isEmpty(chargeInfo.getDes())) {
            productName = chargeInfo.getDes();
        }
        String strServerId = chargeInfo.getServerId();
        // 设置支付的服务器ID
        String strServerName = chargeInfo.getServerName();
        // 设置支付的服务器名字
        String strRoleName = chargeInfo.getRoleName();
        // 角色名字
        String strGameOrderId = chargeInfo.getOrderId();
        // 设置订单号
        int Amount = chargeInfo.getAmount()/100;
        // 设置支付金额

        GameSDK.startPay(activity, strServerId, lvl, strServerName,strRoleName,strGameOrderId, Amount, 0, productName,

                new MuzhiPayListener(this));
    }

    @Override
    public void submitExtendData(Activity activity, CommonSdkExtendData extendData) {
        this.activity = activity;
        // Before login nothing is uploaded. After login the upload runs on a new thread.
        if(!TextUtils.isEmpty(userId)){
            Thread thread = new Thread(new MuzhiExtendDataRunnable(this, activity, extendData));
            thread.start();
        }
    }

    @Override
    public void init(Activity activity, CommonSdkInitInfo info, CommonSdkCallBack callBack) {
        this.activity = activity;
        this.callBack = callBack;
        // Login results for the whole session go to this one listener. Init success is reported at
        // once.
        GameSDK.initSDK(activity,new MuzhiLoginListener(this),false);
        this.callBack.initOnFinish("初始化成功", 0);
    }

    @Override
    public void login(Activity activity, CommonSdkLoginInfo info) {
        this.activity = activity;
        loginTime = System.currentTimeMillis();
        PhoneInfoUtil.isFirst = true;
        LogUtil.log("登陆开始--");
        // The outcome arrives in MuzhiLoginListener.
        GameSDK.Login();
    }

    @Override
    public void setFloatView(Activity activity, boolean isVisable) {
        this.activity = activity;
        if(isVisable){
            GameSDK.onResume();
        }else{
            GameSDK.onPause();
        }
    }

    @Override
    public void setDebugMode(boolean debug) {

    }

    @Override
    public boolean exit(Activity activity) {
        this.activity = activity;
        // Two listeners are registered: the exit path reports code 0 and the quit path reports
        // code 2.
        ExitListener onExitListener = new MuzhiExitListener(this);

        ExitQuitListener onExitQuitListener = new MuzhiExitQuitListener(this);

        GameSDK.afdfOut(activity, onExitListener, onExitQuitListener, null);
            // Always true, so the caller waits for one of the exit callbacks.
            return true;
    }

    @Override
    public void switchAccount(Activity activity, CommonSdkLoginInfo info) {
        this.activity = activity;
        // loginTime is set here and again inside login.
        loginTime = System.currentTimeMillis();
        login(activity,info);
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
        // Only records the activity; no SDK teardown is called.
        this.activity = activity;
    }

    @Override
    public boolean logout(Activity activity) {
        this.activity = activity;
        // No SDK logout is called, and false is returned.
        return false;
    }
}
