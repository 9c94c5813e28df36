/** Stand-in for the 07073 SDK's result callback. */
package sy07073.mobile.game.sdk;

public interface SDKCallBack {

	void callback(String input);
}
