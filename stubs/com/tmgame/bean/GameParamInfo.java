/** Stand-in for the Tianwan (tmgame) SDK: init parameters. */
package com.tmgame.bean;

public class GameParamInfo {

	public void setCpId(String cpId) {
	}

	public void setAppId(String appId) {
	}
}
