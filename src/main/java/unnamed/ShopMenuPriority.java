/*
 * Maps raw menu priority strings to enum constants, with UNKNOWN__ for any value other than the
 * two known ones.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public enum ShopMenuPriority {
  DEAL_MENU("DEAL_MENU"),

  /**
   * 特別メニュー
   */
  SPECIAL_MENU("SPECIAL_MENU"),

  UNKNOWN__("UNKNOWN__");

  ShopMenuPriority(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Lists only the two known raw values; UNKNOWN__ is left out.
   */
  public static ReservationStatusType type = new ReservationStatusType("ShopMenuPriority", Arrays.asList("DEAL_MENU", "SPECIAL_MENU"));

  public String rawValue;

  public static ShopMenuPriority safeValueOf(String rawValue) {
    // A null raw value throws NullPointerException before the switch; for example,
    // safeValueOf("OTHER") returns UNKNOWN__.
    Objects.requireNonNull(rawValue);
    switch (rawValue) {
      case "DEAL_MENU":
        return DEAL_MENU;
      case "SPECIAL_MENU":
        return SPECIAL_MENU;
      default:
        return UNKNOWN__;
    }
  }
}
