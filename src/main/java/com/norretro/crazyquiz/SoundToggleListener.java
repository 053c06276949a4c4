/*
 * Click handler that flips the global sound switch. Turning sound off shows sound_off, stops
 * background music and saves "off" under KEY_SOUND_OPEN. Turning it on shows sound_on, restarts
 * the music and saves "on".
 */
package com.norretro.crazyquiz;

import android.view.View;

import com.norretro.crazyquizss.R;

class SoundToggleListener
  implements View.OnClickListener
{
  final CrazyQuizActivity activity;

  SoundToggleListener(CrazyQuizActivity activity)
  {
    this.activity = activity;
  }

  public void onClick(View view)
  {
    if (ApplicationGParams.soundEnabled)
    {
    	activity.soundButton.setBackgroundResource(R.drawable.sound_off);
      // Clearing the flag makes AppHelper.playSound skip later effects.
      ApplicationGParams.soundEnabled = false;
      this.activity.stopBackgroundMusic();
      activity.helper.setPreference(ApplicationGParams.PREF_NAME, ApplicationGParams.KEY_SOUND_OPEN, "off");
    }
    else
    {
      activity.soundButton.setBackgroundResource(R.drawable.sound_on);
      // The flag is set before playBackgroundMusic() runs.
      ApplicationGParams.soundEnabled = true;
      this.activity.playBackgroundMusic();
      activity.helper.setPreference(ApplicationGParams.PREF_NAME, ApplicationGParams.KEY_SOUND_OPEN, "on");
    }
  }
}
