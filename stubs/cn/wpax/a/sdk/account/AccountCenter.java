/** Stand-in for the Shxj (wpax) account centre: the sign-in screen (cn.wpax.a.sdk.WpaxActivity) signs in standin.StandIn.account; the response is read from the result it returns. */
package cn.wpax.a.sdk.account;

import android.app.Activity;
import android.content.Intent;

import cn.wpax.a.sdk.WpaxActivity;

import standin.StandIn;

public class AccountCenter {

	public static Intent buildSignInIntent(SignInRequest request, Activity activity) {
		Intent intent = new Intent(activity, WpaxActivity.class);
		intent.putExtra("user_id", StandIn.account);
		intent.putExtra("username", StandIn.account);
		intent.putExtra("access_token", "token_" + StandIn.account);
		return intent;
	}

	public static SignInResponse buildSignInResponse(int resultCode, Intent data) {
		SignInResponse response = new SignInResponse();
		response.error = data == null;
		response.reject = resultCode != Activity.RESULT_OK;
		if (data != null) {
			response.userId = data.getStringExtra("user_id");
			response.username = data.getStringExtra("username");
			response.accessToken = data.getStringExtra("access_token");
		}
		return response;
	}
}
