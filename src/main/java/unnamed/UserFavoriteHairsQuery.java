/*
 * Describes one GraphQL operation that fetches the user's favourite hair styles. It holds the
 * query text, an operation id and name, and two variables: an Optional sort and a skip flag that,
 * through @skip, can leave the whole field out. Callers build it with Builder or the constructor;
 * variables are written through serializeVariables and results are parsed by the adapter from
 * responseAdapter. The nested Data, UserFavoriteHairs, HairList and Shop classes mirror the
 * selection set from the top down, each with field-by-field equals, a cached hashCode and a cached
 * toString.
 */
package unnamed;

import java.util.List;

public class UserFavoriteHairsQuery implements ApolloQuery {
  public static final String OPERATION_ID = "8cf9a29c6aa727531c4ad1bdf33176b8f22eaf66510ef1f53a94c89fc044837b";

  /**
   * sort declares the default LATEST in the query itself, while isFavoritesSkip is declared
   * Boolean! with no default. Every object level selects __typename, which matches the __typename
   * fields of the nested classes.
   */
  public static final String QUERY_DOCUMENT = "query userFavoriteHairs($sort: UserFavoriteSort = "
	+ "LATEST , $isFavoritesSkip: Boolean!) { userFavoriteHairs(sort: $sort) @skip(if: $isFavoritesSkip) {"
	+ " __typename totalCount unpublishedHairIds hairList { __typename id imageUrl shopId shop {"
	+ " __typename shopExId } } } }";

  public static final String OPERATION_NAME = "userFavoriteHairs";

  /**
   * Filled by the first hashCode() call and reused after that. A separate flag marks it as filled
   * because 0 is a legal hash value; the query's fields are final, so the cached value always
   * matches them.
   */
  public transient volatile int hashCode;

  public transient volatile boolean hashCodeMemoized;

  /**
   * Built by the first toString() call and returned unchanged after that.
   */
  public transient volatile String toString;

  public final Optional sort;

  public final Boolean isFavoritesSkip;

  public UserFavoriteHairsQuery(Optional sort, Boolean isFavoritesSkip) {
    this.sort = sort;
    this.isFavoritesSkip = isFavoritesSkip;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public JsonAdapter responseAdapter() {
    // Each call creates a new ObjectAdapter that wraps the shared FavoriteHairsJsonAdapter
    // instance.
    return new ObjectAdapter(FavoriteHairsJsonAdapter.INSTANCE, false);
  }

  @Override
  public String id() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public String name() {
    return OPERATION_NAME;
  }

  @Override
  public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      boolean withDefaultValues) {
    try {
      FavoritesQueryVariables.INSTANCE.serializeVariables(writer, this, customScalarAdapters, withDefaultValues);
    } catch (Throwable thrown) {
      // sneakyThrow never returns, since it throws itself; writing throw here only tells the
      // compiler that this path ends.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserFavoriteHairsQuery) {
      UserFavoriteHairsQuery that = (UserFavoriteHairsQuery) o;
      // Two queries are equal when both fields match, with null matching only null. The test is
      // instanceof, so an instance of a subclass can also compare equal.
      return ((this.sort == null) ? (that.sort == null) : this.sort.equals(that.sort))
       && ((this.isFavoritesSkip == null) ? (that.isFavoritesSkip == null) : this.isFavoritesSkip.equals(that.isFavoritesSkip));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeMemoized) {
      int h = 1;
      // Each field is folded in by multiplying by 1000003 and XORing in its hash. With both fields
      // null: 1 × 1000003 = 1000003, XOR 0, then 1000003 × 1000003 = 1000006000009 wraps in int
      // arithmetic to -721379959, and XOR 0 leaves -721379959.
      h *= 1000003;
      h ^= (sort == null) ? 0 : this.sort.hashCode();
      h *= 1000003;
      h ^= (isFavoritesSkip == null) ? 0 : this.isFavoritesSkip.hashCode();
      hashCode = h;
      hashCodeMemoized = true;
    }
    return hashCode;
  }

  @Override
  public String toString() {
    if (toString == null) {
      toString = "UserFavoriteHairsQuery{"
        + "sort=" + sort + ", "
        + "isFavoritesSkip=" + isFavoritesSkip
        + "}";
    }
    return toString;
  }

  // Rethrows any throwable, checked ones included, without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * A shop reference inside a hair entry. Its fields are public and can be reassigned, but
   * hashCode and toString are cached on first use, so a field assigned later does not show up in
   * them; equals always reads the current fields.
   */
  public static class Shop {
    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    public transient volatile String toString;

    public String __typename;

    public String shopExId;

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
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (__typename == null) ? 0 : this.__typename.hashCode();
        h *= 1000003;
        h ^= (shopExId == null) ? 0 : this.shopExId.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    @Override
    public String toString() {
      if (toString == null) {
        toString = "Shop{"
          + "__typename=" + __typename + ", "
          + "shopExId=" + shopExId
          + "}";
      }
      return toString;
    }
  }

