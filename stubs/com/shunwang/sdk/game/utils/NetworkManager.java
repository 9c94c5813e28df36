/**
 * Stand-in for the ShunWang SDK's HTTP helper: it reaches no network; the login-status check is answered here as
 * the XML the game's SAX handler reads (a Result with guid, accessToken and refreshToken computed from the request).
 */
package com.shunwang.sdk.game.utils;

import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public class NetworkManager {

	public InputStream sendRequest(String url, String params, String type) {
		Uri request = Uri.parse(url);
		String member = request.getQueryParameter("memberId");
		String ticket = request.getQueryParameter("ticket");
		String xml = "<Result msg=\"ok\" returnSign=\"" + Md5Encrypt.encrypt(member + ticket) + "\">"
				+ "<guid>" + Md5Encrypt.encrypt("guid" + member) + "</guid>"
				+ "<accessToken>" + Md5Encrypt.encrypt(ticket) + "</accessToken>"
				+ "<refreshToken>" + Md5Encrypt.encrypt(ticket + member) + "</refreshToken></Result>";
		return new ByteArrayInputStream(xml.getBytes());
	}
}
