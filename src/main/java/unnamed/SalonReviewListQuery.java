/*
 * Holds the six variables of a GraphQL query that fetches one shop with its review totals and one
 * page of reviews. It also supplies the fixed id, name and query text, plus the adapter used for
 * the response. Writing the variables is delegated to SearchVariablesSerializer2, and any
 * throwable from it is rethrown unchecked. Builder collects the variables before build, and the
 * nested Data, Shop, ReviewAggregation and Review classes form the parsed response tree. Every
 * class here compares by field values and lazily caches its hash code and string form in transient
 * volatile fields.
 */
package unnamed;

import java.util.List;

@SuppressWarnings("all")
public class SalonReviewListQuery implements SearchFilterSource {
  /**
   * Bound to $shopId, which the query text declares as Int! and passes to shop() as its id.
   */
  public final Integer shopId;

  /**
   * Bound to the optional $shopAccessLogName argument of shop().
   */
  public final ShopAccessLog shopAccessLogName;

  /**
   * Bound to the optional $sort argument of reviews().
   */
  public final ReviewSortOrder sort;

  /**
   * Bound to the optional $filter argument of reviews().
   */
  public final ReviewGenderFilter filter;

  /**
   * Bound to $pageSize and passed to reviews() as size; the query text declares both this and
   * pageNumber as Int!.
   */
  public final Integer pageSize;

  public final Integer pageNumber;

  /**
   * Built on the first toString call and reused afterwards; two threads racing here each build an
   * equal string, so the result is the same.
   */
  public transient volatile String toStringCache;

  /**
   * Holds a meaningful value only once hashCodeComputed is true.
   */
  public transient volatile int hashCodeCache;

  /**
   * Written after hashCodeCache; because both fields are volatile, a thread that reads true here
   * also sees the finished hash.
   */
  public transient volatile boolean hashCodeComputed;

