package cn.draritro.commonsdk.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.sdk.SdkCenterManger;

import com.talrovex.kkkwan.GameHost;

import org.cocos2dx.lib.IQdSDKQueryExitCallback;
import org.cocos2dx.lib.PlatformHelper;
import org.cocos2dx.lib.ShadowPlatformHelper;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collection;

import standin.GameServer;
import standin.StandIn;

/** The game's jobs on the channels of Caohua, Guangsu, Jaldara, Kaopu, LeTV, Linyou, Sogou, 37wan and Zhuoyi. */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(shadows = ShadowPlatformHelper.class)
public class ChToZyscChannelsTest {

	static final String PAY = "{\"cpOrderId\":\"cp1\",\"totalPrice\":6,\"goodsBid\":\"gold60\",\"productDesc\":\"60 gold\","
			+ "\"gameUserRoleId\":\"r1\",\"gameUserRoleSno\":\"1\",\"gameUserRoleName\":\"hero\",\"gameUserServerId\":\"1\"}";
	static final String ROLE = "{\"isNewRole\":true,\"isFirst\":true,\"roleId\":\"r1\",\"roleName\":\"hero\","
			+ "\"roleLev\":\"3\",\"roleSno\":\"1\",\"serverName\":\"S1\"}";

	@ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
	public static Collection<Object[]> channels() {
		String chId = String.valueOf("player1".hashCode() & 0x7fffffff);
		return Arrays.asList(new Object[][] {
				// platform id, channel, the channel's user id, reports logout
				{ 71, "ch", chId, true },
				{ 27, "gs", "player1", true },
				{ 7, "jaldara", "player1", false },
				{ 95, "kaopu", "player1", true },
				{ 110, "letv", "player1", false },
				{ 75, "linyou", "player1", true },
				{ 76, "sogou", "player1", true },
				{ 80, "37", "player1", false },
				{ 83, "zysc", "player1", true } });
	}

	final int platformId;
	final String channel;
	final String vendorUserId;
	final boolean reportsLogout;
	GameHost host;

	public ChToZyscChannelsTest(int platformId, String channel, String vendorUserId, boolean reportsLogout) {
		this.platformId = platformId;
		this.channel = channel;
		this.vendorUserId = vendorUserId;
		this.reportsLogout = reportsLogout;
	}

	@Before
	public void start() throws Exception {
		StandIn.account = "player1";
		StandIn.paid = false;
		CommonBackLoginInfo.getInstance().userId = "";
		CommonBackLoginInfo.getInstance().setSessionData(null);
		LoginManager.messageHandler = null;
		SdkCenterManger.getInstance().DoRelease(null);
		ChChannel.userId = KaopuChannel.userId = LeAdapter.uid = SandglassSdk.userId = SogouAdapter.userId
				= SqwanChannelSdk.userId = ZyscSdkChannel.uid = null;
		host = new GameHost(platformId);
		PlatformHelper.initSDK();
		assertEquals("1", host.await("initSDKCallback", 1)[1]);
	}

	@After
	public void stop() {
		PlatformHelper.exit();
		host.stop();
	}

	void login() {
		PlatformHelper.openLogin("");
		String[] call = host.await("loginCallback", 1);
		assertEquals("1", call[1]);
		assertEquals(GameServer.uidFor(channel, vendorUserId), call[3]);
	}

	@Test
	public void login_signsInTheStandInAccount() {
		login();
		assertEquals(channel, host.server.received("login").get(0).get("channel"));
		assertEquals(1, PlatformHelper.getLoginState(""));
	}

	@Test
	public void roleDataAndPay() {
		login();
		PlatformHelper.setPlatformSetting("sdk.submitExt", ROLE);
		host.settle();
		assertEquals("r1", host.server.received("role").get(0).get("role_id"));
		// the online time counts from the login, not from 1970
		assertTrue(Long.parseLong(host.server.received("role").get(0).get("online_time")) < 86400);
		PlatformHelper.openPay(PAY);
		host.settle();
		assertEquals("600", host.server.received("order").get(0).get("amount"));
		assertEquals(0, host.count("payCallback"));
		StandIn.paid = true;
		PlatformHelper.openPay(PAY);
		assertEquals("1", host.await("payCallback", 1)[1]);
	}

	@Test
	public void payBeforeLogin_asksForNoOrder() {
		PlatformHelper.openPay(PAY);
		host.settle();
		assertEquals(0, host.server.received("order").size());
		assertEquals(0, host.count("payCallback"));
	}

	@Test
	public void logoutThenExit() {
		login();
		PlatformHelper.logout("");
		if (reportsLogout) {
			assertEquals("0", host.await("logoutCallback", 1)[1]);
		} else {
			host.settle();
			assertEquals(0, host.count("logoutCallback"));
		}
		final boolean[] exited = new boolean[1];
		PlatformHelper.queryExit(new IQdSDKQueryExitCallback() {
			@Override
			public void onExit() {
				exited[0] = true;
			}
		});
		host.settle();
		assertTrue(exited[0]);
	}
}
