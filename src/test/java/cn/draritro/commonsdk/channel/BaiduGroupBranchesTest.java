package cn.draritro.commonsdk.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.RecordingCallBack;

import com.talrovex.kkkwan.GameHost;

import org.cocos2dx.lib.PlatformHelper;
import org.cocos2dx.lib.ShadowPlatformHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.GameServer;
import standin.StandIn;

/** The branches of the Baidu group's channels that can go wrong. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPlatformHelper.class)
public class BaiduGroupBranchesTest {

	final RecordingCallBack callBack = new RecordingCallBack();
	final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	@Test
	public void tianwan_handsOnItsLoginAndReportsTheRole() throws Exception {
		StandIn.account = "alice";
		GameHost host = new GameHost(30);
		PlatformHelper.initSDK();
		assertEquals("1", host.await("initSDKCallback", 1)[1]);
		PlatformHelper.openLogin("");
		assertEquals(GameServer.uidFor("tianwan", "alice"), host.await("loginCallback", 1)[3]);
		PlatformHelper.setPlatformSetting("sdk.submitExt", BnDangleGfanLewanQihooTtwYuewanZenTest.ROLE);
		host.settle();
		assertEquals("alice", host.server.received("role").get(0).get("uid"));
		host.stop();
	}

	@Test
	public void baidu_cancelledLoginIsQuietAndAFailedOneReportsFailure() {
		BaiduSdkAdapter adapter = new BaiduSdkAdapter();
		adapter.callBack = callBack;
		BaiduSdkAdapter.currentActivity = activity;
		new LoginResponse(adapter).onResponse(-20, "cancel", null);
		new LoginResponse(adapter).onResponse(-21, "failed", null);
		assertEquals(2, callBack.results.size());
		assertTrue(callBack.results.get(0).startsWith("login 2 "));
		assertTrue(callBack.results.get(1).startsWith("login -1 "));
	}

	@Test
	public void niu_failedLoginReportsOnce() {
		NiuChannel niu = new NiuChannel();
		niu.activity = activity;
		niu.callBack = callBack;
		new NiuLoginListener(niu).onNiuLoginFail(1);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, callBack.results.size());
		assertTrue(callBack.results.get(0).startsWith("login -1 "));
	}
}
