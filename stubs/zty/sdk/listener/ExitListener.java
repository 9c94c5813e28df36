/** Stand-in for the Muzhi (zty) game SDK's exit-confirmed listener. */
package zty.sdk.listener;

public interface ExitListener {
	void onExit(Object packageMsg);
}
