package cn.draritro.commonsdk;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.channel.ThreeKChannel;
import cn.draritro.commonsdk.entry.CommonBackChargeInfo;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.PhoneInfoUtil;
import cn.draritro.commonsdk.util.TaskExecutor;

/**
 * 通用SDK入口：按 3KWAN_Platform_ChanleId 选择渠道，转发游戏的调用
 */
public class CommonSdkManger {

	private static CommonSdkManger instance;

	private ChannelSdk channelSdk;
	private Activity activity;
	private CommonSdkCallBack callBack;

	private CommonSdkManger() {
	}

	public static synchronized CommonSdkManger getInstance() {
		if (instance == null) {
			instance = new CommonSdkManger();
		}
		return instance;
	}

	public int getPlatformChanleId(Context context) {
		return PhoneInfoUtil.getplatformChanleId(context);
	}

	public String getKKKChanleId(Context context) {
		return PhoneInfoUtil.getKKKChanleId(context);
	}

	/** 平台id对应的渠道，没有对应渠道的id使用3k自己的账号SDK */
	private ChannelSdk createChannelSdk(int platformChanleId) {
		switch (platformChanleId) {
		// channels of issue 3
		// channels of issue 4
		// channels of issue 5
		// channels of issue 6
		// channels of issue 7
		// channels of issue 8
		// channels of issue 9
		// channels of issue 10
		case 94:
			return new cn.draritro.commonsdk.channel.DuwanChannel();
		case 96:
			return new cn.draritro.commonsdk.channel.FortyNineYouSdk();
		case 104:
			return new cn.draritro.commonsdk.channel.IgameSdkChannel();
		case 41:
			return new cn.draritro.commonsdk.channel.JodoChannel();
		case 53:
			return new cn.draritro.commonsdk.channel.XmwSdkAdapter();
		case 18:
			return new cn.draritro.commonsdk.channel.PaySdkChannel();
		case 29:
			return new cn.draritro.commonsdk.channel.YaowanSdkAdapter();
		case 56:
			return new cn.draritro.commonsdk.channel.YlSdkAdapter();
		case 89:
			return new cn.draritro.commonsdk.channel.YouaiSdk();
		case 54:
			return new cn.draritro.commonsdk.channel.YouZiSdkAdapter();
		// channels of issue 11
		default:
			return new ThreeKChannel();
		}
	}

	public void initCommonSdk(Activity activity, CommonSdkInitInfo initInfo, CommonSdkCallBack callBack) {
		this.activity = activity;
		this.callBack = callBack;
		channelSdk = createChannelSdk(getPlatformChanleId(activity));
		channelSdk.setDebugMode(initInfo.isDebug());
		channelSdk.init(activity, initInfo, callBack);
	}

	public void showLoginView(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		channelSdk.login(activity, loginInfo);
	}

	public void showReLogionView(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		channelSdk.switchAccount(activity, loginInfo);
	}

	/** 先在后台申请订单号，成功后回到UI线程支付 */
	public void showChargeView(final Activity activity, final CommonSdkChargeInfo chargeInfo) {
		this.activity = activity;
		TaskExecutor.getInstance().execute(new Runnable() {
			@Override
			public void run() {
				final String orderId = channelSdk.createOrder(chargeInfo, activity);
				if (TextUtils.isEmpty(orderId) || orderId.equals("null")) {
					CommonBackChargeInfo backChargeInfo = new CommonBackChargeInfo();
					backChargeInfo.statusCode = -2;
					backChargeInfo.desc = "获取订单失败";
					callBack.chargeOnFinish(backChargeInfo.toString(), backChargeInfo.statusCode);
					return;
				}
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						chargeInfo.setOrderId(orderId);
						channelSdk.pay(activity, chargeInfo);
					}
				});
			}
		});
	}

	/** 进入游戏 */
	public void sendExtendData(Activity activity, CommonSdkExtendData extendData) {
		channelSdk.submitExtendData(activity, extendData);
	}

	/** 创建角色：渠道有自己的创角上报时调用它 */
	public void sendExtendDataRoleCreate(Activity activity, CommonSdkExtendData extendData) {
		// create-role hooks of issue 3
		// create-role hooks of issue 4
		// create-role hooks of issue 5
		// create-role hooks of issue 6
		// create-role hooks of issue 7
		// create-role hooks of issue 8
		// create-role hooks of issue 9
		// create-role hooks of issue 10
		if (channelSdk instanceof cn.draritro.commonsdk.channel.FortyNineYouSdk) {
			cn.draritro.commonsdk.channel.FortyNineYouSdk.createRole(activity, extendData);
			return;
		}
		// create-role hooks of issue 11
	}

	/** 等级提升：渠道有自己的升级上报时调用它，否则上报角色数据 */
	public void sendExtendDataRoleLevelUpdate(Activity activity, CommonSdkExtendData extendData) {
		// level-up hooks of issue 3
		// level-up hooks of issue 4
		// level-up hooks of issue 5
		// level-up hooks of issue 6
		// level-up hooks of issue 7
		// level-up hooks of issue 8
		// level-up hooks of issue 9
		// level-up hooks of issue 10
		if (channelSdk instanceof cn.draritro.commonsdk.channel.FortyNineYouSdk) {
			cn.draritro.commonsdk.channel.FortyNineYouSdk.levelUp(activity, extendData);
			return;
		}
		// level-up hooks of issue 11
		channelSdk.submitExtendData(activity, extendData);
	}

	public boolean hasExitView(Activity activity) {
		return true;
	}

	/** 渠道没有自己的退出框时直接确认退出 */
	public void ShowExitView(Activity activity) {
		if (!channelSdk.exit(activity)) {
			callBack.exitViewOnFinish("退出游戏", 0);
		}
	}

	/** 渠道没有自己的注销时直接确认注销 */
	public void logOut(Activity activity) {
		if (!channelSdk.logout(activity)) {
			callBack.logoutOnFinish("注销成功", 0);
		}
	}

	public void DoRelease(Activity activity) {
		if (channelSdk != null) {
			channelSdk.onDestroy(activity);
		}
	}

	public String getCurrentUserId(Activity activity) {
		return CommonBackLoginInfo.getInstance().userId;
	}

	/** 兑换码，由支持它的渠道处理 */
	public void postGiftCode(String code) {
	}
}
