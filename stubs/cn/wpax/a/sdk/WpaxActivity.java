/** Stand-in for the Shxj (wpax) SDK's sign-in and pay screens: each returns at once what the player did — the sign-in of the account in the request (cancelled when there is none), the payment (cancelled unless standin.StandIn.paid). */
package cn.wpax.a.sdk;

import android.app.Activity;
import android.os.Bundle;

import standin.StandIn;

public class WpaxActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		boolean done = getIntent().hasExtra("order_no") ? StandIn.paid : getIntent().getStringExtra("user_id") != null;
		setResult(done ? RESULT_OK : RESULT_CANCELED, getIntent());
		finish();
	}
}
