/*
 * Rebuilds bytes from the 6-bit values of the characters. Every fourth character flushes 24 bits
 * as 3 bytes into output from outputPos, and the bits left after the loop are handled by the final
 * checks.
 */
package com.norretro.crazyquiz;

import java.util.Arrays;

/**
 * Decodes base-64, despite its name, as Base64Codec.decode calls it. Line breaks and white space
 * are skipped and padding may be left off; process returns false on a character outside the
 * alphabet or an ending that no byte count gives.
 */
class Base64Encoder extends Coder
{
  /**
   * Maps each byte value 0 to 255 to its 6-bit value, or to -1 for a byte outside the alphabet.
   */
  private final int[] values = new int[256];

  Base64Encoder(int flags, byte[] output)
  {
    this.output = output;
    byte[] alphabet = (flags & Base64Codec.optionUrlSafe) == 0 ? Base64Decoder.STANDARD : Base64Decoder.URL_SAFE;
    Arrays.fill(values, -1);
    // All alphabet bytes are ASCII, so they index within 0 to 127.
    for (int i = 0; i < alphabet.length; i++) values[alphabet[i]] = i;
  }

  public int maxOutputSize(int len)
  {
    // len * 3 / 4 covers whole groups, and + 2 covers a last unpadded group. For example, "TWE"
    // gives 9 / 4 + 2 = 4 for its 2 bytes.
    return len * 3 / 4 + 2;
  }

  public boolean process(byte[] input, int offset, int len, boolean finish)
  {
    int bits = 0;
    int count = 0;
    int padding = 0;
    for (int i = offset; i < offset + len; i++)
    {
      int c = input[i] & 0xff;
      if (Character.isWhitespace(c)) continue;
      // Once a '=' is seen, any later non-space character other than '=' returns false, as in
      // "TWE=TWE=".
      if (c == '=') padding++;
      else if (padding > 0 || values[c] < 0) return false;
      else
      {
        bits = bits << 6 | values[c];
        if (++count % 4 == 0)
        {
          output[outputPos++] = (byte) (bits >> 16);
          output[outputPos++] = (byte) (bits >> 8);
          output[outputPos++] = (byte) bits;
          bits = 0;
        }
      }
    }
    // A last group of 2 or 3 characters holds 1 or 2 bytes; padding, if any, completes it to 4.
    int rest = count % 4;
    // A lone leftover character holds only 6 bits, too few for a byte. Padding must complete
    // exactly the last group, so "TQ===" (2 + 3) fails while unpadded "TWE" passes.
    if (rest == 1 || (padding > 0 && rest + padding != 4)) return false;
    if (rest == 2) output[outputPos++] = (byte) (bits >> 4);
    if (rest == 3)
    {
      // For "TWE", bits is 0x13584: >> 10 gives 0x4D ('M'), and >> 2 gives 0x4D61, whose low byte
      // 0x61 ('a') the cast keeps.
      output[outputPos++] = (byte) (bits >> 10);
      output[outputPos++] = (byte) (bits >> 2);
    }
    return true;
  }
}
