/*
 * Exit listener that AjbChannel.onDestroy passes to GameInterface.exit; both its success and
 * failure handlers leave the result unused.
 */
package cn.draritro.commonsdk.channel;

import com.ajb.ajb_game_sdk_lib.api.GameInterface;
import com.ajb.ajb_game_sdk_lib.net.NetMessage;

class AjbExitCallback implements GameInterface.GameExitCallback {
    final AjbChannel outer;

    AjbExitCallback(AjbChannel ajbChannel) {
        this.outer = ajbChannel;
    }

    public void onSeccuss() {
    }

    public void onFail(NetMessage netMessage) {
    }
}
