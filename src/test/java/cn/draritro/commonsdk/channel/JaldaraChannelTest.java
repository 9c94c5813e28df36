package cn.draritro.commonsdk.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.LoginManager;

import com.jaldara.sdk.dynamic.utils.IOUtils;
import com.jaldara.sdk.dynamic.utils.UniqueUtils;
import com.talrovex.kkkwan.GameHost;

import org.cocos2dx.lib.PlatformHelper;
import org.cocos2dx.lib.ShadowPlatformHelper;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Map;

import standin.GameServer;
import standin.StandIn;

/** The Jaldara (muzhiwan) channel's own paths: the dynamic update behind its init, and the gift code. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPlatformHelper.class)
public class JaldaraChannelTest {

	GameHost host;

	@Before
	public void start() throws Exception {
		StandIn.paid = false;
		CommonBackLoginInfo.getInstance().userId = "";
		LoginManager.messageHandler = null;
		host = new GameHost(7);
	}

	@After
	public void stop() {
		LogUtil.isDebug = false;
		PlatformHelper.exit();
		host.stop();
	}

	String init() {
		PlatformHelper.initSDK();
		return host.await("initSDKCallback", 1)[1];
	}

	String core() throws Exception {
		return read(new FileInputStream(IOUtils.getDestPath(host.activity)));
	}

	static String read(InputStream in) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		IOUtils.in2out(in, out);
		return out.toString("UTF-8");
	}

	@Test
	public void init_fetchesTheConfigAndCopiesTheCore() throws Exception {
		assertEquals("1", init());
		Map<String, String> ask = host.server.received("init_config1.0.1.php").get(0);
		assertEquals(UniqueUtils.getUniqueID(host.activity), ask.get("deviceid"));
		assertEquals(32, ask.get("key").length());
		assertEquals(read(host.activity.getAssets().open("olsdk_core")), core());
	}

	@Test
	public void init_onWifiDownloadsTheCoreUpdate() throws Exception {
		shadowOf((ConnectivityManager) host.activity.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
						ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		assertEquals("1", init());
		host.settle();
		assertEquals(GameServer.coreFor(UniqueUtils.getUniqueID(host.activity)), core());
	}

	@Test
	public void init_takesAConfigWithoutPayOnce() throws Exception {
		FileOutputStream out = new FileOutputStream(UniqueUtils.getRootDirPath(host.activity) + "data/.systemhost");
		out.write((host.server.url() + "nothing").getBytes("UTF-8"));
		out.close();
		assertEquals("1", init());
	}

	@Test
	public void giftCode_reachesTheSdk() {
		init();
		LogUtil.isDebug = true;
		PlatformHelper.invoke("sdk.postGiftCode", "{\"code\":\"G1\"}");
		host.settle();
		boolean answered = false;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("commonsdk")) {
			answered |= item.msg.equals("礼包兑换:1_G1");
		}
		assertTrue(answered);
	}
}
