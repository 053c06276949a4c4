/*
 * Collects an activity's shared helpers: dp and px conversion, random ints, past-date strings,
 * string values in a private SharedPreferences file, and sound playback. Each short effect gets a
 * fresh MediaPlayer that a completion listener frees. The one looping background player is kept in
 * backgroundPlayer and is replaced on each playBackgroundMusic call. release() frees that player
 * when the owner is done with it.
 */
package com.norretro.crazyquiz;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.widget.ImageView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class AppHelper {
	/**
	 * The preference methods use this constructor context, while the play methods take their own
	 * context argument.
	 */
	private Context context;
	/**
	 * Package-private and null until playBackgroundMusic first runs; it holds the single looping
	 * player.
	 */
	MediaPlayer backgroundPlayer;

	AppHelper(Context context) {
		this.context = context;
		this.backgroundPlayer = null;
	}

	/**
	 * Rounds to the nearest pixel by adding 0.5 before the int cast truncates: density 2.0 and
	 * 10.3 dp give 20.6 + 0.5 = 21.1, so 21.
	 */
	public static int dpToPx(Context context, float dp) {
		return (int) (0.5F + context.getResources().getDisplayMetrics().density * dp);
	}

	/**
	 * Uses the same rounding in the other direction: 45 px at density 1.5 gives 30 + 0.5, so 30
	 * dp.
	 */
	public static int pxToDp(Context context, float px) {
		return (int) (0.5F + px / context.getResources().getDisplayMetrics().density);
	}

	/**
	 * Math.random() gives [0,1), scaled to [min,max) and then rounded, so both ends can occur but
	 * each is half as likely. For min 1 and max 3, 1 comes from [1,1.5), 2 from [1.5,2.5) and 3
	 * from [2.5,3).
	 */
	public int randomInt(int min, int max) {
		return (int) Math.round(Math.random() * (max - min) + min);
	}

	/**
	 * Returns the local date daysAgo days before now as yyyy-MM-dd text; 0 gives today and 1 gives
	 * yesterday, which is how Settings compares check-in dates.
	 */
	public String getDateString(int daysAgo)  {		
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(new Date());
		// The lenient calendar rolls day 0 back into the previous month, so one day before
		// March 1 yields the last day of February.
		calendar.set(Calendar.DAY_OF_MONTH, -daysAgo + calendar.get(Calendar.DAY_OF_MONTH));
		return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
	}

	
	/**
	 * A missing key returns "0", so callers that parse the value as a number read zero on first
	 * run.
	 */
	public String getPreference(String name, String key) {
		return this.context.getSharedPreferences(name, Context.MODE_PRIVATE).getString(key, "0");
	}
	
	public void release() {
		if (this.backgroundPlayer != null){
			this.backgroundPlayer.release();
		}
	}

	/**
	 * Does nothing while sound is off. Each call creates a new player, which is stopped and freed
	 * when it completes.
	 */
	public void playSound(Context context, int resId) {
		if (ApplicationGParams.soundEnabled) {
			MediaPlayer player = MediaPlayer.create(context,
					resId);
			player.start();
			player
					.setOnCompletionListener(new StopOnCompletionListener(this));
		}
	}

	/**
	 * Unlike playSound, this ignores ApplicationGParams.soundEnabled; the listener frees the
	 * player and then hides view.
	 */
	public void playSoundAndHide(Context context, int resId,
			ImageView view) {
		MediaPlayer player = MediaPlayer.create(context,
				resId);
		player.start();
		player.setOnCompletionListener(new HideViewOnCompletionListener(this, view));
	}

	/**
	 * commit() writes synchronously on the calling thread; its boolean result is not checked.
	 */
	public void setPreference(String name, String key, String value) {
		SharedPreferences.Editor editor =context.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
		editor.putString(key, value);
		editor.commit();
	}

	/**
	 * Calling release() first frees any earlier background player before the field is overwritten,
	 * so this helper plays one loop at a time.
	 */
	public void playBackgroundMusic(Context context, int resId) {
		release();
		this.backgroundPlayer = MediaPlayer.create(context, resId);
		this.backgroundPlayer.setLooping(true);
		this.backgroundPlayer.start();
	}
}
