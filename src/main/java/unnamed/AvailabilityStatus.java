/*
 * Maps server availability strings to enum constants, with UNKNOWN__ absorbing any value the
 * client does not recognise. Each constant's raw value equals its own name.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public enum AvailabilityStatus {
  AVAILABLE("AVAILABLE"),
  TEL("TEL"),
  HOLIDAY("HOLIDAY"),
  NOT_AVAILABLE("NOT_AVAILABLE"),
  NOT_AVAILABLE_ACCEPT_LINE("NOT_AVAILABLE_ACCEPT_LINE"),
  NOT_AVAILABLE_PLAN("NOT_AVAILABLE_PLAN"),
  NOT_AVAILABLE_STAFF_NOT_SELECTABLE("NOT_AVAILABLE_STAFF_NOT_SELECTABLE"),
  NOT_AVAILABLE_RSV_ADJUSTMENT("NOT_AVAILABLE_RSV_ADJUSTMENT"),
  NOT_AVAILABLE_PAST_TIME("NOT_AVAILABLE_PAST_TIME"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * Lists every raw value except UNKNOWN__, which has no counterpart on the server side.
   */
  public static GraphQlEnumType type = new GraphQlEnumType(
          "AvailabilityStatus",
          Arrays.asList(new String[] {
                  "AVAILABLE",
                  "TEL",
                  "HOLIDAY",
                  "NOT_AVAILABLE",
                  "NOT_AVAILABLE_ACCEPT_LINE",
                  "NOT_AVAILABLE_PLAN",
                  "NOT_AVAILABLE_STAFF_NOT_SELECTABLE",
                  "NOT_AVAILABLE_RSV_ADJUSTMENT",
                  "NOT_AVAILABLE_PAST_TIME",
          })
  );
  public String rawValue;

  AvailabilityStatus(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Unlike valueOf, an unrecognised string such as "CLOSED" yields UNKNOWN__ rather than throwing.
   * A null argument still throws NullPointerException. The string "UNKNOWN__" also reaches the
   * default branch, so the result is the same.
   */
  public static AvailabilityStatus safeValueOf(String rawValue) {
    Objects.requireNonNull(rawValue);
    switch (rawValue) {
      case "AVAILABLE":
        return AVAILABLE;
      case "TEL":
        return TEL;
      case "HOLIDAY":
        return HOLIDAY;
      case "NOT_AVAILABLE":
        return NOT_AVAILABLE;
      case "NOT_AVAILABLE_ACCEPT_LINE":
        return NOT_AVAILABLE_ACCEPT_LINE;
      case "NOT_AVAILABLE_PLAN":
        return NOT_AVAILABLE_PLAN;
      case "NOT_AVAILABLE_STAFF_NOT_SELECTABLE":
        return NOT_AVAILABLE_STAFF_NOT_SELECTABLE;
      case "NOT_AVAILABLE_RSV_ADJUSTMENT":
        return NOT_AVAILABLE_RSV_ADJUSTMENT;
      case "NOT_AVAILABLE_PAST_TIME":
        return NOT_AVAILABLE_PAST_TIME;
      default:
        return UNKNOWN__;
    }
  }
}
