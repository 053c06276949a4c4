/*
 * Holds debugEnabled, a compile-time false constant, so branches on it can be compiled out.
 */
package com.norretro.crazyquiz;

public final class BuildFlags
{
  public static final boolean debugEnabled = false;
}
