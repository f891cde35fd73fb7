/*
 * Enum of shop sort orders, each carrying its raw string form, plus a type descriptor that lists
 * the seven known raw values. safeValueOf maps a raw string back to a constant and falls back to
 * UNKNOWN__.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public enum ShopSort {
  POPULAR("POPULAR"),
  RECOMMENDED("RECOMMENDED"),
  CHEAPER("CHEAPER"),
  REVIEWS("REVIEWS"),
  DISTANCE("DISTANCE"),
  NONE("NONE"), 
    RELEVANCY("RELEVANCY"),
  /**
   * Fallback for raw values not listed above.
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * UNKNOWN__ is absent from this list; it appears only as the fallback in safeValueOf.
   */
  public static ReservationStatusType type = new ReservationStatusType(
      "ShopSort", 
      Arrays.asList(
      "POPULAR", 
      "RECOMMENDED", 
      "CHEAPER", 
      "REVIEWS", 
      "DISTANCE", 
      "NONE",
      "RELEVANCY"
      )
  );

  public String rawValue;

  ShopSort(String s) {
    rawValue = s;
  }

  /**
   * Matching is exact and case-sensitive, so "popular" yields UNKNOWN__. A null name throws
   * NullPointerException from requireNonNull.
   */
  public static ShopSort safeValueOf(String name){
	    Objects.requireNonNull(name);
	    switch(name) {
	    case "RELEVANCY":
	      return RELEVANCY;
	    case "POPULAR":
	      return POPULAR;
	    case "RECOMMENDED":
	      return RECOMMENDED;
	    case "CHEAPER":
	      return CHEAPER;
	    case "REVIEWS":
	      return REVIEWS;
	    case "DISTANCE":
	      return DISTANCE;
	    case "NONE":
	      return NONE;
	    default:
	      return UNKNOWN__;
	    }
	  }
}
