/*
 * Three int constants, anim00 to anim02, whose values rise by one.
 */
package com.norretro.crazyquiz;

public final class AnimIds
{
  public static final int anim00 = 2130968576;
  public static final int anim01 = 2130968577;
  public static final int anim02 = 2130968578;
}
