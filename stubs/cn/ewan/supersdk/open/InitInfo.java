/** Stand-in for the Ewan super SDK: init parameters. */
package cn.ewan.supersdk.open;

public class InitInfo {

	String appId;

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public void setSignKey(String signKey) {
	}

	public void setPacketid(String packetid) {
	}
}
