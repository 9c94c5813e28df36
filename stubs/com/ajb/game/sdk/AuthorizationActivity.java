/** Stand-in for the Anjubao (ajb) sign-in screen: signs in the stand-in account and answers success. */
package com.ajb.game.sdk;

import android.app.Activity;
import android.os.Bundle;

import com.ajb.ajb_game_sdk_lib.api.GameInterface;
import com.ajb.ajb_game_sdk_lib.constant.SdkConfig;

import standin.StandIn;

public class AuthorizationActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GameInterface.dyId = Math.abs(StandIn.account.hashCode() % 1000000) + 1;
		setResult(SdkConfig.GAME_AUTHORIZATION_RESULT_SUCCESS);
		finish();
	}
}
