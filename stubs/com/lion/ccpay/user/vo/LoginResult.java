/** Stand-in for the CCPay SDK (com.lion.ccpay): a login result. */
package com.lion.ccpay.user.vo;

public class LoginResult {

	public boolean isSuccess;
	public String userId;
	public String displayName;
}
