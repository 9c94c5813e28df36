package com.talrovex.kkkwan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import cn.draritro.commonsdk.channel.ThreeKChannel;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;

import org.cocos2dx.lib.IQdSDKQueryExitCallback;
import org.cocos2dx.lib.PlatformHelper;
import org.cocos2dx.lib.ShadowPlatformHelper;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

import standin.GameServer;
import standin.StandIn;

/** Every job of the game through PlatformHelper on the default channel (platform id 0, the 3k account SDK). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPlatformHelper.class)
public class GameJobsTest {

	static final String PAY = "{\"cpOrderId\":\"cp1\",\"totalPrice\":6,\"goodsBid\":\"gold60\",\"productDesc\":\"60 gold\","
			+ "\"gameUserRoleId\":\"r1\",\"gameUserRoleSno\":\"s1\",\"gameUserRoleName\":\"hero\",\"gameUserServerId\":\"1\"}";

	GameHost host;

	@Before
	public void start() throws Exception {
		StandIn.account = "player1";
		StandIn.paid = false;
		ThreeKChannel.uid = "";
		CommonBackLoginInfo.getInstance().userId = "";
		host = new GameHost(0);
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
		assertEquals("1", host.last("initSDKCallback")[1]);
		assertEquals(1, PlatformHelper.getSDKInitState());
	}

	@Test
	public void login_signsInTheAccountWithTheServersUid() throws Exception {
		StandIn.account = "alice";
		String[] call = login();
		assertEquals("1", call[1]);
		assertEquals(GameServer.uidFor("3k", "alice"), call[3]);
		JSONObject token = new JSONObject(call[4]);
		assertEquals(call[3], token.getString("user_id"));
		assertEquals(32, token.getString("sign").length());
		assertEquals("1", token.getString("__shenyou_format"));
		Map<String, String> check = host.server.received("login").get(0);
		assertEquals("3k", check.get("channel"));
		assertEquals("alice", new JSONObject(check.get("session_data")).getString("uid"));
		assertEquals(1, PlatformHelper.getLoginState(""));
	}

	@Test
	public void switchAccount_logsOutThenSignsInAgain() {
		login();
		StandIn.account = "bob";
		PlatformHelper.openLogin("");
		assertEquals("0", host.await("logoutCallback", 1)[1]);
		assertEquals(GameServer.uidFor("3k", "bob"), host.await("loginCallback", 2)[3]);
	}

	@Test
	public void logout() {
		login();
		PlatformHelper.logout("");
		assertEquals("0", host.await("logoutCallback", 1)[1]);
		assertEquals(0, PlatformHelper.getLoginState(""));
	}

	@Test
	public void pay_unpaidGivesNoPayCallback() {
		login();
		PlatformHelper.openPay(PAY);
		host.settle();
		List<Map<String, String>> orders = host.server.received("order");
		assertEquals(1, orders.size());
		assertEquals("600", orders.get(0).get("amount"));
		assertEquals("cp1|r1|1", orders.get(0).get("callback_info"));
		assertEquals(0, host.count("payCallback"));
	}

	@Test
	public void pay_paid() throws Exception {
		login();
		StandIn.paid = true;
		PlatformHelper.openPay(PAY);
		String[] call = host.await("payCallback", 1);
		assertEquals("1", call[1]);
		assertEquals(1, new JSONObject(call[2]).getInt("payState"));
	}

	@Test
	public void roleData_reachesTheServer() {
		login();
		PlatformHelper.setPlatformSetting("sdk.submitExt", "{\"isNewRole\":true,\"isFirst\":true,\"roleId\":\"r1\","
				+ "\"roleName\":\"hero\",\"roleLev\":\"3\",\"roleSno\":\"s1\",\"serverName\":\"S1\"}");
		host.settle();
		List<Map<String, String>> roles = host.server.received("role");
		assertEquals(1, roles.size());
		assertEquals("r1", roles.get(0).get("role_id"));
		assertEquals("3", roles.get(0).get("role_level"));
		assertEquals("player1", roles.get(0).get("uid"));
		for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
			for (StackTraceElement frame : stack) { // the report's thread has ended
				assertNotEquals("cn.draritro.commonsdk.channel.ThreeKUploadTask", frame.getClassName());
			}
		}
	}

	@Test
	public void exit_confirmsThroughTheSdkDialog() {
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
	public void settings() {
		assertEquals("m3kw", PlatformHelper.getPlatformSetting("sdk.subChannel"));
		assertEquals("1", PlatformHelper.getPlatformSetting("sdk.distId"));
		assertEquals("m3kw", PlatformHelper.getPlatformId());
	}
}
