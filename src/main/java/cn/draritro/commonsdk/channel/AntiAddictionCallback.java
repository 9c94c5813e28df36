/*
 * Handles the JSON reply of the Qihoo Matrix call that Qihoo360Plugin.startAntiAddictionCheck
 * starts. When error_code is 0 it reads content.ret[0].status. Otherwise it shows error_msg as a
 * short toast on the plugin's current activity.
 */
package cn.draritro.commonsdk.channel;

import android.text.TextUtils;
import android.widget.Toast;

import cn.draritro.commonsdk.util.LogUtil;

import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class AntiAddictionCallback implements IDispatcherCallback {

    final Qihoo360Plugin plugin;
    AntiAddictionCallback(Qihoo360Plugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onFinished(String jsonRes) {
        LogUtil.log("onFinished  anti-addiction query result = ", jsonRes);
        // Null or empty replies are dropped before parsing, so no toast appears for them.
        if (TextUtils.isEmpty(jsonRes)) return;
        try {
            JSONObject jsonObj = new JSONObject(jsonRes);
            // optInt gives 0 when the key is absent, so a reply with no error_code takes the
            // success branch.
            int errorCode = jsonObj.optInt("error_code");
            if (errorCode == 0) {
                // In org.json, getJSONObject and getJSONArray throw JSONException when the key is
                // absent. The catch below then only prints the stack trace.
                JSONObject content = jsonObj.getJSONObject("content");
                if (content != null) {
                    JSONArray anti = content.getJSONArray("ret");
                    if (anti != null && anti.length() > 0) {
                        JSONObject ret = anti.getJSONObject(0);
                        int status = ret.optInt("status");
                        switch (status) {
                            default:break;

                        }
                    }
                }
            } else {
                String message = jsonObj.optString("error_msg");
                Toast.makeText(plugin.activity, message, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
