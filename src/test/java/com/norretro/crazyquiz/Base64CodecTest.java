/*
 * Exercises the codec only through Base64Codec's public calls: known outputs, round trips for
 * every flag set and length, the layout of wrapped output, and the rejection of malformed input.
 */
package com.norretro.crazyquiz;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class Base64CodecTest {
	@Test
	public void knownVectors() {
		assertEquals("TWFu", Base64Codec.encodeToString("Man".getBytes(), Base64Codec.optionNoWrap));
		// Default flags wrap, and every piece of output, including the last, ends with a break,
		// hence the "\n" after the padded group.
		assertEquals("TWE=\n", Base64Codec.encodeToString("Ma".getBytes(), Base64Codec.optionNone));
		assertArrayEquals("Ma".getBytes(), Base64Codec.decode("TWE=", Base64Codec.optionNone));
		assertArrayEquals("Ma".getBytes(), Base64Codec.decode("TWE", Base64Codec.optionNone));
	}

	@Test
	public void roundTripsWithEachFlagSet() {
		int[] flagSets = {Base64Codec.optionNone, Base64Codec.optionNoWrap,
				Base64Codec.optionNoPadding | Base64Codec.optionNoWrap, Base64Codec.optionUrlSafe, Base64Codec.optionCrlf};
		// Lengths 0 to 5 cover every remainder of division by 3, and 115 spans three wrapped
		// pieces.
		int[] lengths = {0, 1, 2, 3, 4, 5, 115};
		for (int flags : flagSets) {
			for (int len : lengths) {
				byte[] data = new byte[len];
				for (int i = 0; i < len; i++) {
					// The byte cast wraps: i = 0 gives 251, that is 0xfb, and i = 1 gives 288 -
					// 256 = 32.
					data[i] = (byte) (i * 37 + 251);
				}
				String text = Base64Codec.encodeToString(data, flags);
				assertArrayEquals(flags + "/" + len, data, Base64Codec.decode(text, flags));
			}
		}
		byte[] data = new byte[115];
		// 115 bytes make lines of 76, 76 and 4 characters, each ended by a break.
		String[] lines = Base64Codec.encodeToString(data, Base64Codec.optionCrlf).split("\r\n", -1);
		// split with -1 keeps the empty piece after the last CRLF, so three pieces of output give
		// four strings.
		assertEquals(4, lines.length);
		assertEquals(76, lines[1].length());
		assertEquals("AA==", lines[2]);
		// 38 full groups give 152 characters, and the 1 leftover byte gives 2 more unpadded: 154.
		assertEquals(154, Base64Codec.encode(data, Base64Codec.optionNoWrap | Base64Codec.optionNoPadding).length);
		// The bits 0xfbff00 split into 62, 63 and 60, which the URL-safe alphabet writes as '-',
		// '_' and '8'.
		assertEquals("-_8", Base64Codec.encodeToString(new byte[] {(byte) 0xfb, (byte) 0xff}, Base64Codec.optionUrlSafe | Base64Codec.optionNoPadding | Base64Codec.optionNoWrap));
	}

	@Test
	public void badInputThrows() {
		// These strings fail in turn on a lone leftover character, a character outside the
		// alphabet, padding that overfills the group, and data after padding.
		for (String bad : new String[] {"T", "TW@u", "TQ===", "TWE=TWE="}) {
			try {
				Base64Codec.decode(bad, Base64Codec.optionNone);
				fail(bad);
			} catch (IllegalArgumentException expected) {
				assertEquals("bad base-64", expected.getMessage());
			}
		}
	}
}
