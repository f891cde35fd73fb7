/*
 * Abstract holder of a static method, no(), that does nothing.
 */
package unnamed;

public abstract class NoOpHelper3 {
  public static void no() {
    /* no-op */
  }
}
