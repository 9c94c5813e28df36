/*
 * Runs on a worker thread started by JodoChannel.verifyLogin. It posts the session token, uid and
 * channel parameters to the game server, then passes the raw reply string to the channel's
 * handler.
 */
package cn.draritro.commonsdk.channel;

import android.os.Message;

import java.util.HashMap;

import cn.draritro.commonsdk.api.ServerApi;

class LoginVerifyTask implements Runnable {
    final JodoChannel channel;
    final String sessionToken;
    LoginVerifyTask(JodoChannel channel, String sessionToken){
        this.channel = channel;
        this.sessionToken = sessionToken;
    }
    @Override
    public void run() {
        try {
            // Waits 200 ms before the request; an interruption only cuts the wait short.
            Thread.sleep(200);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("channel", "jodo");
        params.put("ac", "auth_code");
        params.put("cpid", channel.channelParams[0]);
        params.put("gameid", channel.channelParams[1]);
        params.put("sessiontoken", sessionToken);
        params.put("channelid", channel.channelParams[2]);
        params.put("gameuid", channel.uid);
        String result = ServerApi.getInstance(channel.activity).request("http://gameapi.example/platform_api/",
                params);
        // The message code is 1, but JodoVerifyHandler reads only obj, which may be null or empty.
        Message msg = channel.handler.obtainMessage(1, result);
        msg.sendToTarget();
    }
}
