package cn.draritro.commonsdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.channel.ThreeKChannel;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.sdk.SdkCenterManger;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonSdkMangerTest {

	@Test
	public void payBeforeLogin_reportsChargeFailedWithoutPaying() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		RecordingCallBack callBack = new RecordingCallBack();
		ThreeKChannel.uid = "";
		SdkCenterManger.getInstance().DoRelease(activity);
		CommonSdkManger.getInstance().initCommonSdk(activity, new CommonSdkInitInfo(), callBack);
		CommonSdkManger.getInstance().showChargeView(activity, new CommonSdkChargeInfo());
		long end = System.currentTimeMillis() + 10000;
		while (callBack.results.size() < 2 && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		assertEquals("init 0 初始化成功", callBack.results.get(0));
		String charge = callBack.results.get(1);
		assertEquals("charge -2 ", charge.substring(0, 10));
		assertEquals(-2, new JSONObject(charge.substring(10)).getInt("statusCode"));
		assertEquals(2, callBack.results.size());
	}
}
