/*
 * Holds 58 int constants and no logic, named in alphabetical order from ad_bottom to sound_on.
 * Each is a compile-time constant, so code that reads one has the value inlined when it is
 * compiled; changing a value therefore needs those callers rebuilt. The class is final and has no
 * methods.
 */
package com.norretro.crazyquiz;

public final class DrawableIds
{
  /**
   * The values start here and rise by exactly one with each following name, so declaration order,
   * alphabetical order and numeric order all match down to sound_on.
   */
  public static final int ad_bottom = 2130837504;
  public static final int ad_right = 2130837505;
  public static final int again_zh = 2130837506;
  public static final int bg_inicio = 2130837507;
  public static final int bt = 2130837508;
  public static final int bt_continue = 2130837509;
  public static final int bt_menu = 2130837510;
  public static final int bt_redeem = 2130837511;
  public static final int bt_rigth = 2130837512;
  public static final int bt_start = 2130837513;
  public static final int bubble = 2130837514;
  public static final int bubble_success = 2130837515;
  public static final int enter_qq = 2130837516;
  public static final int exit_activity = 2130837517;
  public static final int expand_activity = 2130837518;
  public static final int feedback_bt_goback = 2130837519;
  public static final int feedback_bt_reset = 2130837520;
  public static final int feedback_bt_save = 2130837521;
  public static final int feedback_logo = 2130837522;
  public static final int feedback_popu_logo = 2130837523;
  public static final int flowerpreview = 2130837524;
  public static final int image_default = 2130837525;
  public static final int jf_off = 2130837526;
  public static final int jf_on = 2130837527;
  public static final int more_zh = 2130837528;
  public static final int morebar = 2130837529;
  public static final int morebar_bg = 2130837530;
  public static final int morebar_new1 = 2130837531;
  public static final int morebar_new2 = 2130837532;
  public static final int morebar_new3 = 2130837533;
  public static final int morebar_new4 = 2130837534;
  public static final int morebar_new5 = 2130837535;
  public static final int morebar_new6 = 2130837536;
  public static final int morebar_no_new = 2130837537;
  public static final int moresetting_bar = 2130837538;
  public static final int moresetting_bg = 2130837539;
  public static final int moresetting_bg1 = 2130837540;
  public static final int moresetting_bg2 = 2130837541;
  public static final int moresetting_bg3 = 2130837542;
  public static final int moresetting_bg4 = 2130837543;
  public static final int moresetting_biaoti = 2130837544;
  public static final int progress_bg = 2130837545;
  public static final int qq_popu = 2130837546;
  public static final int quit_master = 2130837547;
  public static final int recommand = 2130837548;
  public static final int reduce_activity = 2130837549;
  public static final int save_zh = 2130837550;
  public static final int share = 2130837551;
  public static final int share_bt_chonghua = 2130837552;
  public static final int share_bt_fenxiangdao = 2130837553;
  public static final int share_bt_lookover = 2130837554;
  public static final int share_logo = 2130837555;
  public static final int share_popu = 2130837556;
  public static final int share_rectangle = 2130837557;
  public static final int share_rectangle_none = 2130837558;
  public static final int share_share_btn = 2130837559;
  public static final int sound_off = 2130837560;
  public static final int sound_on = 2130837561;
}
