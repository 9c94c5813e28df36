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
 * The jobs of Liebao, Diandian, ChangMeng, JDKJ, Paojiao, QMYX, Ribao, ShunWang, Xdwan and YayaWan through
 * PlatformHelper, one platform id at a time.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(shadows = ShadowPlatformHelper.class)
public class ChangMengChannelsTest {

	static final String PAY = "{\"cpOrderId\":\"cp1\",\"totalPrice\":6,\"goodsBid\":\"gold60\",\"gameUserRoleId\":\"r1\","
			+ "\"gameUserRoleSno\":\"1\",\"gameUserRoleName\":\"hero\",\"gameUserRoleLev\":\"3\",\"gameUserServerId\":\"1\"}";

	@ParameterizedRobolectricTestRunner.Parameters(name = "{0} {1}")
	public static Collection<Object[]> channels() {
		return Arrays.asList(new Object[][] { { 92, "lb", false }, { 98, "diandian", false }, { 111, "cm", true },
				{ 73, "jdkj", true }, { 88, "pj", true }, { 113, "qmyx", true }, { 114, "ribao", true },
				{ 102, "sw", true }, { 24, "youle", true }, { 26, "yayawan", true } });
	}

	final int platformId;
	final String channel;
	/** Whether the channel reports a logout (LB's logout reaches its listener, which only logs it). */
	final boolean logsOut;
	GameHost host;

	public ChangMengChannelsTest(int platformId, String channel, boolean logsOut) {
		this.platformId = platformId;
		this.channel = channel;
		this.logsOut = logsOut;
	}

	@Before
	public void start() throws Exception {
		StandIn.account = "alice";
		StandIn.paid = false;
		CommonBackLoginInfo.getInstance().userId = "";
		LbSdkAdapter.userId = ChangMengChannel.userId = JdkjSdk.uid = PaojiaoSdkAdapter.userId = null;
		RibaoSdk.userId = ShunWangAdapter.userId = null;
		XdwanAdapter.userId = "";
		host = new GameHost(platformId);
		PlatformHelper.initSDK();
		host.await("initSDKCallback", 1);
	}

	@After
	public void stop() {
		PlatformHelper.exit();
		host.stop();
	}

	void login(int times) {
		PlatformHelper.openLogin("");
		String[] call = host.await("loginCallback", times);
		assertEquals("1", call[1]);
		assertEquals(GameServer.uidFor(channel, StandIn.account), call[3]);
	}

	@Test
	public void initAndLogin() {
		login(1);
		assertEquals("1", host.last("initSDKCallback")[1]);
		assertEquals(channel, host.server.received("login").get(0).get("channel"));
		assertEquals(1, PlatformHelper.getLoginState(""));
	}

	@Test
	public void switchAccount_signsInTheOtherAccount() {
		login(1);
		StandIn.account = "bob";
		login(2);
	}

	@Test
	public void payBeforeLogin_asksForNoOrder() {
		PlatformHelper.openPay(PAY);
		host.settle();
		assertEquals(0, host.server.received("order").size());
		assertEquals(0, host.count("payCallback"));
	}

	@Test
	public void pay_unpaidGivesNoPayCallbackThenPaid() {
		login(1);
		PlatformHelper.openPay(PAY);
		host.settle();
		List<Map<String, String>> orders = host.server.received("order");
		assertEquals(1, orders.size());
		assertEquals(channel, orders.get(0).get("channel"));
		assertEquals("cp1|r1|1", orders.get(0).get("callback_info"));
		assertEquals(0, host.count("payCallback"));
		StandIn.paid = true;
		PlatformHelper.openPay(PAY);
		assertEquals("1", host.await("payCallback", 1)[1]);
	}

	@Test
	public void roleData_reachesTheServer() {
		login(1);
		PlatformHelper.setPlatformSetting("sdk.submitExt", "{\"isNewRole\":true,\"isFirst\":true,\"roleId\":\"r1\","
				+ "\"roleName\":\"hero\",\"roleLev\":\"3\",\"roleSno\":\"1\",\"serverName\":\"S1\"}");
		host.settle();
		List<Map<String, String>> roles = host.server.received("role");
		assertEquals(1, roles.size());
		assertEquals(channel, roles.get(0).get("channel"));
		assertEquals("r1", roles.get(0).get("role_id"));
		// the online time counts from the login, not from 1970
		assertTrue(Long.parseLong(roles.get(0).get("online_time")) < 86400);
	}

	@Test
	public void logout() {
		login(1);
		PlatformHelper.logout("");
		host.settle();
		assertEquals(logsOut, host.count("logoutCallback") > 0);
		assertEquals(0, PlatformHelper.getLoginState(""));
	}

	@Test
	public void exit_confirmed() {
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
