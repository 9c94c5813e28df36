/*
 * Receives the result of the role-info report started in OppoChannel.reportUserGameInfo. Both
 * outcomes are only logged with fixed text, and the SDK's message and code are not included.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LogUtil;

import com.nearme.game.sdk.callback.ApiCallback;

class OppoReportCallback implements ApiCallback
{
    final OppoChannel channel;
    
    OppoReportCallback(final OppoChannel channel) {
        this.channel = channel;
    }
    
    public void onFailure(final String s, final int n) {
        LogUtil.log("doReportUserGameInfoData.onFailure.resultMsg");
    }
    
    public void onSuccess(final String s) {
        LogUtil.log("doReportUserGameInfoData.onSuccess.resultMsg");
    }
}
