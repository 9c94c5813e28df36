/** Stand-in for the UC game SDK's payment parameters. */
package cn.uc.gamesdk.info;

public class PaymentInfo {
	private Object roleId;
	int amount;
	String transactionNumCP;

	public void setAllowContinuousPay(boolean allow) {
	}

	public void setRoleName(String roleName) {
	}

	public Object getRoleId() {
		return roleId;
	}

	public void setRoleId(Object roleId) {
		this.roleId = roleId;
	}

	public void setNotifyUrl(String url) {
	}

	public void setServerId(int serverId) {
	}

	public void setCustomInfo(String info) {
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public void setTransactionNumCP(String transactionNumCP) {
		this.transactionNumCP = transactionNumCP;
	}
}
