/*
 * Describes one GraphQL query for a shop's staff list, together with the typed shape of its
 * answer. The outer class carries six query variables plus fixed query text and a fixed id. It
 * hands variable writing to ShopVariablesSerializer, and response parsing to
 * SalonStaffListDataAdapter through an ObjectJsonAdapter. Builder gathers the variables and
 * build() makes the query. The nested classes Data, Shop, StaffInfo2, Staff2, FavoriteInfo and
 * UserFavoriteStaffs mirror the selection set level by level. Each class computes hashCode and
 * toString once, on first use, and keeps them in transient volatile fields.
 */
package unnamed;

import java.util.List;

public class SalonStaffListQuery implements GraphQuery {
  /**
   * Fixed value returned by id(); nothing here derives it from QUERY_DOCUMENT, so editing one
   * leaves the other unchanged.
   */
  public static final String OPERATION_ID = "c09908f431fe24f683444dbceb39774f795eb285634ee7421b6329cb08fbfafb";

  public static final String QUERY_DOCUMENT = "query salonStaffList($shopId: Int!, $isMenMode: Boolean, $genres: [ShopGenre]!, $isFavoritesSkip: Boolean!, $shopAccessLogName: ShopAccessLogName, $maxCount: Int!) { shop(id: $shopId, isMenMode: $isMenMode, shopAccessLogName: $shopAccessLogName) { __typename staffInfo(size: $maxCount) { __typename totalCount staffs { __typename id name nameKana position gender yearsOfExperience catchCopy image isSelectable selectionFee favoriteInfo @skip(if: $isFavoritesSkip) { __typename isFavorite } isReservable } } } userFavoriteStaffs(genres: $genres) @skip(if: $isFavoritesSkip) { __typename totalCount unpublishedStaffIds } }";

  /**
   * Cached result of hashCode(), valid only once $hashCodeMemoized is true. Being transient, it is
   * left out of Java serialization, and being volatile, the stored value is visible to other
   * threads.
   */
  public transient volatile int $hashCode;

  /**
   * Set only after $hashCode is written, so a thread that reads true here also sees the finished
   * hash. Two racing threads may both compute it, which does no harm because the fields are final
   * and give the same result.
   */
  public transient volatile boolean $hashCodeMemoized;

  /**
   * Text built by the first toString() call; null means it has not been built yet.
   */
  public transient volatile String $toString;

  public final Integer shopId;

  public final Boolean isMenMode;

  /**
   * Raw List stored as given. No copy is made here, so the caller's own list object is the one
   * that gets compared and hashed.
   */
  public final List genres;

  public final Boolean isFavoritesSkip;

  /**
   * Typed as ShopAccessLog, while the GraphQL variable it fills is named $shopAccessLogName.
   */
  public final ShopAccessLog shopAccessLogName;

  public final Integer maxCount;

  /**
   * Stores the six values unchanged and checks none of them, so a query object is still built when
   * a required variable is null.
   */
  public SalonStaffListQuery(Integer shopId, Boolean isMenMode, List genres,
      Boolean isFavoritesSkip, ShopAccessLog shopAccessLogName, Integer maxCount) {
    this.shopId = shopId;
    this.isMenMode = isMenMode;
    this.genres = genres;
    this.isFavoritesSkip = isFavoritesSkip;
    this.shopAccessLogName = shopAccessLogName;
    this.maxCount = maxCount;
  }

