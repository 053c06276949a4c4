/*
 * Runs the quiz screen. onCreate reads the saved points, sound choice and level through AppHelper,
 * wires the views to listener objects that work on this activity's package-private fields, parses
 * the question file once and starts a round. A round is the list questions, with the cursor index
 * and the tally rightCount. AnswerClickListener and showAnswer raise rightCount, and
 * NextQuestionTask, posted on handler, advances index through nextQuestion. After the tenth
 * question, nextQuestion scores the round, may raise and save the level, and begins the next round
 * at once.
 */
package com.norretro.crazyquiz;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.norretro.crazyquizss.R;

/**
 * The quiz: rounds of ten questions drawn from res/raw/questions.txt; eight right answers pass the
 * level. Points bought in Settings can buy an answer.
 */
public class CrazyQuizActivity extends AbstractTemplateActivity {
	static final int QUESTIONS_PER_ROUND = 10;
	static final int RIGHT_TO_PASS = 8;
	static final String LETTERS = "ABCD";

	int money;
	AppHelper helper;
	/**
	 * NextQuestionTask copies this into pointsView, so a change shows when the next question comes
	 * rather than at once.
	 */
	String moneyText;
	final Handler handler = new Handler();
	/**
	 * One task object serves every post, and it reads this activity's fields each time it runs.
	 */
	final Runnable nextQuestionTask = new NextQuestionTask(this);
	/**
	 * Read once in onCreate; changing it later does not alter the shown picture.
	 */
	int picResId = R.drawable.image_default;
	View soundButton;
	TextView pointsView;
	ImageView rightMark;
	private TextView questionView;
	private final Button[] optionButtons = new Button[4];
	private List<QuizEntry> questionFile;
	List<QuizEntry> questions;
	/**
	 * Position of the current question in questions, from 0 to 9 while a round runs.
	 */
	int index;
	int rightCount;
	/**
	 * Index into the level_names array, saved as the level preference.
	 */
	int level;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_crazy_quiz);
		helper = new AppHelper(this);
		// A missing preference reads "0", so a first run starts with 0 points. A stored non-number
		// would make parseInt throw here.
		money = Integer.parseInt(helper.getPreference(ApplicationGParams.PREF_NAME, ApplicationGParams.KEY_MONEY));
		moneyText = money + "";
		pointsView = findViewById(R.id.points);
		pointsView.setText(moneyText);
		questionView = findViewById(R.id.question);
		rightMark = findViewById(R.id.right_mark);
		int[] optionIds = {R.id.option_a, R.id.option_b, R.id.option_c, R.id.option_d};
		for (int i = 0; i < optionIds.length; i++) {
			optionButtons[i] = findViewById(optionIds[i]);
			// Option i gets LETTERS.substring(i, i + 1), so option_a answers "A" through option_d
			// answering "D", in the order of optionIds.
			optionButtons[i].setOnClickListener(new AnswerClickListener(this, LETTERS.substring(i, i + 1)));
		}
		findViewById(R.id.redeem_btn).setOnClickListener(new RedeemClickListener(this));
		ImageView picture = findViewById(R.id.picture);
		picture.setImageResource(picResId);
		picture.setOnClickListener(new ShowDialogListener(this));
		soundButton = findViewById(R.id.sound_btn);
		soundButton.setOnClickListener(new SoundToggleListener(this));
		// Only the stored word "off" turns sound off. A missing preference reads "0", which leaves
		// sound on.
		ApplicationGParams.soundEnabled = !"off".equals(helper.getPreference(
				ApplicationGParams.PREF_NAME, ApplicationGParams.KEY_SOUND_OPEN));
		soundButton.setBackgroundResource(ApplicationGParams.soundEnabled ? R.drawable.sound_on : R.drawable.sound_off);
		if (ApplicationGParams.soundEnabled) {
			playBackgroundMusic();
		}
		// level must stay below the length of level_names, since nextQuestion and IQStepActivity
		// both index that array with it.
		level = Integer.parseInt(helper.getPreference(ApplicationGParams.PREF_NAME, ApplicationGParams.KEY_LEVEL));
		// Parsed once per activity; each round draws from a copy, so this list keeps every entry.
		questionFile = readQuestions();
		startRound();
	}

	/** Draws ten questions at random, without repeats, and shows the first. */
	void startRound() {
		// Removing from the copy prevents repeats within a round while the full list stays for the
		// next one.
		List<QuizEntry> all = new ArrayList<QuizEntry>(questionFile);
		questions = new ArrayList<QuizEntry>();
		while (questions.size() < QUESTIONS_PER_ROUND) {
			// randomInt can return both of its bounds, so any remaining entry can be drawn. The
			// loop needs at least ten parsed entries.
			questions.add(all.remove(helper.randomInt(0, all.size() - 1)));
		}
		index = 0;
		rightCount = 0;
		showQuestion();
	}

	/** Each line of the question file is question|A|B|C|D|answer letter. */
	private List<QuizEntry> readQuestions() {
		List<QuizEntry> all = new ArrayList<QuizEntry>();
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(
				getResources().openRawResource(R.raw.questions), StandardCharsets.UTF_8))) {
			String line;
			while ((line = reader.readLine()) != null) {
				// split takes a regex, hence the escaped bar. It also drops trailing empty fields,
				// so a blank line or one with an empty last field is skipped.
				String[] parts = line.split("\\|");
				if (parts.length == 6) {
					QuizEntry entry = new QuizEntry();
					entry.setQuestion(parts[0]);
					entry.setOptionA(parts[1]);
					entry.setOptionB(parts[2]);
					entry.setOptionC(parts[3]);
					entry.setOptionD(parts[4]);
					entry.setAnswer(parts[5]);
					all.add(entry);
				}
			}
		} catch (IOException e) {
			// A read failure ends onCreate with an unchecked exception rather than showing a quiz
			// without questions.
			throw new IllegalStateException(e);
		}
		return all;
	}

	private void showQuestion() {
		QuizEntry entry = questions.get(index);
		// Numbers start at 1: index 0 shows "1. " before the question.
		questionView.setText((index + 1) + ". " + entry.getQuestion());
		String[] options = {entry.getOptionA(), entry.getOptionB(), entry.getOptionC(), entry.getOptionD()};
		for (int i = 0; i < options.length; i++) {
			optionButtons[i].setText(LETTERS.charAt(i) + ". " + options[i]);
		}
	}

	/** Moves on; after the tenth question tells the result and starts a new round. */
	void nextQuestion() {
		// Pre-increment: from index 8 it shows the tenth question at 9, and from 9 it reaches 10
		// and scores the round.
		if (++index < QUESTIONS_PER_ROUND) {
			showQuestion();
			return;
		}
		String[] levels = getResources().getStringArray(R.array.level_names);
		boolean passed = rightCount >= RIGHT_TO_PASS;
		// The level stops at the last name, so a pass at the top level saves nothing new.
		if (passed && level < levels.length - 1) {
			level++;
			helper.setPreference(ApplicationGParams.PREF_NAME, ApplicationGParams.KEY_LEVEL, level + "");
		}
		// show does not block, so startRound below runs while the dialog is still up.
		new AlertDialog.Builder(this).setTitle(passed ? "恭喜过关" : "闯关失败")
				.setMessage("答对" + rightCount + "题，当前等级：" + levels[level])
				.setPositiveButton("确定", new DismissListener(this)).create().show();
		startRound();
	}

	/** Shows the bought answer of the current question and counts it right. */
	public void showAnswer() {
		// A bought answer counts as right, so the eight needed to pass can include purchases.
		// index is not changed here.
		rightCount++;
		new AlertDialog.Builder(this).setTitle("答案").setMessage("正确答案是：" + questions.get(index).getAnswer())
				.setPositiveButton("知道了", new DismissListener(this)).create().show();
	}

	public void playBackgroundMusic() {
		helper.playBackgroundMusic(this, R.raw.music);
	}

	public void stopBackgroundMusic() {
		helper.release();
	}

	protected void onDestroy() {
		// Releasing before super.onDestroy frees the helper's media players as the screen goes.
		helper.release();
		super.onDestroy();
	}
}
