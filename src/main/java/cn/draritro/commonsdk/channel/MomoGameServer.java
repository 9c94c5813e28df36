/*
 * Supplies the server id to the Momo SDK and logs it on each call. It returns the id from the
 * extend data it was built with, and MomoSdk.submitExtendData builds a new one each time.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.LogUtil;

import com.immomo.gamesdk.api.GameServer;

class MomoGameServer implements GameServer {
	final MomoSdk owner;
	final CommonSdkExtendData data;

	MomoGameServer(MomoSdk owner, CommonSdkExtendData data) {
		this.owner = owner;
		this.data = data;
	}

	@Override
	public String gameServer() {
		LogUtil.log("submitExtendData.gameServer = " + data.getServceId());
		return data.getServceId();
	}
}
