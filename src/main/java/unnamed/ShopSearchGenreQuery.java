/*
 * Describes a GraphQL query that searches shops by filter and returns each shop's type, with size,
 * page and sort as optional variables. The query object exposes the query text, an id, a name, a
 * response adapter and a variable serializer that delegates to UserFavoriteShopsVariablesWriter.
 * Data, ShopSearch and ShopList hold the nested response values. Every class here caches its hash
 * code and string form in volatile fields on first use. Builder sets only the filter and leaves
 * the other three variables absent.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonWriter;
import java.util.List;

/**
 * Gets shops with filter and sort
 */
public  class ShopSearchGenreQuery implements Query {
  /**
   * These three cache fields are transient, so they are not serialized, and volatile, so a value
   * cached by one thread is seen by the others.
   */
  public transient volatile int cachedHashCode;
  public transient volatile boolean hashCodeComputed;
  public transient volatile String cachedString;
  public final SearchFilter2 filter;
  /**
   * size, page and sort are compared and hashed like the filter, so two queries with the same
   * values are equal and share a hash code.
   */
  public final Optional size;
  public final Optional page;
  public final Optional sort;

  public ShopSearchGenreQuery(SearchFilter2 filter, Optional size, Optional page, Optional sort) {
    this.filter = filter;
    this.size = size;
    this.page = page;
    this.sort = sort;
  }

  public static ShopSearchGenreQuery.Builder builder() {
    return new ShopSearchGenreQuery.Builder();
  }

  @Override
  public Adapter adapter() {
    // The response is parsed by ShopSearchResponseAdapter wrapped as an object adapter.
    return new ObjectAdapter(ShopSearchResponseAdapter.INSTANCE, false);
  }

  @Override
  public String document() {
    // The query text itself supplies the defaults size 1, page 0 and sort NONE for variables the
    // request leaves out.
    return "query shopSearchGenre($filter: SearchFilter!, $size: Int = 1 , $page: Int = 0 , $sort: ShopSort = NONE ) { shopSearch(filter: $filter, size: $size, page: $page, sort: $sort) { __typename shopList { __typename type } } }";
  }

