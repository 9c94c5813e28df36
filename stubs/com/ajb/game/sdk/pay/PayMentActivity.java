/** Stand-in for the Anjubao (ajb) payment screen: answers paid (0 with data) only when StandIn.paid, else cancelled. */
package com.ajb.game.sdk.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import standin.StandIn;

public class PayMentActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (StandIn.paid) {
			setResult(0, new Intent().putExtra("userDefined", getIntent().getStringExtra("userDefined")));
		} else {
			setResult(RESULT_CANCELED);
		}
		finish();
	}
}
