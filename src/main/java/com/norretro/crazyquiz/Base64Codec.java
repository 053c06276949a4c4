/*
 * Converts between raw bytes and Base64 text through static methods only. Every decode overload
 * funnels into the four-argument decode, which runs a Base64Encoder into a buffer sized for the
 * most possible output and then trims it. encode works the other way: it computes the exact output
 * length from the coder's padding and newline settings, then runs a Base64Decoder into an array of
 * that size. encodeToString wraps the encoded bytes as US-ASCII text.
 */
package com.norretro.crazyquiz;

import java.io.UnsupportedEncodingException;

public class Base64Codec
{
	
	  /**
	   * The option values are distinct powers of two, so callers combine them with |; optionNone
	   * sets none.
	   */
	  public static final int optionNoWrap = 2;
	  
	  public static final int optionUrlSafe = 8;
	  
	  public static final int optionNoPadding = 1;
	  
	  public static final int optionNoClose = 16;
	  
	  public static final int optionCrlf = 4;
	  
	  public static final int optionNone = 0;

	/** No instances. */
	  private Base64Codec() { }
	  
	  /**
	   * getBytes() here uses the platform default charset.
	   */
	  public static byte[] decode(String str, int flags) {
	        return decode(str.getBytes(), flags);
	    }
	  
	  public static byte[] decode(byte[] input, int flags) {
	        return decode(input, 0, input.length, flags);
	    }

	  /**
	   * Works in three steps: decode into an upper-bound buffer, throw on bad input, then trim to
	   * the bytes actually written.
	   */
	  public static byte[] decode(byte[] input, int offset, int len, int flags) {
	        // Four input characters yield at most three bytes, so len*3/4 is an upper bound: 8
	        // characters give a 6-byte buffer, and padded input fills less of it.
	        Base64Encoder decoder = new Base64Encoder(flags, new byte[len*3/4]);
	        // Passing finish as true marks this as all of the input; a false return means the text
	        // could not be decoded.
	        if (!decoder.process(input, offset, len, true)) {
	            throw new IllegalArgumentException("bad base-64");
	        }
	        // Maybe we got lucky and allocated exactly enough output space.
	        if (decoder.outputPos == decoder.output.length) {
	            return decoder.output;
	        }
	        // Need to shorten the array, so allocate a new one of the
	        // right size and copy.
	        byte[] temp = new byte[decoder.outputPos];
	        System.arraycopy(decoder.output, 0, temp, 0, decoder.outputPos);
	        return temp;
	    }
	  
	  /**
	   * Base64 output holds only ASCII bytes, so US-ASCII maps each byte to one char.
	   */
	  public static String encodeToString(byte[] input, int flags) {
	        try {
	            return new String(encode(input, flags), "US-ASCII");
	        } catch (UnsupportedEncodingException e) {
	            // US-ASCII is guaranteed to be available.
	            throw new AssertionError(e);
	        }
	    }

	  public static String encodeToString(byte[] input, int offset, int len, int flags) {
	        try {
	            return new String(encode(input, offset, len, flags), "US-ASCII");
	        } catch (UnsupportedEncodingException e) {
	            // US-ASCII is guaranteed to be available.
	            throw new AssertionError(e);
	        }
	    }

	  public static byte[] encode(byte[] input, int flags) {
	        return encode(input, 0, input.length, flags);
	    }
	  
	  /**
	   * Unlike decode, the output array is sized exactly before coding, so no trimming step
	   * follows.
	   */
	  public static byte[] encode(byte[] input, int offset, int len, int flags) {
	        Base64Decoder encoder = new Base64Decoder(flags, null);

	        // Compute the exact length of the array we will produce.
	        int outputLen = (len / 3) * 4;

	        // With padding, 1 or 2 leftover bytes fill a whole 4-character group, so 10 bytes give
	        // 16. Without padding, 1 leftover byte adds 2 characters and 2 add 3, so 10 bytes give
	        // 14.
	        if (encoder.doPadding) {
	            if (len % 3 > 0) {
	                outputLen += 4;
	            }
	        } else {
	            switch (len % 3) {
	                case 0: break;
	                case 1: outputLen += 2; break;
	                case 2: outputLen += 3; break;
	            }
	        }

	        // Counts one line terminator per started run of 57 input bytes, 1 byte long or 2 with
	        // doCr. So 10 bytes add 1 (or 2), 114 bytes add 2 (or 4), and empty input adds none.
	        if (encoder.doNewline && len > 0) {
	            outputLen += (((len-1) / 57) + 1) *
	                (encoder.doCr ? 2 : 1);
	        }

	        encoder.output = new byte[outputLen];
	        encoder.process(input, offset, len, true);
	        // This check runs only when the JVM has assertions enabled.
	        assert encoder.outputPos == outputLen;
	        return encoder.output;
	    }
	  
	  
}
