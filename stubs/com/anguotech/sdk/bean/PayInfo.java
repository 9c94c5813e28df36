/** Stand-in for the AnGuo SDK's pay request. */
package com.anguotech.sdk.bean;

public class PayInfo {

	public void setDealSeq(String dealSeq) {
	}

	public void setFee(Float fee) {
	}

	public void setGame(String game) {
	}

	public void setGameUserServer(String server) {
	}

	public void setSubject(String subject) {
	}
}
