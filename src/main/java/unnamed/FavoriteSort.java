package unnamed;

import com.apollographql.apollo.api.EnumType;
import java.util.Arrays;
import java.util.Objects;

/**
 * Enum for the UserFavoriteSort schema type. Each constant carries its raw string, and safeValueOf
 * maps a server string to a constant.
 */
public enum FavoriteSort {
  /**
   * 最新順でソートする
   */
  LATEST("LATEST"),
  /**
   * 最古順でソートする
   */
  OLDEST("OLDEST"),
  /**
   * Returned for raw values this client does not know.
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * Lists only the two schema values; UNKNOWN__ is client-side.
   */
  public static EnumType type = new EnumType("UserFavoriteSort", Arrays.asList("LATEST", "OLDEST"));

  public String rawValue;

  FavoriteSort(String rawValue) {
    this.rawValue = rawValue;
  }

  public static FavoriteSort safeValueOf(String rawValue) {
    // A null rawValue makes requireNonNull throw NullPointerException. An unlisted string such as
    // "NEWEST" returns UNKNOWN__.
    switch(Objects.requireNonNull(rawValue)) {
      case "LATEST":
        return LATEST;
      case "OLDEST":
        return OLDEST;
      default:
        return UNKNOWN__;
    }
  }
}
