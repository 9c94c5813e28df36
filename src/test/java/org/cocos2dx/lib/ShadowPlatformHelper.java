package org.cocos2dx.lib;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The game's C++ side: records each native callback of PlatformHelper, and prints it when asked. */
@Implements(PlatformHelper.class)
public class ShadowPlatformHelper {

	public static final List<String[]> calls = new CopyOnWriteArrayList<String[]>();
	public static boolean print;

	public static void answer(String... call) {
		calls.add(call);
		if (print) {
			StringBuilder line = new StringBuilder("game:");
			for (String part : call) {
				line.append(' ').append(part);
			}
			System.out.println(line);
		}
	}

	@Implementation
	protected static void nativeInitSDKCallback(int retCode) {
		answer("initSDKCallback", "" + retCode);
	}

	@Implementation
	protected static void nativeLoginCallback(int retCode, String userName, String userId, String sessionId,
			String jsonArgs) {
		answer("loginCallback", "" + retCode, userName, userId, sessionId, jsonArgs);
	}

	@Implementation
	protected static void nativeLogoutCallback(int logoutReason) {
		answer("logoutCallback", "" + logoutReason);
	}

	@Implementation
	protected static void nativePayCallback(int retCode, String jsonArgs) {
		answer("payCallback", "" + retCode, jsonArgs);
	}

	@Implementation
	protected static void nativeCommonCallback(String what, int retCode, String jsonArgs) {
		answer("commonCallback", what, "" + retCode, jsonArgs);
	}
}
