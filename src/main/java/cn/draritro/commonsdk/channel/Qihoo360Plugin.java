/*
 * Adapts the 360 game-center SDK, reached through Matrix and ContainerActivity, to the ChannelSdk
 * interface. init must run first: it stores the activity and callback, calls Matrix.init, and
 * records the orientation and debug flags that later login and exit intents carry. Login, the
 * anti-addiction check and exit each build an intent with a function code and hand it to Matrix
 * along with a callback object that receives this plugin. The parse helpers pull the access token
 * and user info out of SDK JSON responses and return null on any failure.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.entry.QihooUserInfo;
import cn.draritro.commonsdk.util.LogUtil;

import com.qihoo.gamecenter.sdk.activity.ContainerActivity;
import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;
import com.qihoo.gamecenter.sdk.matrix.Matrix;

import org.json.JSONObject;

/**
 * 360
 */

public class Qihoo360Plugin implements ChannelSdk {

    private static long loginTime = 0L;

    private final String channelName = "360socialdata";

    /**
     * Created when the plugin is constructed, before init has set activity, and given this plugin
     * instance.
     */
    private IDispatcherCallback loginCallback = new QihooLoginCallback(this);

    /**
     * Set by init and sent as the screen_orientation extra in the login and exit intents; stays
     * false until init runs.
     */
    private boolean landScape;

    private boolean debugMode;

    UserInfoTask userInfoTask;

    ProgressDialog progressDialog;

    /**
     * Overwritten by every ChannelSdk entry point, so intents and toasts use whichever activity
     * the most recent call passed in.
     */
    Activity activity;

    CommonSdkCallBack callBack;

    protected String accessToken = null;

    protected QihooUserInfo userInfo;

    private IDispatcherCallback realNameCallback = new QihooDispatchCallback(this);


    /**
     * Puts the token and user id into a Bundle with function code 0x804, then attaches it to an
     * intent aimed at ContainerActivity.
     */
    private Intent buildTokenIntent(String accessToken, String userId) {

        Bundle extras = new Bundle();
        extras.putString("access_token", accessToken);
        extras.putString("qihoo_user_id", userId);
        extras.putInt("function_code", 0x804);

        Intent it = new Intent(activity, ContainerActivity.class);
        it.putExtras(extras);

        return it;
    }

    /**
     * Returns false for null or invalid user info and shows a short toast saying that login is
     * required.
     */
    private boolean checkLoggedIn(QihooUserInfo userInfo) {
        if (userInfo == null || !userInfo.isValid()) {
            Toast.makeText(activity, "需要登录才能执行此操作", Toast.LENGTH_SHORT)
                    .show();
            return false;
        } else {
            return true;
        }
    }

