/*
 * Two int constants, integer00 and integer01, whose values differ by one.
 */
package com.norretro.crazyquiz;

public final class IntegerIds
{
  public static final int integer00 = 2131034112;
  public static final int integer01 = 2131034113;
}
