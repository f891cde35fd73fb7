/*
 * Describes the userFavoriteNails GraphQL query: its operation id, document text, name and
 * variables, plus the adapter that reads its response. Data holds one UserFavoriteNails, which
 * holds NailList entries, each with a Shop. Each of these classes, like the query itself, caches
 * its toString and hashCode in transient volatile fields after the first call.
 * FavoritesVariablesSerializer writes the variables, and query equality depends only on the sort
 * and isFavoritesSkip values.
 */
package unnamed;

import java.util.List;

public class UserFavoriteNailsQuery implements ApolloQuery {

  /**
   * Holds the sort variable; the builder starts it at Optional.absent(), and the document gives
   * the variable a default of LATEST.
   */
  public final Optional sort;

  public final Boolean isFavoritesSkip;

  /**
   * Built from the fields on the first toString call and returned from then on.
   */
  public transient volatile String toStringCache;

  public transient volatile int hashCodeCache;

  /**
   * A separate flag guards hashCodeCache, so a hash that happens to be 0 is still cached instead
   * of being recomputed.
   */
  public transient volatile boolean hashCodeComputed;

  public UserFavoriteNailsQuery(Optional sort, Boolean isFavoritesSkip) {
    this.sort = sort;
    this.isFavoritesSkip = isFavoritesSkip;
  }

  @Override
  public String id() {
    return "1daadee43a0aac757830202a4f6b16e61150be2904227f56609c90dd914a0e7c";
  }

  @Override
  public String document() {
    return "query userFavoriteNails($sort: UserFavoriteSort = LATEST , $isFavoritesSkip: Boolean!) { userFavoriteNails(sort: $sort) @skip(if: $isFavoritesSkip) { __typename totalCount unpublishedNailIds nailList { __typename id imageUrl shopId shop { __typename shopExId } } } }";
  }

  @Override
  public String name() {
    return "userFavoriteNails";
  }

  @Override
  public void serializeVariables(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters,
      boolean withDefaultValues) {
    try {
      // Any Throwable, including a checked IOException from the writer, is rethrown unchanged
      // through sneakyThrow, even though this method declares no exceptions.
      FavoritesVariablesSerializer.INSTANCE.serializeVariables(writer, this, ApolloBridge.scalars(customScalarAdapters),
          withDefaultValues);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public JsonAdapter adapter() {
    // Each call builds a new ObjectAdapter around the shared FavoriteNailsJsonAdapter instance.
    return new ObjectAdapter(
        FavoriteNailsJsonAdapter.INSTANCE, false);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserFavoriteNailsQuery) {
      UserFavoriteNailsQuery that = (UserFavoriteNailsQuery) o;
      // A null field compares equal only to null, and the cached toString and hash fields take no
      // part.
      return ((this.sort == null) ? (that.sort == null) : this.sort.equals(that.sort))
           && ((this.isFavoritesSkip == null) ? (that.isFavoritesSkip == null) : this.isFavoritesSkip.equals(that.isFavoritesSkip));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      // Example: with both fields null, h = 1 * 1000003 = 1000003, XOR 0 keeps it, and the second
      // multiply overflows int to -721379959, which is then cached.
      int h = 1;
      h *= 1000003;
      h ^= (sort == null) ? 0 : sort.hashCode();
      h *= 1000003;
      h ^= (isFavoritesSkip == null) ? 0 : isFavoritesSkip.hashCode();
      hashCodeCache = h;
      hashCodeComputed = true;
    }
    return hashCodeCache;
  }

  @Override
  public String toString() {
    if (toStringCache == null) {
      toStringCache = "UserFavoriteNailsQuery{"
          + "sort=" + sort + ", "
          + "isFavoritesSkip=" + isFavoritesSkip
          + "}";
    }
    return toStringCache;
  }

  // rethrows checked exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked, so the original Throwable is thrown as it is; the
    // RuntimeException return type only lets callers write throw sneakyThrow(...) and need no
    // return after it.
    throw (T) thrown;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only isFavoritesSkip has a setter; sort starts as Optional.absent() and changes only if the
   * public field is assigned, and build passes a null isFavoritesSkip through unchanged.
   */
  public static final class Builder {
    public Optional sort = Optional.absent();

    public Boolean isFavoritesSkip;

    public Builder setIsFavoritesSkip(Boolean isFavoritesSkip) {
      this.isFavoritesSkip = isFavoritesSkip;
      return this;
    }

    public UserFavoriteNailsQuery build() {
      return new UserFavoriteNailsQuery(sort, isFavoritesSkip);
    }
  }

  /**
   * Top-level response object holding the single userFavoriteNails field.
   */
  public static class Data implements Operation.Data {
    public UserFavoriteNails userFavoriteNails;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeComputed;

    public Data(UserFavoriteNails userFavoriteNails) {
      this.userFavoriteNails = userFavoriteNails;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserFavoriteNailsQuery.Data) {
        UserFavoriteNailsQuery.Data that = (UserFavoriteNailsQuery.Data) o;
        return ((this.userFavoriteNails == null) ? (that.userFavoriteNails == null) : this.userFavoriteNails.equals(that.userFavoriteNails));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with userFavoriteNails null, h = 1 * 1000003 XOR 0 = 1000003.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (userFavoriteNails == null) ? 0 : userFavoriteNails.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Data{"
          + "userFavoriteNails=" + userFavoriteNails
          + "}";
      }
      return toStringCache;
    }
  }

  /**
   * The fields are public and mutable, while toString and hashCode are cached on first use, so
   * values changed afterwards are reflected in neither.
   */
  public static class UserFavoriteNails {
    public String __typename;

    public Integer totalCount;

    public List<String> unpublishedNailIds;

    public List<NailList> nailList;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeComputed;

    /**
     * The lists are stored as given, so equality and hashing follow the contents of the caller's
     * list instances.
     */
    public UserFavoriteNails(String __typename, Integer totalCount, List unpublishedNailIds,
        List nailList) {
      this.__typename = __typename;
      this.totalCount = totalCount;
      this.unpublishedNailIds = unpublishedNailIds;
      this.nailList = nailList;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserFavoriteNails) {
        UserFavoriteNails that = (UserFavoriteNails) o;
        // Fields are compared in declaration order, and two nulls count as equal.
        return ((this.__typename == null) ? (that.__typename == null) : this.__typename.equals(that.__typename))
         && ((this.totalCount == null) ? (that.totalCount == null) : this.totalCount.equals(that.totalCount))
         && ((this.unpublishedNailIds == null) ? (that.unpublishedNailIds == null) : this.unpublishedNailIds.equals(that.unpublishedNailIds))
         && ((this.nailList == null) ? (that.nailList == null) : this.nailList.equals(that.nailList));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes the fields in declaration order; reordering these lines changes every hash value.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (__typename == null) ? 0 : __typename.hashCode();
        h *= 1000003;
        h ^= (totalCount == null) ? 0 : totalCount.hashCode();
        h *= 1000003;
        h ^= (unpublishedNailIds == null) ? 0 : unpublishedNailIds.hashCode();
        h *= 1000003;
        h ^= (nailList == null) ? 0 : nailList.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "UserFavoriteNails{"
          + "__typename=" + __typename + ", "
          + "totalCount=" + totalCount + ", "
          + "unpublishedNailIds=" + unpublishedNailIds + ", "
          + "nailList=" + nailList
          + "}";
      }
      return toStringCache;
    }
  }

