/*
 * Describes one GraphQL operation that fetches a single salon catalog entry with its shop, staff
 * and optional favourite, hair and nail details, and also defines the typed objects its response
 * is read into. A caller fills a Builder, calls build(), and hands the immutable query to the
 * client, which uses id(), document(), name(), serializeVariables() and adapter() to send the
 * request and parse the reply into a Data tree. Data holds Shop, UserFavoriteHairs and
 * UserFavoriteNails; Shop holds SalonCatalog, whose list holds Catalog entries with FavoriteInfo,
 * HairStyle2, NailDesign2 and StaffInfo2 children. Every class caches its toString() text and hash
 * code in transient volatile fields on first use, so field values must be settled before either
 * method is first called.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonWriter;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * サロンカタログ詳細取得クエリ
 */
public class SalonCatalogDetailsQuery implements Query {
  public static final String QUERY_DOCUMENT = "query salonCatalogDetails($shopId: Int!, $catalogId: Int!, $isMenMode: Boolean, $isFavoritesSkip: Boolean!, $isHairStyleSkip: Boolean!, $isNailStyleSkip: Boolean!, $shopAccessLogName: ShopAccessLogName) { shop(id: $shopId, isMenMode: $isMenMode, shopAccessLogName: $shopAccessLogName) { __typename genreId salonCatalog(id: $catalogId) { __typename totalCount catalog { __typename images name menuText budget comment favoriteInfo @skip(if: $isFavoritesSkip) { __typename isFavorite } hairStyle @skip(if: $isHairStyleSkip) { __typename styling length volume hardness habit faceType } nailDesign @skip(if: $isNailStyleSkip) { __typename serviceTime nailType nailPart taste season color design scene art } staffInfo { __typename id name nameKana position gender yearsOfExperience catchCopy image isReservable } } } } userFavoriteHairs @skip(if: $isHairStyleSkip) { __typename totalCount unpublishedHairIds } userFavoriteNails @skip(if: $isNailStyleSkip) { __typename totalCount unpublishedNailIds } }";

  /**
   * Returned by id(). It is a fixed constant and is not computed from QUERY_DOCUMENT here, so
   * editing the document does not change it.
   */
  public static final String OPERATION_ID = "cb00273af14e56bb9da100ed24b41e957d4566f8525cff090b45dd140164b855";

  /**
   * Sent as $shopId. The query declares it Int!, and nothing in this class checks it, so a caller
   * that leaves it null relies on the server to reject the request.
   */
  public final @Nullable Integer shopId;

  /**
   * Sent as $catalogId, the id passed to salonCatalog inside shop. Like shopId it is declared Int!
   * but is not checked here.
   */
  public final @Nullable Integer catalogId;

  /**
   * Passed to the shop field as isMenMode. The query declares it optional, so null is a valid
   * value.
   */
  public final @Nullable Boolean isMenMode;

  /**
   * When true, the server omits favoriteInfo from each catalog entry. Declared Boolean! in the
   * query.
   */
  public final @Nullable Boolean isFavoritesSkip;

  /**
   * One flag that governs two selections: hairStyle inside each catalog entry and the top-level
   * userFavoriteHairs. Setting it true drops both from the reply.
   */
  public final @Nullable Boolean isHairStyleSkip;

  /**
   * Governs both nailDesign inside each catalog entry and the top-level userFavoriteNails, in the
   * same way isHairStyleSkip governs the hair selections.
   */
  public final @Nullable Boolean isNailStyleSkip;

  /**
   * Passed to the shop field as shopAccessLogName. The query declares it optional (no !), so null
   * is acceptable.
   */
  public final @Nullable ShopAccessLog shopAccessLogName;

  /**
   * Holds the text built on the first toString() call. It is transient so the cache is not
   * serialized, and volatile so other threads see the finished string.
   */
  public transient volatile String $toString;

  public transient volatile int $hashCode;

  /**
   * A separate flag is needed because 0 is a legal hash value, so $hashCode == 0 cannot itself
   * mean "not yet computed".
   */
  public transient volatile boolean $hashCodeMemoized;

  /**
   * Stores each argument exactly as given and does not validate or default anything. Because every
   * field is final, the cached toString() and hashCode() results of this class cannot go stale.
   */
  public SalonCatalogDetailsQuery(final @Nullable Integer shopId, final @Nullable Integer catalogId,
      final @Nullable Boolean isMenMode, final @Nullable Boolean isFavoritesSkip,
      final @Nullable Boolean isHairStyleSkip, final @Nullable Boolean isNailStyleSkip,
      final @Nullable ShopAccessLog shopAccessLogName) {
    this.shopId = shopId;
    this.catalogId = catalogId;
    this.isMenMode = isMenMode;
    this.isFavoritesSkip = isFavoritesSkip;
    this.isHairStyleSkip = isHairStyleSkip;
    this.isNailStyleSkip = isNailStyleSkip;
    this.shopAccessLogName = shopAccessLogName;
  }

