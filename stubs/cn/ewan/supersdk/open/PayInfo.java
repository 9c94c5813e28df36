/** Stand-in for the Ewan super SDK: pay parameters. */
package cn.ewan.supersdk.open;

public class PayInfo {

	public void setPrice(int price) {
	}

	public void setServerId(String serverId) {
	}

	public void setProductName(String productName) {
	}

	public void setProductNumber(int productNumber) {
	}

	public void setCutsomInfo(String cutsomInfo) {
	}
}
