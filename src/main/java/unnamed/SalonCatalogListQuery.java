/*
 * Defines the salonCatalogList GraphQL query: its variables, its fixed document text and the typed
 * response tree. Callers fill a Builder and call build(). The client then takes id(), document()
 * and name(), writes variables through serializeVariables, and decodes the response with the
 * adapter() result into Data. Data's Shop holds a SalonCatalog of Catalog entries with optional
 * FavoriteInfo, and the favorite hair and nail summaries sit beside it. Each class except Builder
 * compares all fields null-safely in equals and computes toString and hashCode once, keeping them
 * in transient volatile caches.
 */
package unnamed;

import java.util.List;

public class SalonCatalogListQuery implements Query {
   /**
    * Returned by id() for every instance, whatever the variable values are.
    */
   public static final String OPERATION_ID = "9ae871075589897fd493cea62feb5797030b37727344e4672318ca27febe2e39";
   public static final String QUERY_DOCUMENT = "query salonCatalogList($shopId: Int!, $isMenMode: Boolean, $size: Int! = 210 , $page: Int! = 0 , $isFavoritesSkip: Boolean!, $isHairFavoritesSkip: Boolean!, $isNailFavoritesSkip: Boolean!, $shopAccessLogName: ShopAccessLogName) { shop(id: $shopId, isMenMode: $isMenMode, shopAccessLogName: $shopAccessLogName) { __typename name nameKana genre genreId salonCatalog(size: $size, page: $page) { __typename totalCount catalog { __typename id image name url favoriteInfo @skip(if: $isFavoritesSkip) { __typename isFavorite } } } } userFavoriteHairs @skip(if: $isHairFavoritesSkip) { __typename totalCount unpublishedHairIds } userFavoriteNails @skip(if: $isNailFavoritesSkip) { __typename totalCount unpublishedNailIds } }";

   /**
    * Feeds the shop field's id argument; the document declares it Int!, so a value is expected.
    */
   public final Integer shopId;
   public final Boolean isMenMode;
   /**
    * Absent unless a non-null size reached the builder; the document declares 210 as this
    * variable's default.
    */
   public final Optional size;
   /**
    * Follows the same pattern as size, with a declared default of 0.
    */
   public final Optional page;
   public final Boolean isFavoritesSkip;
   public final Boolean isHairFavoritesSkip;
   public final Boolean isNailFavoritesSkip;
   /**
    * Passed to the shop field as its shopAccessLogName argument; nullable in the document.
    */
   public final ShopAccessLog shopAccessLogName;

   /**
    * Built lazily by toString. Transient keeps it out of Java serialization, and volatile
    * publishes the written string to other threads.
    */
   public transient volatile String toStringCache;

   /**
    * Meaningful only once hashCodeComputed is true.
    */
   public transient volatile int hashCodeCache;

   /**
    * Needs its own flag because 0 is a valid hash and so can't mean "not yet computed".
    */
   public transient volatile boolean hashCodeComputed;

   /**
    * Stores each argument as given. Builder.build() passes its fields in this same order, with
    * absent Optionals for size and page when they are unset.
    */
   public SalonCatalogListQuery(Integer shopId, Boolean isMenMode, Optional size, Optional page, Boolean isFavoritesSkip, Boolean isHairFavoritesSkip, Boolean isNailFavoritesSkip, ShopAccessLog shopAccessLogName) {
      this.shopId = shopId;
      this.isMenMode = isMenMode;
      this.size = size;
      this.page = page;
      this.isFavoritesSkip = isFavoritesSkip;
      this.isHairFavoritesSkip = isHairFavoritesSkip;
      this.isNailFavoritesSkip = isNailFavoritesSkip;
      this.shopAccessLogName = shopAccessLogName;
   }

   @Override
   public String id() {
      return OPERATION_ID;
   }

   @Override
   public String document() {
      return QUERY_DOCUMENT;
   }

