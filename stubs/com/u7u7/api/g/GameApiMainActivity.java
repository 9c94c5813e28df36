/** Stand-in for the YouZi (u7u7) SDK pay screen: returns the order, cancelled unless standin.StandIn.paid. */
package com.u7u7.api.g;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import standin.StandIn;

public class GameApiMainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setResult(StandIn.paid ? RESULT_OK : RESULT_CANCELED,
				new Intent().putExtra("ordernumber", getIntent().getStringExtra("ordernumber")));
		finish();
	}
}
