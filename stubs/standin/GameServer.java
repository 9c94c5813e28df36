/**
 * Stand-in for the company's game server that cn.draritro.commonsdk.api.ServerApi talks to: a small
 * HTTP server on 127.0.0.1 (port chosen by the system) answering login checks, order creation and
 * role-data reports, and keeping every request it received.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GameServer {

	private final HttpServer server;
	private final List<Map<String, String>> received = new ArrayList<Map<String, String>>();
	private final AtomicLong orders = new AtomicLong();

	public GameServer() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				byte[] reply;
				try {
					Map<String, String> fields = readFields(exchange);
					reply = answer(fields).getBytes("UTF-8");
				} catch (JSONException e) {
					reply = new byte[0];
				}
				exchange.sendResponseHeaders(200, reply.length);
				OutputStream out = exchange.getResponseBody();
				out.write(reply);
				out.close();
			}
		});
		server.start();
	}

	/** The base URL for the manifest's 3KWAN_ServerUrl. */
	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	/** The form fields of every request received on a path (e.g. "role"), oldest first. */
	public synchronized List<Map<String, String>> received(String path) {
		List<Map<String, String>> result = new ArrayList<Map<String, String>>();
		for (Map<String, String> fields : received) {
			if (path.equals(fields.get("path"))) {
				result.add(fields);
			}
		}
		return result;
	}

	/** The uid the server gives a channel's user. */
	public static String uidFor(String channel, String channelUserId) {
		return channel + "_" + channelUserId;
	}

	public void stop() {
		server.stop(0);
	}

	private Map<String, String> readFields(HttpExchange exchange) throws IOException {
		InputStream in = exchange.getRequestBody();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int n;
		while ((n = in.read(buffer)) != -1) {
			body.write(buffer, 0, n);
		}
		Map<String, String> fields = new LinkedHashMap<String, String>();
		fields.put("path", exchange.getRequestURI().getPath().substring(1));
		for (String pair : (body.toString("UTF-8") + "&" + exchange.getRequestURI().getRawQuery()).split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				fields.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
		synchronized (this) {
			received.add(fields);
		}
		return fields;
	}

	private String answer(Map<String, String> fields) throws JSONException {
		String path = fields.get("path");
		JSONObject reply = new JSONObject();
		if (path.equals("login")) {
			String channelUserId = fields.get("user_id");
			JSONObject session = new JSONObject(fields.containsKey("session_data") ? fields.get("session_data") : "{}");
			if (session.has("uid")) {
				channelUserId = session.getString("uid");
			}
			// a channel that sends only its session or code: the server asks the channel whose it is
			for (String key : new String[] { "sid", "session_id", "sessionid", "code" }) {
				if (isEmpty(channelUserId) && session.has(key)) {
					channelUserId = session.getString(key);
				}
			}
			if (isEmpty(channelUserId) && session.has("access_token")) {
				channelUserId = userOfToken(session.getString("access_token"));
			}
			if (isEmpty(channelUserId) && session.optString("access_token").startsWith(ACCESS_TOKEN)) {
				channelUserId = session.getString("access_token").substring(ACCESS_TOKEN.length());
			}
			// Lenovo's session carries only its token; the Lenovo stand-in's token is "ST-" + account
			if (session.optString("lpsust").startsWith("ST-")) {
				channelUserId = session.getString("lpsust").substring(3);
			}
			// a user found from a vendor token: "state" false, the channel finishes the login with the uid in "info"
			boolean fromToken = isEmpty(channelUserId);
			if (fromToken) {
				channelUserId = tokenOwner(session.toString());
			}
			boolean known = !isEmpty(channelUserId);
			JSONObject info = new JSONObject();
			info.put("state", known);
			if (known) {
				String uid = uidFor(fields.get("channel"), channelUserId);
				String ts = System.currentTimeMillis() / 1000 + "";
				info.put("ts", ts);
				info.put("sn", md5(uid + ts));
				info.put("uid", uid);
			}
			reply.put("state", known && !fromToken);
			reply.put("info", info);
			reply.put("data", new JSONObject());
			return reply.toString();
		}
		if (path.equals("order")) {
			String orderId = fields.get("channel") + System.currentTimeMillis() + orders.incrementAndGet();
			reply.put("order_id", orderId);
			if ("vivo".equals(fields.get("channel"))) {
				reply.put("vivoOrder", orderId);
				reply.put("vivoSignature", md5(orderId + fields.get("amount")));
			}
			return reply.toString();
		}
		if (path.equals("sy07073_verify")) {
			String username = fields.get("username");
			boolean known = username != null && username.length() > 0 && fields.get("token").length() > 0;
			reply.put("state", known ? 1 : 0);
			if (known) {
				reply.put("data", new JSONObject().put("uid", Math.abs(username.hashCode() % 100000000)));
			}
			return reply.toString();
		}
		if (path.equals("pay_way")) {
			JSONObject data = new JSONObject();
			data.put("income_way", "qq3k".equals(fields.get("channel")) ? "3k" : "qq");
			reply.put("state", true);
			reply.put("data", data);
			return reply.toString();
		}
		if (path.equals("user_info")) {
			String user = userOfToken(fields.get("access_token"));
			reply.put("id", user);
			reply.put("name", user);
			return reply.toString();
		}
		if (path.startsWith("init_config")) {
			// the Jaldara SDK's dynamic-update config: an optional core update, built for the device that asked
			reply.put("updatePath", url() + "mzw_core?deviceid=" + fields.get("deviceid"));
			reply.put("md5", md5(coreFor(fields.get("deviceid"))));
			reply.put("force", 0);
			reply.put("deviceid", fields.get("deviceid"));
			reply.put("pay_once", new JSONObject().put("title", "").put("originalurl", ""));
			return reply.toString();
		}
		if (path.equals("mzw_core")) {
			return coreFor(fields.get("deviceid"));
		}
		if (path.equals("platform_api") && "jodo".equals(fields.get("channel"))) {
			JSONObject state = new JSONObject();
			state.put("code", isEmpty(fields.get("sessiontoken")) || isEmpty(fields.get("gameuid")) ? 1 : 0);
			reply.put("state", state);
			return reply.toString();
		}
		if (path.equals("platform_api") && !isEmpty(fields.get("code"))) {
			reply.put("access_token", ACCESS_TOKEN + fields.get("code"));
			return reply.toString();
		}
		if (path.equals("token_order") && !isEmpty(fields.get("access_token"))) {
			String orderId = fields.get("channel") + System.currentTimeMillis() + orders.incrementAndGet();
			reply.put("app_order_id", orderId);
			reply.put("serial", md5(fields.get("access_token") + orderId));
			return reply.toString();
		}
		reply.put("state", true);
		return reply.toString();
	}

	/** The Jaldara SDK core update the server hands a device. */
	public static String coreFor(String deviceId) {
		return "muzhiwan core for " + deviceId;
	}

	/** Who a vendor token belongs to, as the vendor tells the server: the stand-ins' tokens are "token-" + account. */
	private static String tokenOwner(String session) {
		Matcher token = Pattern.compile("token-(\\w+)").matcher(session);
		return token.find() ? token.group(1) : null;
	}

	/** The user a stand-in SDK's access token ("account.hash") was issued to; "" for any other token. */
	private static String userOfToken(String token) {
		int dot = token == null ? -1 : token.lastIndexOf('.');
		return dot > 0 ? token.substring(0, dot) : "";
	}

	private static final String ACCESS_TOKEN = "at_";

	private static boolean isEmpty(String text) {
		return text == null || text.length() == 0;
	}

	private static String md5(String text) {
		try {
			StringBuilder sb = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
