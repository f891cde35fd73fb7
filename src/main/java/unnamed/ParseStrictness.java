/*
 * Three parse strictness levels, with ordinals in the order STRICT, SMART, LENIENT.
 */
package unnamed;

public enum ParseStrictness {
  STRICT,
  SMART,
  LENIENT,
}
