/*
 * Receives the SDK's exit-complete event and reports code 0 through exitViewOnFinish on the
 * SogouAdapter's callBack. The context is passed on to the OnExitListener constructor.
 */
package cn.draritro.commonsdk.channel;

import android.content.Context;

import com.sogou.gamecenter.sdk.listener.OnExitListener;

/*
    退出回调
 */

class SogouExitListener extends OnExitListener {


    SogouExitListener (SogouAdapter oh,Context context){
        super(context);
        this.oh = oh;
    }
    final SogouAdapter oh;

    @Override
    public void onCompleted() {
        oh.callBack.exitViewOnFinish("游戏退出", 0);
    }
}
