package cn.draritro.commonsdk.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;

import com.talrovex.kkkwan.GameHost;

import org.cocos2dx.lib.IQdSDKQueryExitCallback;
import org.cocos2dx.lib.PlatformHelper;
import org.cocos2dx.lib.ShadowPlatformHelper;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import standin.GameServer;
import standin.StandIn;

/** YSDK (ids 20, 33, 59, 86, 117): login through the QQ/WeChat dialog, pay through YSDK or, for 59, the 3k charge view. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPlatformHelper.class)
public class YsdkAdapterTest {

	GameHost host;

	void start(int platformId, boolean hasParms) throws Exception {
		StandIn.account = "alice";
		StandIn.paid = false;
		CommonBackLoginInfo.getInstance().setSessionData(null);
		host = new GameHost(platformId);
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
				.applicationInfo.metaData.putBoolean("3KWAN_HasParms", hasParms);
		PlatformHelper.initSDK();
		assertEquals("1", host.await("initSDKCallback", 1)[1]);
	}

	@After
	public void stop() {
		PlatformHelper.exit();
		host.stop();
	}

	/** Opens the login and picks QQ (button id 4) in the project's login dialog. */
	String[] loginWithQQ() {
		PlatformHelper.openLogin("");
		host.settle();
		ShadowDialog.getLatestDialog().findViewById(4).performClick();
		return host.await("loginCallback", 1);
	}

	@Test
	public void tengxun_loginRolePayAndExit() throws Exception {
		start(20, false);
		assertEquals(GameServer.uidFor("chmsdk", "alice"), loginWithQQ()[3]);
		PlatformHelper.setPlatformSetting("sdk.submitExt", BnDangleGfanLewanQihooTtwYuewanZenTest.ROLE);
		host.settle();
		assertEquals("alice", host.server.received("role").get(0).get("uid"));
		PlatformHelper.openPay(BnDangleGfanLewanQihooTtwYuewanZenTest.PAY);
		host.settle();
		Map<String, String> order = host.server.received("order").get(0);
		assertEquals("qq", order.get("login_type"));
		assertEquals("alice", order.get("openid"));
		assertEquals(0, host.count("payCallback"));
		StandIn.paid = true;
		PlatformHelper.openPay(BnDangleGfanLewanQihooTtwYuewanZenTest.PAY);
		assertEquals("1", host.await("payCallback", 1)[1]);
		host.settle();
		assertEquals("chmsdk", host.server.received("pay_notify").get(0).get("channel"));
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
	public void yaowan_paidNoticeGoesToItsOwnPath() throws Exception {
		start(33, false);
		assertEquals(GameServer.uidFor("yaowanqq", "alice"), loginWithQQ()[3]);
		StandIn.paid = true;
		PlatformHelper.openPay(BnDangleGfanLewanQihooTtwYuewanZenTest.PAY);
		assertEquals("1", host.await("payCallback", 1)[1]);
		host.settle();
		assertEquals(1, host.server.received("yaowan_pay_notify").size());
		assertEquals(0, host.server.received("pay_notify").size());
	}

	@Test
	public void teng3k_paysThroughThe3kChargeView() throws Exception {
		start(59, true);
		assertEquals(GameServer.uidFor("qq3k", "alice"), loginWithQQ()[3]);
		PlatformHelper.openPay(BnDangleGfanLewanQihooTtwYuewanZenTest.PAY);
		host.settle();
		assertEquals("3k", host.server.received("order").get(0).get("qq3k_income_way"));
		assertEquals(1, host.server.received("pay_way").size());
	}

	@Test
	public void aQqUserWithoutAnOpenIdFailsTheLogin() throws Exception {
		start(20, false);
		StandIn.account = "";
		assertEquals("-1", loginWithQQ()[1]);
	}

	@Test
	public void closingTheLoginDialogSignsNobodyIn() throws Exception {
		start(20, false);
		PlatformHelper.openLogin("");
		host.settle();
		ShadowDialog.getLatestDialog().cancel();
		host.settle();
		assertEquals(0, host.count("loginCallback"));
		PlatformHelper.openPay(BnDangleGfanLewanQihooTtwYuewanZenTest.PAY);
		host.settle();
		assertEquals(0, host.server.received("order").size());
	}
}
