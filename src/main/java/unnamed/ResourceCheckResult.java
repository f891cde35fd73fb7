/*
 * Turns the result strings of a resource check into enum constants, with UNKNOWN__ catching any
 * string that does not match. Each rawValue equals its constant's name.
 */
package unnamed;

import java.util.Arrays;

public enum ResourceCheckResult {
  OK("OK"),
  KO_SHOP_NOT_RESERVABLE("KO_SHOP_NOT_RESERVABLE"),
  KO_MENU_SELECTION_REQUIRED("KO_MENU_SELECTION_REQUIRED"),
  KO_VISIT_DATETIME_SELECTION_REQUIRED("KO_VISIT_DATETIME_SELECTION_REQUIRED"),
  KO_STAFF_SELECTION_REQUIRED("KO_STAFF_SELECTION_REQUIRED"),
  KO_RESOURCE_NOT_AVAILABLE("KO_RESOURCE_NOT_AVAILABLE"),
  KO_MENU_NOT_AVAILABLE("KO_MENU_NOT_AVAILABLE"),
  KO_STAFF_NOT_AVAILABLE("KO_STAFF_NOT_AVAILABLE"),
  /**
   * Returned by safeValueOf for values not listed above
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * Lists the eight known raw values in declaration order and leaves out UNKNOWN__.
   */
  public static ReservationStatusType type = new ReservationStatusType("ResourceCheckResult", Arrays.asList("OK", "KO_SHOP_NOT_RESERVABLE", "KO_MENU_SELECTION_REQUIRED", "KO_VISIT_DATETIME_SELECTION_REQUIRED", "KO_STAFF_SELECTION_REQUIRED", "KO_RESOURCE_NOT_AVAILABLE", "KO_MENU_NOT_AVAILABLE", "KO_STAFF_NOT_AVAILABLE"));
  public String rawValue;

  ResourceCheckResult(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Matching is exact and case-sensitive: "OK" gives OK, but "ok" gives UNKNOWN__. A null argument
   * throws NullPointerException from the string switch.
   */
  public static ResourceCheckResult safeValueOf(String rawValue) {
    switch(rawValue) {
      case "OK": return OK;
      case "KO_SHOP_NOT_RESERVABLE": return KO_SHOP_NOT_RESERVABLE;
      case "KO_MENU_SELECTION_REQUIRED": return KO_MENU_SELECTION_REQUIRED;
      case "KO_VISIT_DATETIME_SELECTION_REQUIRED": return KO_VISIT_DATETIME_SELECTION_REQUIRED;
      case "KO_STAFF_SELECTION_REQUIRED": return KO_STAFF_SELECTION_REQUIRED;
      case "KO_RESOURCE_NOT_AVAILABLE": return KO_RESOURCE_NOT_AVAILABLE;
      case "KO_MENU_NOT_AVAILABLE": return KO_MENU_NOT_AVAILABLE;
      case "KO_STAFF_NOT_AVAILABLE": return KO_STAFF_NOT_AVAILABLE;
      default: return UNKNOWN__;
    }
  }
}
