/*
 * Eight int constants, color00 to color07, whose values rise by one; as compile-time constants
 * they are inlined into code that reads them.
 */
package com.norretro.crazyquiz;

public final class ColorIds
{
  public static final int color00 = 2131099648;
  public static final int color01 = 2131099649;
  public static final int color02 = 2131099650;
  public static final int color03 = 2131099651;
  public static final int color04 = 2131099652;
  public static final int color05 = 2131099653;
  public static final int color06 = 2131099654;
  public static final int color07 = 2131099655;
}
