/** Stand-in for the Liebao (LB) SDK: role data for its statistics. */
package com.lb.sdk.bean;

public class UserExtraData {

	public void setDataType(int dataType) {
	}

	public void setMoneyNum(int moneyNum) {
	}

	public void setRoleID(String roleID) {
	}

	public void setRoleLevel(String roleLevel) {
	}

	public void setRoleName(String roleName) {
	}

	public void setServerID(String serverID) {
	}

	public void setServerName(String serverName) {
	}

	public void setUid(String uid) {
	}

	public void setAttach(String attach) {
	}
}
