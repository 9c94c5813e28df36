/** Stand-in for the Caohua SDK (com.chsdk): the pay panel's listener, told only of a finished payment. */
package com.chsdk.callback;

import com.chsdk.entity.PayOrderEntity;

public abstract class UserPayCallBack {

	public abstract void PaySuccess(PayOrderEntity mOrder);
}
