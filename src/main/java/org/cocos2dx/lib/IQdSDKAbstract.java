package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Intent;

/** 平台SDK接口，PlatformHelper通过它调用具体的SDK实现。*/
public interface IQdSDKAbstract {

	void _Qdinit(Activity context);

	void _Qdexit();

	boolean _QdqueryExit(IQdSDKQueryExitCallback qecb);

	String _QdInvoke(String what, String invokeArgs);

	void _QdinitSDK();

	int _QdgetSDKInitState();

	String _QdgetPlatformId();

	String _QdgetPlatformSetting(String key);

	void _QdsetPlatformSetting(String key, String value);

	String _QdgetError(String strReserved);

	void _QdsetUserInfo(String strReserved);

	void _QdopenLogin(String strReserved);

	void _Qdlogin(String jsonArgs);

	int _QdgetLoginState(String strReserved);

	void _Qdlogout(String strReserved);

	void _QdopenPay(String jsonArgs);

	void _QdopenUserPanel();

	void _QdSendStatistic(String jsonArgs);

	void _QdSendExtendInfo(String what, String invokeArgs);

	void _QdplayAnimation();

	void _QdonResume();

	void _QdonPause();

	void _QdonActivityResult(int requestCode, int resultCode, Intent data);
}
