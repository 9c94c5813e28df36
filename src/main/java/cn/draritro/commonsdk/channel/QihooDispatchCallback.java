/*
 * Parses the JSON reply of the exit activity that Qihoo360Plugin.exit starts, reading which
 * (default -1) and label. Parse failures are printed and the exception goes no further.
 */
package cn.draritro.commonsdk.channel;

import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;

import org.json.JSONObject;

/**
 * @del 分发回调
 */

class QihooDispatchCallback implements IDispatcherCallback {

    final Qihoo360Plugin plugin;

    QihooDispatchCallback(Qihoo360Plugin cnt){
        plugin = cnt;
    }

    @Override
    public void onFinished(String data) {

        try{
            JSONObject json = new JSONObject(data);
            int which = json.optInt("which",-1);
            String label = json.optString("label");
            switch (which) {
                default:
                    break;
            }

        }catch(Exception e){
            e.printStackTrace();
        }
    }
}
