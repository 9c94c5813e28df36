/** Stand-in for the Umipay SDK's account listener (login, logout). */
package net.ouwan.umipay.android.api;

public interface AccountCallbackListener {

	void onLogin(int result, GameUserInfo loginBean);

	void onLogout(int result, Object backInfo);
}
