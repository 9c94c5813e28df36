package cn.draritro.commonsdk.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;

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
import java.util.List;
import java.util.Map;

import standin.GameServer;
import standin.StandIn;

/** The game's jobs through PlatformHelper on Anfan, AnGuo, Anzhi, Sina, 07073, Umipay, Uucun, vivo and Wandou. */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(shadows = ShadowPlatformHelper.class)
public class AnfanAndOtherChannelsTest {

	static final String PAY = "{\"cpOrderId\":\"cp1\",\"totalPrice\":6,\"goodsBid\":\"gold60\",\"gameUserRoleId\":\"r1\","
			+ "\"gameUserRoleSno\":\"1\",\"gameUserRoleName\":\"hero\",\"gameUserServerId\":\"1\"}";

	@ParameterizedRobolectricTestRunner.Parameters(name = "{0} {1}")
	public static Collection<Object[]> channels() {
		// platform id, channel string, whether it reports a paid order
		return Arrays.asList(new Object[][] { { 5, "anfan", true }, { 93, "kuaiyong1", true },
				{ 19, "anzhi", true }, { 79, "sina", true }, { 91, "07073", true },
				{ 25, "umi", true }, { 34, "uucun", false }, { 22, "vivo", true },
				{ 2, "wandou", true } });
	}

	final int platformId;
	final String channel;
	final boolean reportsPaid;
	GameHost host;

	public AnfanAndOtherChannelsTest(int platformId, String channel, boolean reportsPaid) {
		this.platformId = platformId;
		this.channel = channel;
		this.reportsPaid = reportsPaid;
	}

	@Before
	public void start() throws Exception {
		StandIn.account = "alice";
		StandIn.paid = false;
		CommonBackLoginInfo.getInstance().userId = "";
		CommonBackLoginInfo.getInstance().setSessionData(null);
		AnfanChannel.userId = null;
		AnGuoAdapter.uid = null;
		AnzhiChannel.uid = "";
		SinaSdkChannel.uid = null;
		Sy07073Channel.uid = null;
		UucunChannel.uid = null;
		WandouSdkAdapter.currentPlayer = null;
		host = new GameHost(platformId);
		PlatformHelper.initSDK();
		host.settle();
	}

	@After
	public void stop() {
		PlatformHelper.exit();
		host.stop();
	}

	/** The channel's user id for the stand-in account: 07073's check gives a number made from the name. */
	String vendorUserId() {
		return channel.equals("07073") ? "" + Math.abs(StandIn.account.hashCode() % 100000000) : StandIn.account;
	}

	@Test
	public void init_thenExitConfirms() {
		assertEquals(1, host.count("initSDKCallback"));
		assertEquals("1", host.last("initSDKCallback")[1]);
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

	@Test
	public void login_roleData_logout() {
		PlatformHelper.openLogin("");
		String[] call = host.await("loginCallback", 1);
		assertEquals("1", call[1]);
		assertEquals(GameServer.uidFor(channel, vendorUserId()), call[3]);
		assertEquals(channel, host.server.received("login").get(0).get("channel"));

		PlatformHelper.setPlatformSetting("sdk.submitExt", "{\"isNewRole\":true,\"isFirst\":true,\"roleId\":\"r1\","
				+ "\"roleName\":\"hero\",\"roleLev\":\"3\",\"roleSno\":\"1\",\"serverName\":\"S1\"}");
		host.settle();
		List<Map<String, String>> roles = host.server.received("role");
		assertEquals(1, roles.size());
		assertEquals("r1", roles.get(0).get("role_id"));
		assertEquals(vendorUserId(), roles.get(0).get("uid"));
		// the online time counts from the login, not from 1970
		assertTrue(Long.parseLong(roles.get(0).get("online_time")) < 86400);

		PlatformHelper.logout("");
		assertEquals("0", host.await("logoutCallback", 1)[1]);
		assertEquals(0, PlatformHelper.getLoginState(""));
	}

	@Test
	public void pay_unpaidThenPaid() {
		PlatformHelper.openLogin("");
		host.await("loginCallback", 1);
		PlatformHelper.openPay(PAY);
		host.settle();
		List<Map<String, String>> orders = host.server.received("order");
		assertEquals(1, orders.size());
		assertEquals(vendorUserId(), orders.get(0).get("uid"));
		assertEquals("600", orders.get(0).get("amount"));
		assertEquals(0, host.count("payCallback"));

		StandIn.paid = true;
		PlatformHelper.openPay(PAY);
		if (reportsPaid) {
			assertEquals("1", host.await("payCallback", 1)[1]);
		} else {
			host.settle();
			assertEquals(0, host.count("payCallback"));
		}
		assertEquals(2, host.server.received("order").size());
	}

	@Test
	public void pay_beforeLogin_asksTheServerForNoOrder() {
		StandIn.paid = true;
		PlatformHelper.openPay(PAY);
		host.settle();
		assertEquals(0, host.server.received("order").size());
		assertNull(host.last("payCallback"));
	}
}
