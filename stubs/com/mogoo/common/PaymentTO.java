/** Stand-in for the Mogoo game SDK's payment order. */
package com.mogoo.common;

public class PaymentTO {
	public String uid, usn, gid, sid, eif, nickname, fixedmoney, paymoney, produceId, produceName, count;
}
