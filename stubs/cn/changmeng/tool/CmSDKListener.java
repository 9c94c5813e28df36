/** Stand-in for the ChangMeng SDK: the game's listener; each answer comes as a Message whose what is the result code. */
package cn.changmeng.tool;

import android.os.Message;

import java.util.Map;

public interface CmSDKListener {

	void onInitCallback(Message msg);

	void onLoginCallback(Message msg, Map map);

	void onPhoneRegisterCallback(Message msg, Map map);

	void onRegisterCallback(Message msg, Map map);

	void onChangPwdCallback(Message msg);

	void onLogoutCallBack(Message msg);

	void onAlipayCallback(Message msg);

	void onOtherPayCallback(Message msg);
}
