package cn.draritro.commonsdk.channel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.talrovex.kkkwan.GameHost;

import org.cocos2dx.lib.PlatformHelper;
import org.cocos2dx.lib.ShadowPlatformHelper;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The Guangsu channel's init needs the game's app id. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPlatformHelper.class)
public class GuangsuSdkTest {

	GameHost host;

	@After
	public void stop() {
		PlatformHelper.exit();
		host.stop();
	}

	@Test
	public void init_failsWithoutAnAppId() throws Exception {
		host = new GameHost(27);
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
				.applicationInfo.metaData.remove("3KWAN_AppID");
		PlatformHelper.initSDK();
		assertEquals("-1", host.await("initSDKCallback", 1)[1]);
	}
}
