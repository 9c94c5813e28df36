package cn.draritro.commonsdk.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.RecordingCallBack;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The company server's login replies, as LoginManager's handler reads them. */
@RunWith(RobolectricTestRunner.class)
public class LoginResultHandlerTest {

	RecordingCallBack callBack = new RecordingCallBack();

	@Before
	public void signedInOnChannel() {
		LoginManager.activity = Robolectric.buildActivity(Activity.class).setup().get();
		LoginManager.callBack = callBack;
		LoginManager.messageHandler = null;
		CommonBackLoginInfo.getInstance().userId = "channelUser";
		CommonBackLoginInfo.getInstance().userName = "name";
	}

	void reply(String body) {
		new LoginManager().loginHandler.obtainMessage(0, body).sendToTarget();
		shadowOf(Looper.getMainLooper()).idle();
	}

	String loggedInUser() throws Exception {
		assertEquals(1, callBack.results.size());
		String login = callBack.results.get(0);
		assertTrue(login.startsWith("login 0 "));
		return new JSONObject(login.substring(8)).getString("userId");
	}

	@Test
	public void withoutInfo_keepsTheChannelsUser() throws Exception {
		reply("{\"state\":true,\"data\":{}}");
		assertEquals("channelUser", loggedInUser());
	}

	@Test
	public void stateWithoutData_stillFinishesLogin() throws Exception {
		reply("{\"state\":true}");
		assertEquals("channelUser", loggedInUser());
	}

	@Test
	public void emptyOrBrokenReply_stillFinishesLogin() throws Exception {
		reply("{broken");
		assertEquals("channelUser", loggedInUser());
	}

	@Test
	public void forbid_showsTheServersMessageAndDoesNotLogIn() {
		reply("{\"state\":true,\"forbid\":true,\"msg\":\"account banned\",\"info\":{\"state\":false}}");
		assertEquals("account banned", ShadowToast.getTextOfLatestToast());
		assertTrue(callBack.results.isEmpty());
		reply("{\"state\":true,\"forbid\":true}");
		assertTrue(callBack.results.isEmpty());
	}

	@Test
	public void notice_isShownAndConfirmFinishesLoginWithTheServersUid() throws Exception {
		reply("{\"state\":true,\"info\":{\"state\":true,\"ts\":\"100\",\"sn\":\"abc\",\"uid\":\"3k_u9\"},"
				+ "\"data\":{\"title\":\"Notice\",\"content\":\"Maintenance tonight\"}}");
		MessageDialog dialog = (MessageDialog) ShadowDialog.getLatestDialog();
		assertEquals("Notice", dialog.noticeTitleView.getText().toString());
		assertEquals("Maintenance tonight", dialog.contentView.getText().toString());
		assertTrue(callBack.results.isEmpty());
		dialog.confirmButton.performClick();
		assertEquals("3k_u9", loggedInUser());
		assertEquals("abc", CommonBackLoginInfo.getInstance().sign);
	}
}
