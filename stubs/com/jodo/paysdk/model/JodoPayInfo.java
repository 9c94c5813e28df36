/** Stand-in for the Jodo pay SDK order (com.jodo.paysdk.model.JodoPayInfo): the stand-in reads none of it. */
package com.jodo.paysdk.model;

public class JodoPayInfo {

	public void setServerid(String serverId) {
	}

	public void setServername(String serverName) {
	}

	public void setRolename(String roleName) {
	}

	public void setRolelevel(int level) {
	}

	public void setPriceFixed(boolean fixed) {
	}

	public void setPrice(int price) {
	}

	public void setExt(String ext) {
	}

	public void setCporderid(String orderId) {
	}
}
