/** Stand-in for the Muzhi (zty) game SDK's login listener. */
package zty.sdk.listener;

public interface GameSDKLoginListener {
	void onLoginSucess(String nickname, int uid, String message);

	void onLoginCancelled();
}
