/*
 * Reports the outcome of SqwanChannelSdk.logout through exitViewOnFinish: success sends code 0,
 * and failure sends -1 with a continue-game message.
 */
package cn.draritro.commonsdk.channel;

import android.os.Bundle;

import com.sqwan.msdk.api.SQResultListener;

class SqwanExitListener implements SQResultListener {
	final SqwanChannelSdk  owner;
	SqwanExitListener(SqwanChannelSdk  owner) {
		this.owner = owner;
	}
	@Override
	public void onFailture(int arg0, String arg1) {
		owner.callBack.exitViewOnFinish(
				"继续游戏",-1);
		return;

	}

	@Override
	public void onSuccess(Bundle arg0) {
		owner.callBack.exitViewOnFinish("游戏退出",0);
		return;

	}
}
