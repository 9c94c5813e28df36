/** Stand-in for the Muzhi (zty) game SDK's exit-dismissed listener. */
package zty.sdk.listener;

public interface ExitQuitListener {
	void onExitQuit(Object packageMsg);
}