  /**
   * Stores each variable as given, with no checks; Builder.build passes its fields straight
   * through to here.
   */
  public SalonReviewListQuery(Integer shopId, ShopAccessLog shopAccessLogName, ReviewSortOrder sort,
      ReviewGenderFilter filter, Integer pageSize, Integer pageNumber) {
    this.shopId = shopId;
    this.shopAccessLogName = shopAccessLogName;
    this.sort = sort;
    this.filter = filter;
    this.pageSize = pageSize;
    this.pageNumber = pageNumber;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A constant that depends on none of the variables, so every instance returns the same string.
   */
  @Override
  public String id() {
    return "0293754fcdc7fa521f93879fd093f7174d17555b227997546c7d6af56214473f";
  }

  @Override
  public String name() {
    return "salonReviewListQuery";
  }

  /**
   * Reviews are selected through the SalonReviewScore, SalonReviewUser and SalonReviewContent
   * fragments, which Review keeps as three separate fields.
   */
  @Override
  public String operationString() {
    return "query salonReviewListQuery($shopId: Int!, $shopAccessLogName: ShopAccessLogName, $sort: ReviewSort, $filter: ReviewFilter, $pageSize: Int!, $pageNumber: Int!) { shop(id: $shopId, shopAccessLogName: $shopAccessLogName) { __typename name nameKana reviewAggregation { __typename totalCount manReviewCount womanReviewCount totalSkill totalService totalStar totalAtmosphere totalEvaluation } reviews(size: $pageSize, page: $pageNumber, sort: $sort, filter: $filter) { __typename ...SalonReviewScore ...SalonReviewUser ...SalonReviewContent } } }  fragment SalonReviewScore on ReviewDetail { __typename score { __typename evaluation skillScore serviceScore atmosphereScore stars } }  fragment SalonReviewUser on ReviewDetail { __typename user { __typename nickName age gender } }  fragment SalonReviewContent on ReviewDetail { __typename content { __typename title date comment reply menuCategory { __typename code text } } }";
  }

  /**
   * Each call builds a new NullableAdapter, with the flag false, around the shared
   * ShopDataAdapter2 instance.
   */
  @Override
  public JsonAdapter adapter() {
    return new NullableAdapter<>(ShopDataAdapter2.INSTANCE, false);
  }

  /**
   * ApolloBridge.writer adapts the given writer before SearchVariablesSerializer2 writes this
   * query's fields; withDefaultValues is passed through unchanged.
   */
  @Override
  public void serializeVariables(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters,
      boolean withDefaultValues) {
    try {
      SearchVariablesSerializer2.INSTANCE.serializeVariables(ApolloBridge.writer(writer), this, customScalarAdapters, withDefaultValues );
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Equal only to another SalonReviewListQuery whose six variables are pairwise equal, with null
   * matching only null; a null argument fails instanceof and gives false.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
 else     if (o instanceof SalonReviewListQuery) {
      SalonReviewListQuery that = (SalonReviewListQuery)o;
      return (this.shopId == null ? that.shopId == null : this.shopId.equals(that.shopId))
       && (this.shopAccessLogName == null ? that.shopAccessLogName == null : this.shopAccessLogName.equals(that.shopAccessLogName))
       && (this.sort == null ? that.sort == null : this.sort.equals(that.sort))
       && (this.filter == null ? that.filter == null : this.filter.equals(that.filter))
       && (this.pageSize == null ? that.pageSize == null : this.pageSize.equals(that.pageSize))
       && (this.pageNumber == null ? that.pageNumber == null : this.pageNumber.equals(that.pageNumber));
    }
 else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // Starting from 1, each field multiplies the running value by 1000003 and then XORs in that
    // field's hash, with null counting as 0 and overflow wrapping. For shopId 5, the first step
    // gives 1 × 1000003 = 1000003, then 1000003 XOR 5 = 1000006.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= (shopId == null) ? 0 : shopId.hashCode();
      h *= 1000003;
      h ^= (shopAccessLogName == null) ? 0 : shopAccessLogName.hashCode();
      h *= 1000003;
      h ^= (sort == null) ? 0 : sort.hashCode();
      h *= 1000003;
      h ^= (filter == null) ? 0 : filter.hashCode();
      h *= 1000003;
      h ^= (pageSize == null) ? 0 : pageSize.hashCode();
      h *= 1000003;
      h ^= (pageNumber == null) ? 0 : pageNumber.hashCode();
      // The value must be stored before the flag is set; otherwise another thread could see the
      // flag and read a stale hash.
      hashCodeCache = h;
      hashCodeComputed = true;
    }
    return hashCodeCache;
  }

  @Override
  public String toString() {
    // Null fields appear as the text null through string concatenation.
    if (toStringCache == null) {
      toStringCache = "SalonReviewListQuery{"
        + "shopId=" + shopId + ", "
        + "shopAccessLogName=" + shopAccessLogName + ", "
        + "sort=" + sort + ", "
        + "filter=" + filter + ", "
        + "pageSize=" + pageSize + ", "
        + "pageNumber=" + pageNumber
        + "}";
    }
    return toStringCache;
  }

  /** Rethrows any throwable without declaring it. */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Each setter stores one value and returns the same builder for chaining; any value never set
   * stays null.
   */
  public static final class Builder {
    public Integer shopId;

    public ShopAccessLog shopAccessLogName;

    public ReviewSortOrder sort;

    public ReviewGenderFilter filter;

    public Integer pageSize;

    public Integer pageNumber;

    public Builder() {
    }

    public Builder shopId(Integer shopId) {
      this.shopId = shopId;
      return this;
    }

    public Builder shopAccessLogName(ShopAccessLog shopAccessLogName) {
      this.shopAccessLogName = shopAccessLogName;
      return this;
    }

    public Builder sort(ReviewSortOrder sort) {
      this.sort = sort;
      return this;
    }

    public Builder filter(ReviewGenderFilter filter) {
      this.filter = filter;
      return this;
    }

    public Builder pageSize(Integer pageSize) {
      this.pageSize = pageSize;
      return this;
    }

    public Builder pageNumber(Integer pageNumber) {
      this.pageNumber = pageNumber;
      return this;
    }

    /**
     * Nothing is required, and the builder keeps its values afterwards, so it can build further
     * queries.
     */
    public SalonReviewListQuery build() {
      return new SalonReviewListQuery(shopId, shopAccessLogName, sort, filter, pageSize, pageNumber);
    }
  }

  /**
   * Root of the parsed response, holding the single shop object.
   */
  @SuppressWarnings("all")
  public static class Data implements Operation.Data {
    /**
     * Public and non-final; the cached hash code and string are never refreshed, so set it before
     * either is first requested.
     */
    public Shop shop;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeComputed;

    /**
     * Accepts a null shop, which then compares equal only to another Data with a null shop.
     */
    public Data(Shop shop) {
      this.shop = shop;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
   else       if (o instanceof SalonReviewListQuery.Data) {
        SalonReviewListQuery.Data that = (SalonReviewListQuery.Data)o;
        // Equality rests on Shop.equals, so the whole nested response tree is compared.
        return (this.shop == null ? that.shop == null : this.shop.equals(that.shop));
      }
 else {
        return false;
      }
    }

    @Override
    public int hashCode() {
      // Uses the same 1000003 multiply-and-XOR scheme as the query, over a single field.
      if (!hashCodeComputed) {
        int h = 1;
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
        toStringCache = "Data{"
          + "shop=" + shop
          + "}";
      }
      return toStringCache;
    }
  }

  /**
   * The shop object from the response: typename, name, nameKana, the review aggregation and the
   * requested page of reviews.
   */
  @SuppressWarnings("all")
  public static class Shop {
    public String typename;

    public String name;

    public String nameKana;

    public ReviewAggregation reviewAggregation;

    /**
     * Kept as the reference passed in; equals and hashCode go through the List methods, so element
     * order counts.
     */
    public List<Review> reviews;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeComputed;

    public Shop(String typename, String name, String nameKana, ReviewAggregation reviewAggregation,
        List<Review> reviews) {
      this.typename = typename;
      this.name = name;
      this.nameKana = nameKana;
      this.reviewAggregation = reviewAggregation;
      this.reviews = reviews;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
   else       if (o instanceof SalonReviewListQuery.Shop) {
        SalonReviewListQuery.Shop that = (SalonReviewListQuery.Shop)o;
        return (this.typename == null ? that.typename == null : this.typename.equals(that.typename))
         && (this.name == null ? that.name == null : this.name.equals(that.name))
         && (this.nameKana == null ? that.nameKana == null : this.nameKana.equals(that.nameKana))
         && (this.reviewAggregation == null ? that.reviewAggregation == null : this.reviewAggregation.equals(that.reviewAggregation))
         && (this.reviews == null ? that.reviews == null : this.reviews.equals(that.reviews));
      }
 else {
        return false;
      }
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (typename == null) ? 0 : typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (nameKana == null) ? 0 : nameKana.hashCode();
        h *= 1000003;
        h ^= (reviewAggregation == null) ? 0 : reviewAggregation.hashCode();
        h *= 1000003;
        h ^= (reviews == null) ? 0 : reviews.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        // typename is printed under its GraphQL name, __typename.
        toStringCache = "Shop{"
          + "__typename=" + typename + ", "
          + "name=" + name + ", "
          + "nameKana=" + nameKana + ", "
          + "reviewAggregation=" + reviewAggregation + ", "
          + "reviews=" + reviews
          + "}";
      }
      return toStringCache;
    }
  }

