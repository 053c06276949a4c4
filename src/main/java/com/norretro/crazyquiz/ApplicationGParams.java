/*
 * Holds mutable statics that screens and tests read and write, so a value set by one stays until
 * something sets it again. All keys go into the one preference file named by PREF_NAME.
 */
package com.norretro.crazyquiz;

/**
 * Globals shared by the screens: the sound and switch flags, the check URL and the preference file
 * and key names. Every preference is stored as a string.
 */
public class ApplicationGParams {
	/**
	 * CrazyQuizActivity.onCreate overwrites this from sound_open, where only the word "off" makes
	 * it false.
	 */
	static boolean soundEnabled = true;
	/** Set by initJY when the switch server answers "true". */
	static boolean jyEnabled = false;
	/** The switch server's address; a run or a test points it at its own stand-in. */
	static String checkUrl = "http://127.0.0.1:8765/check";

	static final String PREF_NAME = "crazyquiz";
	static final String KEY_MONEY = "money";
	static final String KEY_SOUND_OPEN = "sound_open";
	static final String KEY_CHECKIN_DATE = "checkin_date";
	static final String KEY_CHECKIN_TIMES = "checkin_times";
	/** Index into the level names; a missing value reads "0", the first level. */
	static final String KEY_LEVEL = "level";
}
