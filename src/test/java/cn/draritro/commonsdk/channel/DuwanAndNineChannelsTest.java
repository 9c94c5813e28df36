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

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import standin.GameServer;
import standin.StandIn;

/**
 * Every job of the game on Duwan, 49you, iGameCool, Jodo, Shouyouzhijia, Xmwan, Yaowan, Youlong, Youai and YouZi,
 * through PlatformHelper and the stand-ins.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(shadows = ShadowPlatformHelper.class)
public class DuwanAndNineChannelsTest {

	static final String PAY = "{\"cpOrderId\":\"cp1\",\"totalPrice\":6,\"goodsBid\":\"gold60\",\"gameUserRoleId\":\"r1\","
			+ "\"gameUserRoleSno\":\"1\",\"gameUserRoleName\":\"hero\",\"gameUserServerId\":\"1\"}";

	/** id, channel string, the vendor's user id for the account "alice", and which jobs report a result. */
	@ParameterizedRobolectricTestRunner.Parameters(name = "{0} {1}")
	public static Collection<Object[]> channels() {
		String paySdkMid = "" + ("alice".hashCode() & 0x7fffffffL);
		return Arrays.asList(new Object[][] {
				{ 94, "dw", "alice", "order", false, false },
				{ 96, "49you", "alice", "order", true, true },
				{ 104, "zlzs", "alice", "order", true, true },
				{ 41, "jodo", "alice", "order", true, true },
				{ 18, "syzj", paySdkMid, "order", true, true },
				{ 53, "xmwan", "alice", "token_order", true, true },
				{ 29, "yaowan", "alice", "order", true, true },
				{ 56, "yl", "alice", "order", true, true },
				{ 89, "syb", "alice", "order", true, false },
				{ 54, "u7", "alice", "order", true, false } });
	}

	final int id;
	final String channel;
	final String vendorUid;
	final String orderPath;
	final boolean reportsLogout;
	final boolean reportsPay;
	GameHost host;

	public DuwanAndNineChannelsTest(int id, String channel, String vendorUid, String orderPath, boolean reportsLogout,
			boolean reportsPay) {
		this.id = id;
		this.channel = channel;
		this.vendorUid = vendorUid;
		this.orderPath = orderPath;
		this.reportsLogout = reportsLogout;
		this.reportsPay = reportsPay;
	}

	@Before
	public void start() throws Exception {
		StandIn.account = "alice";
		StandIn.paid = false;
		DuwanChannel.userId = null;
		FortyNineYouSdk.userId = null;
		IgameSdkChannel.uid = null;
		PaySdkChannel.userId = null;
		YaowanSdkAdapter.uid = null;
		YouaiSdk.openId = null;
		YouZiSdkAdapter.userId = null;
		CommonBackLoginInfo.getInstance().userId = "";
		CommonBackLoginInfo.getInstance().setSessionData(null);
		host = new GameHost(id);
		PlatformHelper.initSDK();
		host.await("initSDKCallback", 1);
	}

	@After
	public void stop() {
		PlatformHelper.exit();
		host.stop();
	}

	String[] login() {
		PlatformHelper.openLogin("");
		return host.await("loginCallback", 1);
	}

	@Test
	public void init() {
		host.settle();
		assertEquals(1, host.count("initSDKCallback"));
		assertEquals("1", host.last("initSDKCallback")[1]);
	}

	@Test
	public void login_signsInTheAccountWithTheServersUid() {
		String[] call = login();
		assertEquals("1", call[1]);
		assertEquals(GameServer.uidFor(channel, vendorUid), call[3]);
		assertEquals(channel, host.server.received("login").get(0).get("channel"));
	}

	@Test
	public void pay_unpaidOrdersButGivesNoPayCallback() {
		login();
		PlatformHelper.openPay(PAY);
		host.settle();
		List<Map<String, String>> orders = host.server.received(orderPath);
		assertEquals(1, orders.size());
		assertEquals("600", orders.get(0).get("amount"));
		assertEquals(0, host.count("payCallback"));
	}

	@Test
	public void pay_paid() {
		login();
		StandIn.paid = true;
		PlatformHelper.openPay(PAY);
		host.settle();
		assertEquals(reportsPay ? 1 : 0, host.count("payCallback"));
		if (reportsPay) {
			assertEquals("1", host.last("payCallback")[1]);
		}
	}

	@Test
	public void pay_beforeLoginAsksForNoOrder() {
		PlatformHelper.openPay(PAY);
		host.settle();
		assertEquals(0, host.server.received(orderPath).size());
		assertEquals(0, host.count("payCallback"));
	}

	@Test
	public void roleData_reachesTheServer() {
		login();
		PlatformHelper.setPlatformSetting("sdk.submitExt", "{\"isNewRole\":true,\"isFirst\":true,\"roleId\":\"r1\","
				+ "\"roleName\":\"hero\",\"roleLev\":\"3\",\"roleSno\":\"1\",\"serverName\":\"S1\"}");
		host.settle();
		List<Map<String, String>> roles = host.server.received("role");
		assertEquals(1, roles.size());
		assertEquals("r1", roles.get(0).get("role_id"));
		assertEquals(channel, roles.get(0).get("channel"));
	}

	@Test
	public void logout() {
		login();
		PlatformHelper.logout("");
		host.settle();
		assertEquals(reportsLogout ? 1 : 0, host.count("logoutCallback"));
		if (reportsLogout) {
			assertEquals("0", host.last("logoutCallback")[1]);
		}
	}

	@Test
	public void exit_confirms() {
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
