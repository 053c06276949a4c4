/*
 * Three int constants, dimen00 to dimen02, whose values rise by one.
 */
package com.norretro.crazyquiz;

public final class DimenIds
{
  public static final int dimen00 = 2131165184;
  public static final int dimen01 = 2131165185;
  public static final int dimen02 = 2131165186;
}
