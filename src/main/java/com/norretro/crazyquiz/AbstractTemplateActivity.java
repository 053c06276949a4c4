/*
 * Gives every screen the same Back prompt and both ends of the switch check. initJY raises the
 * global jyEnabled flag, and report writes a verbose log under the tag "-->".
 */
package com.norretro.crazyquiz;

import android.app.Activity;
import android.util.Log;
import android.view.KeyEvent;

/**
 * Base of the screens: Back asks before quitting, and the switch server's answer lands here.
 */
public abstract class AbstractTemplateActivity extends Activity {
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			QuitDialogManager.getInstance().showQuitDialog(this);
			// Consuming the key stops the default Back from finishing the screen.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/** Closes the app's screens; System.exit would end the host too. */
	public void quitApp() {
		finishAffinity();
	}

	public void initJY() {
		ApplicationGParams.jyEnabled = true;
	}

	public void report() {
		Log.v("-->", "check request failed");
	}
}
