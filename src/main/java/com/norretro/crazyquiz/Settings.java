/*
 * Activity that shows the current points and awards daily check-in bonuses. onCreate loads the
 * balance from preferences, builds the points label and posts ScoreUpdater to display it. checkIn
 * compares the stored last check-in date with today and yesterday: today is refused, yesterday
 * extends the streak with a bonus of 10 per day up to 100, and anything else restarts at 1 day and
 * 10 points. Each award writes the balance, date and streak to preferences and posts a label
 * refresh. The back key opens IQStepActivity instead of using the default handling.
 */
package com.norretro.crazyquiz;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.norretro.crazyquizss.R;

public class Settings extends AbstractTemplateActivity implements View.OnClickListener {
	private Button checkInButton;
	private TextView readmeView;
	/**
	 * Package-private because ScoreUpdater reads it, as it does pointsText.
	 */
	TextView currentPointsView;
	private Button spareButton;
	private AppHelper helper;
	private String pointsLabel = "目前的积分";
	/**
	 * In-memory balance; checkIn writes this whole value to KEY_MONEY, replacing the stored figure
	 * rather than adding to it.
	 */
	private int points = 0;
	String pointsText;
	/**
	 * Created while the activity is constructed, so posted tasks run on that thread's queue.
	 */
	final Handler handler = new Handler();
	final Runnable updateScoreTask = new ScoreUpdater(this);

	public void checkIn() {
		int checkInBonus = 0;
		// Both reads fall back to "0" when the key is missing.
		String checkInDateStr = helper.getPreference(
				ApplicationGParams.PREF_NAME, ApplicationGParams.KEY_CHECKIN_DATE);
		String checkInTimesStr = helper.getPreference(
				ApplicationGParams.PREF_NAME, ApplicationGParams.KEY_CHECKIN_TIMES);
		// Today's date as yyyy-MM-dd text, the same format that is stored after a check-in.
		String tempCheckInDateStr = helper.getDateString(0);
		// A stored date equal to today means the user already checked in today; nothing is awarded
		// or written.
		if(tempCheckInDateStr.compareToIgnoreCase(checkInDateStr) == 0){
			Toast.makeText(this, "您今天已经签到了，不能重复签到", Toast.LENGTH_LONG).show();			
		}else if(checkInDateStr == ""){
			// Awards the same as the final else branch: 10 points and a streak of 1.
			checkInBonus = 10;
			Toast.makeText(this, "您连续1天签到，奖励积分" + checkInBonus + "分", Toast.LENGTH_LONG).show();
			points += checkInBonus;
			helper.setPreference(ApplicationGParams.PREF_NAME,
					ApplicationGParams.KEY_MONEY, points + "");
			pointsText = pointsLabel + points;
			// pointsText is set before the post so that ScoreUpdater shows the new total.
			handler.post(updateScoreTask);
			helper.setPreference(ApplicationGParams.PREF_NAME,
					ApplicationGParams.KEY_CHECKIN_DATE, tempCheckInDateStr);
			helper.setPreference(ApplicationGParams.PREF_NAME,
					ApplicationGParams.KEY_CHECKIN_TIMES, "1");
		}else if(helper.getDateString(1).compareToIgnoreCase(checkInDateStr)==0){
			// A non-numeric stored count throws NumberFormatException; the "0" default parses to
			// 0.
			int checkInTimes = Integer.parseInt(checkInTimesStr) + 1;
			// A streak of 3 stored becomes 4, which earns 40 points; a stored 10 becomes 11, so
			// 110 is capped to 100.
			checkInBonus = checkInTimes * 10;
			if(checkInBonus > 100){
				checkInBonus = 100;
			}			
			points +=checkInBonus; 
			helper.setPreference(ApplicationGParams.PREF_NAME,
					ApplicationGParams.KEY_MONEY, points + "");
			pointsText = pointsLabel + points;
			handler.post(updateScoreTask);
			Toast.makeText(this, "您连续" + checkInTimes + "天签到，奖励积分" + checkInBonus + "分", Toast.LENGTH_LONG).show();
			helper.setPreference(ApplicationGParams.PREF_NAME,
					ApplicationGParams.KEY_CHECKIN_DATE, tempCheckInDateStr);
			helper.setPreference(ApplicationGParams.PREF_NAME,  ApplicationGParams.KEY_CHECKIN_TIMES, checkInTimes+"");
			
		}else{
			checkInBonus = 10;
			Toast.makeText(this, "您连续1天签到，奖励积分" + checkInBonus + "分", Toast.LENGTH_LONG).show();
			points += checkInBonus;
			helper.setPreference(ApplicationGParams.PREF_NAME,
					ApplicationGParams.KEY_MONEY, points + "");
			pointsText = pointsLabel + points;
			handler.post(updateScoreTask);
			helper.setPreference(ApplicationGParams.PREF_NAME,
					ApplicationGParams.KEY_CHECKIN_DATE, tempCheckInDateStr);
			helper.setPreference(ApplicationGParams.PREF_NAME,
					ApplicationGParams.KEY_CHECKIN_TIMES, "1");
		}
	}

	/**
	 * Only check_in_btn is handled; other ids fall through with no effect.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.check_in_btn:
			checkIn();
			break;
		}
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.acitivity_settings);
		helper = new AppHelper(this);
		// A non-numeric stored balance throws NumberFormatException here.
		points = Integer.parseInt(helper.getPreference(
				ApplicationGParams.PREF_NAME, ApplicationGParams.KEY_MONEY));
		pointsText = pointsLabel + points;
		// Posted before currentPointsView is found; the task runs after onCreate returns, and
		// ScoreUpdater skips a null view.
		handler.post(updateScoreTask);
		currentPointsView = findViewById(R.id.current_points);
		readmeView = findViewById(R.id.readme);
		readmeView.setText(Html.fromHtml("智力大闯关，每关10个题目，答对8个题目就可以通关。" + "<br>" + "从婴儿水平开始，如果你够强，可以挑战 到院士级别。"
				+ "<br>" + "如果成功挑战院士级别，这样妈妈再也不用担心你的智商了" + "  O(∩_∩)O 哈哈~ "));
		checkInButton = findViewById(R.id.check_in_btn);
		checkInButton.setOnClickListener(this);
	}
	/**
	 * Returning true consumes the back key, so the default back handling is skipped after
	 * IQStepActivity starts.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode == KeyEvent.KEYCODE_BACK){
			startActivity(new Intent(this, IQStepActivity.class));
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
