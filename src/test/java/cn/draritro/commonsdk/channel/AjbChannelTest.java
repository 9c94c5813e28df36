package cn.draritro.commonsdk.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.ajb.ajb_game_sdk_lib.api.GameInterface;
import com.ajb.ajb_game_sdk_lib.constant.SdkConfig;
import com.talrovex.kkkwan.GameHost;

import org.cocos2dx.lib.PlatformHelper;
import org.cocos2dx.lib.ShadowPlatformHelper;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import standin.GameServer;
import standin.StandIn;

/**
 * Anjubao (id 44): its sign-in and pay screens answer through activity results, which reach the channel only
 * through AjbChannel.handleActivityResult; the test hands them on as the game's activity would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPlatformHelper.class)
public class AjbChannelTest {

	GameHost host;

	@Before
	public void start() throws Exception {
		StandIn.account = "player1";
		StandIn.paid = false;
		GameInterface.dyId = 0;
		host = new GameHost(44);
		PlatformHelper.initSDK();
		assertEquals("1", host.await("initSDKCallback", 1)[1]);
	}

	@After
	public void stop() {
		host.stop();
	}

	/** Runs the screen the channel started for a result and hands its result to the channel. */
	void handOnResult() throws Exception {
		host.settle();
		ShadowActivity.IntentForResult started = shadowOf(host.activity).getNextStartedActivityForResult();
		Activity screen = Robolectric.buildActivity(
				Class.forName(started.intent.getComponent().getClassName()).asSubclass(Activity.class), started.intent)
				.setup().get();
		AjbChannel.handleActivityResult(started.requestCode, shadowOf(screen).getResultCode(),
				shadowOf(screen).getResultIntent());
	}

	void login() throws Exception {
		PlatformHelper.openLogin("");
		handOnResult();
		String[] call = host.await("loginCallback", 1);
		assertEquals("1", call[1]);
		assertEquals(GameServer.uidFor("ajb", GameInterface.getDyId(host.activity) + ""), call[3]);
	}

	@Test
	public void loginPayRoleDataAndExit() throws Exception {
		login();
		// role data goes out after login, before any order
		PlatformHelper.setPlatformSetting("sdk.submitExt", "{\"isFirst\":true,\"roleId\":\"r1\",\"roleSno\":\"s1\"}");
		host.settle();
		assertEquals("r1", host.server.received("role").get(0).get("role_id"));
		// the online time counts from the login, not from 1970
		assertTrue(Long.parseLong(host.server.received("role").get(0).get("online_time")) < 86400);
		String pay = HuaweiToMuzhiChannelsTest.PAY;
		PlatformHelper.openPay(pay);
		handOnResult();
		host.settle();
		assertEquals(1, host.server.received("order").size());
		assertEquals(0, host.count("payCallback"));
		StandIn.paid = true;
		PlatformHelper.openPay(pay);
		handOnResult();
		assertEquals("1", host.await("payCallback", 1)[1]);
		PlatformHelper.logout("");
		assertEquals("0", host.await("logoutCallback", 1)[1]);
		PlatformHelper.exit();
		host.settle();
		assertEquals(0, GameInterface.getDyId(host.activity));
	}

	@Test
	public void failedSignInReportsLoginFailure() {
		PlatformHelper.openLogin("");
		host.settle();
		AjbChannel.handleActivityResult(SdkConfig.GAME_AUTHORIZATION_REQUEST, SdkConfig.GAME_AUTHORIZATION_RESULT_FAIL, null);
		assertEquals("-1", host.await("loginCallback", 1)[1]);
	}
}
