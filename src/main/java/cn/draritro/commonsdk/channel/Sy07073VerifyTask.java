/*
 * Verifies login credentials in three steps. onPreExecute shows a progress dialog, doInBackground
 * signs and posts the credentials while a timeout thread watches the dialog, and onPostExecute
 * parses the reply, sets the static uid and sends the channel handler "ok" or "err".
 */
package cn.draritro.commonsdk.channel;

import android.os.AsyncTask;
import android.os.Message;

import org.json.JSONObject;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.util.DialogUtil;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.SignUtil;
import cn.draritro.commonsdk.util.ToastUtil;

class Sy07073VerifyTask extends AsyncTask {
	final Sy07073Channel channel;
	public Sy07073VerifyTask(Sy07073Channel channel){
		super();
		this.channel = channel;
	}
	
	protected String verifyAccount(Void... params) {
		String result = null;
		try {
			// The timeout thread runs in parallel and only touches the loading dialog.
			new Thread(new VerifyTimeoutTask(this)).start();
			// signKey is appended directly: channelId 12, token t, username u and key k produce
			// the string "pid=12&token=t&username=uk" to sign.
			String sb = SignUtil.sign("pid=" + channel.channelId + "&token="
					+ channel.token + "&username=" + channel.username + channel.signKey);
			result = ServerApi.getInstance(channel.activity).verifyUser(
					"http://sdk.07073sy.com/index.php/User/v4", channel.username,
					channel.token, channel.channelId + "", sb);
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure, including one in signing, yields null, which onVerifyResult treats as
			// failed verification.
			result = null;
		}
		return result;
	}

	protected void onVerifyResult(String s) {
		super.onPostExecute(s);
		if (channel.loadingDialog != null && channel.loadingDialog.isShowing()) {
			channel.loadingDialog.cancel();
		}
		// Starts as "err" and becomes "ok" only when state is 1 and data.uid has been read.
		Message msg = new Message();
		msg.obj = "err";
		if (s == null) {
			channel.handler.sendMessage(msg);
			ToastUtil.showToast(channel.activity, "验证失败，请重新登陆");
		} else {
			try {
				JSONObject json = new JSONObject(s);
				int state = json.getInt("state");
				if (state != 1) {
					LogUtil.log("账号验证结束：失败");
					channel.handler.sendMessage(msg);
				} else {
					int uid = json.getJSONObject("data").getInt("uid");
					Sy07073Channel.uid = "" + uid;
					LogUtil.log("账号验证结束：成功");
					msg.obj = "ok";// 成功失败的标志
					channel.handler.sendMessage(msg);
				}
			} catch (Exception e) {
				// A reply that is not JSON, or lacks state or data.uid, only shows a toast and
				// sends no handler message.
				e.printStackTrace();
				ToastUtil.showToast(channel.activity, "验证失败，请重新登陆");
			}
		}
	}

	@Override
	protected Object doInBackground(Object[] params) {
		return verifyAccount((Void[])params);
	}

	@Override
	protected void onPostExecute(Object result) {
		onVerifyResult((String)result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		channel.loadingDialog = DialogUtil.showProgressDialog(channel.activity, "账号验证", "正在请求服务器验证...",
				new VerifyCancelListener(this));
	}
	
	
}
