/*
 * Checks the Settings screen's daily check-in and its Back key, plus the AppHelper rules the other
 * screens rely on. Missing preferences read "0", dates are yyyy-MM-dd strings counted back from
 * today, randomInt includes both bounds, and dpToPx rounds. Rewards are read from the money
 * preference, which checkInAfter zeroes so that the balance equals the reward.
 */
package com.norretro.crazyquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import com.norretro.crazyquizss.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	/**
	 * Built on the test application, so it shares the preference file with the Settings screen.
	 */
	private final AppHelper prefs = new AppHelper(RuntimeEnvironment.getApplication());

	private String pref(String key) {
		return prefs.getPreference(ApplicationGParams.PREF_NAME, key);
	}

	/** Opens Settings with the given last check-in and streak, checks in, and tells the balance. */
	private int checkInAfter(String lastDate, String streak) {
		prefs.setPreference(ApplicationGParams.PREF_NAME, ApplicationGParams.KEY_CHECKIN_DATE, lastDate);
		prefs.setPreference(ApplicationGParams.PREF_NAME, ApplicationGParams.KEY_CHECKIN_TIMES, streak);
		// Zeroed so the returned balance is exactly this check-in's reward.
		prefs.setPreference(ApplicationGParams.PREF_NAME, ApplicationGParams.KEY_MONEY, "0");
		Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
		settings.findViewById(R.id.check_in_btn).performClick();
		return Integer.parseInt(pref(ApplicationGParams.KEY_MONEY));
	}

	@Test
	public void firstCheckInGivesTenOncePerDay() {
		Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
		TextView points = settings.findViewById(R.id.current_points);
		// Nothing has been saved yet, so the missing money reads "0".
		assertEquals("目前的积分0", points.getText().toString());
		settings.findViewById(R.id.check_in_btn).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("目前的积分10", points.getText().toString());
		assertEquals("10", pref(ApplicationGParams.KEY_MONEY));
		// A first check-in starts the streak at 1 and pays 10.
		assertEquals("1", pref(ApplicationGParams.KEY_CHECKIN_TIMES));

		// A second click on the same day only shows the toast; money and streak stay as they were.
		settings.findViewById(R.id.check_in_btn).performClick();
		assertEquals("您今天已经签到了，不能重复签到", ShadowToast.getTextOfLatestToast());
		assertEquals("10", pref(ApplicationGParams.KEY_MONEY));
		assertEquals("1", pref(ApplicationGParams.KEY_CHECKIN_TIMES));
	}

	@Test
	public void streakGivesTenADayUpToHundredAndAGapRestartsIt() {
		// A check-in yesterday with a streak of 3 continues the streak to 4 and pays 4 × 10 = 40.
		assertEquals(40, checkInAfter(prefs.getDateString(1), "3"));
		assertEquals("4", pref(ApplicationGParams.KEY_CHECKIN_TIMES));
		// A streak of 12 becomes 13, but 13 × 10 = 130 is capped at 100.
		assertEquals(100, checkInAfter(prefs.getDateString(1), "12"));
		// A check-in two days ago breaks the streak: it restarts at 1, pays 10, and today's date
		// is saved.
		assertEquals(10, checkInAfter(prefs.getDateString(2), "5"));
		assertEquals("1", pref(ApplicationGParams.KEY_CHECKIN_TIMES));
		assertEquals(prefs.getDateString(0), pref(ApplicationGParams.KEY_CHECKIN_DATE));
	}

	@Test
	public void backOpensTheHomeScreen() {
		Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
		// Back is consumed here and starts the home screen.
		assertTrue(settings.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertEquals(IQStepActivity.class.getName(),
				shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	@Config(qualifiers = "hdpi")
	public void appHelperRules() {
		// A key never written reads "0", not null or empty.
		assertEquals("0", pref("missing"));
		prefs.setPreference(ApplicationGParams.PREF_NAME, "missing", "7");
		assertEquals("7", pref("missing"));

		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		long now = System.currentTimeMillis();
		assertEquals(format.format(new Date(now)), prefs.getDateString(0));
		// getDateString(n) is the date n days back; 1 matches 24 hours before now in the same
		// format.
		assertEquals(format.format(new Date(now - 24 * 3600 * 1000L)), prefs.getDateString(1));

		Set<Integer> seen = new HashSet<Integer>();
		for (int i = 0; i < 400; i++) {
			// 400 draws from 0 to 2 show that both bounds can come out. Missing a value by chance
			// has odds on the order of (2/3)^400.
			seen.add(prefs.randomInt(0, 2));
		}
		assertEquals(Set.of(0, 1, 2), seen);

		// 3 dp at density 1.5 is 4.5 px, and the result 5 shows rounding rather than truncation to
		// 4.
		assertEquals(5, AppHelper.dpToPx(RuntimeEnvironment.getApplication(), 3));
	}
}
