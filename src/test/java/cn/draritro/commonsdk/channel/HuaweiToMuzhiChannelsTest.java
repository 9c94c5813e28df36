package cn.draritro.commonsdk.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;

import cn.draritro.commonsdk.CommonSdkManger;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;

import com.mogoo.error.MogooError;
import com.talrovex.kkkwan.GameHost;

import org.cocos2dx.lib.IQdSDKQueryExitCallback;
import org.cocos2dx.lib.PlatformHelper;
import org.cocos2dx.lib.ShadowPlatformHelper;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;

import standin.GameServer;
import standin.StandIn;

/**
 * The game's jobs through PlatformHelper on Huawei, Lenovo, Unicom, Mogoo, 65, Kugou, Snowfish and Muzhi, whose paths
 * are alike (Ajb has its own test).
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(shadows = ShadowPlatformHelper.class)
public class HuaweiToMuzhiChannelsTest {

	static final String PAY = "{\"cpOrderId\":\"cp1\",\"totalPrice\":6,\"goodsBid\":\"60\",\"productDesc\":\"60 gold\","
			+ "\"gameUserRoleId\":\"r1\",\"gameUserRoleSno\":\"s1\",\"gameUserRoleName\":\"hero\",\"gameUserServerId\":\"1\"}";

	@ParameterizedRobolectricTestRunner.Parameters(name = "{1}")
	public static Collection<Object[]> channels() {
		return Arrays.asList(new Object[][] { { 8, "huawei" }, { 15, "lenovo" }, { 16, "unipay" }, { 21, "mogoo" },
				{ 55, "65" }, { 58, "kugou" }, { 72, "linyouyj" }, { 84, "muzhi" } });
	}

	final int id;
	final String channel;
	GameHost host;

	public HuaweiToMuzhiChannelsTest(int id, String channel) {
		this.id = id;
		this.channel = channel;
	}

	@Before
	public void start() throws Exception {
		StandIn.account = "player1";
		StandIn.paid = false;
		CommonBackLoginInfo.getInstance().userId = "";
		HuaweiSdkAdapter.userId = null;
		KugouChannel.openId = "";
		MogooSdk.mogooUid = null;
		MuzhiSdkAdapter.userId = null;
		SnowfishSdk.userId = null;
		host = new GameHost(id);
		if (id == 16) { // Unicom reads its app id as a string
			Application app = RuntimeEnvironment.getApplication();
			shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData
					.putString("3KWAN_AppID", "1001");
		}
		PlatformHelper.initSDK();
		host.settle();
	}

	@After
	public void stop() {
		host.stop();
	}

	/** The uid the stand-in account has on this channel: Muzhi's SDK gives numeric uids. */
	String vendorUser() {
		return id == 84 ? Math.abs("player1".hashCode() % 1000000) + 1 + "" : "player1";
	}

	void login() {
		PlatformHelper.openLogin("");
		String[] call = host.await("loginCallback", 1);
		assertNotNull(call);
		assertEquals("1", call[1]);
		assertEquals(GameServer.uidFor(channel, vendorUser()), call[3]);
	}

	@Test
	public void initLoginRoleDataAndPay() {
		assertEquals("1", host.last("initSDKCallback")[1]);
		login();
		PlatformHelper.setPlatformSetting("sdk.submitExt", "{\"isNewRole\":true,\"isFirst\":true,\"roleId\":\"r1\","
				+ "\"roleName\":\"hero\",\"roleLev\":\"3\",\"roleSno\":\"s1\",\"serverName\":\"S1\"}");
		PlatformHelper.openPay(PAY);
		host.settle();
		assertEquals("r1", host.server.received("role").get(0).get("role_id"));
		// the online time counts from the login, not from 1970
		assertTrue(Long.parseLong(host.server.received("role").get(0).get("online_time")) < 86400);
		assertEquals(1, host.server.received("order").size());
		assertEquals(0, host.count("payCallback"));
		StandIn.paid = true;
		PlatformHelper.openPay(PAY);
		if (id == 55) { // 65's pay reports no result
			host.settle();
			assertEquals(0, host.count("payCallback"));
		} else {
			assertEquals("1", host.await("payCallback", 1)[1]);
		}
	}

	@Test
	public void payBeforeLoginAsksNoOrder() {
		PlatformHelper.openPay(PAY);
		host.settle();
		assertEquals(0, host.server.received("order").size());
		assertEquals(0, host.count("payCallback"));
	}

	@Test
	public void exitBeforeLoginReleases() {
		PlatformHelper.exit();
	}

	@Test
	public void failedSignInReportsLoginFailure() throws Exception {
		Field field = CommonSdkManger.class.getDeclaredField("channelSdk");
		field.setAccessible(true);
		Object sdk = field.get(CommonSdkManger.getInstance());
		Bundle error = new Bundle();
		error.putString("extra_error_message", "denied");
		switch (id) {
		case 8:
			new HuaweiUserInfoCallback((HuaweiSdkAdapter) sdk).dealUserInfo(new HashMap());
			break;
		case 15:
			new LenovoAuthListener((LenovoSdkAdapter) sdk, host.activity).onFinished(false, null);
			break;
		case 16:
			new UnipayLoginListener((UnipayChannel) sdk).onLoginResult(-1);
			break;
		case 21:
			new MogooLoginListener((MogooSdk) sdk).onMogooError(new MogooError("1", "denied"));
			break;
		case 55:
			((SixtyFiveChannel) sdk).loginCallBack.loginFaile("denied");
			break;
		case 58:
			new KugouPlatformListener((KugouChannel) sdk, host.activity).onEventOccur(2, error);
			break;
		case 72:
			((SnowfishSdk) sdk).onLoginFailed("denied", null);
			break;
		default:
			new MuzhiLoginListener((MuzhiSdkAdapter) sdk).onLoginCancelled();
		}
		assertEquals("-1", host.await("loginCallback", 1)[1]);
	}

	@Test
	public void logoutThenExit() {
		login();
		PlatformHelper.logout("");
		assertEquals("0", host.await("logoutCallback", 1)[1]);
		final boolean[] exited = new boolean[1];
		assertTrue(PlatformHelper.queryExit(new IQdSDKQueryExitCallback() {
			@Override
			public void onExit() {
				exited[0] = true;
			}
		}));
		host.settle();
		assertTrue(exited[0]);
		PlatformHelper.exit();
	}
}
