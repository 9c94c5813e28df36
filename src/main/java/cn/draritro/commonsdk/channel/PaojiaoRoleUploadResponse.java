/*
 * Callback for the channel role upload; it logs success whatever the response string holds.
 */
package cn.draritro.commonsdk.channel;

import com.paojiao.sdk.utils.HttpPost;

import cn.draritro.commonsdk.util.LogUtil;

class PaojiaoRoleUploadResponse implements HttpPost.HttpPostResponse {


	@Override
	public void response(String arg0) {
		LogUtil.log("玩家信息上报成功！");
	}

}
