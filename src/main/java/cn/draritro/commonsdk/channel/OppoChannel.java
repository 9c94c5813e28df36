/*
 * Adapts the ChannelSdk contract to the GameCenterSDK singleton for the "oppo" channel tag. Login
 * runs as a chain: OppoLoginCallback, then OppoTokenCallback, then OppoUserInfoCallback, which
 * fills the token and ssoId fields and finally hands off to LoginManager. createOrder and
 * OppoExtendDataTask use ssoId as the user id, so they rely on that chain having finished. init
 * stores the Activity and callBack that payment, exit and the callbacks report through.
 * loginStartTime is static so the extend-data task can compute seconds since login.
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
import cn.draritro.commonsdk.util.MiscUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.common.model.biz.GameCenterSettings;
import com.nearme.game.sdk.common.model.biz.PayInfo;
import com.nearme.game.sdk.common.model.biz.ReportUserGameInfoParam;
import com.nearme.game.sdk.common.util.AppUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class OppoChannel implements ChannelSdk
{
    Activity activity;
    CommonSdkCallBack callBack;
    /**
     * Wall-clock millis at the latest login or switchAccount; it is 0 until then.
     */
    static long loginStartTime = 0L;
    /**
     * Set by OppoTokenCallback during login and null before that; while ssoId is null or empty,
     * createOrder returns the string "null".
     */
    String token;
    String ssoId;
    
    @Override
    public String createOrder(final CommonSdkChargeInfo commonSdkChargeInfo, final Activity activity) {
        String string = null;
        if (this.ssoId == null || TextUtils.isEmpty(this.ssoId)) {
            string = "null";
        }
        else {
            commonSdkChargeInfo.setUid(this.ssoId);
            final String result = ServerApi.getInstance(activity).createOrder(commonSdkChargeInfo, "oppo");
            try {
                if (!TextUtils.isEmpty(result)) {
                    final JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.has("order_id")) {
                        string = jsonObject.getString("order_id");
                    }
                }
            }
            catch (JSONException ex) {
                ex.printStackTrace();
            }
        }
        return string;
    }
    
    @Override
    public void pay(final Activity activity, final CommonSdkChargeInfo commonSdkChargeInfo) {
        this.activity = activity;
        // Order id, callback info and amount are passed to PayInfo unchanged.
        final PayInfo payInfo = new PayInfo(commonSdkChargeInfo.getOrderId(), commonSdkChargeInfo.getCallBackInfo(), commonSdkChargeInfo.getAmount());
        payInfo.setProductDesc(MiscUtil.defaultIfEmpty(commonSdkChargeInfo.getProductName(), commonSdkChargeInfo.getDes()));
        payInfo.setProductName(commonSdkChargeInfo.getProductName());
        // Every payment carries the same fixed notify address.
        payInfo.setCallbackUrl("http://netgame.example/platform_api/?channel=oppo&ac=notify");
        // The outcome arrives in OppoPayCallback: 0 on success, -2 on failure.
        GameCenterSDK.getInstance().doPay(this.activity, payInfo, new OppoPayCallback(this));
    }
    
    @Override
    public void setDebugMode(final boolean b) {
    }
    
    @Override
    public boolean exit(final Activity activity) {
        this.activity = activity;
        // Returns true immediately; the game is told to exit only when OppoExitCallback.exitGame
        // fires.
        GameCenterSDK.getInstance().onExit(activity, new OppoExitCallback(this));
        return true;
    }
    
    @Override
    public void submitExtendData(final Activity activity, final CommonSdkExtendData commonSdkExtendData) {
        new Thread(new OppoExtendDataTask(this, activity, commonSdkExtendData)).start();
    }
    
    @Override
    public void init(final Activity activity, final CommonSdkInitInfo commonSdkInitInfo, final CommonSdkCallBack callBack) {
        this.activity = activity;
        this.callBack = callBack;
        // A key pair from PhoneInfoUtil, passed to GameCenterSettings with index 1 before index 0.
        // A null pair reports init failure with -1 and skips SDK init.
        final String[] keyIdMi = PhoneInfoUtil.getKeyIdMi(activity);
        if (keyIdMi == null) {
            callBack.initOnFinish("初始化失败", -1);
        }
        else {
            // The last flag is the inverse of isLandScape; success is reported as soon as
            // GameCenterSDK.init returns, with no separate async result.
            GameCenterSDK.init(new GameCenterSettings(false, keyIdMi[1], keyIdMi[0], commonSdkInitInfo.isDebug(), !commonSdkInitInfo.isLandScape()), activity);
            callBack.initOnFinish("初始化成功", 0);
        }
    }
    
    public void reportUserGameInfo(final Activity activity, final CommonSdkExtendData commonSdkExtendData) {
        // Called from OppoExtendDataTask on its worker thread; the app id becomes a string by
        // concatenation with "", and the outcome is only logged by OppoReportCallback.
        GameCenterSDK.getInstance().doReportUserGameInfoData(new ReportUserGameInfoParam(PhoneInfoUtil.getAppId(activity) + "", commonSdkExtendData.getServceName(), commonSdkExtendData.getRoleName(), commonSdkExtendData.getRoleLevel()), new OppoReportCallback(this));
    }
    
    @Override
    public void switchAccount(final Activity activity, final CommonSdkLoginInfo commonSdkLoginInfo) {
        this.activity = activity;
        // loginStartTime is set here and again inside login; there is no SDK logout before the new
        // login.
        OppoChannel.loginStartTime = System.currentTimeMillis();
        this.login(activity, commonSdkLoginInfo);
    }
    
    @Override
    public boolean hasAccountCenter(final Activity activity) {
        this.activity = activity;
        return false;
    }
    
    @Override
    public boolean openUserCenter(final Activity activity) {
        this.activity = activity;
        return false;
    }
    
    @Override
    public void onDestroy(final Activity activity) {
        // Ends the game process through AppUtil when the activity is destroyed.
        AppUtil.exitGameProcess(activity);
    }
    
    @Override
    public void login(final Activity activity, final CommonSdkLoginInfo commonSdkLoginInfo) {
        this.activity = activity;
        PhoneInfoUtil.isFirst = true;
        OppoChannel.loginStartTime = System.currentTimeMillis();
        GameCenterSDK.getInstance().doLogin(this.activity, new OppoLoginCallback(this));
    }
    
    @Override
    public void setFloatView(final Activity activity, final boolean b) {
        // Showing the float view maps to the SDK's onResume, and hiding it maps to onPause.
        if (b) {
            GameCenterSDK.getInstance().onResume(activity);
        }
        else {
            GameCenterSDK.getInstance().onPause();
        }
    }
    
    @Override
    public boolean logout(final Activity activity) {
        // Returns false; this channel performs no logout.
        return false;
    }
}