  /**
   * Gives the client the constant OPERATION_ID rather than a value derived from the document.
   */
  @Override
  public String id() {
    return OPERATION_ID;
  }

  @Override
  public String document() {
    return QUERY_DOCUMENT;
  }

  /**
   * Must match the operation name written in QUERY_DOCUMENT ("query salonCatalogDetails"). If
   * either one is renamed, the other has to be renamed with it.
   */
  @Override
  public String name() {
    return "salonCatalogDetails";
  }

  /**
   * Creates a new ObjectAdapter on every call. Each one wraps the shared
   * QueryDataAdapter.INSTANCE, which is what turns the reply into a Data object.
   */
  @NotNull
  @Override
  public Adapter adapter() {
    return new ObjectAdapter(QueryDataAdapter.INSTANCE, false);
  }

  /**
   * Writes this query's variables to the given JSON writer. withDefaults is passed through
   * unchanged. The real work happens in SalonMapVariablesAdapter, reached through ApolloBridge,
   * which converts the writer and the scalar adapters.
   */
  @Override
  public void serializeVariables(final @NotNull JsonWriter writer,
      final @NotNull CustomScalarAdapters customScalarAdapters, final boolean withDefaults) {
    try {
      // The bridge converts both the writer and the custom scalar adapters before the variables
      // adapter reads the fields of this query.
      SalonMapVariablesAdapter.INSTANCE.serializeVariables(ApolloBridge.writer(writer), this, ApolloBridge.scalars(customScalarAdapters), withDefaults);
    } catch (Throwable thrown) {
      // sneakyThrow never returns. The throw keyword is there only so the compiler accepts that
      // this branch ends, and the original throwable, checked or not, reaches the caller
      // unwrapped.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public String toString() {
    // Builds the string lazily. If two threads race, both build identical text from the same final
    // fields, so whichever write lands last makes no difference.
    if ($toString == null) {
      $toString = "SalonCatalogDetailsQuery{"
        + "shopId=" + shopId + ", "
        + "catalogId=" + catalogId + ", "
        + "isMenMode=" + isMenMode + ", "
        + "isFavoritesSkip=" + isFavoritesSkip + ", "
        + "isHairStyleSkip=" + isHairStyleSkip + ", "
        + "isNailStyleSkip=" + isNailStyleSkip + ", "
        + "shopAccessLogName=" + shopAccessLogName
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    // An identity check saves comparing seven fields when an object is compared with itself.
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) reaches return false without any explicit null
    // check.
    if (o instanceof SalonCatalogDetailsQuery) {
      SalonCatalogDetailsQuery that = (SalonCatalogDetailsQuery) o;
      // Compares the fields pairwise and treats two nulls as equal. Example: two queries that both
      // leave isMenMode null and agree on every other field are equal. This must stay consistent
      // with hashCode(), which maps null to 0.
      return ((this.shopId == null) ? (that.shopId == null) : this.shopId.equals(that.shopId))
       && ((this.catalogId == null) ? (that.catalogId == null) : this.catalogId.equals(that.catalogId))
       && ((this.isMenMode == null) ? (that.isMenMode == null) : this.isMenMode.equals(that.isMenMode))
       && ((this.isFavoritesSkip == null) ? (that.isFavoritesSkip == null) : this.isFavoritesSkip.equals(that.isFavoritesSkip))
       && ((this.isHairStyleSkip == null) ? (that.isHairStyleSkip == null) : this.isHairStyleSkip.equals(that.isHairStyleSkip))
       && ((this.isNailStyleSkip == null) ? (that.isNailStyleSkip == null) : this.isNailStyleSkip.equals(that.isNailStyleSkip))
       && ((this.shopAccessLogName == null) ? (that.shopAccessLogName == null) : this.shopAccessLogName.equals(that.shopAccessLogName));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The flag is read before $hashCode. Because both are volatile and the compute path writes
    // $hashCode first, a thread that sees the flag set also sees the stored hash.
    if (!$hashCodeMemoized) {
      int h$ = 1;
      // For each field in declaration order, the running value is multiplied by 1000003 and then
      // XORed with that field's hash (0 for null), starting from 1. int overflow wraps silently
      // and is part of the formula. Reordering the fields changes every hash this method produces.
      h$ *= 1000003;
      h$ ^= (shopId == null) ? 0 : this.shopId.hashCode();
      h$ *= 1000003;
      h$ ^= (catalogId == null) ? 0 : this.catalogId.hashCode();
      h$ *= 1000003;
      h$ ^= (isMenMode == null) ? 0 : this.isMenMode.hashCode();
      h$ *= 1000003;
      h$ ^= (isFavoritesSkip == null) ? 0 : this.isFavoritesSkip.hashCode();
      h$ *= 1000003;
      h$ ^= (isHairStyleSkip == null) ? 0 : this.isHairStyleSkip.hashCode();
      h$ *= 1000003;
      h$ ^= (isNailStyleSkip == null) ? 0 : this.isNailStyleSkip.hashCode();
      h$ *= 1000003;
      h$ ^= (shopAccessLogName == null) ? 0 : this.shopAccessLogName.hashCode();
      // This order matters. If the flag were set before $hashCode was written, another thread
      // could see the flag and return the default 0.
      $hashCode = h$;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Because of erasure, the cast to T is not checked at run time, so the original throwable is
    // thrown as it is. The RuntimeException return type exists only so callers can write "throw
    // sneakyThrow(...)".
    throw (T) thrown;
  }

  /**
   * Each call returns a fresh Builder with all seven fields null.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * A mutable holder whose setters return the same Builder, so calls can be chained. One Builder
   * can produce several queries: each build() copies the current values into a new immutable
   * query, and changing the Builder afterwards does not affect queries already built.
   */
  public static final class Builder {
    public @Nullable Integer shopId;

    public @Nullable Integer catalogId;

    public @Nullable Boolean isMenMode;

    public @Nullable Boolean isFavoritesSkip;

    public @Nullable Boolean isHairStyleSkip;

    public @Nullable Boolean isNailStyleSkip;

    public @Nullable ShopAccessLog shopAccessLogName;

    public Builder setShopId(@Nullable Integer shopId) {
      this.shopId = shopId;
      return this;
    }

    public Builder setCatalogId(@Nullable Integer catalogId) {
      this.catalogId = catalogId;
      return this;
    }

    public Builder setIsMenMode(@Nullable Boolean isMenMode) {
      this.isMenMode = isMenMode;
      return this;
    }

    public Builder setIsFavoritesSkip(@Nullable Boolean isFavoritesSkip) {
      this.isFavoritesSkip = isFavoritesSkip;
      return this;
    }

    public Builder setIsHairStyleSkip(@Nullable Boolean isHairStyleSkip) {
      this.isHairStyleSkip = isHairStyleSkip;
      return this;
    }

    public Builder setIsNailStyleSkip(@Nullable Boolean isNailStyleSkip) {
      this.isNailStyleSkip = isNailStyleSkip;
      return this;
    }

    public Builder setShopAccessLogName(@Nullable ShopAccessLog shopAccessLogName) {
      this.shopAccessLogName = shopAccessLogName;
      return this;
    }

    /**
     * Passes the fields in constructor order. Unset fields become null, including shopId,
     * catalogId and the skip flags that the query declares required.
     */
    public SalonCatalogDetailsQuery build() {
      return new SalonCatalogDetailsQuery(this.shopId, this.catalogId, this.isMenMode, this.isFavoritesSkip, this.isHairStyleSkip, this.isNailStyleSkip, this.shopAccessLogName);
    }
  }

  /**
   * The object read from the query's shop selection. Unlike the query class, its fields are public
   * and not final, while toString() and hashCode() are cached after the first call. Assign fields
   * only before either method is first called, or the cached results will no longer match the
   * fields.
   */
  public static class Shop {
    public @Nullable String __typename;

    public Integer genreId;

    /**
     * Filled from salonCatalog(id: $catalogId), so it describes only the one catalog id the query
     * asked for.
     */
    public @Nullable SalonCatalog salonCatalog;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Shop(final @Nullable String __typename, final @Nullable Integer genreId,
        final @Nullable SalonCatalog salonCatalog) {
      this.__typename = __typename;
      this.genreId = genreId;
      this.salonCatalog = salonCatalog;
    }

    @Override
    public String toString() {
      // The string concatenation calls salonCatalog.toString(), so the first call also builds, and
      // caches, the text of the whole nested catalog tree.
      if ($toString == null) {
        $toString = "Shop{"
          + "__typename=" + __typename + ", "
          + "genreId=" + genreId + ", "
          + "salonCatalog=" + salonCatalog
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
        // Equality is deep: the salonCatalog comparison goes down through the Catalog list into
        // each staff, hair, nail and favourite object.
        return ((this.__typename == null) ? (that.__typename == null) : this.__typename.equals(that.__typename))
         && ((this.genreId == null) ? (that.genreId == null) : this.genreId.equals(that.genreId))
         && ((this.salonCatalog == null) ? (that.salonCatalog == null) : this.salonCatalog.equals(that.salonCatalog));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (__typename == null) ? 0 : this.__typename.hashCode();
        h$ *= 1000003;
        h$ ^= (genreId == null) ? 0 : this.genreId.hashCode();
        h$ *= 1000003;
        h$ ^= (salonCatalog == null) ? 0 : this.salonCatalog.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
  }

  /**
   * The object read from salonCatalog. totalCount comes from the server and is not derived from
   * the size of the catalog list.
   */
  public static class SalonCatalog {
    public @Nullable String __typename;

    public @Nullable Integer totalCount;

    /**
     * Compared and hashed through List.equals and List.hashCode, so the element order matters. Two
     * lists holding the same Catalog entries in a different order are not equal.
     */
    public @Nullable List<Catalog> catalog;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public SalonCatalog(final @Nullable String __typename, final @Nullable Integer totalCount,
        final @Nullable List<Catalog> catalog) {
      this.__typename = __typename;
      this.totalCount = totalCount;
      this.catalog = catalog;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SalonCatalog{"
          + "__typename=" + __typename + ", "
          + "totalCount=" + totalCount + ", "
          + "catalog=" + catalog
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SalonCatalog) {
        SalonCatalog that = (SalonCatalog) o;
        // Two null lists are equal here, but a null list is not equal to an empty one.
        return ((this.__typename == null) ? (that.__typename == null) : this.__typename.equals(that.__typename))
         && ((this.totalCount == null) ? (that.totalCount == null) : this.totalCount.equals(that.totalCount))
         && ((this.catalog == null) ? (that.catalog == null) : this.catalog.equals(that.catalog));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (__typename == null) ? 0 : this.__typename.hashCode();
        h$ *= 1000003;
        h$ ^= (totalCount == null) ? 0 : this.totalCount.hashCode();
        h$ *= 1000003;
        // A null list contributes 0 and an empty list contributes List.hashCode() of empty, which
        // is 1, so the two cases hash differently.
        h$ ^= (catalog == null) ? 0 : this.catalog.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
  }

  /**
   * One entry of the catalog list. staffInfo is requested without a directive, while favoriteInfo,
   * hairStyle and nailDesign are each dropped from the reply when isFavoritesSkip, isHairStyleSkip
   * or isNailStyleSkip is true.
   */
  public static class Catalog {
    public @Nullable String __typename;

    /**
     * A list of strings from the images selection. Its order is kept as received and counts in
     * equals() and hashCode().
     */
    public List<String> images;

    public String name;

    public @Nullable String menuText;

    public @Nullable Integer budget;

    public @Nullable String comment;

    /**
     * Requested only when isFavoritesSkip is false. With the flag true, the server sends no
     * favoriteInfo key for this entry.
     */
    public @Nullable FavoriteInfo favoriteInfo;

    /**
     * Requested only when isHairStyleSkip is false. The same flag also removes userFavoriteHairs
     * from Data.
     */
    public @Nullable HairStyle2 hairStyle;

    /**
     * Requested only when isNailStyleSkip is false. The same flag also removes userFavoriteNails
     * from Data.
     */
    public @Nullable NailDesign2 nailDesign;

    /**
     * Always part of the selection, whatever the skip flags are.
     */
    public @Nullable StaffInfo2 staffInfo;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Catalog(final @Nullable String __typename, final @Nullable List<String> images,
        final @Nullable String name, final @Nullable String menuText, final @Nullable Integer budget,
        final @Nullable String comment, final @Nullable FavoriteInfo favoriteInfo,
        final @Nullable HairStyle2 hairStyle, final @Nullable NailDesign2 nailDesign,
        final @Nullable StaffInfo2 staffInfo) {
      this.__typename = __typename;
      this.images = images;
      this.name = name;
      this.menuText = menuText;
      this.budget = budget;
      this.comment = comment;
      this.favoriteInfo = favoriteInfo;
      this.hairStyle = hairStyle;
      this.nailDesign = nailDesign;
      this.staffInfo = staffInfo;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Embeds the cached strings of the four child objects. A child whose own string was cached
        // earlier contributes that older text.
        $toString = "Catalog{"
          + "__typename=" + __typename + ", "
          + "images=" + images + ", "
          + "name=" + name + ", "
          + "menuText=" + menuText + ", "
          + "budget=" + budget + ", "
          + "comment=" + comment + ", "
          + "favoriteInfo=" + favoriteInfo + ", "
          + "hairStyle=" + hairStyle + ", "
          + "nailDesign=" + nailDesign + ", "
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
      if (o instanceof Catalog) {
        Catalog that = (Catalog) o;
        // Ten null-safe comparisons joined with &&, stopping at the first field that differs.
        // __typename takes part, so otherwise identical entries with different typenames are not
        // equal.
        return ((this.__typename == null) ? (that.__typename == null) : this.__typename.equals(that.__typename))
         && ((this.images == null) ? (that.images == null) : this.images.equals(that.images))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.menuText == null) ? (that.menuText == null) : this.menuText.equals(that.menuText))
         && ((this.budget == null) ? (that.budget == null) : this.budget.equals(that.budget))
         && ((this.comment == null) ? (that.comment == null) : this.comment.equals(that.comment))
         && ((this.favoriteInfo == null) ? (that.favoriteInfo == null) : this.favoriteInfo.equals(that.favoriteInfo))
         && ((this.hairStyle == null) ? (that.hairStyle == null) : this.hairStyle.equals(that.hairStyle))
         && ((this.nailDesign == null) ? (that.nailDesign == null) : this.nailDesign.equals(that.nailDesign))
         && ((this.staffInfo == null) ? (that.staffInfo == null) : this.staffInfo.equals(that.staffInfo));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // This is the same multiply-then-XOR scheme over all ten fields, and for the child objects
        // it reuses their own cached hashes.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (__typename == null) ? 0 : this.__typename.hashCode();
        h$ *= 1000003;
        h$ ^= (images == null) ? 0 : this.images.hashCode();
        h$ *= 1000003;
        h$ ^= (name == null) ? 0 : this.name.hashCode();
        h$ *= 1000003;
        h$ ^= (menuText == null) ? 0 : this.menuText.hashCode();
        h$ *= 1000003;
        h$ ^= (budget == null) ? 0 : this.budget.hashCode();
        h$ *= 1000003;
        h$ ^= (comment == null) ? 0 : this.comment.hashCode();
        h$ *= 1000003;
        h$ ^= (favoriteInfo == null) ? 0 : this.favoriteInfo.hashCode();
        h$ *= 1000003;
        h$ ^= (hairStyle == null) ? 0 : this.hairStyle.hashCode();
        h$ *= 1000003;
        h$ ^= (nailDesign == null) ? 0 : this.nailDesign.hashCode();
        h$ *= 1000003;
        h$ ^= (staffInfo == null) ? 0 : this.staffInfo.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
  }

  /**
   * Holds the single isFavorite flag of the favoriteInfo selection, together with its __typename.
   */
  public static class FavoriteInfo {
    public @Nullable String __typename;

    public Boolean isFavorite;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public FavoriteInfo(final @Nullable String __typename, final @Nullable Boolean isFavorite) {
      this.__typename = __typename;
      this.isFavorite = isFavorite;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "FavoriteInfo{"
          + "__typename=" + __typename + ", "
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
        return ((this.__typename == null) ? (that.__typename == null) : this.__typename.equals(that.__typename))
         && ((this.isFavorite == null) ? (that.isFavorite == null) : this.isFavorite.equals(that.isFavorite));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        // A worked example for __typename null and isFavorite TRUE. h = 1 times 1000003 is
        // 1000003, XOR 0 leaves 1000003. Times 1000003 gives 1000006000009, which wraps to
        // 3573587337 (0xD5009D89). XOR 1231 (Boolean.TRUE.hashCode()) gives 0xD5009946, which is
        // -721381050 as an int.
        h$ *= 1000003;
        h$ ^= (__typename == null) ? 0 : this.__typename.hashCode();
        h$ *= 1000003;
        h$ ^= (isFavorite == null) ? 0 : this.isFavorite.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
  }

  /**
   * The seven string fields read from the hairStyle selection, used only when isHairStyleSkip was
   * false.
   */
  public static class HairStyle2 {
    public @Nullable String __typename;

    public @Nullable String styling;

    public @Nullable String length;

    public @Nullable String volume;

    public @Nullable String hardness;

    public @Nullable String habit;

    public @Nullable String faceType;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public HairStyle2(final @Nullable String __typename, final @Nullable String styling,
        final @Nullable String length, final @Nullable String volume, final @Nullable String hardness,
        final @Nullable String habit, final @Nullable String faceType) {
      this.__typename = __typename;
      this.styling = styling;
      this.length = length;
      this.volume = volume;
      this.hardness = hardness;
      this.habit = habit;
      this.faceType = faceType;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The label printed here is "HairStyle{", not the class name, so log text shows HairStyle
        // rather than HairStyle2.
        $toString = "HairStyle{"
          + "__typename=" + __typename + ", "
          + "styling=" + styling + ", "
          + "length=" + length + ", "
          + "volume=" + volume + ", "
          + "hardness=" + hardness + ", "
          + "habit=" + habit + ", "
          + "faceType=" + faceType
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof HairStyle2) {
        HairStyle2 that = (HairStyle2) o;
        return ((this.__typename == null) ? (that.__typename == null) : this.__typename.equals(that.__typename))
         && ((this.styling == null) ? (that.styling == null) : this.styling.equals(that.styling))
         && ((this.length == null) ? (that.length == null) : this.length.equals(that.length))
         && ((this.volume == null) ? (that.volume == null) : this.volume.equals(that.volume))
         && ((this.hardness == null) ? (that.hardness == null) : this.hardness.equals(that.hardness))
         && ((this.habit == null) ? (that.habit == null) : this.habit.equals(that.habit))
         && ((this.faceType == null) ? (that.faceType == null) : this.faceType.equals(that.faceType));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (__typename == null) ? 0 : this.__typename.hashCode();
        h$ *= 1000003;
        h$ ^= (styling == null) ? 0 : this.styling.hashCode();
        h$ *= 1000003;
        h$ ^= (length == null) ? 0 : this.length.hashCode();
        h$ *= 1000003;
        h$ ^= (volume == null) ? 0 : this.volume.hashCode();
        h$ *= 1000003;
        h$ ^= (hardness == null) ? 0 : this.hardness.hashCode();
        h$ *= 1000003;
        h$ ^= (habit == null) ? 0 : this.habit.hashCode();
        h$ *= 1000003;
        h$ ^= (faceType == null) ? 0 : this.faceType.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
  }

  /**
   * The fields read from the nailDesign selection. serviceTime is the only non-string field.
   */
  public static class NailDesign2 {
    public @Nullable String __typename;

    public @Nullable Integer serviceTime;

    public @Nullable String nailType;

    public @Nullable String nailPart;

    public @Nullable String taste;

    public @Nullable String season;

    public @Nullable String color;

    public @Nullable String design;

    public @Nullable String scene;

    public @Nullable String art;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public NailDesign2(final @Nullable String __typename, final @Nullable Integer serviceTime,
        final @Nullable String nailType, final @Nullable String nailPart, final @Nullable String taste,
        final @Nullable String season, final @Nullable String color, final @Nullable String design,
        final @Nullable String scene, final @Nullable String art) {
      this.__typename = __typename;
      this.serviceTime = serviceTime;
      this.nailType = nailType;
      this.nailPart = nailPart;
      this.taste = taste;
      this.season = season;
      this.color = color;
      this.design = design;
      this.scene = scene;
      this.art = art;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Printed as "NailDesign{" rather than the class name.
        $toString = "NailDesign{"
          + "__typename=" + __typename + ", "
          + "serviceTime=" + serviceTime + ", "
          + "nailType=" + nailType + ", "
          + "nailPart=" + nailPart + ", "
          + "taste=" + taste + ", "
          + "season=" + season + ", "
          + "color=" + color + ", "
          + "design=" + design + ", "
          + "scene=" + scene + ", "
          + "art=" + art
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof NailDesign2) {
        NailDesign2 that = (NailDesign2) o;
        return ((this.__typename == null) ? (that.__typename == null) : this.__typename.equals(that.__typename))
         && ((this.serviceTime == null) ? (that.serviceTime == null) : this.serviceTime.equals(that.serviceTime))
         && ((this.nailType == null) ? (that.nailType == null) : this.nailType.equals(that.nailType))
         && ((this.nailPart == null) ? (that.nailPart == null) : this.nailPart.equals(that.nailPart))
         && ((this.taste == null) ? (that.taste == null) : this.taste.equals(that.taste))
         && ((this.season == null) ? (that.season == null) : this.season.equals(that.season))
         && ((this.color == null) ? (that.color == null) : this.color.equals(that.color))
         && ((this.design == null) ? (that.design == null) : this.design.equals(that.design))
         && ((this.scene == null) ? (that.scene == null) : this.scene.equals(that.scene))
         && ((this.art == null) ? (that.art == null) : this.art.equals(that.art));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (__typename == null) ? 0 : this.__typename.hashCode();
        h$ *= 1000003;
        h$ ^= (serviceTime == null) ? 0 : this.serviceTime.hashCode();
        h$ *= 1000003;
        h$ ^= (nailType == null) ? 0 : this.nailType.hashCode();
        h$ *= 1000003;
        h$ ^= (nailPart == null) ? 0 : this.nailPart.hashCode();
        h$ *= 1000003;
        h$ ^= (taste == null) ? 0 : this.taste.hashCode();
        h$ *= 1000003;
        h$ ^= (season == null) ? 0 : this.season.hashCode();
        h$ *= 1000003;
        h$ ^= (color == null) ? 0 : this.color.hashCode();
        h$ *= 1000003;
        h$ ^= (design == null) ? 0 : this.design.hashCode();
        h$ *= 1000003;
        h$ ^= (scene == null) ? 0 : this.scene.hashCode();
        h$ *= 1000003;
        h$ ^= (art == null) ? 0 : this.art.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
  }

  /**
   * The fields read from the staffInfo selection. Every field takes part in equals() and
   * hashCode(), so two objects with the same staff id but any other difference, for example
   * isReservable, are not equal.
   */
  public static class StaffInfo2 {
    public @Nullable String __typename;

    public Integer id;

    public String name;

    public @Nullable String nameKana;

    public String position;

    public @Nullable String gender;

    public Integer yearsOfExperience;

    public String catchCopy;

    public @Nullable String image;

    public Boolean isReservable;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public StaffInfo2(final @Nullable String __typename, final @Nullable Integer id,
        final @Nullable String name, final @Nullable String nameKana, final @Nullable String position,
        final @Nullable String gender, final @Nullable Integer yearsOfExperience,
        final @Nullable String catchCopy, final @Nullable String image,
        final @Nullable Boolean isReservable) {
      this.__typename = __typename;
      this.id = id;
      this.name = name;
      this.nameKana = nameKana;
      this.position = position;
      this.gender = gender;
      this.yearsOfExperience = yearsOfExperience;
      this.catchCopy = catchCopy;
      this.image = image;
      this.isReservable = isReservable;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Printed as "StaffInfo{" rather than the class name.
        $toString = "StaffInfo{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "nameKana=" + nameKana + ", "
          + "position=" + position + ", "
          + "gender=" + gender + ", "
          + "yearsOfExperience=" + yearsOfExperience + ", "
          + "catchCopy=" + catchCopy + ", "
          + "image=" + image + ", "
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
      if (o instanceof StaffInfo2) {
        StaffInfo2 that = (StaffInfo2) o;
        return ((this.__typename == null) ? (that.__typename == null) : this.__typename.equals(that.__typename))
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.nameKana == null) ? (that.nameKana == null) : this.nameKana.equals(that.nameKana))
         && ((this.position == null) ? (that.position == null) : this.position.equals(that.position))
         && ((this.gender == null) ? (that.gender == null) : this.gender.equals(that.gender))
         && ((this.yearsOfExperience == null) ? (that.yearsOfExperience == null) : this.yearsOfExperience.equals(that.yearsOfExperience))
         && ((this.catchCopy == null) ? (that.catchCopy == null) : this.catchCopy.equals(that.catchCopy))
         && ((this.image == null) ? (that.image == null) : this.image.equals(that.image))
         && ((this.isReservable == null) ? (that.isReservable == null) : this.isReservable.equals(that.isReservable));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (__typename == null) ? 0 : this.__typename.hashCode();
        h$ *= 1000003;
        h$ ^= (id == null) ? 0 : this.id.hashCode();
        h$ *= 1000003;
        h$ ^= (name == null) ? 0 : this.name.hashCode();
        h$ *= 1000003;
        h$ ^= (nameKana == null) ? 0 : this.nameKana.hashCode();
        h$ *= 1000003;
        h$ ^= (position == null) ? 0 : this.position.hashCode();
        h$ *= 1000003;
        h$ ^= (gender == null) ? 0 : this.gender.hashCode();
        h$ *= 1000003;
        h$ ^= (yearsOfExperience == null) ? 0 : this.yearsOfExperience.hashCode();
        h$ *= 1000003;
        h$ ^= (catchCopy == null) ? 0 : this.catchCopy.hashCode();
        h$ *= 1000003;
        h$ ^= (image == null) ? 0 : this.image.hashCode();
        h$ *= 1000003;
        h$ ^= (isReservable == null) ? 0 : this.isReservable.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
  }

  /**
   * Read from the top-level userFavoriteHairs selection, which sits outside shop. It is dropped
   * when isHairStyleSkip is true.
   */
  public static class UserFavoriteHairs {
    public @Nullable String __typename;

    public Integer totalCount;

    /**
     * The integer list from unpublishedHairIds. Order and duplicates count in equals() and
     * hashCode().
     */
    public List<Integer> unpublishedHairIds;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public UserFavoriteHairs(final @Nullable String __typename, final @Nullable Integer totalCount,
        final @Nullable List<Integer> unpublishedHairIds) {
      this.__typename = __typename;
      this.totalCount = totalCount;
      this.unpublishedHairIds = unpublishedHairIds;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UserFavoriteHairs{"
          + "__typename=" + __typename + ", "
          + "totalCount=" + totalCount + ", "
          + "unpublishedHairIds=" + unpublishedHairIds
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserFavoriteHairs) {
        UserFavoriteHairs that = (UserFavoriteHairs) o;
        return ((this.__typename == null) ? (that.__typename == null) : this.__typename.equals(that.__typename))
         && ((this.totalCount == null) ? (that.totalCount == null) : this.totalCount.equals(that.totalCount))
         && ((this.unpublishedHairIds == null) ? (that.unpublishedHairIds == null) : this.unpublishedHairIds.equals(that.unpublishedHairIds));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (__typename == null) ? 0 : this.__typename.hashCode();
        h$ *= 1000003;
        h$ ^= (totalCount == null) ? 0 : this.totalCount.hashCode();
        h$ *= 1000003;
        h$ ^= (unpublishedHairIds == null) ? 0 : this.unpublishedHairIds.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
  }

  /**
   * Read from the top-level userFavoriteNails selection and dropped when isNailStyleSkip is true.
   */
  public static class UserFavoriteNails {
    public @Nullable String __typename;

    public Integer totalCount;

    /**
     * The integer list from unpublishedNailIds, compared element by element in order.
     */
    public List<Integer> unpublishedNailIds;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public UserFavoriteNails(final @Nullable String __typename, final @Nullable Integer totalCount,
        final @Nullable List<Integer> unpublishedNailIds) {
      this.__typename = __typename;
      this.totalCount = totalCount;
      this.unpublishedNailIds = unpublishedNailIds;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UserFavoriteNails{"
          + "__typename=" + __typename + ", "
          + "totalCount=" + totalCount + ", "
          + "unpublishedNailIds=" + unpublishedNailIds
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserFavoriteNails) {
        UserFavoriteNails that = (UserFavoriteNails) o;
        return ((this.__typename == null) ? (that.__typename == null) : this.__typename.equals(that.__typename))
         && ((this.totalCount == null) ? (that.totalCount == null) : this.totalCount.equals(that.totalCount))
         && ((this.unpublishedNailIds == null) ? (that.unpublishedNailIds == null) : this.unpublishedNailIds.equals(that.unpublishedNailIds));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (__typename == null) ? 0 : this.__typename.hashCode();
        h$ *= 1000003;
        h$ ^= (totalCount == null) ? 0 : this.totalCount.hashCode();
        h$ *= 1000003;
        h$ ^= (unpublishedNailIds == null) ? 0 : this.unpublishedNailIds.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
  }

  /**
   * The root of the parsed reply, with one field per top-level selection in QUERY_DOCUMENT. Its
   * equals() and hashCode() walk the whole tree, so the first call can be expensive, and every
   * later call returns the cached result.
   */
  public static class Data implements Operation.OperationData {
    /**
     * Filled from shop(id: $shopId, ...). Nothing in QUERY_DOCUMENT can skip this selection.
     */
    public @Nullable Shop shop;

    /**
     * Absent from the reply when isHairStyleSkip is true.
     */
    public @Nullable UserFavoriteHairs userFavoriteHairs;

    /**
     * Absent from the reply when isNailStyleSkip is true.
     */
    public @Nullable UserFavoriteNails userFavoriteNails;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(final @Nullable Shop shop, final @Nullable UserFavoriteHairs userFavoriteHairs,
        final @Nullable UserFavoriteNails userFavoriteNails) {
      this.shop = shop;
      this.userFavoriteHairs = userFavoriteHairs;
      this.userFavoriteNails = userFavoriteNails;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "shop=" + shop + ", "
          + "userFavoriteHairs=" + userFavoriteHairs + ", "
          + "userFavoriteNails=" + userFavoriteNails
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
         && ((this.userFavoriteHairs == null) ? (that.userFavoriteHairs == null) : this.userFavoriteHairs.equals(that.userFavoriteHairs))
         && ((this.userFavoriteNails == null) ? (that.userFavoriteNails == null) : this.userFavoriteNails.equals(that.userFavoriteNails));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The first call here triggers, and caches, hashCode() on every nested object that has not
      // computed its own hash yet.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (shop == null) ? 0 : this.shop.hashCode();
        h$ *= 1000003;
        h$ ^= (userFavoriteHairs == null) ? 0 : this.userFavoriteHairs.hashCode();
        h$ *= 1000003;
        h$ ^= (userFavoriteNails == null) ? 0 : this.userFavoriteNails.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
  }
}
