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

/** Every job through PlatformHelper on 360, Dangle, ZenGame, BN, Gfan, Lewan, TTW, Yuewan and Moli, whose paths are alike. */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(shadows = ShadowPlatformHelper.class)
public class BnDangleGfanLewanQihooTtwYuewanZenTest {

	static final String PAY = "{\"cpOrderId\":\"cp1\",\"totalPrice\":6,\"goodsBid\":\"gold60\",\"productDesc\":\"60 gold\","
			+ "\"gameUserRoleId\":\"r1\",\"gameUserRoleSno\":\"s1\",\"gameUserRoleName\":\"hero\",\"gameUserServerId\":\"1\"}";
	static final String ROLE = "{\"isNewRole\":true,\"isFirst\":true,\"roleId\":\"r1\",\"roleName\":\"hero\","
			+ "\"roleLev\":\"3\",\"roleSno\":\"s1\",\"serverName\":\"S1\"}";

	@ParameterizedRobolectricTestRunner.Parameters(name = "{0} {1}")
	public static Collection<Object[]> channels() {
		return Arrays.asList(new Object[][] {
				{ 3, "360", true }, { 6, "dangle", true }, { 31, "zen", true }, { 36, "bn", true },
				{ 43, "gfan", false }, { 46, "lewan", true }, { 105, "ddlg", true }, { 116, "yuewan", true },
				{ 119, "moli", true } });
	}

	final int platformId;
	final String channel;
	final boolean reportsLogout;
	GameHost host;

	public BnDangleGfanLewanQihooTtwYuewanZenTest(int platformId, String channel, boolean reportsLogout) {
		this.platformId = platformId;
		this.channel = channel;
		this.reportsLogout = reportsLogout;
	}

	@Before
	public void start() throws Exception {
		StandIn.account = "alice";
		StandIn.paid = false;
		CommonBackLoginInfo.getInstance().userId = "";
		CommonBackLoginInfo.getInstance().setSessionData(null);
		LoginManager.messageHandler = null;
		YuewanChannel.uid = null;
		TtwChannel.userId = null;
		DangleChannel.userId = null;
		ZenGamePlugin.userId = "";
		host = new GameHost(platformId);
		PlatformHelper.initSDK();
		assertEquals("1", host.await("initSDKCallback", 1)[1]);
	}

	@After
	public void stop() {
		PlatformHelper.exit();
		host.stop();
	}

	/** The channel's own user id for the stand-in account (BN's is a number). */
	String vendorUserId() {
		return channel.equals("bn") ? "" + (StandIn.account.hashCode() & 0x7fffffff) : StandIn.account;
	}

	String[] login() {
		PlatformHelper.openLogin("");
		return host.await("loginCallback", 1);
	}

	@Test
	public void login_thenRoleDataReachesTheServer() {
		String[] call = login();
		assertEquals("1", call[1]);
		assertEquals(GameServer.uidFor(channel, vendorUserId()), call[3]);
		PlatformHelper.setPlatformSetting("sdk.submitExt", ROLE);
		host.settle();
		assertEquals(1, host.server.received("role").size());
		assertEquals("r1", host.server.received("role").get(0).get("role_id"));
		assertEquals(channel, host.server.received("role").get(0).get("channel"));
	}

	@Test
	public void pay_noOrderBeforeLogin_thenUnpaid_thenPaid() {
		PlatformHelper.openPay(PAY);
		host.settle();
		assertEquals(0, host.server.received("order").size());
		login();
		PlatformHelper.openPay(PAY);
		host.settle();
		assertEquals(1, host.server.received("order").size());
		assertEquals(0, host.count("payCallback"));
		StandIn.paid = true;
		PlatformHelper.openPay(PAY);
		assertEquals("1", host.await("payCallback", 1)[1]);
	}

	@Test
	public void logoutAndExit() {
		login();
		PlatformHelper.logout("");
		host.settle();
		assertEquals(reportsLogout ? 1 : 0, host.count("logoutCallback"));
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
