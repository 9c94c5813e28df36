package cn.draritro.commonsdk.channel;

import static org.junit.Assert.assertEquals;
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

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import standin.GameServer;
import standin.StandIn;

/** The game's jobs on Baidu, Benshouji, 3G, Ewan, Fanyue, Fyduowan, Jrtt, Ledi, Liulian, Niu and Angda. */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(shadows = ShadowPlatformHelper.class)
public class BaiduGroupChannelsTest {

	static final String PAY = "{\"cpOrderId\":\"cp1\",\"totalPrice\":6,\"goodsBid\":\"gold60\",\"gameUserRoleId\":\"r1\","
			+ "\"gameUserRoleSno\":\"2\",\"gameUserRoleLev\":\"3\",\"gameUserRoleName\":\"hero\",\"gameUserServerId\":\"2\"}";
	static final String ROLE = "{\"isNewRole\":true,\"isFirst\":true,\"roleId\":\"r1\",\"roleName\":\"hero\","
			+ "\"roleLev\":\"3\",\"roleSno\":\"2\",\"serverName\":\"S2\"}";

	@ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
	public static Collection<Object[]> channels() {
		// class, platform id, channel, the vendor's user id, and whether its code reports a paid pay, a logout, an exit
		return Arrays.asList(new Object[][] {
				{ "BaiduSdkAdapter", 1, "duoku", "player1", true, true, true },
				{ "Game2324Plugin", 4, "3g", "player1", false, true, true },
				{ "FanyueSdkImpl", 37, "fanyue", "player1", true, true, true },
				{ "FyduowanChannel", 47, "fyduowan", "player1", true, true, true },
				{ "LediSdkChannel", 60, "44755", "player1", true, true, false },
				{ "JrttSdkAdapter", 81, "jrtt", "" + ("player1".hashCode() & 0xffffffffL), true, true, true },
				{ "EwanChannel", 82, "ewan", "player1", true, false, true },
				{ "NiuChannel", 101, "huasuo", "player1", true, true, true },
				{ "BsjChannel", 103, "bsj", "player1", true, false, true },
				{ "LiulianChannel", 109, "ll", "sid-player1", true, true, true },
				{ "AngdaChannel", 112, "angda", "player1", true, true, true } });
	}

	final String name;
	final int platformId;
	final String channel;
	final String vendorUserId;
	final boolean reportsPaid;
	final boolean reportsLogout;
	final boolean reportsExit;
	GameHost host;

	public BaiduGroupChannelsTest(String name, int platformId, String channel, String vendorUserId,
			boolean reportsPaid, boolean reportsLogout, boolean reportsExit) {
		this.name = name;
		this.platformId = platformId;
		this.channel = channel;
		this.vendorUserId = vendorUserId;
		this.reportsPaid = reportsPaid;
		this.reportsLogout = reportsLogout;
		this.reportsExit = reportsExit;
	}

	@Before
	public void start() throws Exception {
		StandIn.account = "player1";
		StandIn.paid = false;
		CommonBackLoginInfo.getInstance().userId = "";
		// a fresh process: the channel's signed-in user (its static strings) is gone
		for (Class<?> type = Class.forName(getClass().getPackage().getName() + "." + name); type != Object.class;
				type = type.getSuperclass()) {
			for (Field field : type.getDeclaredFields()) {
				if (Modifier.isStatic(field.getModifiers()) && field.getType() == String.class
						&& !Modifier.isFinal(field.getModifiers())) {
					field.setAccessible(true);
					field.set(null, null);
				}
			}
		}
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
		assertEquals("1", host.await("loginCallback", 1)[1]);
	}

	@Test
	public void login_givesTheGameOneLoginWithTheServersUid() {
		login();
		host.settle();
		assertEquals(1, host.count("loginCallback"));
		assertEquals(GameServer.uidFor(channel, vendorUserId), host.last("loginCallback")[3]);
		assertEquals(channel, host.server.received("login").get(0).get("channel"));
	}

	@Test
	public void roleData_goesOutUnderTheChannel() {
		login();
		PlatformHelper.setPlatformSetting("sdk.submitExt", ROLE);
		host.settle();
		List<Map<String, String>> roles = host.server.received("role");
		assertEquals(1, roles.size());
		assertEquals(channel, roles.get(0).get("channel"));
		assertEquals("r1", roles.get(0).get("role_id"));
		// the online time counts from the login, not from 1970
		assertTrue(Long.parseLong(roles.get(0).get("online_time")) < 86400);
	}

	@Test
	public void pay_unpaidThenPaid() {
		login();
		PlatformHelper.openPay(PAY);
		host.settle();
		assertEquals(1, host.server.received("order").size());
		assertEquals(0, host.count("payCallback"));
		StandIn.paid = true;
		PlatformHelper.openPay(PAY);
		if (reportsPaid) {
			assertEquals("1", host.await("payCallback", 1)[1]);
		} else {
			host.settle();
			assertEquals(0, host.count("payCallback"));
		}
	}

	@Test
	public void payBeforeLogin_makesNoOrder() {
		PlatformHelper.openPay(PAY);
		host.settle();
		assertTrue(host.server.received("order").isEmpty());
		assertEquals(0, host.count("payCallback"));
	}

	@Test
	public void logout() {
		login();
		PlatformHelper.logout("");
		host.settle();
		assertEquals(reportsLogout ? 1 : 0, host.count("logoutCallback"));
	}

	@Test
	public void exit() {
		final boolean[] exited = new boolean[1];
		assertTrue(PlatformHelper.queryExit(new IQdSDKQueryExitCallback() {
			@Override
			public void onExit() {
				exited[0] = true;
			}
		}));
		host.settle();
		assertEquals(reportsExit, exited[0]);
	}
}
