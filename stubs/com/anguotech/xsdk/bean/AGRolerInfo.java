/** Stand-in for the AnGuo platform's role info. */
package com.anguotech.xsdk.bean;

public class AGRolerInfo {

	public void setRole_Balance(String value) {
	}

	public void setRole_Grade(String value) {
	}

	public void setRole_Id(String value) {
	}

	public void setRole_Name(String value) {
	}

	public void setRole_UserParty(String value) {
	}

	public void setRole_Vip(String value) {
	}

	public void setServer_Id(String value) {
	}

	public void setServer_Name(String value) {
	}
}
