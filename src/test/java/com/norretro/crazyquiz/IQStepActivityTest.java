/*
 * Starts IQStepActivity against a local HTTP server that answers with a chosen word. It checks the
 * level text, the two buttons, the Back prompt, and whether the switch check's answer sets or
 * leaves jyEnabled. The request runs off the main thread, so each start polls, sleeping and idling
 * the main looper, until a new log under the tag "-->" shows the answer has been handled.
 */
package com.norretro.crazyquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import com.norretro.crazyquizss.R;
import com.sun.net.httpserver.HttpServer;

import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import switchserver.SwitchServer;

/** The home screen, started as the launcher, with the switch server's stand-in running. */
@RunWith(RobolectricTestRunner.class)
public class IQStepActivityTest {
	/** Starts the home screen against the stand-in answering word, and waits for its answer. */
	private static IQStepActivity startWithServer(String word) throws Exception {
		HttpServer server = SwitchServer.start(0, word);
		try {
			// Reset first, because the static keeps a value from an earlier test and a "false"
			// answer must be seen not to raise it.
			ApplicationGParams.jyEnabled = false;
			// onCreate reads this static when it sends the request, so it must be set before
			// buildActivity.
			ApplicationGParams.checkUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/check";
			// Counting earlier entries makes only a log written by this start end the wait.
			int answers = ShadowLog.getLogsForTag("-->").size();
			IQStepActivity activity = Robolectric.buildActivity(IQStepActivity.class).setup().get();
			awaitMainLooper(() -> ShadowLog.getLogsForTag("-->").size() > answers);
			return activity;
		} finally {
			// Stopped only after the answer was handled; stop(0) closes without waiting for open
			// exchanges.
			server.stop(0);
		}
	}

	private static void awaitMainLooper(BooleanSupplier done) throws InterruptedException {
		// At most 300 passes of 50 ms, about 15 s. On timeout it returns without failing, and the
		// test's own asserts then report the problem.
		for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
			Thread.sleep(50);
			// The HTTP handler's callbacks are queued on the main looper, which Robolectric runs
			// only when it is idled.
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	@Test
	public void launcherShowsFirstLevelAndOpensQuizAndSettings() throws Exception {
		IQStepActivity activity = startWithServer("true");
		// No level is saved, so the missing preference reads "0" and the first level name shows.
		assertEquals("当前等级：婴儿", ((TextView) activity.findViewById(R.id.level_name)).getText().toString());
		activity.findViewById(R.id.start_btn).performClick();
		assertEquals(CrazyQuizActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		activity.findViewById(R.id.settings_btn).performClick();
		assertEquals(Settings.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void backAsksBeforeQuitting() throws Exception {
		IQStepActivity activity = startWithServer("true");
		// true means the key was consumed, so Back alone did not finish the screen.
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("再玩一会", prompt.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
		// The negative button closes the prompt and leaves the screen running.
		prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(prompt.isShowing());
		assertFalse(activity.isFinishing());

		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("下次再见", prompt.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		// The positive button finishes the screen, which isFinishing shows without the test
		// process ending.
		prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void switchServerAnsweringTrueTurnsTheSwitchOn() throws Exception {
		startWithServer("true");
		assertTrue(ApplicationGParams.jyEnabled);
		// jyEnabled is reset before each start, so this run shows that a "false" answer, not the
		// earlier "true", decides the flag.
		startWithServer("false");
		assertFalse(ApplicationGParams.jyEnabled);
	}

	@Test
	public void refusedConnectionReportsAndLeavesTheSwitchOff() throws Exception {
		int closedPort;
		// Binding and closing a socket on port 0 yields a port where nothing listens, so the
		// request is refused.
		try (ServerSocket socket = new ServerSocket(0)) {
			closedPort = socket.getLocalPort();
		}
		ApplicationGParams.jyEnabled = false;
		ApplicationGParams.checkUrl = "http://127.0.0.1:" + closedPort + "/check";
		Robolectric.buildActivity(IQStepActivity.class).setup();
		awaitMainLooper(() -> !ShadowLog.getLogsForTag("-->").isEmpty());
		// get(0) is the first "-->" entry, written by report on the failure path; the flag stays
		// false.
		assertEquals("check request failed", ShadowLog.getLogsForTag("-->").get(0).msg);
		assertFalse(ApplicationGParams.jyEnabled);
	}
}
