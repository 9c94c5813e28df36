/** Stand-in for the Xdwan (youle) game SDK: the server and role the player entered. */
package com.xdwan.gamesdk.bean;

public class SerInfo {

	public void setServerId(Integer serverId) {
	}

	public void setGameRole(String gameRole) {
	}

	public void setRoleLevel(Integer roleLevel) {
	}
}
