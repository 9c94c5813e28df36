/** Stand-in for the CCPay SDK (com.lion.ccpay): a pay result. */
package com.lion.ccpay.pay.vo;

public class PayResult {

	public String statusCode;
}
