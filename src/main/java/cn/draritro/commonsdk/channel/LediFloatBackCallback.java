/*
 * When the Ledi float window reports a back key press, shows the float view again at a fixed
 * position on the channel's current activity; the flag is ignored.
 */
package cn.draritro.commonsdk.channel;

import com.ledi.floatwindow.util.FloatView;
import com.ledi.util.Operate;

class LediFloatBackCallback implements FloatView.KeyBackListener {
	final LediSdkChannel owner;

	LediFloatBackCallback(LediSdkChannel lediSdkChannel) {
		owner = lediSdkChannel;
	}

	@Override
	public void onClickBack(boolean flag) {
		Operate.showFloatView(owner.activity, 50, 100, false);
	}

}
