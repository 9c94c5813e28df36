package com.talrovex.kkkwan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import org.cocos2dx.lib.ShadowPlatformHelper;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import standin.GameServer;

/** The host's part of a run: the company server, the manifest settings that point at it, and the game's activity. */
public class GameHost {

	public final GameServer server;
	public final TjxsmMainActivity activity;
	private final ActivityController<TjxsmMainActivity> game;
	private final List<Activity> screens = new ArrayList<Activity>();
	private boolean gameHasFocus = true;

	/** Starts the server and the game on a platform id (negative: the manifest's). */
	public GameHost(int platformId) throws IOException {
		server = new GameServer();
		Application app = RuntimeEnvironment.getApplication();
		Bundle meta = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
				.applicationInfo.metaData;
		meta.putString("3KWAN_ServerUrl", server.url());
		if (platformId >= 0) {
			meta.putInt("3KWAN_Platform_ChanleId", platformId);
		}
		pointJaldaraUpdatesAt(app, server.url());
		ShadowPlatformHelper.calls.clear();
		game = Robolectric.buildActivity(TjxsmMainActivity.class).setup();
		activity = game.get();
	}

	/** The Jaldara SDK's dynamic update asks the host named in the device file data/.systemhost (HttpUtils). */
	private static void pointJaldaraUpdatesAt(Application app, String url) throws IOException {
		File file = new File(app.getFilesDir(), "mzwres/data/.systemhost");
		file.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(file);
		out.write(url.substring(0, url.length() - 1).getBytes("UTF-8"));
		out.close();
	}

	/** Runs the main thread until the game has had the callback the given number of times, or 10 seconds; returns the last, or null. */
	public String[] await(String callback, int times) {
		long end = System.currentTimeMillis() + 10000;
		while (System.currentTimeMillis() < end) {
			runMainThread();
			if (count(callback) >= times) {
				return last(callback);
			}
			sleep();
		}
		return null;
	}

	/** Runs the main thread for a while, letting background work finish. */
	public void settle() {
		long end = System.currentTimeMillis() + 1000;
		while (System.currentTimeMillis() < end) {
			runMainThread();
			sleep();
		}
	}

	/** Runs what is due on the main thread, and starts the activities the program asked for, as the system would. */
	@SuppressWarnings("unchecked")
	private void runMainThread() {
		shadowOf(Looper.getMainLooper()).idle();
		Intent started;
		while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
			if (started.getComponent() != null) {
				try {
					Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(started.getComponent().getClassName());
					setGameFocus(false);
					deliverResult(started, Robolectric.buildActivity(type, started).setup().get());
				} catch (ClassNotFoundException e) {
					throw new IllegalStateException(e);
				}
			}
		}
		setGameFocus(topScreen() == activity);
	}

	/** The newest screen still open, else the game. */
	private Activity topScreen() {
		Activity top = activity;
		for (Activity screen : screens) {
			if (!screen.isFinishing()) {
				top = screen;
			}
		}
		return top;
	}

	/** A screen that finished with a result hands it to the one that asked for it (the newest screen still open, else the game), as the system would. */
	private void deliverResult(Intent started, Activity built) {
		if (built.isFinishing()
				&& (shadowOf(built).getResultIntent() != null || shadowOf(built).getResultCode() != Activity.RESULT_CANCELED)) {
			shadowOf(topScreen()).receiveResult(started, shadowOf(built).getResultCode(), shadowOf(built).getResultIntent());
		}
		screens.add(built);
	}

	/** The game's window loses focus while a screen it started is open, and gets it back when the last one closes. */
	private void setGameFocus(boolean hasFocus) {
		if (gameHasFocus != hasFocus) {
			gameHasFocus = hasFocus;
			game.windowFocusChanged(hasFocus);
		}
	}

	public int count(String callback) {
		int n = 0;
		for (String[] call : ShadowPlatformHelper.calls) {
			if (call[0].equals(callback)) {
				n++;
			}
		}
		return n;
	}

	public String[] last(String callback) {
		String[] found = null;
		for (String[] call : ShadowPlatformHelper.calls) {
			if (call[0].equals(callback)) {
				found = call;
			}
		}
		return found;
	}

	public void stop() {
		server.stop();
	}

	private static void sleep() {
		try {
			Thread.sleep(20);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}
