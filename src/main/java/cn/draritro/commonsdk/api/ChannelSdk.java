package cn.draritro.commonsdk.api;

import android.app.Activity;

import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;

/**
 * 渠道SDK接口，每个渠道实现一个
 */
public interface ChannelSdk {

	void init(Activity activity, CommonSdkInitInfo initInfo, CommonSdkCallBack callBack);

	void login(Activity activity, CommonSdkLoginInfo loginInfo);

	void switchAccount(Activity activity, CommonSdkLoginInfo loginInfo);

	/** 向服务器申请订单号，在非UI线程调用 */
	String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity);

	void pay(Activity activity, CommonSdkChargeInfo chargeInfo);

	void submitExtendData(Activity activity, CommonSdkExtendData extendData);

	void setDebugMode(boolean isDebug);

	void setFloatView(Activity activity, boolean show);

	void onDestroy(Activity activity);

	/** 渠道有自己的退出框时返回true */
	boolean exit(Activity activity);

	boolean logout(Activity activity);

	boolean hasAccountCenter(Activity activity);

	boolean openUserCenter(Activity activity);
}
