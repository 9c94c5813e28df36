/** Stand-in for the Umipay SDK's pay request. */
package net.ouwan.umipay.android.api;

public class UmipaymentInfo {

	public void setAmount(int value) {
	}

	public void setCustomInfo(String value) {
	}

	public void setDesc(String value) {
	}

	public void setMinFee(int value) {
	}

	public void setPayMoney(int value) {
	}

	public void setRoleGrade(String value) {
	}

	public void setRoleId(String value) {
	}

	public void setRoleName(String value) {
	}

	public void setServerId(String value) {
	}

	public void setServiceType(int value) {
	}

	public void setSinglePayMode(boolean value) {
	}

	public void setTradeno(String value) {
	}
}
