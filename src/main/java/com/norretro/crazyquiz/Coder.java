/*
 * Base type whose process writes into output and advances outputPos, which Base64Codec reads back
 * as the byte count.
 */
package com.norretro.crazyquiz;

abstract class Coder
{
  public byte[] output;
  public int outputPos;

  public abstract int maxOutputSize(int len);

  public abstract boolean process(byte[] input, int offset, int len, boolean finish);
}
