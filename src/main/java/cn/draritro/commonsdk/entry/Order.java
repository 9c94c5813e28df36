package cn.draritro.commonsdk.entry;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Jolo支付订单，toJsonOrder()为签名和支付用的订单数据
 */
public class Order {

	private final JSONObject json = new JSONObject();

	private void put(String key, String value) {
		try {
			json.put(key, value);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public void setGameCode(String gameCode) {
		put("game_code", gameCode);
	}

	public void setGameName(String gameName) {
		put("game_name", gameName);
	}

	public void setGameOrderid(String gameOrderid) {
		put("game_order_id", gameOrderid);
	}

	public void setNotifyUrl(String notifyUrl) {
		put("notify_url", notifyUrl);
	}

	public void setAmount(String amount) {
		put("real_amount", amount);
	}

	public void setProductDes(String productDes) {
		put("product_des", productDes);
	}

	public void setProductName(String productName) {
		put("product_name", productName);
	}

	public void setProductID(String productID) {
		put("product_id", productID);
	}

	public void setSession(String session) {
		put("session", session);
	}

	public void setUsercode(String usercode) {
		put("user_code", usercode);
	}

	public String toJsonOrder() {
		return json.toString();
	}
}
