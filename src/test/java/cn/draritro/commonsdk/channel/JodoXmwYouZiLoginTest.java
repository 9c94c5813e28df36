package cn.draritro.commonsdk.channel;

import static org.junit.Assert.assertEquals;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;

import com.talrovex.kkkwan.GameHost;

import org.cocos2dx.lib.PlatformHelper;
import org.cocos2dx.lib.ShadowPlatformHelper;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collection;

import standin.StandIn;

/** Jodo, Xmwan and YouZi check the sign-in themselves: an account without a name fails the login. */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(shadows = ShadowPlatformHelper.class)
public class JodoXmwYouZiLoginTest {

	@ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
	public static Collection<Object[]> channels() {
		return Arrays.asList(new Object[][] { { 41 }, { 53 }, { 54 } });
	}

	final int id;
	GameHost host;

	public JodoXmwYouZiLoginTest(int id) {
		this.id = id;
	}

	@After
	public void stop() {
		PlatformHelper.exit();
		host.stop();
	}

	@Test
	public void login_withoutAnAccountFails() throws Exception {
		StandIn.account = "";
		YouZiSdkAdapter.userId = null;
		CommonBackLoginInfo.getInstance().userId = "";
		host = new GameHost(id);
		PlatformHelper.initSDK();
		host.await("initSDKCallback", 1);
		PlatformHelper.openLogin("");
		assertEquals("-1", host.await("loginCallback", 1)[1]);
		assertEquals(0, host.server.received("login").size());
	}
}
