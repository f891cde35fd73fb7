/*
 * Enumerates reservation states, each holding its wire string in rawValue. safeValueOf maps a raw
 * string to its constant and returns UNKNOWN__ for any string it does not list, so an unrecognised
 * value never makes it throw.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

@SuppressWarnings("all")
public enum ReservationStatus {
  RESERVATION_CONFIRMED("RESERVATION_CONFIRMED"),

  /**
   * 来店確定済
   */
  VISIT_CONFIRMED("VISIT_CONFIRMED"),

  /**
   * キャンセル済み(ユーザー)
   */
  USER_CANCELLED("USER_CANCELLED"),

  /**
   * キャンセル済み(サロン)
   */
  SALON_CANCELLED("SALON_CANCELLED"),

  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * Lists only the four known raw values; UNKNOWN__ is not among them.
   */
  public static ReservationStatusType type = new ReservationStatusType("ReservationStatus", Arrays.asList("RESERVATION_CONFIRMED", "VISIT_CONFIRMED", "USER_CANCELLED", "SALON_CANCELLED"));

  public String rawValue;

  ReservationStatus(String rawValue) {
    this.rawValue = rawValue;
  }

  public static ReservationStatus safeValueOf(String rawValue) {
    // A null input throws NullPointerException here instead of falling through to UNKNOWN__.
    Objects.requireNonNull(rawValue);
    switch (rawValue) {
      case "RESERVATION_CONFIRMED":
        return RESERVATION_CONFIRMED;
      case "VISIT_CONFIRMED":
        return VISIT_CONFIRMED;
      case "USER_CANCELLED":
        return USER_CANCELLED;
      case "SALON_CANCELLED":
        return SALON_CANCELLED;
      default:
        return UNKNOWN__;
    }
  }
}
