/*
 * Receives the SWSDKUtils login callbacks for ShunWangAdapter and writes the login state back into
 * it. On a returned ticket, it signs a verification request with the adapter's siteId and secret,
 * sends it, and parses the XML reply with ShunWangXmlHandler. It then stores the guid and access
 * token and hands the session to the SDK. Failures at any step are reported as login result -1
 * through LoginManager.
 */
package cn.draritro.commonsdk.channel;

import android.util.Log;

import cn.draritro.commonsdk.util.LoginManager;

import com.shunwang.sdk.game.listener.OnLoginResponseListener;
import com.shunwang.sdk.game.login.UserInfo;
import com.shunwang.sdk.game.utils.DateUtils;
import com.shunwang.sdk.game.utils.Md5Encrypt;
import com.shunwang.sdk.game.utils.NetworkManager;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;

class ShunWangLoginListener implements OnLoginResponseListener {

    final ShunWangAdapter adapter;

    ShunWangLoginListener(ShunWangAdapter adapter) {

        this.adapter = adapter;
    }

    @Override
    public void onLogOutSucceed() {
        // Logout success is reported to the game as a relogin result with code 0.
        adapter.callBack.ReloginOnFinish("\u5207\u6362\u6210\u529f", 0);
    }

    @Override
    public void onLoginFailed() {
        // Also called from onTicketBack when parser creation or parsing fails.
        LoginManager.notifyLoginResult(ShunWangAdapter.gameActivity, adapter.callBack, -1);
    }

    @Override
    public void onLoginSucceed(String guid, String userid) {
        // The same userid becomes the static userId, memberId and loginUid, which unlocks
        // createOrder and submitExtendData in the adapter.
        adapter.guid = guid;
        ShunWangAdapter.userId = userid;
        adapter.memberId = userid;
        adapter.loginUid = ShunWangAdapter.userId;
        // Completes the common login with the channel tag "sw".
        LoginManager.loginWithChannel(ShunWangAdapter.gameActivity, ShunWangAdapter.userId, adapter.loginUid, "sw", adapter.callBack);
    }

    @Override
    public void onSDKClose() {

    }

    @Override
    public void onTicketBack(UserInfo userInfo) {
        // memberId is replaced with the ticket's user id before it is used in the signature.
        String ticket = userInfo.getTicket();
        adapter.memberId = userInfo.getUserId();
        String timestamp = DateUtils.getCurrentDateStamp();
        StringBuilder stringBuilder = new StringBuilder();
        // Signature input is siteId|timestamp|memberId|ticket|secret, joined with "|" in that
        // order.
        stringBuilder.append(adapter.siteId + "|");
        stringBuilder.append(timestamp + "|");
        stringBuilder.append(adapter.memberId + "|");
        stringBuilder.append(ticket + "|");
        stringBuilder.append(adapter.secret);
        // 加密
        String sign = null;
        try {
            sign = URLEncoder.encode(stringBuilder.toString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e("TICKETCZD", "URLEncoder \u7f16\u7801\u683c\u5f0f\u4e0d\u6b63\u786e!");
        }
        // The URL-encoded text is upper-cased, MD5-hashed, and the hash is upper-cased again.
        sign = Md5Encrypt.encrypt(sign.toUpperCase()).toUpperCase();
        String url = "https://interface.kedou.com/front/interface/verifyLoginStatus.htm?"
                + "siteId=" + adapter.siteId + "&time=" + timestamp + "&gameId=" + adapter.gameId + "&memberId=" + adapter.memberId
                + "&flagGuid=1&ticket=" + ticket
                + "&sign=" + sign;
        // The request runs on the calling thread, and the response stream goes straight to the
        // parser.
        InputStream is = new NetworkManager().sendRequest(url, "", "XML");
        adapter.xmlHandler = new ShunWangXmlHandler(adapter);
        SAXParserFactory factory = SAXParserFactory.newInstance();
        // A parser that cannot be created aborts the login with -1 before parsing.
        try {
            adapter.xmlParser = factory.newSAXParser();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
            onLoginFailed();
            return;
        } catch (SAXException e) {
            e.printStackTrace();
            onLoginFailed();
            return;
        }
        try {
            adapter.xmlParser.parse(is, adapter.xmlHandler);
        } catch (Exception e) {
            e.printStackTrace();
            onLoginFailed();
            return;
        }
        // The guid from the XML reply overrides the one set in onLoginSucceed, and with the access
        // and refresh tokens it becomes the SDK session.
        adapter.guid = adapter.xmlHandler.getGuid();
        adapter.accessToken = adapter.xmlHandler.getAccessToken();
        ShunWangAdapter.swSdk.setSession(ShunWangAdapter.gameActivity, adapter.accessToken,
                adapter.xmlHandler.getRefreshToken(), adapter.guid);
    }
}
