/*
 * Shows the saved level's name and wires two buttons to open the quiz and Settings. It also sends
 * the switch check as an asynchronous GET to checkUrl, whose outcome goes to HttpResponseHandler
 * with this activity.
 */
package com.norretro.crazyquiz;

import android.os.Bundle;
import android.widget.TextView;

import com.loopj.android.http.AsyncHttpClient;
import com.norretro.crazyquizss.R;

/**
 * Home screen: the current level, and the ways to the quiz and to Settings.
 */
public class IQStepActivity extends AbstractTemplateActivity {
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_iqstep);
		// A missing level preference reads "0", which picks the first entry of level_names.
		int level = Integer.parseInt(new AppHelper(this).getPreference(
				ApplicationGParams.PREF_NAME, ApplicationGParams.KEY_LEVEL));
		((TextView) findViewById(R.id.level_name)).setText("当前等级："
				+ getResources().getStringArray(R.array.level_names)[level]);
		findViewById(R.id.start_btn).setOnClickListener(new OpenScreenListener(this, CrazyQuizActivity.class));
		findViewById(R.id.settings_btn).setOnClickListener(new OpenScreenListener(this, Settings.class));
		// Sent on every creation of this screen. onCreate returns without waiting, and the
		// handler's callbacks arrive later through the main looper.
		new AsyncHttpClient().get(ApplicationGParams.checkUrl, new HttpResponseHandler(this));
	}
}
