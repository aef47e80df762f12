/*
 * Checks each CharsetString factory against good and bad input. Bad input must raise
 * IllegalArgumentException. The tests also check encoding back to bytes and the length, emptiness
 * and charset-name queries.
 */
package us.ralnotec.tools;

import static org.junit.Assert.*;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;

/**
 * Tests of {@link CharsetString} as a caller uses it.
 */
public class CharsetStringTest {
  
  private static final Charset LATIN = StandardCharsets.ISO_8859_1;
  /**
   * Four bytes, one per character, which the tests expect as the LATIN form of the four-character
   * text used below.
   */
  private static final byte[] ACAO = {'a', (byte) 0xE7, (byte) 0xE3, 'o'};
  
  private static void fails(ThrowingRunnable call) {
    assertThrows(IllegalArgumentException.class, call);
  }
  
  @Test
  public void wrapsText() {
    assertEquals("ação", CharsetString.from("ação", LATIN).toString());
    // Empty text, null text and a null charset all count as bad input here.
    fails(() -> CharsetString.from("", LATIN));
    fails(() -> CharsetString.from((String) null, LATIN));
    fails(() -> CharsetString.from("a", null));
  }
  
  @Test
  public void decodesBytes() {
    assertEquals("ação", CharsetString.from(ACAO, LATIN).toString());
    fails(() -> CharsetString.from(new byte[0], LATIN));
    fails(() -> CharsetString.from((byte[]) null, LATIN));
    fails(() -> CharsetString.from(ACAO, null));
  }
  
  @Test
  public void decodesSlice() {
    byte[] bytes = "0123456789".getBytes(LATIN);
    // The third argument is a length: offset 4 with length 6 covers indices 4 to 9 of the ten
    // bytes. Offset 4 with length 7 would end at 11, past the end, and is expected to fail, as is
    // a negative offset.
    assertEquals("456789", CharsetString.from(bytes, 4, 6, LATIN).toString());
    fails(() -> CharsetString.from(bytes, 4, 7, LATIN));
    fails(() -> CharsetString.from(bytes, -1, 2, LATIN));
  }
  
  @Test
  public void formats() {
    assertEquals("a-ç", CharsetString.format("%s-%s", LATIN, "a", "ç").toString());
  }
  
  @Test
  public void encodesInStoredCharset() {
    assertArrayEquals(ACAO, CharsetString.from("ação", LATIN).getBytes());
  }
  
  @Test
  public void readsBack() {
    CharsetString text = CharsetString.from(" ação", LATIN);
    // The leading space is counted, so " ação" has length five. Text made only of spaces is
    // expected to be empty once trimmed.
    assertEquals(5, text.length());
    assertFalse(text.isEmpty() || text.isEmptyTrimmed());
    assertTrue(CharsetString.from("  ", LATIN).isEmptyTrimmed());
    assertEquals("ISO-8859-1", text.getCharsetString());
  }
  
}
