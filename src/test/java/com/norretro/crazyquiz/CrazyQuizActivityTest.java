/*
 * Drives CrazyQuizActivity under Robolectric by clicking its views and reading its package-private
 * fields. The main looper is idled by hand, so posted question changes and sound completions run
 * only when a test asks. Points are seeded in the money preference before each start, while the
 * level and sound preferences start missing in each test and so take their "0" defaults.
 */
package com.norretro.crazyquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norretro.crazyquizss.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CrazyQuizActivityTest {
	/**
	 * Built on the test application, so it reads and writes the same named preference file as the
	 * activity.
	 */
	private final AppHelper prefs = new AppHelper(RuntimeEnvironment.getApplication());

	@Before
	public void knowMedia() {
		// The host's device stands in for a real one: every sound lasts half a second.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
	}

	private CrazyQuizActivity startQuiz(int money) {
		prefs.setPreference(ApplicationGParams.PREF_NAME, ApplicationGParams.KEY_MONEY, money + "");
		// setup() runs the creation and resume steps, so the first round is drawn when this
		// returns.
		return Robolectric.buildActivity(CrazyQuizActivity.class).setup().get();
	}

	/** Answers the current question, rightly or not, through its option button. */
	private static void answer(CrazyQuizActivity quiz, boolean right) {
		String answer = quiz.questions.get(quiz.index).getAnswer();
		// A wrong pick takes the next letter around the four: answer "D" at 3 gives (3 + 1) % 4 =
		// 0, button A.
		int option = "ABCD".indexOf(answer);
		if (!right) {
			option = (option + 1) % 4;
		}
		int[] ids = {R.id.option_a, R.id.option_b, R.id.option_c, R.id.option_d};
		quiz.findViewById(ids[option]).performClick();
		if (right) {
			// Checked before idling; the mark shows at once and hides only when the sound's 500 ms
			// have run.
			assertEquals(View.VISIBLE, quiz.findViewById(R.id.right_mark).getVisibility());
		}
		// Runs the posted NextQuestionTask, so index has moved on. idle() does not advance the
		// clock, so delayed sound completions stay pending.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private String level() {
		return prefs.getPreference(ApplicationGParams.PREF_NAME, ApplicationGParams.KEY_LEVEL);
	}

	@Test
	public void roundsOfTenPassWithEightRight() {
		CrazyQuizActivity quiz = startQuiz(0);
		for (int i = 0; i < 10; i++) {
			assertEquals(i, quiz.index);
			// i < 7 answers the first seven right and the last three wrong, one short of the eight
			// needed.
			answer(quiz, i < 7);
		}
		// The failed round leaves level 0, the first entry of level_names, saved as "0".
		// startRound has already reset index.
		assertEquals("答对7题，当前等级：婴儿", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertEquals("0", level());
		assertEquals(0, quiz.index);
		// Ten different question texts show the round drew without repeats.
		assertEquals(10, quiz.questions.stream().map(QuizEntry::getQuestion).distinct().count());

		for (int i = 0; i < 10; i++) {
			// Eight right answers now pass, moving the saved level from "0" to "1" and the name to
			// the second entry.
			answer(quiz, i < 8);
		}
		assertEquals("答对8题，当前等级：小学生", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertEquals("1", level());
	}

	@Test
	public void redeemNeedsFiftyPointsAndBuysTheAnswer() {
		// 40 points is below the price of an answer, so only the shortage notice appears and its
		// negative button changes nothing.
		CrazyQuizActivity quiz = startQuiz(40);
		quiz.findViewById(R.id.redeem_btn).performClick();
		AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("积分不足提示", shadowOf(notice).getTitle().toString());
		notice.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(40, quiz.money);

		quiz = startQuiz(60);
		quiz.findViewById(R.id.redeem_btn).performClick();
		// With 60 points the purchase prompt appears, and declining it leaves the money at 60.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(60, quiz.money);

		// Read before buying, since the purchase moves index on to the next question.
		String answer = quiz.questions.get(0).getAnswer();
		quiz.findViewById(R.id.redeem_btn).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("正确答案是：" + answer, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		// 60 - 50 = 10 is both saved and shown. index 1 and rightCount 1 show that the bought
		// answer counted right and the quiz moved on.
		assertEquals("10", prefs.getPreference(ApplicationGParams.PREF_NAME, ApplicationGParams.KEY_MONEY));
		assertEquals("10", ((TextView) quiz.findViewById(R.id.points)).getText().toString());
		assertEquals(1, quiz.index);
		assertEquals(1, quiz.rightCount);
	}

	@Test
	public void finishedAndReplacedPlayersAreFreed() {
		List<ShadowMediaPlayer> players = new ArrayList<ShadowMediaPlayer>();
		// Records each player's shadow in creation order: the music from onCreate, the right
		// sound, the wrong sound, then the music started below.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
		CrazyQuizActivity quiz = startQuiz(0);
		answer(quiz, true);
		answer(quiz, false);
		// One second passes both 500 ms sounds, so their completions run and hide the right mark.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertEquals(View.INVISIBLE, quiz.findViewById(R.id.right_mark).getVisibility());
		quiz.helper.playBackgroundMusic(quiz, R.raw.music);
		// The first music player has ended because the new call replaced it; only the newest one
		// is playing.
		assertEquals(4, players.size());
		for (int i = 0; i < 3; i++) {
			assertEquals(ShadowMediaPlayer.State.END, players.get(i).getState());
		}
		assertEquals(ShadowMediaPlayer.State.STARTED, players.get(3).getState());
	}

	@Test
	public void soundToggleSwapsIconAndSavesChoice() {
		CrazyQuizActivity quiz = startQuiz(0);
		View sound = quiz.findViewById(R.id.sound_btn);
		// A missing sound_open reads "0", not "off", so the screen starts with sound on.
		assertEquals(R.drawable.sound_on, shadowOf(sound.getBackground()).getCreatedFromResId());
		sound.performClick();
		assertEquals(R.drawable.sound_off, shadowOf(sound.getBackground()).getCreatedFromResId());
		// The toggle stores the word "off" or "on", the same words onCreate reads back.
		assertEquals("off", prefs.getPreference(ApplicationGParams.PREF_NAME, ApplicationGParams.KEY_SOUND_OPEN));
		assertFalse(ApplicationGParams.soundEnabled);
		sound.performClick();
		assertEquals(R.drawable.sound_on, shadowOf(sound.getBackground()).getCreatedFromResId());
		assertEquals("on", prefs.getPreference(ApplicationGParams.PREF_NAME, ApplicationGParams.KEY_SOUND_OPEN));
	}

	@Test
	public void pictureOpensLargeAndCloses() {
		CrazyQuizActivity quiz = startQuiz(0);
		quiz.findViewById(R.id.picture).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Clicking the picture opens a CustomDialog showing the same image_default, and its close
		// button hides it.
		assertTrue(dialog instanceof CustomDialog);
		ImageView big = dialog.findViewById(R.id.big_picture);
		assertEquals(R.drawable.image_default, shadowOf(big.getDrawable()).getCreatedFromResId());
		dialog.findViewById(R.id.close_btn).performClick();
		assertFalse(dialog.isShowing());
	}
}