  /**
   * One favorite nail entry with its shop reference; a null shop is handled in equals and
   * hashCode.
   */
  public static class NailList {
    public String __typename;

    /**
     * toString prints this field under the label id, the name the query document selects.
     */
    public Integer nailId;

    public String imageUrl;

    public String shopId;

    public Shop shop;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeComputed;

    public NailList(String __typename, Integer nailId, String imageUrl, String shopId, Shop shop) {
      this.__typename = __typename;
      this.nailId = nailId;
      this.imageUrl = imageUrl;
      this.shopId = shopId;
      this.shop = shop;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof NailList) {
        NailList that = (NailList) o;
        return ((this.__typename == null) ? (that.__typename == null) : this.__typename.equals(that.__typename))
         && ((this.nailId == null) ? (that.nailId == null) : this.nailId.equals(that.nailId))
         && ((this.imageUrl == null) ? (that.imageUrl == null) : this.imageUrl.equals(that.imageUrl))
         && ((this.shopId == null) ? (that.shopId == null) : this.shopId.equals(that.shopId))
         && ((this.shop == null) ? (that.shop == null) : this.shop.equals(that.shop));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (__typename == null) ? 0 : __typename.hashCode();
        h *= 1000003;
        h ^= (nailId == null) ? 0 : nailId.hashCode();
        h *= 1000003;
        h ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
        h *= 1000003;
        h ^= (shopId == null) ? 0 : shopId.hashCode();
        h *= 1000003;
        h ^= (shop == null) ? 0 : shop.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "NailList{"
          + "__typename=" + __typename + ", "
          + "id=" + nailId + ", "
          + "imageUrl=" + imageUrl + ", "
          + "shopId=" + shopId + ", "
          + "shop=" + shop
          + "}";
      }
      return toStringCache;
    }
  }

  /**
   * The shop nested in each nail entry, holding only its __typename and shopExId.
   */
  public static class Shop {
    public String __typename;

    public String shopExId;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeComputed;

    public Shop(String __typename, String shopExId) {
      this.__typename = __typename;
      this.shopExId = shopExId;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Shop) {
        Shop that = (Shop) o;
        return ((this.__typename == null) ? (that.__typename == null) : this.__typename.equals(that.__typename))
         && ((this.shopExId == null) ? (that.shopExId == null) : this.shopExId.equals(that.shopExId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same 1000003 mix as the other classes: with both fields null the result is
      // 1000003 squared, which overflows to -721379959.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (__typename == null) ? 0 : __typename.hashCode();
        h *= 1000003;
        h ^= (shopExId == null) ? 0 : shopExId.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Shop{"
          + "__typename=" + __typename + ", "
          + "shopExId=" + shopExId
          + "}";
      }
      return toStringCache;
    }
  }
}
