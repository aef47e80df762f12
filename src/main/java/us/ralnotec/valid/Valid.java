/*
 * Each check method returns the same instance, so the checks chain. Only the first failing message
 * is kept, and later checks never overwrite it. getOrFail must be called last, because the checks
 * themselves never throw.
 */
package us.ralnotec.valid;

import java.lang.reflect.Array;

/**
 * Fluent check of a value: each check notes the first failure, and getOrFail()
 * gives the value back or throws the exception that the factory creates.
 */
public class Valid<T> {

  private static final ExceptionFactory<IllegalArgumentException> FACTORY = new IllegalArgumentExceptionFactory();

  private final T value;
  private String failure;

  private Valid(T value) {
    this.value = value;
  }

  public static <T> Valid<T> off(T value) {
    return new Valid<>(value);
  }

  public Valid<T> forNull() {
    return check(value == null, "value is null");
  }

  public Valid<T> forEmpty() {
    // Null counts as empty, so this fails even without forNull. The null test comes first, so
    // value.getClass() is never reached on null.
    return check(value == null
        || value instanceof CharSequence && ((CharSequence) value).length() == 0
        || value.getClass().isArray() && Array.getLength(value) == 0, "value is empty");
  }

  public Valid<T> forLesserThan(long min) {
    // The failure guard skips the Number cast once an earlier check has failed.
    // Valid.off(null).forNull().forLesserThan(1) therefore reports the null message instead of
    // throwing NullPointerException.
    return check(failure == null && ((Number) value).doubleValue() < min, "value " + value + " is lesser than " + min);
  }

  public Valid<T> forGreaterThan(long max) {
    return check(failure == null && ((Number) value).doubleValue() > max, "value " + value + " is greater than " + max);
  }

  public T getOrFail() {
    if (failure != null) {
      throw FACTORY.create(failure);
    }
    return value;
  }

  public <R> R getOrFail(Class<R> type) {
    // A null value passes the cast. A value that is not an R throws ClassCastException instead of
    // IllegalArgumentException.
    return type.cast(getOrFail());
  }

  private Valid<T> check(boolean failed, String msg) {
    if (failed && failure == null) {
      failure = msg;
    }
    return this;
  }

}
