/*
 * Listens for Ledi pay and login returns and shows a short toast on the channel's current activity
 * for each. The boolean flag is ignored in both methods.
 */
package cn.draritro.commonsdk.channel;

import android.widget.Toast;

import com.ledi.util.LoadPayCallBackLinstener;

class LediLoadCallback implements LoadPayCallBackLinstener {
	final LediSdkChannel owner;

	LediLoadCallback(LediSdkChannel lediSdkChannel) {
		owner = lediSdkChannel;
	}

	@Override
	public void isPayBack(boolean is) {
		Toast.makeText(owner.activity, "充值返回", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void isloadBack(boolean is) {
		Toast.makeText(owner.activity, "登录返回", Toast.LENGTH_SHORT).show();
	}

}
