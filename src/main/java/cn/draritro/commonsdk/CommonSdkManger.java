package cn.draritro.commonsdk;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.channel.AjbChannel;
import cn.draritro.commonsdk.channel.AnGuoAdapter;
import cn.draritro.commonsdk.channel.AnfanChannel;
import cn.draritro.commonsdk.channel.AngdaChannel;
import cn.draritro.commonsdk.channel.AnquChannel;
import cn.draritro.commonsdk.channel.AnzhiChannel;
import cn.draritro.commonsdk.channel.BaiduSdkAdapter;
import cn.draritro.commonsdk.channel.BnSdkAdapter;
import cn.draritro.commonsdk.channel.BsjChannel;
import cn.draritro.commonsdk.channel.CcPayChannel;
import cn.draritro.commonsdk.channel.ChChannel;
import cn.draritro.commonsdk.channel.ChachaChannel;
import cn.draritro.commonsdk.channel.ChangMengChannel;
import cn.draritro.commonsdk.channel.CoolPadChannel;
import cn.draritro.commonsdk.channel.DangleChannel;
import cn.draritro.commonsdk.channel.DiandianChannel;
import cn.draritro.commonsdk.channel.DiyiquSdkImpl;
import cn.draritro.commonsdk.channel.DoudouSdkImpl;
import cn.draritro.commonsdk.channel.DuwanChannel;
import cn.draritro.commonsdk.channel.EwanChannel;
import cn.draritro.commonsdk.channel.FanyueSdkImpl;
import cn.draritro.commonsdk.channel.FfChannel;
import cn.draritro.commonsdk.channel.FortyNineYouSdk;
import cn.draritro.commonsdk.channel.FyduowanChannel;
import cn.draritro.commonsdk.channel.Game2324Plugin;
import cn.draritro.commonsdk.channel.GfanSdk;
import cn.draritro.commonsdk.channel.GuangsuSdk;
import cn.draritro.commonsdk.channel.HuanliuSdk;
import cn.draritro.commonsdk.channel.HuaweiSdkAdapter;
import cn.draritro.commonsdk.channel.IgameSdkChannel;
import cn.draritro.commonsdk.channel.JaldaraChannel;
import cn.draritro.commonsdk.channel.JdkjSdk;
import cn.draritro.commonsdk.channel.JodoChannel;
import cn.draritro.commonsdk.channel.JoloSdk;
import cn.draritro.commonsdk.channel.JrttSdkAdapter;
import cn.draritro.commonsdk.channel.KaopuChannel;
import cn.draritro.commonsdk.channel.KugouChannel;
import cn.draritro.commonsdk.channel.LbSdkAdapter;
import cn.draritro.commonsdk.channel.LeAdapter;
import cn.draritro.commonsdk.channel.LediSdkChannel;
import cn.draritro.commonsdk.channel.LenovoSdkAdapter;
import cn.draritro.commonsdk.channel.LewanChannel;
import cn.draritro.commonsdk.channel.LiulianChannel;
import cn.draritro.commonsdk.channel.MogooSdk;
import cn.draritro.commonsdk.channel.MoliSdkAdapter;
import cn.draritro.commonsdk.channel.MomoSdk;
import cn.draritro.commonsdk.channel.MuzhiSdkAdapter;
import cn.draritro.commonsdk.channel.NiuChannel;
import cn.draritro.commonsdk.channel.OperateCenterAdapter;
import cn.draritro.commonsdk.channel.OppoChannel;
import cn.draritro.commonsdk.channel.PaojiaoSdkAdapter;
import cn.draritro.commonsdk.channel.PaySdkChannel;
import cn.draritro.commonsdk.channel.PpsSdkAdapter;
import cn.draritro.commonsdk.channel.Qihoo360Plugin;
import cn.draritro.commonsdk.channel.Qihoo360SdkAdapter;
import cn.draritro.commonsdk.channel.QixiaziChannel;
import cn.draritro.commonsdk.channel.QmyxSdkAdapter;
import cn.draritro.commonsdk.channel.RibaoSdk;
import cn.draritro.commonsdk.channel.SandglassSdk;
import cn.draritro.commonsdk.channel.ShoumengSdk;
import cn.draritro.commonsdk.channel.ShunWangAdapter;
import cn.draritro.commonsdk.channel.ShxjChannel;
import cn.draritro.commonsdk.channel.SinaSdkChannel;
import cn.draritro.commonsdk.channel.SixtyFiveChannel;
import cn.draritro.commonsdk.channel.SnowfishSdk;
import cn.draritro.commonsdk.channel.SogouAdapter;
import cn.draritro.commonsdk.channel.SqwanChannelSdk;
import cn.draritro.commonsdk.channel.Sy07073Channel;
import cn.draritro.commonsdk.channel.ThreeKChannel;
import cn.draritro.commonsdk.channel.TianwanSdkChannel;
import cn.draritro.commonsdk.channel.TtwChannel;
import cn.draritro.commonsdk.channel.UcSdkAdapter;
import cn.draritro.commonsdk.channel.UmipayAdapter;
import cn.draritro.commonsdk.channel.UnipayChannel;
import cn.draritro.commonsdk.channel.UucunChannel;
import cn.draritro.commonsdk.channel.VivoSdkAdapter;
import cn.draritro.commonsdk.channel.WandouSdkAdapter;
import cn.draritro.commonsdk.channel.WinAdsChannel;
import cn.draritro.commonsdk.channel.XdwanAdapter;
import cn.draritro.commonsdk.channel.XmwSdkAdapter;
import cn.draritro.commonsdk.channel.XunleiSdkAdapter;
import cn.draritro.commonsdk.channel.YaowanSdkAdapter;
import cn.draritro.commonsdk.channel.YayaWanSdkAdapter;
import cn.draritro.commonsdk.channel.YlSdkAdapter;
import cn.draritro.commonsdk.channel.YouZiSdkAdapter;
import cn.draritro.commonsdk.channel.YouaiSdk;
import cn.draritro.commonsdk.channel.YoukuChannel;
import cn.draritro.commonsdk.channel.YsdkAdapter;
import cn.draritro.commonsdk.channel.YuewanChannel;
import cn.draritro.commonsdk.channel.YyhuiChannelSdk;
import cn.draritro.commonsdk.channel.ZenGamePlugin;
import cn.draritro.commonsdk.channel.ZhangyueSdk;
import cn.draritro.commonsdk.channel.ZhiDianSdk;
import cn.draritro.commonsdk.channel.ZyscSdkChannel;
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
		case 12:
			return new OppoChannel();
		case 28:
			return new WinAdsChannel();
		case 35:
			return new ZhiDianSdk();
		case 38:
			return new CoolPadChannel();
		case 40:
			return new QixiaziChannel();
		case 42:
			return new YyhuiChannelSdk();
		case 57:
			return new PpsSdkAdapter();
		case 77:
			return new DiyiquSdkImpl();
		case 78:
			return new ZhangyueSdk();
		case 87:
			return new CcPayChannel();
		case 99:
			return new ChachaChannel();
		case 107:
			return new FfChannel();
		case 13:
			return new UcSdkAdapter();
		case 17:
			return new JoloSdk();
		case 23:
			return new XunleiSdkAdapter();
		case 45:
			return new DoudouSdkImpl();
		case 49:
			return new HuanliuSdk();
		case 51:
			return new OperateCenterAdapter();
		case 52:
			return new YoukuChannel();
		case 90:
			return new AnquChannel();
		case 97:
			return new ShoumengSdk();
		case 115:
			return new ShxjChannel();
		case 2:
			return new WandouSdkAdapter();
		case 5:
			return new AnfanChannel();
		case 19:
			return new AnzhiChannel();
		case 22:
			return new VivoSdkAdapter();
		case 25:
			return new UmipayAdapter();
		case 34:
			return new UucunChannel();
		case 79:
			return new SinaSdkChannel();
		case 91:
			return new Sy07073Channel();
		case 93:
			return new AnGuoAdapter();
		case 3:
			return new Qihoo360SdkAdapter();
		case 6:
			return new DangleChannel();
		case 20:
		case 33:
		case 59:
		case 86:
		case 117:
			return new YsdkAdapter();
		case 31:
			return new ZenGamePlugin();
		case 36:
			return new BnSdkAdapter();
		case 43:
			return new GfanSdk();
		case 46:
			return new LewanChannel();
		case 48:
			return new MomoSdk();
		case 85:
			return new Qihoo360Plugin();
		case 105:
			return new TtwChannel();
		case 116:
			return new YuewanChannel();
		case 119:
			return new MoliSdkAdapter();
		case 8:
			return new HuaweiSdkAdapter();
		case 15:
			return new LenovoSdkAdapter();
		case 16:
			return new UnipayChannel();
		case 21:
			return new MogooSdk();
		case 44:
			return new AjbChannel();
		case 55:
			return new SixtyFiveChannel();
		case 58:
			return new KugouChannel();
		case 72:
			return new SnowfishSdk();
		case 84:
			return new MuzhiSdkAdapter();
		case 7:
			return new JaldaraChannel();
		case 27:
			return new GuangsuSdk();
		case 71:
			return new ChChannel();
		case 75:
			return new SandglassSdk();
		case 76:
			return new SogouAdapter();
		case 80:
			return new SqwanChannelSdk();
		case 83:
			return new ZyscSdkChannel();
		case 95:
			return new KaopuChannel();
		case 110:
			return new LeAdapter();
		case 24:
			return new XdwanAdapter();
		case 26:
			return new YayaWanSdkAdapter();
		case 73:
			return new JdkjSdk();
		case 88:
			return new PaojiaoSdkAdapter();
		case 92:
			return new LbSdkAdapter();
		case 98:
			return new DiandianChannel();
		case 102:
			return new ShunWangAdapter();
		case 111:
			return new ChangMengChannel();
		case 113:
			return new QmyxSdkAdapter();
		case 114:
			return new RibaoSdk();
		case 94:
			return new DuwanChannel();
		case 96:
			return new FortyNineYouSdk();
		case 104:
			return new IgameSdkChannel();
		case 41:
			return new JodoChannel();
		case 53:
			return new XmwSdkAdapter();
		case 18:
			return new PaySdkChannel();
		case 29:
			return new YaowanSdkAdapter();
		case 56:
			return new YlSdkAdapter();
		case 89:
			return new YouaiSdk();
		case 54:
			return new YouZiSdkAdapter();
		case 1:
		case 14:
			return new BaiduSdkAdapter();
		case 4:
			return new Game2324Plugin();
		case 30:
			return new TianwanSdkChannel();
		case 37:
			return new FanyueSdkImpl();
		case 47:
			return new FyduowanChannel();
		case 60:
			return new LediSdkChannel();
		case 81:
			return new JrttSdkAdapter();
		case 82:
			return new EwanChannel();
		case 101:
			return new NiuChannel();
		case 103:
			return new BsjChannel();
		case 109:
			return new LiulianChannel();
		case 112:
			return new AngdaChannel();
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
		if (channelSdk instanceof VivoSdkAdapter) {
			VivoSdkAdapter.reportCreateRole(activity, extendData);
		}
		if (channelSdk instanceof MomoSdk) {
			MomoSdk.onCreateRole(activity, extendData);
		}
		if (channelSdk instanceof SandglassSdk) {
			SandglassSdk.createRole(activity, extendData);
		}
		if (channelSdk instanceof SqwanChannelSdk) {
			SqwanChannelSdk.createRole(activity, extendData);
		}
		if (channelSdk instanceof ChangMengChannel) {
			ChangMengChannel.createRole(activity, extendData);
		}
		if (channelSdk instanceof LbSdkAdapter) {
			LbSdkAdapter.submitCreateRoleData(activity, extendData);
		}
		if (channelSdk instanceof FortyNineYouSdk) {
			FortyNineYouSdk.createRole(activity, extendData);
			return;
		}
		if (channelSdk instanceof EwanChannel) {
			EwanChannel.createRole(activity, extendData);
		}
		if (channelSdk instanceof FanyueSdkImpl) {
			FanyueSdkImpl.createRole(activity, extendData);
		}
	}

	/** 等级提升：渠道有自己的升级上报时调用它，否则上报角色数据 */
	public void sendExtendDataRoleLevelUpdate(Activity activity, CommonSdkExtendData extendData) {
		if (channelSdk instanceof UcSdkAdapter) {
			UcSdkAdapter.reportRoleData(activity, extendData);
			return;
		}
		if (channelSdk instanceof VivoSdkAdapter) {
			VivoSdkAdapter.reportRoleUpdate(activity, extendData);
			return;
		}
		if (channelSdk instanceof MomoSdk) {
			MomoSdk.onLevelUp(activity, extendData);
			return;
		}
		if (channelSdk instanceof ChChannel) {
			ChChannel.upgradeLevel(activity, extendData);
			return;
		}
		if (channelSdk instanceof SandglassSdk) {
			SandglassSdk.upgradeRole(activity, extendData);
			return;
		}
		if (channelSdk instanceof ChangMengChannel) {
			ChangMengChannel.upgradeRoleLevel(activity, extendData);
			return;
		}
		if (channelSdk instanceof LbSdkAdapter) {
			LbSdkAdapter.submitRoleLevelData(activity, extendData);
			return;
		}
		if (channelSdk instanceof FortyNineYouSdk) {
			FortyNineYouSdk.levelUp(activity, extendData);
			return;
		}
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

	/** Activity返回结果，交给靠它拿到登录和支付结果的渠道 */
	public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
		if (channelSdk instanceof ShxjChannel) {
			ShxjChannel.onActivityResult(requestCode, resultCode, data);
		}
		if (channelSdk instanceof AjbChannel) {
			AjbChannel.handleActivityResult(requestCode, resultCode, data);
		}
	}

	/** 游戏窗口焦点变化，交给渠道（初始化前还没有渠道） */
	public void onWindowFocusChanged(Activity activity, boolean hasFocus) {
		if (channelSdk != null) {
			channelSdk.setFloatView(activity, hasFocus);
		}
	}

	public String getCurrentUserId(Activity activity) {
		return CommonBackLoginInfo.getInstance().userId;
	}

	/** 兑换码，由支持它的渠道处理 */
	public void postGiftCode(String code) {
		if (channelSdk instanceof JaldaraChannel) {
			JaldaraChannel.postGiftCode(code);
		}
	}
}