  /**
   * Every Builder field starts as null, so any variable not set before build() becomes null in the
   * query.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public JsonAdapter responseAdapter() {
    // Makes a new wrapper on each call around the shared SalonStaffListDataAdapter singleton; the
    // false flag is passed through as is.
    return new ObjectJsonAdapter(SalonStaffListDataAdapter.INSTANCE, false);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public void serializeVariables(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters,
      boolean withDefaultValues) {
    try {
      // ApolloBridge.writer adapts the given JsonWriter2 before the serializer writes this query's
      // variables; withDefaultValues is passed on untouched.
      ShopVariablesSerializer.INSTANCE.serializeVariables(ApolloBridge.writer(writer), this, customScalarAdapters, withDefaultValues);
    } catch (Throwable thrown) {
      // Any throwable, including checked ones such as IOException, leaves this method unchanged
      // even though its signature declares none. The throw keyword only tells the compiler that
      // the path ends here, because sneakyThrow never returns.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Uses instanceof rather than an exact class check, so a subclass instance with equal fields
    // also counts as equal.
    if (o instanceof SalonStaffListQuery) {
      SalonStaffListQuery that = (SalonStaffListQuery) o;
      // Compares all six variables and treats two nulls as equal. hashCode mixes the same six,
      // which keeps the hashes of equal queries equal.
      return ((this.shopId == null) ? (that.shopId == null) : this.shopId.equals(that.shopId))
       && ((this.isMenMode == null) ? (that.isMenMode == null) : this.isMenMode.equals(that.isMenMode))
       && ((this.genres == null) ? (that.genres == null) : this.genres.equals(that.genres))
       && ((this.isFavoritesSkip == null) ? (that.isFavoritesSkip == null) : this.isFavoritesSkip.equals(that.isFavoritesSkip))
       && ((this.shopAccessLogName == null) ? (that.shopAccessLogName == null) : this.shopAccessLogName.equals(that.shopAccessLogName))
       && ((this.maxCount == null) ? (that.maxCount == null) : this.maxCount.equals(that.maxCount));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Starts at 1. For each field in declaration order, it multiplies by 1000003 and then XORs
      // in the field's hash, or 0 for null; int overflow wraps silently. Because of the multiply
      // between steps, swapping values between two fields changes the result.
      int h = 1;
      h *= 1000003;
      h ^= (shopId == null) ? 0 : shopId.hashCode();
      h *= 1000003;
      h ^= (isMenMode == null) ? 0 : isMenMode.hashCode();
      h *= 1000003;
      h ^= (genres == null) ? 0 : genres.hashCode();
      h *= 1000003;
      h ^= (isFavoritesSkip == null) ? 0 : isFavoritesSkip.hashCode();
      h *= 1000003;
      h ^= (shopAccessLogName == null) ? 0 : shopAccessLogName.hashCode();
      h *= 1000003;
      h ^= (maxCount == null) ? 0 : maxCount.hashCode();
      // The hash is stored before the flag is raised, which is the order the memo check at the top
      // depends on.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String id() {
    return OPERATION_ID;
  }

  @Override
  public String name() {
    // Matches the operation name written in QUERY_DOCUMENT.
    return "salonStaffList";
  }

  @Override
  public String toString() {
    // Built once and then reused. Because the fields are final, the text never goes stale, though
    // a race may build identical text twice.
    if ($toString == null) {
      $toString = "SalonStaffListQuery{"
        + "shopId=" + shopId + ", "
        + "isMenMode=" + isMenMode + ", "
        + "genres=" + genres + ", "
        + "isFavoritesSkip=" + isFavoritesSkip + ", "
        + "shopAccessLogName=" + shopAccessLogName + ", "
        + "maxCount=" + maxCount
        + "}";
    }
    return $toString;
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so no conversion happens at run time and the original
    // throwable is thrown as is.
    throw (T) thrown;
  }

  /**
   * Mutable collector for the six variables, held in public fields that can be set directly or
   * through setters returning this for chaining. Nothing is validated here. build() can be called
   * repeatedly, and each call makes a new query from the current values.
   */
  public static final class Builder {
    public Integer shopId;

    public Boolean isMenMode;

    public List genres;

    public Boolean isFavoritesSkip;

    public ShopAccessLog shopAccessLogName;

    public Integer maxCount;

    public SalonStaffListQuery build() {
      // Passes the current field values in constructor parameter order; later setter calls do not
      // affect queries already built.
      return new SalonStaffListQuery(shopId, isMenMode, genres, isFavoritesSkip, shopAccessLogName, maxCount);
    }

