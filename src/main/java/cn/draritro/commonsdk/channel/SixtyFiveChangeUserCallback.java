/*
 * Forwards the SDK's account-switch event to the game as ReloginOnFinish with code 0, using the
 * static callBack of SixtyFiveChannel.
 */
package cn.draritro.commonsdk.channel;

import com.android.fanyue.sdk.apiinterface.ChangeUserCallBack;

class SixtyFiveChangeUserCallback implements ChangeUserCallBack {
    final SixtyFiveChannel owner;

    SixtyFiveChangeUserCallback(SixtyFiveChannel owner) {
        this.owner = owner;
    }

    @Override
    public void change() {
        owner.callBack.ReloginOnFinish("切换账号", 0);
    }
}
