/*
 * Uploads role information through ServerApi.submitRoleInfo on an AsyncTask worker, then logs the
 * response back on the result thread. The raw AsyncTask overrides only cast between Object and the
 * typed helpers submitData and onSubmitResult. Besides its own fields, it reads the static
 * loginUserId and currentActivity of LiulianChannel and the channel's signed privateKey and debug
 * flag, so init and login must have run first.
 */
package cn.draritro.commonsdk.channel;

import android.os.AsyncTask;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.util.LogUtil;

class LiulianExtendDataTask extends AsyncTask {
	private String appId;
	private String appKey;
	private String serviceId;
	private String serviceName;
	private String roleId;
	private String roleName;
	private String extraRoleName;
	final LiulianChannel channel;

	public LiulianExtendDataTask(LiulianChannel channel,String appId, String appKey,
			String serviceId, String serviceName, String roleId,
			String roleName, String extraRoleName) {
		super();
		this.channel = channel;
		this.appId = appId;
		this.appKey = appKey;
		this.serviceId = serviceId;
		this.serviceName = serviceName;
		this.roleId = roleId;
		this.roleName = roleName;
		this.extraRoleName = extraRoleName;
	}

	protected String submitData(Void... voids) {
		String string = null;
		try {
			string = ServerApi.getInstance(LiulianChannel.currentActivity)
					.submitRoleInfo(this.appId, this.appKey, LiulianChannel.loginUserId,
							this.serviceId, this.serviceName, this.roleId,
							this.roleName, this.extraRoleName,
							this.channel.privateKey, this.channel.isDebug);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return string;
	}

	protected void onSubmitResult(String result) {
		super.onPostExecute(result);
		LogUtil.log("result = " + result);
	}

	@Override
	protected Object doInBackground(Object[] params) {
		return submitData((Void[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		onSubmitResult((String) result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}
}