  /**
   * Review totals for the shop; every count and score is boxed and may be null.
   */
  @SuppressWarnings("all")
  public static class ReviewAggregation {
    public String typename;

    public Integer totalCount;

    public Integer manReviewCount;

    public Integer womanReviewCount;

    public Double totalSkill;

    public Double totalService;

    public Double totalStar;

    public Double totalAtmosphere;

    public Double totalEvaluation;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeComputed;

    /**
     * Takes the nine values in the same order in which the query text selects them.
     */
    public ReviewAggregation(String typename, Integer totalCount, Integer manReviewCount,
        Integer womanReviewCount, Double totalSkill, Double totalService, Double totalStar,
        Double totalAtmosphere, Double totalEvaluation) {
      this.typename = typename;
      this.totalCount = totalCount;
      this.manReviewCount = manReviewCount;
      this.womanReviewCount = womanReviewCount;
      this.totalSkill = totalSkill;
      this.totalService = totalService;
      this.totalStar = totalStar;
      this.totalAtmosphere = totalAtmosphere;
      this.totalEvaluation = totalEvaluation;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
   else       if (o instanceof SalonReviewListQuery.ReviewAggregation) {
        SalonReviewListQuery.ReviewAggregation that = (SalonReviewListQuery.ReviewAggregation)o;
        // Scores use Double.equals, which compares bit patterns: NaN equals NaN, while 0.0 and
        // -0.0 differ.
        return (this.typename == null ? that.typename == null : this.typename.equals(that.typename))
         && (this.totalCount == null ? that.totalCount == null : this.totalCount.equals(that.totalCount))
         && (this.manReviewCount == null ? that.manReviewCount == null : this.manReviewCount.equals(that.manReviewCount))
         && (this.womanReviewCount == null ? that.womanReviewCount == null : this.womanReviewCount.equals(that.womanReviewCount))
         && (this.totalSkill == null ? that.totalSkill == null : this.totalSkill.equals(that.totalSkill))
         && (this.totalService == null ? that.totalService == null : this.totalService.equals(that.totalService))
         && (this.totalStar == null ? that.totalStar == null : this.totalStar.equals(that.totalStar))
         && (this.totalAtmosphere == null ? that.totalAtmosphere == null : this.totalAtmosphere.equals(that.totalAtmosphere))
         && (this.totalEvaluation == null ? that.totalEvaluation == null : this.totalEvaluation.equals(that.totalEvaluation));
      }
 else {
        return false;
      }
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Nine fields are folded in declaration order, so reordering fields changes the hash.
        int h = 1;
        h *= 1000003;
        h ^= (typename == null) ? 0 : typename.hashCode();
        h *= 1000003;
        h ^= (totalCount == null) ? 0 : totalCount.hashCode();
        h *= 1000003;
        h ^= (manReviewCount == null) ? 0 : manReviewCount.hashCode();
        h *= 1000003;
        h ^= (womanReviewCount == null) ? 0 : womanReviewCount.hashCode();
        h *= 1000003;
        h ^= (totalSkill == null) ? 0 : totalSkill.hashCode();
        h *= 1000003;
        h ^= (totalService == null) ? 0 : totalService.hashCode();
        h *= 1000003;
        h ^= (totalStar == null) ? 0 : totalStar.hashCode();
        h *= 1000003;
        h ^= (totalAtmosphere == null) ? 0 : totalAtmosphere.hashCode();
        h *= 1000003;
        h ^= (totalEvaluation == null) ? 0 : totalEvaluation.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "ReviewAggregation{"
          + "__typename=" + typename + ", "
          + "totalCount=" + totalCount + ", "
          + "manReviewCount=" + manReviewCount + ", "
          + "womanReviewCount=" + womanReviewCount + ", "
          + "totalSkill=" + totalSkill + ", "
          + "totalService=" + totalService + ", "
          + "totalStar=" + totalStar + ", "
          + "totalAtmosphere=" + totalAtmosphere + ", "
          + "totalEvaluation=" + totalEvaluation
          + "}";
      }
      return toStringCache;
    }
  }

  /**
   * One review from the page; the three fragment fields hold the selections named by the fragments
   * in the query text.
   */
  @SuppressWarnings("all")
  public static class Review {
    public String typename;

    public SalonReviewScore salonReviewScore;

    public SalonReviewUser salonReviewUser;

    public SalonReviewContent salonReviewContent;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeComputed;

    public Review(String typename, SalonReviewScore salonReviewScore, SalonReviewUser salonReviewUser,
        SalonReviewContent salonReviewContent) {
      this.typename = typename;
      this.salonReviewScore = salonReviewScore;
      this.salonReviewUser = salonReviewUser;
      this.salonReviewContent = salonReviewContent;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
   else       if (o instanceof SalonReviewListQuery.Review) {
        SalonReviewListQuery.Review that = (SalonReviewListQuery.Review)o;
        // Each fragment is compared with its own equals, so equality here follows whatever those
        // types define.
        return (this.typename == null ? that.typename == null : this.typename.equals(that.typename))
         && (this.salonReviewScore == null ? that.salonReviewScore == null : this.salonReviewScore.equals(that.salonReviewScore))
         && (this.salonReviewUser == null ? that.salonReviewUser == null : this.salonReviewUser.equals(that.salonReviewUser))
         && (this.salonReviewContent == null ? that.salonReviewContent == null : this.salonReviewContent.equals(that.salonReviewContent));
      }
 else {
        return false;
      }
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Four fields are hashed in declaration order with the same scheme.
        int h = 1;
        h *= 1000003;
        h ^= (typename == null) ? 0 : typename.hashCode();
        h *= 1000003;
        h ^= (salonReviewScore == null) ? 0 : salonReviewScore.hashCode();
        h *= 1000003;
        h ^= (salonReviewUser == null) ? 0 : salonReviewUser.hashCode();
        h *= 1000003;
        h ^= (salonReviewContent == null) ? 0 : salonReviewContent.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Review{"
          + "__typename=" + typename + ", "
          + "salonReviewScore=" + salonReviewScore + ", "
          + "salonReviewUser=" + salonReviewUser + ", "
          + "salonReviewContent=" + salonReviewContent
          + "}";
      }
      return toStringCache;
    }
  }
}
