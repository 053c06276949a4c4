/*
 * Eight int constants, layout00 to layout07, whose values rise by one; as compile-time constants
 * they are inlined into code that reads them.
 */
package com.norretro.crazyquiz;

public final class LayoutIds
{
  public static final int layout00 = 2130903040;
  public static final int layout01 = 2130903041;
  public static final int layout02 = 2130903042;
  public static final int layout03 = 2130903043;
  public static final int layout04 = 2130903044;
  public static final int layout05 = 2130903045;
  public static final int layout06 = 2130903046;
  public static final int layout07 = 2130903047;
}
