/** Stand-in for the Tianwan (tmgame) SDK: pay parameters. */
package com.tmgame.bean;

public class PayerInfo {

	public void setServerId(int serverId) {
	}

	public void setSubject(String subject) {
	}

	public void setUnit(String unit) {
	}

	public void setCpInfos(String cpInfos) {
	}

	public void setBody(String body) {
	}

	public void setAmount(float amount) {
	}

	public void setTimes(int times) {
	}
}
