/*
 * Receives the reply to the order request made in BsjChannel.pay. When the order is accepted, it
 * starts the Fulibao payment with details taken from the channel's stored chargeInfo.
 */
package cn.draritro.commonsdk.channel;

import android.content.Context;

import com.benshouji.fulibaoandroidsdk.ApiAsyncTask;
import com.benshouji.fulibaoandroidsdk.FulibaoSdk;
import com.benshouji.fulibaoandroidsdk.MsgCpOrderResponse;

import java.util.HashMap;
import java.util.Map;

class BsjOrderListener implements ApiAsyncTask.ApiRequestListener {

    final BsjChannel channel;

    BsjOrderListener(BsjChannel channel) {
        this.channel = channel;
    }

    @Override
    public void onError(Context context, String message, int code) {

    }

    @Override
    public void onSuccess(Context context, String describe, Object response) {

        MsgCpOrderResponse res = (MsgCpOrderResponse) response;
        // A reply not marked as succeeded produces no charge result from this listener, and
        // neither does onError.
        if (res.isSucceed()) {
            Map<String, String> map = new HashMap<String, String>();
            // The orderId key carries the callback info, not getOrderId.
            map.put("orderId", channel.chargeInfo.getCallBackInfo());// 订单号
            map.put("amount", String.valueOf(channel.chargeInfo.getAmount() / 100));// 单位元
            map.put("productName", channel.chargeInfo.getProductName());// 产品名称
            // String concatenation turns a null server id into the text "null".
            map.put("gameServerId", channel.chargeInfo.getServerId() + "");// 游戏大区ID
            map.put("gameServerName", channel.chargeInfo.getServerName());// 游戏大区名称
            map.put("userGrade", channel.chargeInfo.getRoleLevel());// 用户的游戏等级
            map.put("userRole", channel.chargeInfo.getRoleName());// 用户的游戏角色名称
            map.put("occupation", "");

            FulibaoSdk.pay(channel.activity, map, new BsjPayResult(channel));
        }

    }

}
