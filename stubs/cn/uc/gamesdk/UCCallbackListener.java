/** Stand-in for the UC game SDK's result listener. */
package cn.uc.gamesdk;

public interface UCCallbackListener {
	void callback(int code, Object data);
}
