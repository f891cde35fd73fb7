/*
 * Unchecked argument exception that carries a description and, optionally, the underlying cause.
 */
package unnamed;

public class ValidationException2 extends IllegalArgumentException {
  public ValidationException2(String description) {
    super(description);
  }

  public ValidationException2(String description, Throwable throwable) {
    super(description, throwable);
  }
}
