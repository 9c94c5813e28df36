/** Stand-in for the YouZi (u7u7) SDK login screen: signs in standin.StandIn.account and returns its name to the caller. */
package com.u7u7.api.g;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import standin.StandIn;

public class GameApiLoginActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setResult(RESULT_OK, new Intent().putExtra("username", StandIn.account));
		finish();
	}
}