   @Override
   public void serializeVariables(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) {
      // serializeVariables declares no checked exceptions. Any Throwable from the variables
      // adapter, checked ones included, is therefore rethrown unchanged through rethrowUnchecked
      // rather than wrapped.
      try {
         SalonCatalogListQueryVariablesAdapter.INSTANCE.serializeVariables(writer, this, customScalarAdapters, withDefaultValues);
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   @Override
   public JsonAdapter adapter() {
      // Builds a new wrapper on each call around the shared SalonCatalogListQueryDataAdapter
      // instance.
      return new NullableAdapter(SalonCatalogListQueryDataAdapter.INSTANCE, false);
   }

   @Override
   public String name() {
      // Matches the operation name written in QUERY_DOCUMENT.
      return "salonCatalogList";
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // Erasure removes the cast to T, so the original throwable is thrown with no runtime check.
      // The RuntimeException return type only lets callers write throw rethrowUnchecked(...) to
      // satisfy the compiler; the method never returns.
      throw (T) thrown;
   }

   public String toString() {
      // Two threads may both see null and build the string. All fields are final, so both produce
      // the same text and either write leaves the same result.
      if (toStringCache == null) {
         StringBuilder sb = new StringBuilder();
         sb.append("SalonCatalogListQuery");
         sb.append("{");
         sb.append("shopId=" + shopId + ", ");
         sb.append("isMenMode=" + isMenMode + ", ");
         sb.append("size=" + size + ", ");
         sb.append("page=" + page + ", ");
         sb.append("isFavoritesSkip=" + isFavoritesSkip + ", ");
         sb.append("isHairFavoritesSkip=" + isHairFavoritesSkip + ", ");
         sb.append("isNailFavoritesSkip=" + isNailFavoritesSkip + ", ");
         // The last field has no trailing separator before the closing brace.
         sb.append("shopAccessLogName=" + shopAccessLogName);
         sb.append("}");
         toStringCache = sb.toString();
      }
      return toStringCache;
   }

   public boolean equals(Object o) {
      if (o == this) {
         return true;
      }
      // instanceof also admits subclasses and rejects null, so equals(null) returns false.
      if (o instanceof SalonCatalogListQuery) {
         SalonCatalogListQuery that = (SalonCatalogListQuery) o;
         // A field pair matches when both are null or equals() holds. size and page compare
         // through their own Optional equals.
         return ((shopId == null) ? (that.shopId == null) : shopId.equals(that.shopId))
         && ((isMenMode == null) ? (that.isMenMode == null) : isMenMode.equals(that.isMenMode))
         && ((size == null) ? (that.size == null) : size.equals(that.size))
         && ((page == null) ? (that.page == null) : page.equals(that.page))
         && ((isFavoritesSkip == null) ? (that.isFavoritesSkip == null) : isFavoritesSkip.equals(that.isFavoritesSkip))
         && ((isHairFavoritesSkip == null) ? (that.isHairFavoritesSkip == null) : isHairFavoritesSkip.equals(that.isHairFavoritesSkip))
         && ((isNailFavoritesSkip == null) ? (that.isNailFavoritesSkip == null) : isNailFavoritesSkip.equals(that.isNailFavoritesSkip))
         && ((shopAccessLogName == null) ? (that.shopAccessLogName == null) : shopAccessLogName.equals(that.shopAccessLogName));
      }
      return false;
   }

   public int hashCode() {
      if (!hashCodeComputed) {
         // Starts at 1; for each field it multiplies by 1000003, then XORs in the field hash (0
         // for null). The multiply between fields makes position matter, so swapping two Boolean
         // values between slots usually changes the result. int overflow wraps silently.
         int h = 1;
         h *= 1000003;
         h ^= (shopId == null) ? 0 : shopId.hashCode();
         h *= 1000003;
         h ^= (isMenMode == null) ? 0 : isMenMode.hashCode();
         h *= 1000003;
         h ^= (size == null) ? 0 : size.hashCode();
         h *= 1000003;
         h ^= (page == null) ? 0 : page.hashCode();
         h *= 1000003;
         h ^= (isFavoritesSkip == null) ? 0 : isFavoritesSkip.hashCode();
         h *= 1000003;
         h ^= (isHairFavoritesSkip == null) ? 0 : isHairFavoritesSkip.hashCode();
         h *= 1000003;
         h ^= (isNailFavoritesSkip == null) ? 0 : isNailFavoritesSkip.hashCode();
         h *= 1000003;
         h ^= (shopAccessLogName == null) ? 0 : shopAccessLogName.hashCode();
         // The hash is stored before the flag. With both volatile, a thread that reads the flag as
         // true also sees the stored hash; the reverse order could let it return 0.
         hashCodeCache = h;
         hashCodeComputed = true;
      }
      return hashCodeCache;
   }

   public static Builder builder() {
      // Each call returns a fresh Builder: size and page start absent, and every other field is
      // null.
      return new Builder();
   }

   /**
    * Mutable collector of variables with no synchronization; its public fields can be set directly
    * or through the chained setters.
    */
   public static final class Builder {
      public Integer shopId;

      public Boolean isMenMode;

      /**
       * Starts absent, so build() passes a non-null Optional for size unless this public field is
       * set to null directly.
       */
      public Optional size = Optional.absent();

      /**
       * Starts absent like size.
       */
      public Optional page = Optional.absent();

      public Boolean isFavoritesSkip;

      public Boolean isHairFavoritesSkip;

      public Boolean isNailFavoritesSkip;

      public ShopAccessLog shopAccessLogName;

      public Builder shopId(Integer shopId) {
         this.shopId = shopId;
         // Returns this so calls chain, e.g. builder().shopId(5).size(20).build().
         return this;
      }

      public Builder isMenMode(Boolean isMenMode) {
         this.isMenMode = isMenMode;
         return this;
      }

      public Builder size(Integer size) {
         // presentIfNotNull maps null to absent, so size(null) restores the unset state.
         this.size = Optional.presentIfNotNull(size);
         return this;
      }

      public Builder page(Integer page) {
         // Uses the same null-to-absent mapping as size(); the document declares 0 as page's
         // default.
         this.page = Optional.presentIfNotNull(page);
         return this;
      }

      public Builder isFavoritesSkip(Boolean isFavoritesSkip) {
         this.isFavoritesSkip = isFavoritesSkip;
         return this;
      }

      public Builder isHairFavoritesSkip(Boolean isHairFavoritesSkip) {
         this.isHairFavoritesSkip = isHairFavoritesSkip;
         return this;
      }

      public Builder isNailFavoritesSkip(Boolean isNailFavoritesSkip) {
         this.isNailFavoritesSkip = isNailFavoritesSkip;
         return this;
      }

      public Builder shopAccessLogName(ShopAccessLog shopAccessLogName) {
         this.shopAccessLogName = shopAccessLogName;
         return this;
      }

      public SalonCatalogListQuery build() {
         // Reads the current fields on each call, so one Builder can produce several queries. No
         // field is checked, so an unset shopId or skip flag arrives as null.
         return new SalonCatalogListQuery(shopId, isMenMode, size, page, isFavoritesSkip, isHairFavoritesSkip, isNailFavoritesSkip, shopAccessLogName);
      }
   }

   /**
    * Result of the userFavoriteNails selection, which the document drops when isNailFavoritesSkip
    * is true.
    */
   public static class UserFavoriteNails {
      /**
       * Holds __typename, and toString prints it under that name.
       */
      public String typeName;

      public Integer totalCount;

      /**
       * Kept by reference. equals and hashCode use the list's own equals and hashCode, so element
       * order counts.
       */
      public List<Integer> unpublishedNailIds;

      /**
       * The fields are public and non-final, but the toString and hash caches are filled once and
       * never reset. Values changed after the first call are not reflected.
       */
      public transient volatile String toStringCache;

      public transient volatile int hashCodeCache;

      public transient volatile boolean hashCodeComputed;

      public UserFavoriteNails(String typeName, Integer totalCount, List<Integer> unpublishedNailIds) {
         this.typeName = typeName;
         this.totalCount = totalCount;
         this.unpublishedNailIds = unpublishedNailIds;
      }

      public String toString() {
         if (toStringCache == null) {
            StringBuilder sb = new StringBuilder();
            sb.append("UserFavoriteNails");
            sb.append("{");
            sb.append("__typename=" + typeName + ", ");
            sb.append("totalCount=" + totalCount + ", ");
            sb.append("unpublishedNailIds=" + unpublishedNailIds);
            sb.append("}");
            toStringCache = sb.toString();
         }
         return toStringCache;
      }

      public boolean equals(Object o) {
         // The identity check skips the field comparison when an object is compared with itself.
         if (o == this) {
            return true;
         }
         if (o instanceof UserFavoriteNails) {
            SalonCatalogListQuery.UserFavoriteNails that = (SalonCatalogListQuery.UserFavoriteNails) o;
            return ((typeName == null) ? (that.typeName == null) : typeName.equals(that.typeName))
            && ((totalCount == null) ? (that.totalCount == null) : totalCount.equals(that.totalCount))
            && ((unpublishedNailIds == null) ? (that.unpublishedNailIds == null) : unpublishedNailIds.equals(that.unpublishedNailIds));
         }
         return false;
      }

      public int hashCode() {
         // Uses the same multiply-by-1000003-then-XOR scheme as the query, over three fields.
         if (!hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= (typeName == null) ? 0 : typeName.hashCode();
            h *= 1000003;
            h ^= (totalCount == null) ? 0 : totalCount.hashCode();
            h *= 1000003;
            h ^= (unpublishedNailIds == null) ? 0 : unpublishedNailIds.hashCode();
            hashCodeCache = h;
            hashCodeComputed = true;
         }
         return hashCodeCache;
      }
   }

   /**
    * Hair counterpart of UserFavoriteNails, which the document drops when isHairFavoritesSkip is
    * true.
    */
   public static class UserFavoriteHairs {
      public String typeName;

      public Integer totalCount;

      /**
       * Compared element by element, in order, through List.equals.
       */
      public List<Integer> unpublishedHairIds;

      public transient volatile String toStringCache;

      public transient volatile int hashCodeCache;

      public transient volatile boolean hashCodeComputed;

      public UserFavoriteHairs(String typeName, Integer totalCount, List<Integer> unpublishedHairIds) {
         this.typeName = typeName;
         this.totalCount = totalCount;
         this.unpublishedHairIds = unpublishedHairIds;
      }

      public String toString() {
         if (toStringCache == null) {
            StringBuilder sb = new StringBuilder();
            sb.append("UserFavoriteHairs");
            sb.append("{");
            sb.append("__typename=" + typeName + ", ");
            sb.append("totalCount=" + totalCount + ", ");
            sb.append("unpublishedHairIds=" + unpublishedHairIds);
            sb.append("}");
            toStringCache = sb.toString();
         }
         return toStringCache;
      }

      public boolean equals(Object o) {
         if (o == this) {
            return true;
         }
         if (o instanceof UserFavoriteHairs) {
            SalonCatalogListQuery.UserFavoriteHairs that = (SalonCatalogListQuery.UserFavoriteHairs) o;
            return ((typeName == null) ? (that.typeName == null) : typeName.equals(that.typeName))
            && ((totalCount == null) ? (that.totalCount == null) : totalCount.equals(that.totalCount))
            && ((unpublishedHairIds == null) ? (that.unpublishedHairIds == null) : unpublishedHairIds.equals(that.unpublishedHairIds));
         }
         return false;
      }

      public int hashCode() {
         // Hashes typeName, totalCount and the id list in that order, with the same caching rules
         // as UserFavoriteNails.
         if (!hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= (typeName == null) ? 0 : typeName.hashCode();
            h *= 1000003;
            h ^= (totalCount == null) ? 0 : totalCount.hashCode();
            h *= 1000003;
            h ^= (unpublishedHairIds == null) ? 0 : unpublishedHairIds.hashCode();
            hashCodeCache = h;
            hashCodeComputed = true;
         }
         return hashCodeCache;
      }
   }

   /**
    * Result of a catalog entry's favoriteInfo selection, omitted by the document when
    * isFavoritesSkip is true.
    */
   public static class FavoriteInfo {
      public String typeName;

      /**
       * Boxed, so null stays distinct from false in both equals and hashCode.
       */
      public Boolean isFavorite;

      public transient volatile String toStringCache;

      public transient volatile int hashCodeCache;

      public transient volatile boolean hashCodeComputed;

      public FavoriteInfo(String typeName, Boolean isFavorite) {
         this.typeName = typeName;
         this.isFavorite = isFavorite;
      }

      public String toString() {
         if (toStringCache == null) {
            StringBuilder sb = new StringBuilder();
            sb.append("FavoriteInfo");
            sb.append("{");
            sb.append("__typename=" + typeName + ", ");
            sb.append("isFavorite=" + isFavorite);
            sb.append("}");
            toStringCache = sb.toString();
         }
         return toStringCache;
      }

      public boolean equals(Object o) {
         if (o == this) {
            return true;
         }
         if (o instanceof FavoriteInfo) {
            SalonCatalogListQuery.FavoriteInfo that = (SalonCatalogListQuery.FavoriteInfo) o;
            return ((typeName == null) ? (that.typeName == null) : typeName.equals(that.typeName))
            && ((isFavorite == null) ? (that.isFavorite == null) : isFavorite.equals(that.isFavorite));
         }
         return false;
      }

      public int hashCode() {
         if (!hashCodeComputed) {
            // Worked example with both fields null: 1 times 1000003 gives 1000003, and XOR 0 keeps
            // it. The second multiply gives 1000006000009, which wraps in int to -721379959, the
            // cached hash.
            int h = 1;
            h *= 1000003;
            h ^= (typeName == null) ? 0 : typeName.hashCode();
            h *= 1000003;
            h ^= (isFavorite == null) ? 0 : isFavorite.hashCode();
            hashCodeCache = h;
            hashCodeComputed = true;
         }
         return hashCodeCache;
      }
   }

   /**
    * One entry of the catalog selection. catalogId carries the document's id field, and toString
    * labels it id=.
    */
   public static class Catalog {
      public String typeName;

      public String catalogId;

      public String image;

      public String name;

      public String url;

      /**
       * The document omits this selection when isFavoritesSkip is true.
       */
      public FavoriteInfo favoriteInfo;

      public transient volatile String toStringCache;

      public transient volatile int hashCodeCache;

      public transient volatile boolean hashCodeComputed;

      public Catalog(String typeName, String catalogId, String image, String name, String url, FavoriteInfo favoriteInfo) {
         this.typeName = typeName;
         this.catalogId = catalogId;
         this.image = image;
         this.name = name;
         this.url = url;
         this.favoriteInfo = favoriteInfo;
      }

      public String toString() {
         if (toStringCache == null) {
            StringBuilder sb = new StringBuilder();
            sb.append("Catalog");
            sb.append("{");
            sb.append("__typename=" + typeName + ", ");
            sb.append("id=" + catalogId + ", ");
            sb.append("image=" + image + ", ");
            sb.append("name=" + name + ", ");
            sb.append("url=" + url + ", ");
            sb.append("favoriteInfo=" + favoriteInfo);
            sb.append("}");
            toStringCache = sb.toString();
         }
         return toStringCache;
      }

      public boolean equals(Object o) {
         if (o == this) {
            return true;
         }
         if (o instanceof Catalog) {
            SalonCatalogListQuery.Catalog that = (SalonCatalogListQuery.Catalog) o;
            // Recurses into FavoriteInfo.equals, so two entries match only if their favorite
            // states match too.
            return ((typeName == null) ? (that.typeName == null) : typeName.equals(that.typeName))
            && ((catalogId == null) ? (that.catalogId == null) : catalogId.equals(that.catalogId))
            && ((image == null) ? (that.image == null) : image.equals(that.image))
            && ((name == null) ? (that.name == null) : name.equals(that.name))
            && ((url == null) ? (that.url == null) : url.equals(that.url))
            && ((favoriteInfo == null) ? (that.favoriteInfo == null) : favoriteInfo.equals(that.favoriteInfo));
         }
         return false;
      }

      public int hashCode() {
         if (!hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= (typeName == null) ? 0 : typeName.hashCode();
            h *= 1000003;
            h ^= (catalogId == null) ? 0 : catalogId.hashCode();
            h *= 1000003;
            h ^= (image == null) ? 0 : image.hashCode();
            h *= 1000003;
            h ^= (name == null) ? 0 : name.hashCode();
            h *= 1000003;
            h ^= (url == null) ? 0 : url.hashCode();
            h *= 1000003;
            // Folds in FavoriteInfo's own cached hash last.
            h ^= (favoriteInfo == null) ? 0 : favoriteInfo.hashCode();
            hashCodeCache = h;
            hashCodeComputed = true;
         }
         return hashCodeCache;
      }
   }

   /**
    * One page of a shop's catalog, fetched with the size and page variables; catalog holds that
    * page's entries.
    */
   public static class SalonCatalog {
      public String typeName;

      public Integer totalCount;

      public List<Catalog> catalog;

      public transient volatile String toStringCache;

      public transient volatile int hashCodeCache;

      public transient volatile boolean hashCodeComputed;

      public SalonCatalog(String typeName, Integer totalCount, List<Catalog> catalog) {
         this.typeName = typeName;
         this.totalCount = totalCount;
         this.catalog = catalog;
      }

      public String toString() {
         if (toStringCache == null) {
            StringBuilder sb = new StringBuilder();
            sb.append("SalonCatalog");
            sb.append("{");
            sb.append("__typename=" + typeName + ", ");
            sb.append("totalCount=" + totalCount + ", ");
            sb.append("catalog=" + catalog);
            sb.append("}");
            toStringCache = sb.toString();
         }
         return toStringCache;
      }

      public boolean equals(Object o) {
         if (o == this) {
            return true;
         }
         if (o instanceof SalonCatalog) {
            SalonCatalogListQuery.SalonCatalog that = (SalonCatalogListQuery.SalonCatalog) o;
            return ((typeName == null) ? (that.typeName == null) : typeName.equals(that.typeName))
            && ((totalCount == null) ? (that.totalCount == null) : totalCount.equals(that.totalCount))
            && ((catalog == null) ? (that.catalog == null) : catalog.equals(that.catalog));
         }
         return false;
      }

      public int hashCode() {
         if (!hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= (typeName == null) ? 0 : typeName.hashCode();
            h *= 1000003;
            h ^= (totalCount == null) ? 0 : totalCount.hashCode();
            h *= 1000003;
            h ^= (catalog == null) ? 0 : catalog.hashCode();
            hashCodeCache = h;
            hashCodeComputed = true;
         }
         return hashCodeCache;
      }
   }

   /**
    * Shop fields selected by the document, with the salonCatalog page nested inside.
    */
   public static class Shop {
      public String typeName;

      public String name;

      public String nameKana;

      public String genre;

      public Integer genreId;

      /**
       * Reached through shop(...) and then salonCatalog(size, page) in the document.
       */
      public SalonCatalog salonCatalog;

      public transient volatile String toStringCache;

      public transient volatile int hashCodeCache;

      public transient volatile boolean hashCodeComputed;

      public Shop(String typeName, String name, String nameKana, String genre, Integer genreId, SalonCatalog salonCatalog) {
         this.typeName = typeName;
         this.name = name;
         this.nameKana = nameKana;
         this.genre = genre;
         this.genreId = genreId;
         this.salonCatalog = salonCatalog;
      }

      /**
       * Nested objects print through their own cached toString, so Shop's text includes the whole
       * catalog page.
       */
      public String toString() {
         if (toStringCache == null) {
            StringBuilder sb = new StringBuilder();
            sb.append("Shop");
            sb.append("{");
            sb.append("__typename=" + typeName + ", ");
            sb.append("name=" + name + ", ");
            sb.append("nameKana=" + nameKana + ", ");
            sb.append("genre=" + genre + ", ");
            sb.append("genreId=" + genreId + ", ");
            sb.append("salonCatalog=" + salonCatalog);
            sb.append("}");
            toStringCache = sb.toString();
         }
         return toStringCache;
      }

      public boolean equals(Object o) {
         if (o == this) {
            return true;
         }
         if (o instanceof Shop) {
            SalonCatalogListQuery.Shop that = (SalonCatalogListQuery.Shop) o;
            return ((typeName == null) ? (that.typeName == null) : typeName.equals(that.typeName))
            && ((name == null) ? (that.name == null) : name.equals(that.name))
            && ((nameKana == null) ? (that.nameKana == null) : nameKana.equals(that.nameKana))
            && ((genre == null) ? (that.genre == null) : genre.equals(that.genre))
            && ((genreId == null) ? (that.genreId == null) : genreId.equals(that.genreId))
            && ((salonCatalog == null) ? (that.salonCatalog == null) : salonCatalog.equals(that.salonCatalog));
         }
         return false;
      }

      public int hashCode() {
         if (!hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= (typeName == null) ? 0 : typeName.hashCode();
            h *= 1000003;
            h ^= (name == null) ? 0 : name.hashCode();
            h *= 1000003;
            h ^= (nameKana == null) ? 0 : nameKana.hashCode();
            h *= 1000003;
            h ^= (genre == null) ? 0 : genre.hashCode();
            h *= 1000003;
            h ^= (genreId == null) ? 0 : genreId.hashCode();
            h *= 1000003;
            h ^= (salonCatalog == null) ? 0 : salonCatalog.hashCode();
            hashCodeCache = h;
            hashCodeComputed = true;
         }
         return hashCodeCache;
      }
   }

   /**
    * Root of the decoded response, with one field per top-level selection. The two favorite
    * summaries therefore sit beside shop rather than inside it.
    */
   public static class Data implements Operation.Data {
      public Shop shop;

      public UserFavoriteHairs userFavoriteHairs;

      public UserFavoriteNails userFavoriteNails;

      public transient volatile String toStringCache;

      public transient volatile int hashCodeCache;

      public transient volatile boolean hashCodeComputed;

      public Data(Shop shop, UserFavoriteHairs userFavoriteHairs, UserFavoriteNails userFavoriteNails) {
         this.shop = shop;
         this.userFavoriteHairs = userFavoriteHairs;
         this.userFavoriteNails = userFavoriteNails;
      }

      public String toString() {
         if (toStringCache == null) {
            StringBuilder sb = new StringBuilder();
            sb.append("Data");
            sb.append("{");
            // shop's text embeds the full nested tree, so this string can be long for a large
            // page.
            sb.append("shop=" + shop + ", ");
            sb.append("userFavoriteHairs=" + userFavoriteHairs + ", ");
            sb.append("userFavoriteNails=" + userFavoriteNails);
            sb.append("}");
            toStringCache = sb.toString();
         }
         return toStringCache;
      }

      public boolean equals(Object o) {
         if (o == this) {
            return true;
         }
         if (o instanceof Data) {
            SalonCatalogListQuery.Data that = (SalonCatalogListQuery.Data) o;
            return ((shop == null) ? (that.shop == null) : shop.equals(that.shop))
            && ((userFavoriteHairs == null) ? (that.userFavoriteHairs == null) : userFavoriteHairs.equals(that.userFavoriteHairs))
            && ((userFavoriteNails == null) ? (that.userFavoriteNails == null) : userFavoriteNails.equals(that.userFavoriteNails));
         }
         return false;
      }

      public int hashCode() {
         if (!hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            // Each child hash comes from the child's own cached hashCode. A deep tree is fully
            // hashed only on its first call.
            h ^= (shop == null) ? 0 : shop.hashCode();
            h *= 1000003;
            h ^= (userFavoriteHairs == null) ? 0 : userFavoriteHairs.hashCode();
            h *= 1000003;
            h ^= (userFavoriteNails == null) ? 0 : userFavoriteNails.hashCode();
            hashCodeCache = h;
            hashCodeComputed = true;
         }
         return hashCodeCache;
      }
   }
}
