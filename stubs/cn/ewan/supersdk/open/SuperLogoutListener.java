/** Stand-in for the Ewan super SDK: logout (exit) listener. */
package cn.ewan.supersdk.open;

public interface SuperLogoutListener {

	void onGameExit();

	void onGamePopExitDialog();
}
