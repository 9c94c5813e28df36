package com.talrovex.kkkwan;

import org.cocos2dx.lib.IQdSDKQueryExitCallback;
import org.cocos2dx.lib.PlatformHelper;
import org.cocos2dx.lib.ShadowPlatformHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.StandIn;

/**
 * The start (README): the host's part only. Starts the company server stand-in, points the manifest at it,
 * picks the platform id (-Dchannel=N), builds the game's activity and plays what the game does through
 * PlatformHelper, printing each callback the game gets.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPlatformHelper.class)
public class Start {

	@Test
	public void run() throws Exception {
		ShadowPlatformHelper.print = true;
		if (System.getProperty("account") != null) {
			StandIn.account = System.getProperty("account");
		}
		GameHost host = new GameHost(Integer.parseInt(System.getProperty("channel", "-1")));
		System.out.println("game: server " + host.server.url() + ", sdk.subChannel "
				+ PlatformHelper.getPlatformSetting("sdk.subChannel") + ", sdk.distId "
				+ PlatformHelper.getPlatformSetting("sdk.distId"));
		PlatformHelper.initSDK();
		host.await("initSDKCallback", 1);
		PlatformHelper.openLogin("");
		pick(host);
		host.await("loginCallback", 1);
		PlatformHelper.setPlatformSetting("sdk.submitExt", "{\"isNewRole\":true,\"isFirst\":true,\"roleId\":\"10001\","
				+ "\"roleName\":\"hero\",\"roleLev\":\"1\",\"roleSno\":\"1\",\"serverId\":\"1\",\"serverName\":\"S1\"}");
		host.settle();
		System.out.println("game: server got role data " + host.server.received("role"));
		PlatformHelper.openPay("{\"cpOrderId\":\"cp1\",\"totalPrice\":6,\"goodsBid\":\"60\",\"productDesc\":\"60 gold\","
				+ "\"gameUserRoleId\":\"10001\",\"gameUserRoleSno\":\"1\",\"gameUserRoleLev\":\"1\",\"gameUserRoleName\":\"hero\",\"gameUserServerId\":\"1\"}");
		host.settle();
		System.out.println("game: server got orders " + host.server.received("order"));
		PlatformHelper.openLogin("");
		pick(host);
		host.await("loginCallback", 2);
		PlatformHelper.logout("");
		host.settle();
		boolean shown = PlatformHelper.queryExit(new IQdSDKQueryExitCallback() {
			@Override
			public void onExit() {
				System.out.println("game: onExit");
			}
		});
		System.out.println("game: queryExit " + shown);
		host.settle();
		PlatformHelper.exit();
		host.stop();
	}

	/** -Dpick=ID: the player taps the view with that id in the login dialog the channel shows (YSDK's QQ button is 4). */
	static void pick(GameHost host) {
		if (System.getProperty("pick") != null) {
			host.settle();
			ShadowDialog.getLatestDialog().findViewById(Integer.parseInt(System.getProperty("pick"))).performClick();
		}
	}
}