  @Override
  public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) {
    try {
      // The Apollo writer and scalar adapters are converted through ApolloBridge before the shared
      // variables writer runs, and any throwable it raises is rethrown unchanged through
      // sneakyThrow.
      UserFavoriteShopsVariablesWriter.INSTANCE.serializeVariables(ApolloBridge.writer(writer), this, ApolloBridge.scalars(customScalarAdapters), withDefaultValues);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ShopSearchGenreQuery) {
      ShopSearchGenreQuery that = (ShopSearchGenreQuery) o;
      return (this.filter == null ? that.filter == null : this.filter.equals(that.filter))
              && (this.size == null ? that.size == null : this.size.equals(that.size))
              && (this.page == null ? that.page == null : this.page.equals(that.page))
              && (this.sort == null ? that.sort == null : this.sort.equals(that.sort));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is computed once; cachedHashCode is written before hashCodeComputed, so a thread
    // that sees the flag set also sees the finished hash.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= (filter == null) ? 0 : filter.hashCode();
      h *= 1000003;
      h ^= (size == null) ? 0 : size.hashCode();
      h *= 1000003;
      h ^= (page == null) ? 0 : page.hashCode();
      h *= 1000003;
      h ^= (sort == null) ? 0 : sort.hashCode();
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  @Override
  public String id() {
    return "b463f2c429af24bbf9ed2fe5c4199bf7e0ac54614d389569abd47e8de0565227";
  }

  @Override
  public String name() {
    return "shopSearchGenre";
  }

  @Override
  public String toString() {
    if (cachedString == null) {
      cachedString = "ShopSearchGenreQuery{"
              + "filter=" + filter + ", "
              + "size=" + size + ", "
              + "page=" + page + ", "
              + "sort=" + sort
              + "}";
    }
    return cachedString;
  }

  // Rethrows checked exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so the checked exception leaves unwrapped; the RuntimeException
    // return type only lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }


  public static class Data implements Operation.OperationData {
    public transient volatile int cachedHashCode;
    public transient volatile boolean hashCodeComputed;
    public transient volatile String cachedString;
    public ShopSearch shopSearch;

    public Data(ShopSearch shopSearch) {
      this.shopSearch = shopSearch;
    }

    public ShopSearch shopSearch() {
      return shopSearch;
    }


    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ShopSearchGenreQuery.Data) {
        ShopSearchGenreQuery.Data that = (ShopSearchGenreQuery.Data) o;
        return (this.shopSearch == null ? that.shopSearch == null : this.shopSearch.equals(that.shopSearch));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a null shopSearch the hash is 1 * 1000003 ^ 0, which is 1000003. The cache is not
      // recomputed if the public field is later reassigned.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (shopSearch == null) ? 0 : shopSearch.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        // As with the hash, the string is built once, so a later change to shopSearch is not
        // shown.
        cachedString = "Data{"
                + "shopSearch=" + shopSearch
                + "}";
      }
      return cachedString;
    }
  }


  public static class ShopSearch {
    public transient volatile int cachedHashCode;
    public transient volatile boolean hashCodeComputed;
    public transient volatile String cachedString;
    public String typename;
    public List shopList;

    public ShopSearch(String typename,  List shopList) {
      this.typename = typename;
      this.shopList = shopList;
    }

    /**
     * The stored list is raw, so this returns it through an unchecked conversion; its elements are
     * assumed to be ShopList objects.
     */
    public List<ShopList> shopList() {
      return shopList;
    }


    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ShopSearchGenreQuery.ShopSearch) {
        ShopSearchGenreQuery.ShopSearch that = (ShopSearchGenreQuery.ShopSearch) o;
        return (this.typename == null ? that.typename == null : this.typename.equals(that.typename))
                && (this.shopList == null ? that.shopList == null : this.shopList.equals(that.shopList));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (typename == null) ? 0 : typename.hashCode();
        h *= 1000003;
        // The list's own hashCode depends on its elements, so the cached value reflects the
        // elements at the first call.
        h ^= (shopList == null) ? 0 : shopList.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "ShopSearch{"
                + "__typename=" + typename + ", "
                + "shopList=" + shopList
                + "}";
      }
      return cachedString;
    }
  }


  public static class ShopList {
    public transient volatile int cachedHashCode;
    public transient volatile boolean hashCodeComputed;
    public transient volatile String cachedString;
    public  String typename;
    public  String type;

    public ShopList(String typename,  String type) {
      this.typename = typename;
      this.type = type;
    }


    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ShopSearchGenreQuery.ShopList) {
        ShopSearchGenreQuery.ShopList that = (ShopSearchGenreQuery.ShopList) o;
        // Two ShopList objects are equal only when both __typename and type match, with null equal
        // only to null.
        return (this.typename == null ? that.typename == null : this.typename.equals(that.typename))
                && (this.type == null ? that.type == null : this.type.equals(that.type));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (typename == null) ? 0 : typename.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "ShopList{"
                + "__typename=" + typename + ", "
                + "type=" + type
                + "}";
      }
      return cachedString;
    }
  }

  /**
   * Only filter has a setter. size, page and sort always stay Optional.absent(), and build does not check
   * filter for null.
   */
  public static final  class Builder {
    public SearchFilter2 filter;
    public Optional size = Optional.absent();
    public Optional page = Optional.absent();
    public Optional sort = Optional.absent();

    public  Builder() {
    }

    public ShopSearchGenreQuery.Builder setFilter(SearchFilter2 filter) {
      this.filter = filter;
      return this;
    }

    public ShopSearchGenreQuery build() {

      // size, page and sort are passed as absent Optionals, so the request relies on the defaults
      // in the query text.
      return new ShopSearchGenreQuery(filter, size, page, sort);
    }
  }
}
