package cn.draritro.commonsdk.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginManager;

import com.immomo.gamesdk.api.MDKMomo;
import com.talrovex.kkkwan.GameHost;

import org.cocos2dx.lib.IQdSDKQueryExitCallback;
import org.cocos2dx.lib.PlatformHelper;
import org.cocos2dx.lib.ShadowPlatformHelper;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.GameServer;
import standin.StandIn;

/** Momo (48, login and pay in MoMoActivity), the 360 social-data plugin (85), and the 360 SDK's refused login (3). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPlatformHelper.class)
public class MomoAndQihoo360Test {

	GameHost host;

	@Before
	public void reset() {
		StandIn.account = "alice";
		StandIn.paid = false;
		CommonBackLoginInfo.getInstance().userId = "";
		CommonBackLoginInfo.getInstance().setSessionData(null);
		LoginManager.messageHandler = null;
	}

	@After
	public void stop() {
		PlatformHelper.exit();
		host.stop();
	}

	/** Starts the game on Momo (48); a Momo build's manifest gives its Momo app id as a string. */
	void startMomo() throws Exception {
		host = new GameHost(48);
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
				.applicationInfo.metaData.putString("3KWAN_AppID", "momo1001");
	}

	@Test
	public void momo_loginRoleSwitchAndLogout() throws Exception {
		startMomo();
		PlatformHelper.initSDK();
		assertEquals("1", host.await("initSDKCallback", 1)[1]);
		PlatformHelper.openLogin("");
		assertEquals(GameServer.uidFor("momo", "alice"), host.await("loginCallback", 1)[3]);
		PlatformHelper.setPlatformSetting("sdk.submitExt", BnDangleGfanLewanQihooTtwYuewanZenTest.ROLE);
		host.settle();
		assertEquals("r1", host.server.received("role").get(0).get("role_id"));
		assertEquals("hero", new JSONObject(MDKMomo.playerData).getString("roleName"));
		StandIn.account = "bob";
		PlatformHelper.openLogin("");
		assertEquals("0", host.await("logoutCallback", 1)[1]);
		assertEquals(GameServer.uidFor("momo", "bob"), host.await("loginCallback", 2)[3]);
		PlatformHelper.logout("");
		assertEquals("0", host.await("logoutCallback", 2)[1]);
	}

	@Test
	public void momo_paysOnceTheGameWindowHasFocusBackFromItsLoginScreen() throws Exception {
		startMomo();
		PlatformHelper.initSDK();
		host.await("initSDKCallback", 1);
		PlatformHelper.openLogin("");
		host.await("loginCallback", 1);
		StandIn.paid = true;
		PlatformHelper.openPay(BnDangleGfanLewanQihooTtwYuewanZenTest.PAY);
		assertEquals("1", host.await("payCallback", 1)[1]);
		assertEquals("alice", host.server.received("order").get(0).get("uid"));
	}

	@Test
	public void qihooPlugin_initsSignsInAndLeavesExitUnanswered() throws Exception {
		host = new GameHost(85);
		PlatformHelper.initSDK();
		assertEquals("1", host.await("initSDKCallback", 1)[1]);
		PlatformHelper.openLogin("");
		assertEquals(GameServer.uidFor("360socialdata", "alice"), host.await("loginCallback", 1)[3]);
		final boolean[] exited = new boolean[1];
		PlatformHelper.queryExit(new IQdSDKQueryExitCallback() {
			@Override
			public void onExit() {
				exited[0] = true;
			}
		});
		host.settle();
		assertFalse(exited[0]);
	}

	@Test
	public void qihoo360_aTokenTheServerRefusesFailsTheLogin() throws Exception {
		StandIn.account = "";
		host = new GameHost(3);
		PlatformHelper.initSDK();
		host.await("initSDKCallback", 1);
		PlatformHelper.openLogin("");
		String[] call = host.await("loginCallback", 1);
		assertEquals("-1", call[1]);
	}
}
