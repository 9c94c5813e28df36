/*
 * Adapts the common game SDK interface (ChannelSdk) to the SWSDKUtils channel SDK. init reads four
 * channel parameters from PhoneInfoUtil and reports success or failure through the
 * CommonSdkCallBack; login hands those parameters to the SDK, and ShunWangLoginListener then fills
 * guid, memberId and the static userId. createOrder, pay and submitExtendData rely on that login
 * state, so init and a successful login must come before them. Static fields (swSdk, gameActivity,
 * userId) are shared with the listener classes, and most interface methods just record the current
 * activity in gameActivity.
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

import com.shunwang.sdk.game.entity.PayData;
import com.shunwang.sdk.game.listener.OnLoginResponseListener;
import com.shunwang.sdk.game.listener.OnPayResponseListener;
import com.shunwang.sdk.game.listener.OnSplashListener;
import com.shunwang.sdk.game.main.SWSDKUtils;

import java.net.URLEncoder;

import javax.xml.parsers.SAXParser;

import org.json.JSONException;
import org.json.JSONObject;

public class ShunWangAdapter implements ChannelSdk {

    /**
     * Static so the listeners can reach the SDK and current activity; swSdk is assigned by either
     * showSplash or init, and pay and setFloatView use it directly.
     */
    static SWSDKUtils swSdk;
    static Activity gameActivity;
    static long loginTime = 0;
    /**
     * Channel tag sent to the server when an order is created.
     */
    private final String channel = "sw";
    /**
     * Holds siteId, gameId, secret and rsaKey at indexes 0 to 3, as read in init.
     */
    private String[] shunWangData;
    String siteId = "";
    String gameId = "";
    String secret;
    CommonSdkCallBack callBack;
    private String rsaKey;
    /**
     * guid, memberId, accessToken and loginUid are written by ShunWangLoginListener after login,
     * and pay reads guid and memberId.
     */
    String guid;
    String memberId;
    String accessToken;
    String loginUid;
    /**
     * Parser and handler are created per ticket check by ShunWangLoginListener.onTicketBack.
     */
    SAXParser xmlParser;
    ShunWangXmlHandler xmlHandler;
    /**
     * Both listeners keep a reference to this adapter so SDK callbacks can update its fields and
     * reach callBack.
     */
    OnLoginResponseListener loginListener = new ShunWangLoginListener(this);
    OnPayResponseListener payListener = new ShunWangPayListener(this);
    /**
     * Set on successful login; an empty value means no login yet and blocks createOrder and
     * submitExtendData.
     */
    static String userId;

    /**
     * Static so the splash can run before an adapter exists; it also assigns swSdk.
     */
    public static void showSplash(Activity activity, OnSplashListener listener) {
        swSdk = SWSDKUtils.getInstance();
        swSdk.startSplash(activity, listener);
    }

    @Override
    public boolean exit(Activity activity) {
        gameActivity = activity;
        return false;
    }

    @Override
    public String createOrder(CommonSdkChargeInfo commonSdkChargeInfo, Activity activity) {
        // Stays null if the server reply is empty, is not JSON or has no order_id.
        String orderId = null;
        LogUtil.log(userId);
        if (TextUtils.isEmpty(userId)) {
            // Without a logged-in user the literal text "null" is returned, not a null reference,
            // and no server call is made.
            orderId = "null";
        } else {
            commonSdkChargeInfo.setUid(userId);
            // Runs synchronously, so the caller's thread waits on the server.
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
        gameActivity = activity;
        PayData payData = new PayData();
        payData.setGameId(gameId);
        payData.setGuid(guid);
        // The charge's callback info is URL-encoded into the cpext query parameter of the notify
        // address.
        payData.setGameCallback("http://netgame.platform.example/platform_api/sw_notify.php?cpext="
                + URLEncoder.encode(commonSdkChargeInfo.getCallBackInfo()));

        payData.setRegion(null);
        payData.setMemberId(memberId);
        payData.setSiteId(siteId);
        // The charge amount is divided by 100 before it is passed as the price.
        payData.setPrice(commonSdkChargeInfo.getAmount() / 100);

        // A nonzero charge amount is sent as a coin count; zero falls back to sending the product
        // name as the coin message.
        if(commonSdkChargeInfo.getChargeMount() != 0){
            payData.setGameCoin(commonSdkChargeInfo.getChargeMount());
        }else{
            payData.setGameCoinMes(commonSdkChargeInfo.getProductName());
        }

        payData.setRsaKey(rsaKey);

        // The result comes back through payListener.
        swSdk.pay(gameActivity, payData, payListener);
    }

    @Override
    public void submitExtendData(Activity activity, CommonSdkExtendData commonSdkExtendData) {
        if (!TextUtils.isEmpty(userId)) {
            // Extended data is sent on a new background thread, and only once a user has logged
            // in.
            new Thread(new ShunWangExtendDataTask(this, activity, commonSdkExtendData)).start();
        }
    }

    @Override
    public void init(Activity activity, CommonSdkInitInfo commonSdkInitInfo, CommonSdkCallBack cb) {
        gameActivity = activity;
        callBack = cb;
        swSdk = SWSDKUtils.getInstance();

        shunWangData = PhoneInfoUtil.getShunWangData(activity);
        // A missing parameter array ends init with code -1 before any field is assigned.
        if (shunWangData == null) {
            callBack.initOnFinish("\u521d\u59cb\u5316\u5931\u8d25,\u83b7\u53d6\u53c2\u6570\u5931\u8d25", -1);
            return;
        }
        siteId = shunWangData[0]; // 站点ID
        gameId = shunWangData[1];
        secret = shunWangData[2];
        rsaKey = shunWangData[3];

        // Any one empty parameter also fails init with -1, so a success code 0 means all four are
        // set.
        if (TextUtils.isEmpty(siteId) || TextUtils.isEmpty(gameId) ||
                TextUtils.isEmpty(secret) || TextUtils.isEmpty(rsaKey)) {
            callBack.initOnFinish("\u521d\u59cb\u5316\u5931\u8d25,\u83b7\u53d6\u53c2\u6570\u5931\u8d25", -1);
            return;
        }
        cb.initOnFinish("\u521d\u59cb\u5316\u6210\u529f", 0);
    }

    @Override
    public void login(Activity activity, CommonSdkLoginInfo commonSdkLoginInfo) {
        gameActivity = activity;
        // Recorded on each login attempt, including switchAccount.
        loginTime = System.currentTimeMillis();
        // The outcome arrives through loginListener: onLoginSucceed, onLoginFailed or
        // onTicketBack.
        SWSDKUtils.getInstance().login(gameActivity, siteId, gameId, secret, rsaKey, loginListener);
    }

    @Override
    public void setFloatView(Activity activity, boolean visible) {
        gameActivity = activity;
        if (visible) {
            swSdk.showFloatingView(activity);
        } else {
            swSdk.hideFloatingView(activity);
        }
    }

    @Override
    public void setDebugMode(boolean debug) {
    }

    @Override
    public void switchAccount(Activity activity, CommonSdkLoginInfo commonSdkLoginInfo) {
        gameActivity = activity;
        // Account switching just starts a fresh login with the same parameters.
        login(activity, commonSdkLoginInfo);
    }

    @Override
    public boolean openUserCenter(Activity activity) {
        gameActivity = activity;
        return false;
    }

    @Override
    public boolean hasAccountCenter(Activity activity) {
        gameActivity = activity;
        return false;
    }

    @Override
    public void onDestroy(Activity activity) {
        gameActivity = activity;
    }

    @Override
    public boolean logout(Activity activity) {
        gameActivity = activity;
        // Logout completion is reported through the login listener's onLogOutSucceed, not by this
        // return value.
        SWSDKUtils.getInstance().logout(activity);
        return false;
    }

}
