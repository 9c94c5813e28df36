package cn.draritro.commonsdk.channel;

import static org.junit.Assert.assertEquals;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;

import com.talrovex.kkkwan.GameHost;

import org.cocos2dx.lib.PlatformHelper;
import org.cocos2dx.lib.ShadowPlatformHelper;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

import standin.StandIn;

/** 07073 (platform id 91) checks the signed-in user at its own URL, which the manifest points at the game server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPlatformHelper.class)
public class Sy07073VerifyTest {

	GameHost host;

	@After
	public void stop() {
		PlatformHelper.exit();
		host.stop();
	}

	@Test
	public void login_refusedByTheCheck_fails() throws Exception {
		StandIn.account = "";
		Sy07073Channel.uid = null;
		CommonBackLoginInfo.getInstance().setSessionData(null);
		host = new GameHost(91);
		PlatformHelper.initSDK();
		host.await("initSDKCallback", 1);
		PlatformHelper.openLogin("");
		assertEquals("-1", host.await("loginCallback", 1)[1]);
		Map<String, String> check = host.server.received("sy07073_verify").get(0);
		assertEquals("1001", check.get("pid"));
		assertEquals(32, check.get("sign").length());
		assertEquals(0, host.server.received("login").size());
		StandIn.account = "player1";
	}
}
