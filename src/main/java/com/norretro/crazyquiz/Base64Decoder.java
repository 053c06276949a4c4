/*
 * Turns each group of up to 3 input bytes into 4 characters of the chosen alphabet and writes them
 * into output from outputPos on. The flags read in the constructor decide padding, breaks and CR.
 */
package com.norretro.crazyquiz;

/**
 * Encodes to base-64, despite its name, as Base64Codec.encode calls it. process takes the whole
 * input in one call and writes exactly the length that encode computes.
 */
class Base64Decoder extends Coder
{
  static final byte[] STANDARD = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".getBytes();
  static final byte[] URL_SAFE = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_".getBytes();
  /** 19 groups of 3 bytes make a line of 76 characters. */
  private static final int LINE_GROUPS = 19;

  final boolean doPadding;
  final boolean doNewline;
  final boolean doCr;
  private final byte[] alphabet;

  Base64Decoder(int flags, byte[] output)
  {
    this.output = output;
    // Each option is a bit that is off by default, so flags 0 gives padding, wrapped output with
    // LF only, and the standard alphabet.
    this.doPadding = (flags & Base64Codec.optionNoPadding) == 0;
    this.doNewline = (flags & Base64Codec.optionNoWrap) == 0;
    this.doCr = (flags & Base64Codec.optionCrlf) != 0;
    this.alphabet = (flags & Base64Codec.optionUrlSafe) == 0 ? STANDARD : URL_SAFE;
  }

  public int maxOutputSize(int len)
  {
    // A bound with room to spare: for 4 bytes it gives (1 + 1) * 4 + (0 + 1) * 2 = 10, where 8
    // characters and a CRLF are needed.
    return (len / 3 + 1) * 4 + (len / 57 + 1) * 2;
  }

  public boolean process(byte[] input, int offset, int len, boolean finish)
  {
    int end = offset + len;
    int groups = 0;
    for (int i = offset; i < end; i += 3)
    {
      int count = Math.min(3, end - i);
      // Missing bytes stay zero, so "Ma" (0x4D, 0x61) gives bits 0x4D6100.
      int bits = (input[i] & 0xff) << 16;
      if (count > 1) bits |= (input[i + 1] & 0xff) << 8;
      if (count > 2) bits |= input[i + 2] & 0xff;
      // count bytes give count + 1 characters; padding fills the group up to 4.
      for (int k = 0; k < 4; k++)
      {
        // For 0x4D6100, k = 0 to 2 take the 6-bit values 19, 22 and 4, that is "TWE", and k = 3 is
        // padded: "TWE=".
        if (k <= count) output[outputPos++] = alphabet[(bits >> (18 - 6 * k)) & 63];
        else if (doPadding) output[outputPos++] = '=';
      }
      // A break follows every 19th group and also the last group, since i + 3 >= end holds only on
      // the last pass. Empty input writes nothing, not even a break.
      if (doNewline && (++groups == LINE_GROUPS || i + 3 >= end))
      {
        if (doCr) output[outputPos++] = '\r';
        output[outputPos++] = '\n';
        groups = 0;
      }
    }
    return true;
  }
}
