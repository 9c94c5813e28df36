/*
 * Implements ChannelSdk on top of SogouGamePlatform and UserService. init prepares the platform,
 * starts its initialisation, and creates the float menu at a position chosen from the init info.
 * Login, payment, exit and account-switch results arrive through listener objects that receive
 * this adapter. The static userId must be set before handleLoginSuccess builds the session data
 * and hands off to LoginManager. Amounts arrive in cents and are converted to whole units for the
 * platform.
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
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.sogou.gamecenter.sdk.SogouGamePlatform;
import com.sogou.gamecenter.sdk.bean.SogouGameConfig;
import com.sogou.gamecenter.sdk.bean.UserInfo;
import com.sogou.gamecenter.sdk.service.UserService;
import com.sogou.gamecenter.sdk.views.FloatMenu;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SogouAdapter implements ChannelSdk {

    CommonSdkCallBack callBack;
    Activity activity;
    private FloatMenu floatMenu;
    /**
     * Float menu coordinates computed by computeFloatPosition. They stay at 0,0 for unknown
     * location codes.
     */
    int floatX = 0;
    int floatY = 0;
    int appId;
    private final String channel = "sogou";
    private SogouGamePlatform platform = SogouGamePlatform.getInstance();
    static long loginTime = 0;
    /**
     * Set by the listeners before handleLoginSuccess runs. createOrder and submitExtendData
     * require it.
     */
    static String userId;

    @Override
    public boolean exit(Activity activity) {
        this.activity = activity;
        // exit always returns true. Whether the game actually quits is decided in
        // SogouExitListener.
        platform.exit(new SogouExitListener(this, this.activity));
        return true;
    }

    @Override
    public String createOrder(CommonSdkChargeInfo commonSdkChargeInfo, Activity activity) {
        // The result rules match the other adapters: the string "null" without a user id, order_id
        // on success, and a Java null for an empty, unparseable or order_id-less reply.
        String orderId = null;
        LogUtil.log(userId);
        if (TextUtils.isEmpty(userId)) {
            orderId = "null";
        } else {
            commonSdkChargeInfo.setUid(userId);
            String createOrderResult = ServerApi.getInstance(activity).createOrder(
                    commonSdkChargeInfo, channel);
            try {
                if (!TextUtils.isEmpty(createOrderResult)) {
                    JSONObject jsonObject = new JSONObject(createOrderResult);
                    if (jsonObject.has("order_id")) {
                        orderId = jsonObject.getString("order_id");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return orderId;
    }

    @Override
    public void pay(Activity activity, CommonSdkChargeInfo commonSdkChargeInfo) {
        this.activity = activity;
        // A zero amount selects appmodes true. Any other amount sends appmodes false, and
        // payByMode then adds a rate.
        if(commonSdkChargeInfo.getAmount() == 0){
            payByMode(true,commonSdkChargeInfo);
        }else{
            payByMode(false,  commonSdkChargeInfo);
        }
    }

    @Override
    public void submitExtendData(Activity activity, CommonSdkExtendData commonSdkExtendData) {
        this.activity = activity;
        // Reports are sent only after login. Before that, the call is silently ignored.
        if (!TextUtils.isEmpty(userId)) {
            new Thread(new SogouReportTask(this, activity, commonSdkExtendData)).start();
        }
    }

    @Override
    public void init(Activity activity, CommonSdkInitInfo commonSdkInitInfo, CommonSdkCallBack cb) {
        this.activity = activity;
        this.callBack = cb;
        appId = PhoneInfoUtil.getAppId(this.activity);
        String gameName = PhoneInfoUtil.getGameName(this.activity);
        String appKey = PhoneInfoUtil.getAppkey(this.activity);

        SogouGameConfig config = new SogouGameConfig();
        // Developer mode is fixed off here; the flag from the init info is not consulted.
        config.devMode = false;
        config.gid = appId;
        config.appKey = appKey;
        config.gameName = gameName;

        // prepare must come before init so the platform has the config. The float menu is created
        // only after init has been requested.
        platform.prepare(this.activity, config);
        platform.openLogInfo();
        platform.init(this.activity, new SogouInitListener(this));

        computeFloatPosition(this.activity, commonSdkInitInfo);
        floatMenu = platform.createFloatMenu(this.activity, true);
        floatMenu.setParamsXY(floatX, floatY);
        // Account switches started from the float menu are handled by SwitchAccountLogListener.
        floatMenu.setSwitchUserListener(new SwitchAccountLogListener(this));
    }

    @Override
    public void login(Activity activity, CommonSdkLoginInfo commonSdkLoginInfo) {
        this.activity = activity;
        // The start time and PhoneInfoUtil.isFirst are reset before every login attempt.
        loginTime = System.currentTimeMillis();
        PhoneInfoUtil.isFirst = true;
        UserService.getInstance().login(this.activity, new SogouLoginListener(this));
    }

    @Override
    public void setFloatView(Activity activity, boolean visible) {
        // This only records the activity. The visible flag is ignored, and the menu is shown by
        // handleLoginSuccess instead.
        this.activity = activity;
    }

    private void computeFloatPosition(Activity activity, CommonSdkInitInfo commonSdkInitInfo) {
        // Index 0 of this array feeds x and index 1 feeds y. The edges use the full value and the
        // centres use half.
        int[] windowInfo = PhoneInfoUtil.getHeigthAndWeigth(activity);
        int width = 0;
        int height = 0;
        switch (commonSdkInitInfo.getLocation()){
            case 0: // left, top
                height = 0;
                width = 0;
                break;
            case 1: // left, center
                height = windowInfo[1] / 2;
                width  = 0;
                break;
            case 2: // left, bottom
                height = windowInfo[1];
                width  = 0;
                break;
            case 3: // right, top
                width  = windowInfo[0];
                height = 0;
                break;
            // For example, with 1080 and 1920, case 4 places the menu at x=1080, y=960.
            case 4: // right, center
                width  = windowInfo[0];
                height = windowInfo[1] / 2;
                break;
            case 5: // right, bottom
                width = windowInfo[0];
                height = windowInfo[1];
                break;
            case 6: // center, top
                width = windowInfo[0] / 2;
                height = 0;
                break;
            case 7: // center, bottom
                width = windowInfo[0] / 2;
                height = windowInfo[1];
                break;
        }
        floatX = width;
        floatY = height;
    }


    @Override
    public void setDebugMode(boolean debug) {

    }


    /**
     * Builds the platform's payment map. The amount is in cents, so 650 gives a price of 6.5,
     * while the integer amount sent is 6.
     */
    public void payByMode(boolean appmodes, CommonSdkChargeInfo priceInfo) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("currency", priceInfo.getProductName());
        float priceYuan = priceInfo.getAmount()/100f;
        // The rate is game currency per unit of price. For example, a charge amount of 65 at 6.5
        // gives 10.0. It is skipped when the price is zero, which avoids dividing by zero.
        if (priceYuan != 0) {
            float rate = priceInfo.getChargeMount() / priceYuan;
            param.put("rate", rate);
        }
        // The description is preferred as the product name, and the product name is used when the
        // description is empty.
        if(!TextUtils.isEmpty(priceInfo.getDes())) {
            param.put("product_name", priceInfo.getDes());
        }else{
            param.put("product_name", priceInfo.getProductName());
        }
        param.put("amount", priceInfo.getAmount()/100);

        param.put("app_data", priceInfo.getCallBackInfo());
        param.put("appmodes", appmodes);

        platform.pay(this.activity, param, new SogouPayListener(this));

    }

    @Override
    public void switchAccount(Activity activity, CommonSdkLoginInfo commonSdkLoginInfo) {
        this.activity = activity;
        // The switch result goes to SogouSwitchAccountListener, not to the float-menu listener.
        platform.switchUser(this.activity, new SogouSwitchAccountListener(this));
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
        // The menu is hidden before the platform is terminated. Both steps are skipped when their
        // objects are null.
        if(floatMenu != null){
            floatMenu.hide();
        }
        if (platform != null) {
            platform.onTerminate();
        }
    }

    @Override
    public boolean logout(Activity activity) {
        this.activity = activity;
        // There is no platform logout call here, and false is returned.
        return false;
    }

    void handleLoginSuccess(UserInfo userInfo) {
        JSONObject loginInfoJson = new JSONObject();
        try {
            // The session JSON combines the numeric app id as text, the static userId, the SDK
            // session key, the channel name and the game id.
            loginInfoJson.put("gid", "" + appId);
            loginInfoJson.put("user_id", userId);
            loginInfoJson.put("session_key", userInfo.getSessionKey());
            loginInfoJson.put("channel", channel);
            loginInfoJson.put("game_id", PhoneInfoUtil.getGameId(activity));
            CommonBackLoginInfo.getInstance().setSessionData(loginInfoJson);
            // The session is marked as already checked before LoginManager runs, and userId is
            // passed as both the user id and the uid.
            CommonBackLoginInfo.getInstance().hasCheck = true;
            LoginManager.loginWithChannel(this.activity, userId, userId, channel, callBack);
            if (floatMenu != null) {
                floatMenu.show();
                LogUtil.log("\u663e\u793a\u6d6e\u6807  mFloatMenu = " + floatMenu);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
