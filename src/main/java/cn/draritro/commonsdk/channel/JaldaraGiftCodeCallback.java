/*
 * Receives the result of a gift code post and only logs its status code and message; nothing is
 * passed on to the game.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LogUtil;

import com.jaldara.sdk.core.callback.MzwPostGiftCodeCallback;

final class JaldaraGiftCodeCallback implements MzwPostGiftCodeCallback
{
    @Override
    public void onResult(final int n, final String s) {
        LogUtil.log("礼包兑换:" + n + "_" + s);
    }
}