    public Builder genres(List genres) {
      this.genres = genres;
      return this;
    }

    public Builder isFavoritesSkip(Boolean isFavoritesSkip) {
      this.isFavoritesSkip = isFavoritesSkip;
      return this;
    }

    public Builder isMenMode(Boolean isMenMode) {
      this.isMenMode = isMenMode;
      return this;
    }

    public Builder maxCount(Integer maxCount) {
      this.maxCount = maxCount;
      return this;
    }

    public Builder shopAccessLogName(ShopAccessLog shopAccessLogName) {
      this.shopAccessLogName = shopAccessLogName;
      return this;
    }

    public Builder shopId(Integer shopId) {
      this.shopId = shopId;
      return this;
    }
  }

  /**
   * Top-level result, with one field per root selection in QUERY_DOCUMENT: the shop subtree and
   * the user's favorite-staff summary. The fields are public and not final, yet hashCode and
   * toString are computed only once. Assigning a field after either call therefore leaves the
   * cached value reflecting the old contents. The same holds for every nested class below.
   */
  public static class Data implements GraphOperation.Data {
    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public transient volatile String $toString;

    public Shop shop;

    public UserFavoriteStaffs userFavoriteStaffs;

    public Data(Shop shop, UserFavoriteStaffs userFavoriteStaffs) {
      this.shop = shop;
      this.userFavoriteStaffs = userFavoriteStaffs;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "shop=" + shop + ", "
          + "userFavoriteStaffs=" + userFavoriteStaffs
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.shop == null) ? (that.shop == null) : this.shop.equals(that.shop))
         && ((this.userFavoriteStaffs == null) ? (that.userFavoriteStaffs == null) : this.userFavoriteStaffs.equals(that.userFavoriteStaffs));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Uses the same mixing as the query's hashCode. With both fields null: 1 * 1000003 =
        // 1000003, XOR 0 leaves it unchanged, then 1000003 * 1000003 wraps past the int range to
        // -721379959, and XOR 0 gives -721379959.
        int h = 1;
        h *= 1000003;
        h ^= (shop == null) ? 0 : shop.hashCode();
        h *= 1000003;
        h ^= (userFavoriteStaffs == null) ? 0 : userFavoriteStaffs.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
  }

  /**
   * Shop level of the response, holding its __typename and the nested staff info.
   */
  public static class Shop {
    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public transient volatile String $toString;

    /**
     * Stores the response's __typename; toString prints it under the key __typename, without the
     * $.
     */
    public String $__typename;

    public StaffInfo2 staffInfo;

    public Shop(String $__typename, StaffInfo2 staffInfo) {
      this.$__typename = $__typename;
      this.staffInfo = staffInfo;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Shop{"
          + "__typename=" + $__typename + ", "
          + "staffInfo=" + staffInfo
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Shop) {
        Shop that = (Shop) o;
        return ((this.$__typename == null) ? (that.$__typename == null) : this.$__typename.equals(that.$__typename))
         && ((this.staffInfo == null) ? (that.staffInfo == null) : this.staffInfo.equals(that.staffInfo));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= ($__typename == null) ? 0 : $__typename.hashCode();
        h *= 1000003;
        h ^= (staffInfo == null) ? 0 : staffInfo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
  }

  /**
   * Staff info block: a total count plus the staff list. Its toString labels it StaffInfo, not
   * StaffInfo2, so logs show the shorter name.
   */
  public static class StaffInfo2 {
    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public transient volatile String $toString;

    public String $__typename;

    /**
     * Stored as received; nothing here ties it to staffs.size().
     */
    public Integer totalCount;

    /**
     * Raw List holding the staff entries; its equals and hashCode feed into this object's own.
     */
    public List staffs;

    public StaffInfo2(String $__typename, Integer totalCount, List staffs) {
      this.$__typename = $__typename;
      this.totalCount = totalCount;
      this.staffs = staffs;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "StaffInfo{"
          + "__typename=" + $__typename + ", "
          + "totalCount=" + totalCount + ", "
          + "staffs=" + staffs
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof StaffInfo2) {
        StaffInfo2 that = (StaffInfo2) o;
        return ((this.$__typename == null) ? (that.$__typename == null) : this.$__typename.equals(that.$__typename))
         && ((this.totalCount == null) ? (that.totalCount == null) : this.totalCount.equals(that.totalCount))
         && ((this.staffs == null) ? (that.staffs == null) : this.staffs.equals(that.staffs));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= ($__typename == null) ? 0 : $__typename.hashCode();
        h *= 1000003;
        h ^= (totalCount == null) ? 0 : totalCount.hashCode();
        h *= 1000003;
        h ^= (staffs == null) ? 0 : staffs.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
  }

  /**
   * One staff entry, with the thirteen fields selected under staffs in QUERY_DOCUMENT kept in the
   * same order; toString labels it Staff.
   */
  public static class Staff2 {
    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public transient volatile String $toString;

    public String $__typename;

    public Integer id;

    public String name;

    public String nameKana;

    public String position;

    public String gender;

    public Integer yearsOfExperience;

    public String catchCopy;

    public String image;

    public Boolean isSelectable;

    public Integer selectionFee;

    public FavoriteInfo favoriteInfo;

    public Boolean isReservable;

    public Staff2(String $__typename, Integer id, String name, String nameKana, String position,
        String gender, Integer yearsOfExperience, String catchCopy, String image,
        Boolean isSelectable, Integer selectionFee, FavoriteInfo favoriteInfo, Boolean isReservable) {
      this.$__typename = $__typename;
      this.id = id;
      this.name = name;
      this.nameKana = nameKana;
      this.position = position;
      this.gender = gender;
      this.yearsOfExperience = yearsOfExperience;
      this.catchCopy = catchCopy;
      this.image = image;
      this.isSelectable = isSelectable;
      this.selectionFee = selectionFee;
      this.favoriteInfo = favoriteInfo;
      this.isReservable = isReservable;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Staff{"
          + "__typename=" + $__typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "nameKana=" + nameKana + ", "
          + "position=" + position + ", "
          + "gender=" + gender + ", "
          + "yearsOfExperience=" + yearsOfExperience + ", "
          + "catchCopy=" + catchCopy + ", "
          + "image=" + image + ", "
          + "isSelectable=" + isSelectable + ", "
          + "selectionFee=" + selectionFee + ", "
          + "favoriteInfo=" + favoriteInfo + ", "
          + "isReservable=" + isReservable
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Staff2) {
        Staff2 that = (Staff2) o;
        // Compares all thirteen fields null-safely. hashCode mixes the same thirteen, so a new
        // field must be added to both methods, and to toString.
        return ((this.$__typename == null) ? (that.$__typename == null) : this.$__typename.equals(that.$__typename))
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.nameKana == null) ? (that.nameKana == null) : this.nameKana.equals(that.nameKana))
         && ((this.position == null) ? (that.position == null) : this.position.equals(that.position))
         && ((this.gender == null) ? (that.gender == null) : this.gender.equals(that.gender))
         && ((this.yearsOfExperience == null) ? (that.yearsOfExperience == null) : this.yearsOfExperience.equals(that.yearsOfExperience))
         && ((this.catchCopy == null) ? (that.catchCopy == null) : this.catchCopy.equals(that.catchCopy))
         && ((this.image == null) ? (that.image == null) : this.image.equals(that.image))
         && ((this.isSelectable == null) ? (that.isSelectable == null) : this.isSelectable.equals(that.isSelectable))
         && ((this.selectionFee == null) ? (that.selectionFee == null) : this.selectionFee.equals(that.selectionFee))
         && ((this.favoriteInfo == null) ? (that.favoriteInfo == null) : this.favoriteInfo.equals(that.favoriteInfo))
         && ((this.isReservable == null) ? (that.isReservable == null) : this.isReservable.equals(that.isReservable));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Runs thirteen rounds of multiply-then-XOR in declaration order, the same scheme as the
        // outer hashCode.
        h *= 1000003;
        h ^= ($__typename == null) ? 0 : $__typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (nameKana == null) ? 0 : nameKana.hashCode();
        h *= 1000003;
        h ^= (position == null) ? 0 : position.hashCode();
        h *= 1000003;
        h ^= (gender == null) ? 0 : gender.hashCode();
        h *= 1000003;
        h ^= (yearsOfExperience == null) ? 0 : yearsOfExperience.hashCode();
        h *= 1000003;
        h ^= (catchCopy == null) ? 0 : catchCopy.hashCode();
        h *= 1000003;
        h ^= (image == null) ? 0 : image.hashCode();
        h *= 1000003;
        h ^= (isSelectable == null) ? 0 : isSelectable.hashCode();
        h *= 1000003;
        h ^= (selectionFee == null) ? 0 : selectionFee.hashCode();
        h *= 1000003;
        h ^= (favoriteInfo == null) ? 0 : favoriteInfo.hashCode();
        h *= 1000003;
        h ^= (isReservable == null) ? 0 : isReservable.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
  }

  /**
   * Favorite flag for one staff entry, together with its __typename.
   */
  public static class FavoriteInfo {
    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public transient volatile String $toString;

    public String $__typename;

    public Boolean isFavorite;

    public FavoriteInfo(String $__typename, Boolean isFavorite) {
      this.$__typename = $__typename;
      this.isFavorite = isFavorite;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "FavoriteInfo{"
          + "__typename=" + $__typename + ", "
          + "isFavorite=" + isFavorite
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof FavoriteInfo) {
        FavoriteInfo that = (FavoriteInfo) o;
        return ((this.$__typename == null) ? (that.$__typename == null) : this.$__typename.equals(that.$__typename))
         && ((this.isFavorite == null) ? (that.isFavorite == null) : this.isFavorite.equals(that.isFavorite));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= ($__typename == null) ? 0 : $__typename.hashCode();
        h *= 1000003;
        h ^= (isFavorite == null) ? 0 : isFavorite.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
  }

  /**
   * Top-level favorite summary: a count and a raw list of ids, both stored as received.
   */
  public static class UserFavoriteStaffs {
    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public transient volatile String $toString;

    public String $__typename;

    public Integer totalCount;

    /**
     * Raw List with no element type given here; its contents are compared and hashed through the
     * list's own equals and hashCode.
     */
    public List unpublishedStaffIds;

    public UserFavoriteStaffs(String $__typename, Integer totalCount, List unpublishedStaffIds) {
      this.$__typename = $__typename;
      this.totalCount = totalCount;
      this.unpublishedStaffIds = unpublishedStaffIds;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UserFavoriteStaffs{"
          + "__typename=" + $__typename + ", "
          + "totalCount=" + totalCount + ", "
          + "unpublishedStaffIds=" + unpublishedStaffIds
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserFavoriteStaffs) {
        UserFavoriteStaffs that = (UserFavoriteStaffs) o;
        return ((this.$__typename == null) ? (that.$__typename == null) : this.$__typename.equals(that.$__typename))
         && ((this.totalCount == null) ? (that.totalCount == null) : this.totalCount.equals(that.totalCount))
         && ((this.unpublishedStaffIds == null) ? (that.unpublishedStaffIds == null) : this.unpublishedStaffIds.equals(that.unpublishedStaffIds));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= ($__typename == null) ? 0 : $__typename.hashCode();
        h *= 1000003;
        h ^= (totalCount == null) ? 0 : totalCount.hashCode();
        h *= 1000003;
        h ^= (unpublishedStaffIds == null) ? 0 : unpublishedStaffIds.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
  }
}
