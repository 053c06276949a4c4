/*
 * Holds one int constant, style00, and no other members.
 */
package com.norretro.crazyquiz;

public final class StyleIds
{
  public static final int style00 = 2131230720;
}