  /**
   * One favourite hair entry: its id, image URL, shop id and the nested Shop. The same caching
   * rule as in Shop applies.
   */
  public static class HairList {
    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    public transient volatile String toString;

    public String __typename;

    public Integer id;

    public String imageUrl;

    public String shopId;

    public Shop shop;

    public HairList(String __typename, Integer id, String imageUrl, String shopId, Shop shop) {
      this.__typename = __typename;
      this.id = id;
      this.imageUrl = imageUrl;
      this.shopId = shopId;
      this.shop = shop;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof HairList) {
        HairList that = (HairList) o;
        // shop is compared through Shop.equals, so two entries match only when their shops also
        // match field by field.
        return ((this.__typename == null) ? (that.__typename == null) : this.__typename.equals(that.__typename))
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.imageUrl == null) ? (that.imageUrl == null) : this.imageUrl.equals(that.imageUrl))
         && ((this.shopId == null) ? (that.shopId == null) : this.shopId.equals(that.shopId))
         && ((this.shop == null) ? (that.shop == null) : this.shop.equals(that.shop));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (__typename == null) ? 0 : this.__typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : this.id.hashCode();
        h *= 1000003;
        h ^= (imageUrl == null) ? 0 : this.imageUrl.hashCode();
        h *= 1000003;
        h ^= (shopId == null) ? 0 : this.shopId.hashCode();
        h *= 1000003;
        h ^= (shop == null) ? 0 : this.shop.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    @Override
    public String toString() {
      if (toString == null) {
        toString = "HairList{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "imageUrl=" + imageUrl + ", "
          + "shopId=" + shopId + ", "
          + "shop=" + shop
          + "}";
      }
      return toString;
    }
  }

  /**
   * The userFavoriteHairs result: the total count, the ids in unpublishedHairIds and the list of
   * entries.
   */
  public static class UserFavoriteHairs {
    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    public transient volatile String toString;

    public String __typename;

    public Integer totalCount;

    public List<String> unpublishedHairIds;

    public List<HairList> hairList;

    /**
     * The raw-typed lists are stored as the very references passed in.
     */
    public UserFavoriteHairs(String __typename, Integer totalCount, List unpublishedHairIds,
        List hairList) {
      this.__typename = __typename;
      this.totalCount = totalCount;
      this.unpublishedHairIds = unpublishedHairIds;
      this.hairList = hairList;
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
         && ((this.unpublishedHairIds == null) ? (that.unpublishedHairIds == null) : this.unpublishedHairIds.equals(that.unpublishedHairIds))
         && ((this.hairList == null) ? (that.hairList == null) : this.hairList.equals(that.hairList));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (__typename == null) ? 0 : this.__typename.hashCode();
        h *= 1000003;
        h ^= (totalCount == null) ? 0 : this.totalCount.hashCode();
        h *= 1000003;
        h ^= (unpublishedHairIds == null) ? 0 : this.unpublishedHairIds.hashCode();
        h *= 1000003;
        h ^= (hairList == null) ? 0 : this.hairList.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    @Override
    public String toString() {
      if (toString == null) {
        toString = "UserFavoriteHairs{"
          + "__typename=" + __typename + ", "
          + "totalCount=" + totalCount + ", "
          + "unpublishedHairIds=" + unpublishedHairIds + ", "
          + "hairList=" + hairList
          + "}";
      }
      return toString;
    }
  }

  /**
   * Root of the response data; it holds only the userFavoriteHairs field, which may be null.
   */
  public static class Data implements Operation.Data {
    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    public transient volatile String toString;

    public UserFavoriteHairs userFavoriteHairs;

    public Data(UserFavoriteHairs userFavoriteHairs) {
      this.userFavoriteHairs = userFavoriteHairs;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.userFavoriteHairs == null) ? (that.userFavoriteHairs == null) : this.userFavoriteHairs.equals(that.userFavoriteHairs));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With a null field the hash is 1 × 1000003 = 1000003, and XOR 0 leaves 1000003.
        h ^= (userFavoriteHairs == null) ? 0 : this.userFavoriteHairs.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    @Override
    public String toString() {
      if (toString == null) {
        toString = "Data{"
          + "userFavoriteHairs=" + userFavoriteHairs
          + "}";
      }
      return toString;
    }
  }

  public static final class Builder {
    /**
     * Starts absent, and the builder has no method that changes it, so a built query carries an
     * absent sort unless this public field is assigned directly.
     */
    public Optional sort = Optional.absent();

    /**
     * Stays null until isFavoritesSkip(...) is called; build() passes it on without checking.
     */
    public Boolean isFavoritesSkip;

    public Builder isFavoritesSkip(Boolean isFavoritesSkip) {
      this.isFavoritesSkip = isFavoritesSkip;
      return this;
    }

    public UserFavoriteHairsQuery build() {
      return new UserFavoriteHairsQuery(sort, isFavoritesSkip);
    }
  }
}
