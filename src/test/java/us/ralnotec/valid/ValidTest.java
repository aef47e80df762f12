/*
 * Covers both outcomes of Valid: chains that pass return the value, and each check past its bound
 * throws. It also checks that the factory's exception carries the given message.
 */
package us.ralnotec.valid;

import static org.junit.Assert.*;

import org.junit.Test;

/**
 * Tests of {@link Valid} and {@link IllegalArgumentExceptionFactory}.
 */
public class ValidTest {
  
  @Test
  public void returnsValueWhenChecksPass() {
    assertEquals("x", Valid.off("x").forNull().forEmpty().getOrFail(String.class));
    // The bounds are strict: 5 is neither less than 5 nor greater than 5, so both checks pass.
    assertEquals(Integer.valueOf(5), Valid.off(5).forLesserThan(5).forGreaterThan(5).getOrFail());
  }
  
  @Test
  public void failsEachCheckPastItsBoundWithItsMessage() {
    assertThrows(IllegalArgumentException.class, () -> Valid.off(null).forNull().getOrFail());
    assertThrows(IllegalArgumentException.class, () -> Valid.off("").forEmpty().getOrFail());
    assertThrows(IllegalArgumentException.class, () -> Valid.off(new byte[0]).forEmpty().getOrFail());
    assertThrows(IllegalArgumentException.class, () -> Valid.off(4).forLesserThan(5).getOrFail());
    // The message is built from the value and the bound, as the exact text here shows.
    assertEquals("value 6 is greater than 5", assertThrows(IllegalArgumentException.class,
        () -> Valid.off(6).forGreaterThan(5).getOrFail()).getMessage());
  }
  
  @Test
  public void factoryCreatesException() {
    assertEquals("m", new IllegalArgumentExceptionFactory().create("m").getMessage());
  }
  
}