    /**
     * optInt falls back to -1, so this returns true and shows the raw response in a long toast
     * when errno is missing or equals -1. For example, {"errno":0} returns false. Text that is not
     * valid JSON is caught and also returns false.
     */
    boolean showErrorIfAny(String jsonRet) {

        try {
            JSONObject json = new JSONObject(jsonRet);
            int errNo = json.optInt("errno",-1);
            if (errNo == -1) {
                Toast.makeText(activity, jsonRet, Toast.LENGTH_LONG).show();
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }


    /**
     * Builds the intent that opens the SDK login screen with function code 0x101. The extras after
     * it set close-icon, offline and auto-login behaviour.
     */
    private Intent buildLoginIntent(boolean landScape) {

        Intent it = new Intent(activity, ContainerActivity.class);

        it.putExtra("screen_orientation", landScape);

        it.putExtra("function_code", 0x101);


        it.putExtra("login_show_close_icon", true);
        it.putExtra("support_offline", false);
        it.putExtra("show_autologin_switch", true);
        it.putExtra("hide_wellcom", false);
        it.putExtra("autologin_noui", false);
        it.putExtra("show_dlg_on_failed_autologin", false);

        // Comes from init; it stays false if init was never called.
        it.putExtra("social_share_debug", debugMode); // 调试用

        return it;
    }

    /**
     * Walks data, then user_login_res.data, then accessinfo, then user_me. A missing level throws,
     * the exception is printed and caught, and the method returns null.
     */
    QihooUserInfo parseUserInfo(String jsonStr) {
        QihooUserInfo info = null;
        try {
            JSONObject json = new JSONObject(jsonStr);
            json = json.getJSONObject("data");
            json = json.getJSONObject("user_login_res").getJSONObject("data");
            json = json.getJSONObject("accessinfo");
            info = QihooUserInfo.parseUserInfo(json.getJSONObject("user_me"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info;
    }

    /**
     * Reads data.access_token and returns null when the text is not JSON or the key is absent.
     */
    String parseAccessToken(String jsonStr) {
        String at = null;
        try {
            JSONObject json = new JSONObject(jsonStr);
            json = json.getJSONObject("data");
            at = json.getString("access_token");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return at;
    }

    @Override
    public String createOrder(CommonSdkChargeInfo info, Activity context) {
        activity = context;
        return null;
    }

    /**
     * Depends on init having run, because both Matrix.init and the landScape flag come from there.
     */
    protected void openLoginScreen() {
        Intent it = buildLoginIntent(landScape);
        Matrix.execute(activity, it, loginCallback);
    }

    @Override
    public void pay(Activity context, CommonSdkChargeInfo info) {
        activity = context;
    }

    @Override
    public void submitExtendData(Activity context, CommonSdkExtendData info) {
        activity = context;
    }

    @Override
    public void init(Activity context, CommonSdkInitInfo info, CommonSdkCallBack cacllback) {
        this.activity = context;
        this.callBack = cacllback;
        // Must happen before login or exit call Matrix.execute or Matrix.invokeActivity.
        Matrix.init(this.activity);
        landScape = info.isLandScape();
        debugMode = info.isDebug();
        // Reports success with code 0 at once, without waiting for any result from the SDK.
        cacllback.initOnFinish("初始化成功", 0);
    }

    @Override
    public void login(Activity context, CommonSdkLoginInfo info) {
        activity = context;
        openLoginScreen();
    }

    @Override
    public void setFloatView(Activity context, boolean onCreate) {
        activity = context;
    }

    /**
     * Dispatches only for a valid logged-in user. Otherwise only the login toast appears and no
     * intent is sent.
     */
    protected void startAntiAddictionCheck(String AccessToken, QihooUserInfo userInfo) {
        if (checkLoggedIn(userInfo)) {
            LogUtil.log("调用防沉迷");
            String qihooUserId = null;
            if (null != userInfo) {
                qihooUserId = userInfo.getId();
            }
            Intent it = buildTokenIntent(AccessToken, qihooUserId);
            Matrix.execute(activity, it, new AntiAddictionCallback(this));
        }

    }

    @Override
    public void setDebugMode(boolean debugMode) {

    }

    /**
     * Returns true as soon as the intent is handed to Matrix.invokeActivity, so any outcome
     * arrives later through realNameCallback.
     */
    @Override
    public boolean exit(Activity context) {
        activity = context;

        Bundle bundle = new Bundle();
        bundle.putBoolean("screen_orientation", landScape);
        bundle.putInt("function_code", 0x802);
        bundle.putString("ui_background_pictrue", "");
        Intent intent = new Intent(activity, ContainerActivity.class);
        intent.putExtras(bundle);
        Matrix.invokeActivity(this.activity, intent, realNameCallback);

        return true;
    }

    @Override
    public void switchAccount(Activity context, CommonSdkLoginInfo info) {
        activity = context;
    }

    @Override
    public boolean hasAccountCenter(Activity context) {
        activity = context;
        return false;
    }

    @Override
    public boolean logout(Activity context) {
        activity = context;
        return false;
    }

    @Override
    public void onDestroy(Activity context) {
        activity = context;
        // Passes the activity from this call, which has just replaced the stored one.
        Matrix.destroy(this.activity);
    }

    @Override
    public boolean openUserCenter(Activity context) {
        activity = context;
        return false;
    }
}
