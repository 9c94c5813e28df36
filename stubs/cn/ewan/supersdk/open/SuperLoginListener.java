/** Stand-in for the Ewan super SDK: login listener. */
package cn.ewan.supersdk.open;

public interface SuperLoginListener {

	void onLoginSuccess(SuperLogin login);

	void onLoginFail(String message);

	void onLoginCancel();

	void onNoticeGameToSwitchAccount();

	void onSwitchAccountSuccess(SuperLogin login);
}
