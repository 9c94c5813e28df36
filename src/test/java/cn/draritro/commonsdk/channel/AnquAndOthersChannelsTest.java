package cn.draritro.commonsdk.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginManager;

import com.talrovex.kkkwan.GameHost;

import org.cocos2dx.lib.IQdSDKQueryExitCallback;
import org.cocos2dx.lib.PlatformHelper;
import org.cocos2dx.lib.ShadowPlatformHelper;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collection;

import standin.GameServer;
import standin.StandIn;

/**
 * The jobs of Anqu, Doudou, Huanliu, Jolo, 4399, Shoumeng, Shxj, UC, Xunlei and Youku through the game's path
 * (PlatformHelper on the channel's platform id, the vendor stand-ins, GameServer). Per channel: what a failed sign-in gives the game (null: nothing, the SDK's
 * cancel code is ignored), the vendor's user id for an account, and whether its code reports pay and logout.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(shadows = ShadowPlatformHelper.class)
public class AnquAndOthersChannelsTest {

	static final String PAY = "{\"cpOrderId\":\"cp1\",\"totalPrice\":6,\"goodsBid\":\"gold60\",\"productDesc\":\"60 gold\","
			+ "\"gameUserRoleId\":\"r1\",\"gameUserRoleSno\":\"s1\",\"gameUserRoleName\":\"hero\",\"gameUserServerId\":\"1\"}";

	@Parameters(name = "{1}")
	public static Collection<Object[]> channels() {
		return Arrays.asList(new Object[][] {
				{ 90, "anqu", null, "%s", true, true },
				{ 45, "doudou", null, "%s", true, true },
				{ 49, "huanliu", null, "%s", true, true },
				{ 17, "jolo", "-1", "%s", true, true },
				{ 51, "4399", "-1", "%s", true, true },
				{ 97, "shoumeng", "-1", "%s", true, false },
				{ 115, "shxj", "-1", "%s", true, true },
				{ 13, "uc", null, "sid_%s", false, true },
				{ 23, "xunlei", "-1", "%s", false, true },
				{ 52, "yk", "-1", "session_%s", true, false } });
	}

	final int platformId;
	final String channel;
	final String failedLogin;
	final String vendorUser;
	final boolean paysBack;
	final boolean logsOut;
	GameHost host;

	public AnquAndOthersChannelsTest(int platformId, String channel, String failedLogin, String vendorUser,
			boolean paysBack, boolean logsOut) {
		this.platformId = platformId;
		this.channel = channel;
		this.failedLogin = failedLogin;
		this.vendorUser = vendorUser;
		this.paysBack = paysBack;
		this.logsOut = logsOut;
	}

	@Before
	public void start() throws Exception {
		StandIn.account = "player1";
		StandIn.paid = false;
		AnquChannel.userId = null;
		JoloSdk.userInfo = null;
		ShoumengSdk.userId = null;
		ShxjChannel.userId = null;
		XunleiSdkAdapter.userId = null;
		CommonBackLoginInfo.getInstance().userId = "";
		CommonBackLoginInfo.getInstance().setSessionData(null);
		host = new GameHost(platformId);
		PlatformHelper.initSDK();
		assertEquals("1", host.await("initSDKCallback", 1)[1]);
	}

	@After
	public void stop() {
		PlatformHelper.exit();
		host.stop();
		LoginManager.messageHandler = null; // Youku's, kept by LoginManager for later logins
		StandIn.account = "player1";
		StandIn.paid = false;
	}

	String[] login(int times) {
		PlatformHelper.openLogin("");
		return host.await("loginCallback", times);
	}

	@Test
	public void login_failedThenSignedIn_roleDataReachesTheServer() {
		StandIn.account = null;
		PlatformHelper.openLogin("");
		host.settle();
		if (failedLogin == null) {
			assertEquals(0, host.count("loginCallback"));
		} else {
			assertEquals(failedLogin, host.last("loginCallback")[1]);
		}
		StandIn.account = "alice";
		String[] call = login(host.count("loginCallback") + 1);
		assertEquals("1", call[1]);
		assertEquals(GameServer.uidFor(channel, String.format(vendorUser, "alice")), call[3]);
		PlatformHelper.setPlatformSetting("sdk.submitExt", "{\"isNewRole\":true,\"isFirst\":true,\"roleId\":\"r1\","
				+ "\"roleName\":\"hero\",\"roleLev\":\"3\",\"roleSno\":\"s1\",\"serverName\":\"S1\"}");
		host.settle();
		assertEquals("r1", host.server.received("role").get(0).get("role_id"));
		assertEquals(channel, host.server.received("role").get(0).get("channel"));
		// the online time counts from the login, not from 1970
		assertTrue(Long.parseLong(host.server.received("role").get(0).get("online_time")) < 86400);
	}

	@Test
	public void pay_beforeLoginNoOrder_unpaidNoCallback_paidCallback() {
		PlatformHelper.openPay(PAY);
		host.settle();
		assertEquals(0, host.server.received("order").size());
		login(1);
		PlatformHelper.openPay(PAY);
		host.settle();
		assertEquals("cp1|r1|1", host.server.received("order").get(0).get("callback_info"));
		assertEquals(0, host.count("payCallback"));
		StandIn.paid = true;
		PlatformHelper.openPay(PAY);
		if (paysBack) {
			assertEquals("1", host.await("payCallback", 1)[1]);
		} else {
			host.settle();
			assertEquals(0, host.count("payCallback"));
		}
		assertEquals(2, host.server.received("order").size());
	}

	@Test
	public void logout_thenExitConfirmed() {
		login(1);
		PlatformHelper.logout("");
		if (logsOut) {
			assertEquals("0", host.await("logoutCallback", 1)[1]);
		} else {
			host.settle();
			assertEquals(0, host.count("logoutCallback"));
		}
		final boolean[] exited = new boolean[1];
		assertTrue(PlatformHelper.queryExit(new IQdSDKQueryExitCallback() {
			@Override
			public void onExit() {
				exited[0] = true;
			}
		}));
		host.settle();
		assertTrue(exited[0]);
	}
}
