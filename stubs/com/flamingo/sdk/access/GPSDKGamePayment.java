/** Stand-in for the Guopan SDK (com.flamingo.sdk): what the game buys. */
package com.flamingo.sdk.access;

import android.app.Activity;

public class GPSDKGamePayment {

	public Activity mCurrentActivity;
	public int mItemCount;
	public String mItemId;
	public String mItemName;
	public int mItemPrice;
	public String mPaymentDes;
	public String mReserved;
	public String mSerialNumber;
}
