/** Stand-in for the Shouyouzhijia pay SDK order (com.sjwyx.app.paysdk.domain.OrderInfo): the stand-in reads none of it. */
package com.sjwyx.app.paysdk.domain;

public class OrderInfo {

	public void setCpId(long cpId) {
	}

	public void setCpSecretKey(String key) {
	}

	public void setServerId(String serverId) {
	}

	public void setRoleId(String roleId) {
	}

	public void setNotifyUrl(String url) {
	}

	public void setCpExtInfo(String ext) {
	}

	public void setGameId(long gameId) {
	}

	public void setChannelId(int channelId) {
	}

	public void setGameEdition(String edition) {
	}

	public void setQuota(boolean quota) {
	}

	public void setTopupMoney(int money) {
	}
}
