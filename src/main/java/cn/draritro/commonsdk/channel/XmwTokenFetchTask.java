/*
 * Exchanges a login authorization code for an access token on a worker thread. After a 200 ms
 * pause, it sends the auth-code parameters through ServerApi.request and hands the raw reply to
 * the adapter's tokenHandler as message 1.
 */
package cn.draritro.commonsdk.channel;

import java.util.HashMap;

import cn.draritro.commonsdk.api.ServerApi;

class XmwTokenFetchTask implements Runnable {
    final XmwSdkAdapter adapter;
    final String authCode;

    XmwTokenFetchTask(XmwSdkAdapter adapter, String str) {
        this.adapter = adapter;
        this.authCode = str;
    }

    public void run() {
        try {
            // An interrupt only cuts the pause short; the request is still sent.
            Thread.sleep(200);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        HashMap hashMap = new HashMap();
        hashMap.put("ct", "index");
        hashMap.put("ac", "auth_code");
        hashMap.put("channel", "xmwan");
        hashMap.put("client_id", this.adapter.appId);
        hashMap.put("grant_type", "authorization_code");
        hashMap.put("code", this.authCode);
        // refresh_token is sent as an empty string with the authorization_code grant.
        hashMap.put("refresh_token", "");
        // The reply goes into msg.obj unchecked. XmwTokenHandler treats an empty or null reply as
        // a login failure.
        this.adapter.tokenHandler.obtainMessage(1, ServerApi.getInstance(this.adapter.activity).request("https://gameplatform.example/platform_api/", hashMap)).sendToTarget();
    }
}
