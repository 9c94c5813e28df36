/*
 * Handles the outcome of KGPlatform's exit flow: a result of 0 releases the platform, and other
 * results and dialog dismissal do nothing.
 */
package cn.draritro.commonsdk.channel;

import com.kugou.game.sdk.api.common.OnExitListener;
import com.kugou.game.sdk.api.online.KGPlatform;

class KugouExitListener implements OnExitListener{
	final KugouChannel channel;
	KugouExitListener(KugouChannel channel){
		this.channel = channel;
	}
    @Override
    public void onDialogDismiss() {}

    @Override
    public void exitGame(int i) {
        if (i == 0) {
			KGPlatform.release(true);
        }
    }
}
