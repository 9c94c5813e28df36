/*
 * Turns the Umipay exit dialog result into a report on the adapter's callBack: type 4 reports that
 * the game is exiting with code 0, and any other type reports that play continues with -1.
 */
package cn.draritro.commonsdk.channel;

import net.ouwan.umipay.android.api.ExitDialogCallbackListener;

class UmipayExitListener implements ExitDialogCallbackListener {
    final UmipayAdapter adapter;
    
    UmipayExitListener(UmipayAdapter adapter) {
        super();
        this.adapter = adapter;
    }

	@Override
	public void onExit(int type) {
		if (type == 4) {
			adapter.callBack.exitViewOnFinish("游戏退出", 0);
		} else {
			adapter.callBack.exitViewOnFinish("继续游戏", -1);
		}
	}
}
