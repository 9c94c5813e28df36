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
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collection;

import standin.GameServer;
import standin.StandIn;

/**
 * The game's jobs on OPPO, WinAds, ZhiDian, Coolpad, Qixiazi, Yyhui, PPS, Diyiqu, Zhangyue, CCPay, Chacha and FF,
 * each through PlatformHelper with its platform id.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(shadows = ShadowPlatformHelper.class)
public class CcPayChannelsTest {

	/** What a channel's code reports: a paid result, a logout; whether it orders only after a login; a numeric vendor id. */
	static final int PAID = 1, LOGOUT = 2, LOGIN_FIRST = 4, NUMERIC_ID = 8;

	static final String PAY = "{\"cpOrderId\":\"cp1\",\"totalPrice\":6,\"goodsBid\":\"1\",\"gameUserRoleId\":\"r1\","
			+ "\"gameUserRoleSno\":\"s1\",\"gameUserRoleName\":\"hero\",\"gameUserServerId\":\"1\"}";

	@ParameterizedRobolectricTestRunner.Parameters(name = "{0} ({1})")
	public static Collection<Object[]> channels() {
		return Arrays.asList(new Object[][] {
				{ "oppo", 12, PAID | LOGOUT | LOGIN_FIRST },
				{ "ddle", 28, LOGOUT | LOGIN_FIRST },
				{ "y6", 35, LOGOUT | LOGIN_FIRST },
				{ "coolpad", 38, PAID | LOGOUT | LOGIN_FIRST },
				{ "qixiazi", 40, PAID | LOGOUT | LOGIN_FIRST | NUMERIC_ID },
				{ "yyhui", 42, PAID | LOGOUT | LOGIN_FIRST },
				{ "pps", 57, PAID | LOGOUT | LOGIN_FIRST },
				{ "diyiqu", 77, PAID | LOGOUT | LOGIN_FIRST | NUMERIC_ID },
				{ "zhangyue", 78, LOGOUT | LOGIN_FIRST },
				{ "ccpay", 87, PAID | LOGOUT },
				{ "chacha1", 99, PAID | LOGIN_FIRST },
				{ "xscm", 107, PAID | LOGIN_FIRST } });
	}

	final String channel;
	final int platformId;
	final int reports;
	GameHost host;

	public CcPayChannelsTest(String channel, int platformId, int reports) {
		this.channel = channel;
		this.platformId = platformId;
		this.reports = reports;
	}

	@Before
	public void start() throws Exception {
		StandIn.account = "player1";
		StandIn.paid = false;
		CommonBackLoginInfo.getInstance().userId = "";
		CommonBackLoginInfo.getInstance().setSessionData(null);
		LoginManager.messageHandler = null;
		CcPayChannel.ccpayUserId = null;
		ChachaChannel.userId = null;
		DiyiquSdkImpl.userId = null;
		FfChannel.userId = null;
		PpsSdkAdapter.userId = null;
		QixiaziChannel.userId = null;
		WinAdsChannel.userId = "";
		YyhuiChannelSdk.uid = null;
		ZhangyueSdk.uid = null;
		host = new GameHost(platformId);
		PlatformHelper.initSDK();
		assertEquals("1", host.await("initSDKCallback", 1)[1]);
	}

	@After
	public void stop() {
		PlatformHelper.exit();
		host.stop();
	}

	void login(String account, int times) {
		StandIn.account = account;
		PlatformHelper.openLogin("");
		String[] call = host.await("loginCallback", times);
		assertEquals("1", call[1]);
		String vendorId = (reports & NUMERIC_ID) != 0 ? "" + (account.hashCode() & 0x7fffffff) : account;
		assertEquals(GameServer.uidFor(channel, vendorId), call[3]);
	}

	void login() {
		login("alice", 1);
	}

	@Test
	public void switchAccountSignsInTheNewAccount() {
		login();
		login("bob", 2);
	}

	@Test
	public void signsInReportsRoleDataLogsOutAndExits() {
		login();
		PlatformHelper.setPlatformSetting("sdk.submitExt", "{\"isNewRole\":true,\"isFirst\":true,\"roleId\":\"r1\","
				+ "\"roleName\":\"hero\",\"roleLev\":\"3\",\"roleSno\":\"s1\",\"serverName\":\"S1\"}");
		host.settle();
		assertEquals("r1", host.server.received("role").get(0).get("role_id"));
		assertEquals(channel, host.server.received("role").get(0).get("channel"));
		// the online time counts from the login, not from 1970 (CcPay sends none)
		assertTrue(Long.parseLong("0" + host.server.received("role").get(0).get("online_time")) < 86400);
		PlatformHelper.logout("");
		if ((reports & LOGOUT) != 0) {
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

	@Test
	public void paysOnlyWhenBillingPays() {
		login();
		PlatformHelper.openPay(PAY);
		host.settle();
		assertEquals(1, host.server.received("order").size());
		assertEquals(channel, host.server.received("order").get(0).get("channel"));
		assertEquals("600", host.server.received("order").get(0).get("amount"));
		assertEquals(0, host.count("payCallback"));
		StandIn.paid = true;
		PlatformHelper.openPay(PAY);
		if ((reports & PAID) != 0) {
			assertEquals("1", host.await("payCallback", 1)[1]);
		} else {
			host.settle();
			assertEquals(0, host.count("payCallback"));
		}
		assertEquals(2, host.server.received("order").size());
	}

	@Test
	public void payBeforeLoginAsksNoOrder() {
		StandIn.paid = true;
		PlatformHelper.openPay(PAY);
		host.settle();
		boolean loginFirst = (reports & LOGIN_FIRST) != 0; // CCPay asks for an order without a login
		assertEquals(loginFirst ? 0 : 1, host.server.received("order").size());
		if (loginFirst) {
			assertEquals(0, host.count("payCallback"));
		}
	}
}
