/*
 * Implements the common channel interface on top of the UC game SDK. init reads the UC ids, sets
 * orientation and the login UI, starts SDK initialisation and registers a logout listener. The
 * separate callback classes then report back through the activity and callBack fields held here,
 * which the entry methods refresh. login stamps loginTime, which the report task turns into a
 * session length. floatX and floatY are statics that InitCallback sets and setFloatView reuses.
 * createOrder gets an order id from the game server, and doPay hands a payment to the UC SDK.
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
import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.UCCallbackListenerNullException;
import cn.uc.gamesdk.UCFloatButtonCreateException;
import cn.uc.gamesdk.UCGameSDK;
import cn.uc.gamesdk.UCLogLevel;
import cn.uc.gamesdk.UCLoginFaceType;
import cn.uc.gamesdk.UCOrientation;
import cn.uc.gamesdk.info.FeatureSwitch;
import cn.uc.gamesdk.info.GameParamInfo;
import cn.uc.gamesdk.info.PaymentInfo;

import java.text.SimpleDateFormat;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONException;
import org.json.JSONObject;

public class UcSdkAdapter implements ChannelSdk
{
  /**
   * These are static so the position InitCallback picks stays available to setFloatView; both
   * start at 0.
   */
  static int floatX = 0;
  static int floatY = 0;
  /**
   * Set by login; UcLoginReportTask subtracts it from the current time to get seconds since login.
   */
  static long loginTime = 0L;
  private static ObjectMapper mapper;
  /**
   * This is the latest activity handed to an entry method. The callbacks use it for PhoneInfoUtil
   * lookups and login notifications.
   */
  Activity activity;
  /**
   * Set only in init. Logout, exit and login results go through it, so init must run first.
   */
  CommonSdkCallBack callBack;
  private UCCallbackListener logCallback = new LogCallback(this);

  /**
   * When true, UcLogoutListener reports a relogin on a successful logout. login, switchAccount and
   * onDestroy set it to false.
   */
  boolean switchingAccount = false;

  /**
   * Builds the UC "loginGameRole" payload, with roleCTime parsed as a long and roleLevelMTime
   * fixed at -1. Any exception, such as a roleCTime that does not parse, is swallowed, and nothing
   * is submitted in that case.
   */
  private static void submitRoleData(CommonSdkExtendData data)
  {
    try
    {
      JSONObject jsobj = new JSONObject();
      jsobj.put("roleId", data.getRoleId());
      jsobj.put("roleName", data.getRoleName());
      jsobj.put("roleLevel", data.getRoleLevel());
      jsobj.put("zoneId", data.getServceId());
      jsobj.put("zoneName", data.getServceName());
      if (TextUtils.isEmpty(data.getRoleCTime()))
        Log.e("commonsdk", "data.getRoleCTime() is null, UC审核会被拒!!!");
      jsobj.put("roleCTime", Long.valueOf(data.getRoleCTime()));
      jsobj.put("roleLevelMTime", -1);
      LogUtil.log("roleCTime=" + Long.valueOf(data.getRoleCTime()));
      UCGameSDK.defaultSDK().submitExtendData("loginGameRole", jsobj);
      return;
    }
    catch (Exception local)
    {
    }
  }

  /**
   * Static entry that submits role data to the UC SDK without needing an adapter instance.
   */
  public static void reportRoleData(Activity activity, CommonSdkExtendData data)
  {
    submitRoleData(data);
  }

  /**
   * Called by InitCallback after a successful init; a failure to create the button is printed and
   * not rethrown.
   */
  final void createFloatButton(Activity activity)
  {
    try
    {
      UCGameSDK.defaultSDK().createFloatButton(activity, new FloatButtonCallback(this));
      return;
    }
    catch (UCCallbackListenerNullException localUCCallbackListenerNullException)
    {
      localUCCallbackListenerNullException.printStackTrace();
      return;
    }
    catch (UCFloatButtonCreateException localUCFloatButtonCreateException)
    {
      localUCFloatButtonCreateException.printStackTrace();
    }
  }

  /**
   * Returns the literal string "null" when no user id is set. If the server reply is not valid
   * JSON it returns null. Otherwise it returns the order_id field, or null when the reply is empty
   * or has no such field. The user id is written into the charge info before the request.
   */
  @Override
  public String createOrder(CommonSdkChargeInfo data, Activity activity)
  {
    if (TextUtils.isEmpty(CommonBackLoginInfo.getInstance().userId))
      return "null";

    data.setUid(CommonBackLoginInfo.getInstance().userId);
    String orderid = null;
    String result = ServerApi.getInstance(activity).createOrder(data, "uc");
    if (!TextUtils.isEmpty(result))
    {
      JSONObject obj;
      try
      {
        obj = new JSONObject(result);
        if (obj.has("order_id"))
          orderid = obj.getString("order_id");
        return orderid;
      }
      catch (JSONException e)
      {
        e.printStackTrace();
      }
      return null;
    }

    return orderid;

  }

  /**
   * Passes a login state code to LoginManager with the current activity and callback;
   * UcLoginCallback uses -1 and 2.
   */
  void notifyLoginState(int stateCode)
  {
    LoginManager.notifyLoginResult(this.activity, this.callBack, stateCode);
  }

  @Override
  public void pay(Activity paramActivity, CommonSdkChargeInfo chargeInfo)
  {
    this.activity = paramActivity;
    doPay(activity, chargeInfo);
  }

  /**
   * Starts the server report on a background thread, then submits the same role data to the UC SDK
   * on the calling thread.
   */
  @Override
  public void submitExtendData(Activity paramActivity, CommonSdkExtendData paramCommonSdkExtendData)
  {
    new Thread(new UcLoginReportTask(this, paramActivity, paramCommonSdkExtendData)).start();
    submitRoleData(paramCommonSdkExtendData);
  }

  /**
   * Fails early through the callback when the UC key ids are missing or cpid is 0; otherwise the
   * real result arrives later in InitCallback. The key id array holds gameId at index 0 and
   * serverId at index 1, and both must parse as integers or parseInt throws.
   */
  @Override
  public void init(Activity paramActivity, CommonSdkInitInfo paramCommonSdkInitInfo, CommonSdkCallBack paramCommonSdkCallBack)
  {
    this.activity = paramActivity;
    this.callBack = paramCommonSdkCallBack;

    String[] array_gameId_serverId = PhoneInfoUtil.getKeyIdUC(paramActivity);
    if (array_gameId_serverId == null)
    {
      paramCommonSdkCallBack.initOnFinish("初始化失败", -1);
      return;
    }
    int cpid = PhoneInfoUtil.getCPID(paramActivity);
    if (cpid == 0)
    {
       paramCommonSdkCallBack.initOnFinish("cpid 为空", -1);
      return;
    }

    GameParamInfo gameParamInfo = new GameParamInfo();
    gameParamInfo.setCpId(cpid);
    gameParamInfo.setGameId(Integer.parseInt(array_gameId_serverId[0]));
    gameParamInfo.setServerId(Integer.parseInt(array_gameId_serverId[1]));

    FeatureSwitch featureSwitch = new FeatureSwitch(false, false);
    gameParamInfo.setFeatureSwitch(featureSwitch);

    if (paramCommonSdkInitInfo.isLandScape() == true) {
      UCGameSDK.defaultSDK().setOrientation(UCOrientation.LANDSCAPE);
    } else {
      UCGameSDK.defaultSDK().setOrientation(UCOrientation.PORTRAIT);
    }

    try {
      UCGameSDK.defaultSDK().setLoginUISwitch(UCLoginFaceType.USE_WIDGET);
      UCGameSDK.defaultSDK().initSDK(paramActivity, UCLogLevel.DEBUG, false, gameParamInfo, new InitCallback(this, paramActivity, paramCommonSdkInitInfo, paramCommonSdkCallBack));
    } catch (UCCallbackListenerNullException e) {
      e.printStackTrace();
    }
 
     // The logout listener is registered after initSDK, even if that call threw.
     try {
      UCGameSDK.defaultSDK().setLogoutNotifyListener(new UcLogoutListener(this, paramCommonSdkCallBack));
      return;
     } catch (UCCallbackListenerNullException e) {
        e.printStackTrace();
      }
}

  /**
   * Resets isFirst, records loginTime for the session-length report and clears switchingAccount
   * before the UC login opens. The outcome arrives in UcLoginCallback.
   */
  @Override
  public void login(Activity activity, CommonSdkLoginInfo loginInfo)
  {
    this.activity = activity;
    PhoneInfoUtil.isFirst = true;
    loginTime = System.currentTimeMillis();
    this.switchingAccount = false;
    try
    {
      UCGameSDK.defaultSDK().login(activity, new UcLoginCallback(this));
      return;
    }
    catch (UCCallbackListenerNullException localUCCallbackListenerNullException)
    {
      localUCCallbackListenerNullException.printStackTrace();
    }
  }

  /**
   * Shows or hides the float button at the coordinates InitCallback stored; both branches call
   * showFloatButton and differ only in the visibility flag.
   */
  @Override
  public void setFloatView(Activity activity, boolean visibily)
  {
    if (visibily)
    {
      try
      {
        UCGameSDK.defaultSDK().showFloatButton(activity, floatX, floatY, true);
        return;
      }
      catch (UCCallbackListenerNullException localUCCallbackListenerNullException)
      {
        localUCCallbackListenerNullException.printStackTrace();
      }

    }
    else
    {
      try
      {
        UCGameSDK.defaultSDK().showFloatButton(activity, floatX, floatY, false);
        return;
      }
      catch (UCCallbackListenerNullException localUCCallbackListenerNullException)
      {
        localUCCallbackListenerNullException.printStackTrace();
      }

    }
  }

  @Override
  public void setDebugMode(boolean mode)
  {
    if (mode)
    {
      LogUtil.isDebug = true;
      return;
    }
    LogUtil.isDebug = false;
  }

  /**
   * Always returns true right away; the user's choice arrives later in ExitCallback.
   */
  @Override
  public boolean exit(Activity activity)
  {
    this.activity = activity;
    UCGameSDK.defaultSDK().exitSDK(activity, new ExitCallback(this));
    return true;
  }


  /**
   * The charge info's amount is divided by 100 in place before it is sent to UC, so 2000 becomes
   * 20. Calling this twice with the same object divides twice.
   */
  protected void doPay(Activity paramActivity, CommonSdkChargeInfo paramCommonSdkChargeInfo)
  {
    if (paramCommonSdkChargeInfo.getAmount() != 0)
      paramCommonSdkChargeInfo.setAmount(paramCommonSdkChargeInfo.getAmount() / 100);

    PaymentInfo payInfo = new PaymentInfo();

    payInfo.setAllowContinuousPay(false);
    payInfo.setRoleName(paramCommonSdkChargeInfo.getRoleName());
    payInfo.setRoleId(paramCommonSdkChargeInfo.getRoleId());
    payInfo.setNotifyUrl("http://netgame.commonsdk.example/platform_api/?channel=uc&ac=notify");
    payInfo.setServerId(PhoneInfoUtil.getServiceID(paramActivity));

    payInfo.setCustomInfo(paramCommonSdkChargeInfo.getCallBackInfo());
    payInfo.setAmount(paramCommonSdkChargeInfo.getAmount());
    // The game's own order id is sent to UC as the CP transaction number, with the callback info
    // as custom info.
    payInfo.setTransactionNumCP(paramCommonSdkChargeInfo.getOrderId());

    try {
      UCGameSDK.defaultSDK().pay(paramActivity, payInfo, new UcPayCallback(this));
    } catch (UCCallbackListenerNullException e) {
      e.printStackTrace();
    }
  }

  /**
   * Logs out of UC, then starts a fresh login. If logout throws, login is skipped.
   */
  @Override
  public void switchAccount(Activity activity, CommonSdkLoginInfo loginInfo)
  {
    this.activity = activity;
    switchingAccount = false;
    try
    {
      UCGameSDK.defaultSDK().logout();
      login(activity, loginInfo);
      return;
    }
    catch (UCCallbackListenerNullException localUCCallbackListenerNullException)
    {
      localUCCallbackListenerNullException.printStackTrace();
    }
  }

  @Override
  public boolean hasAccountCenter(Activity activity)
  {
    this.activity = activity;
    return false;
  }

  @Override
  public boolean openUserCenter(Activity activity)
  {
    this.activity = activity;
    return false;
  }

  /**
   * Exits the SDK with a listener that ignores the result, then removes the float button.
   */
  @Override
  public void onDestroy(Activity activity)
  {
    this.switchingAccount = false;
    UCGameSDK.defaultSDK().exitSDK(activity, new DestroyExitCallback(this));
    UCGameSDK.defaultSDK().destoryFloatButton(activity);
  }

  /**
   * Reports success through callBack only when the UC logout does not throw, and returns true
   * either way.
   */
  @Override
  public boolean logout(Activity activity)
  {
    try
    {
      UCGameSDK.defaultSDK().logout();
    }
    catch (UCCallbackListenerNullException localUCCallbackListenerNullException)
    {
      localUCCallbackListenerNullException.printStackTrace();
      return true;
    }
    this.callBack.logoutOnFinish("注销成功", 0);
    return true;
  }



  /**
   * Builds the shared Jackson mapper with yyyy-MM-dd dates and with FAIL_ON_UNKNOWN_PROPERTIES
   * turned off, so unknown JSON fields do not fail deserialisation.
   */
  static
  {
    mapper = new ObjectMapper();

    mapper.setDateFormat(new SimpleDateFormat("yyyy-MM-dd"));

    DeserializationConfig deserializationConfig = mapper.getDeserializationConfig();
    deserializationConfig = deserializationConfig.without(new DeserializationConfig.Feature[] { DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES });
    mapper.setDeserializationConfig(deserializationConfig);
  }
}
