/*
 * Describes one GraphQL query that fetches shops by filter, with size, page and sort. name, id and
 * document give its fixed name, identifier and text, serializeVariables hands the variables to
 * SearchVariablesAdapter, and responseAdapter wraps SearchResponseAdapter for the result.
 * Instances come from the constructor or from Builder, and equals, hashCode and toString cover the
 * four variables. The nested ShopList, ShopSearch and OperationData hold the response shape and
 * share the same field-wise equality, memoized hash and cached string.
 */
package unnamed;

import java.util.List;

public class UserBrowsingHistoryQuery implements SearchFilterSource {
   public final SearchFilter2 filter;
   /**
    * size, page and sort are Optional wrappers rather than nullable values; the query text
    * declares defaults of 5, 0 and NONE for these variables.
    */
   public final Optional size;
   public final Optional page;
   public final Optional sort;
  /**
   * Filled on first use and reused afterwards. transient keeps them out of Java serialization, and
   * volatile makes a written value visible to other threads.
   */
  public transient volatile String toStringCache;
   public transient volatile int hashCode;
   public transient volatile boolean hashCodeMemoized;

   public UserBrowsingHistoryQuery(SearchFilter2 filter, Optional size1, Optional page1, Optional sort1) {
      this.filter = filter;
      this.size = size1;
      this.page = page1;
      this.sort = sort1;
   }

   @Override
   public String name() {
      return "userBrowsingHistory";
   }

   @Override
   public String id() {
      // Returns the same constant string on every call, whatever the variables hold.
      return "7e6ae4ade589c0bc45271eee750155f8be932a490b2ea88dab31ad48e06c0f71";
   }

   @Override
   public String document() {
      // This selection fixes the response shape: ShopSearch holds __typename, totalCount and
      // shopList, and each ShopList item holds the seven fields listed after it.
      return "query userBrowsingHistory($filter: SearchFilter!, $size: Int = 5 , $page: Int = 0 , $sort: ShopSort = NONE ) { shopSearch(filter: $filter, size: $size, page: $page, sort: $sort) { __typename totalCount shopList { __typename id shopExId name access imageList type } } }";
   }

   @Override
   public void serializeVariables(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) {
      try {
         // withDefaultValues is passed through unchanged. Any Throwable, checked or not, leaves
         // through rethrow, so an IOException escapes although this method declares none.
         SearchVariablesAdapter.INSTANCE.serializeVariables(writer, this, customScalarAdapters, withDefaultValues);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public JsonAdapter responseAdapter() {
      // A new NullableAdapter is built on each call, wrapping SearchResponseAdapter with the flag
      // false.
      return new NullableAdapter(SearchResponseAdapter.INSTANCE, false);
   }

   public static UserBrowsingHistoryQuery.Builder builder() {
      return new UserBrowsingHistoryQuery.Builder();
   }

   @Override
   public boolean equals(Object o) {
      // Compares the fields one by one, allowing for null: two nulls match, a single null does
      // not, otherwise equals decides. Every break out of label46 lands on return false, and apart
      // from identity the only path to true is a matching sort.
      if (this == o) {
         return true;
      } else if (o instanceof UserBrowsingHistoryQuery) {
         UserBrowsingHistoryQuery other;
         label46: {
            other = (UserBrowsingHistoryQuery)o;
            if (this.filter == null) {
               if (other.filter != null) {
                  break label46;
               }
            } else if (!this.filter.equals(other.filter)) {
               break label46;
            }

            if (this.size == null) {
               if (other.size != null) {
                  break label46;
               }
            } else if (!this.size.equals(other.size)) {
               break label46;
            }

            if (this.page == null) {
               if (other.page != null) {
                  break label46;
               }
            } else if (!this.page.equals(other.page)) {
               break label46;
            }

            if (this.sort == null) {
               if (other.sort == null) {
                  return true;
               }
            } else if (this.sort.equals(other.sort)) {
               return true;
            }
         }

         return false;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // Starts at 1 and, for each field in order, multiplies by 1000003 and then XORs in the
      // field's hash, with 0 for null; int overflow wraps. The hash is stored before the volatile
      // flag is set, so a thread that sees the flag also sees the stored hash.
      if (!this.hashCodeMemoized) {
         int h = 1;
         h *= 1000003;
         h ^= this.filter == null ? 0 : this.filter.hashCode();
         h *= 1000003;
         h ^= this.size == null ? 0 : this.size.hashCode();
         h *= 1000003;
         h ^= this.page == null ? 0 : this.page.hashCode();
         h *= 1000003;
         h ^= this.sort == null ? 0 : this.sort.hashCode();
         this.hashCode = h;
         this.hashCodeMemoized = true;
      }

      return this.hashCode;
   }

   @Override
   public String toString() {
      // Two threads may both build the string on the first call; they produce equal text, and
      // either result may be kept.
      if (this.toStringCache == null) {
         this.toStringCache = "UserBrowsingHistoryQuery{filter=" + this.filter + ", size=" + this.size + ", page=" + this.page + ", sort=" + this.sort + '}';
      }

      return this.toStringCache;
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at the call site, so the compiler asks for no throws
      // clause. The cast is erased at run time, so the original throwable propagates with its own
      // type. The RuntimeException return type lets the caller write throw rethrow(...).
      throw (T) thrown;
   }

   /**
    * Builder has a setter only for filter. size, page and sort start absent, and build passes them
    * on absent unless the public fields are assigned directly. filter stays null until filter is
    * called.
    */
   public static final class Builder {
      public Optional size;
      public Optional page;
      public Optional sort;
      public SearchFilter2 filter;

      public Builder() {
         this.size = Optional.absent();
         this.page = Optional.absent();
         this.sort = Optional.absent();
      }

      public UserBrowsingHistoryQuery.Builder filter(SearchFilter2 filter) {
         this.filter = filter;
         // Returns this so calls chain, as in builder().filter(f).build().
         return this;
      }

      public UserBrowsingHistoryQuery build() {
         return new UserBrowsingHistoryQuery(this.filter, this.size, this.page, this.sort);
      }
   }

   /**
    * One shop in the result list. Its fields are public and mutable, while hashCode and toString
    * cache their first result, so the fields must not change after either is called.
    */
   public static class ShopList {
      public transient volatile int hashCode;
      public String typename;
      public String id;
      public String shopExId;
      public String name;
      public List<String> access;
      public List<String> imageList;
      public String type;
      public transient volatile String toStringCache;
      public transient volatile boolean hashCodeMemoized;

      public ShopList(String typename1,
                      String id1, String shopExId1,
                      String name1,
                      List access1,
                      List imageList1,
                      String type1) {
         this.typename = typename1;
         this.id = id1;
         this.shopExId = shopExId1;
         this.name = name1;
         this.access = access1;
         this.imageList = imageList1;
         this.type = type1;
      }

      @Override
      public boolean equals(Object o) {
         if (this == o) {
            return true;
         } else if (o instanceof ShopList) {
            ShopList other = (ShopList)o;
            if (this.typename != null) {
               if (!this.typename.equals(other.typename)) {
                  return false;
               }
            } else if (other.typename != null) {
               return false;
            }

            if (this.id != null) {
               if (!this.id.equals(other.id)) {
                  return false;
               }
            } else if (other.id != null) {
               return false;
            }

            if (this.shopExId != null) {
               if (!this.shopExId.equals(other.shopExId)) {
                  return false;
               }
            } else if (other.shopExId != null) {
               return false;
            }

            if (this.name != null) {
               if (!this.name.equals(other.name)) {
                  return false;
               }
            } else if (other.name != null) {
               return false;
            }

            if (this.access != null) {
               if (!this.access.equals(other.access)) {
                  return false;
               }
            } else if (other.access != null) {
               return false;
            }

            if (this.imageList != null) {
               if (!this.imageList.equals(other.imageList)) {
                  return false;
               }
            } else if (other.imageList != null) {
               return false;
            }

            if (this.type != null) {
               if (this.type.equals(other.type)) {
                  return true;
               }
            } else if (other.type == null) {
               return true;
            }
         }

         return false;
      }

      @Override
      public int hashCode() {
         // Same scheme as the outer hashCode, over seven fields; the list hashes depend on element
         // order.
         if (!this.hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.typename == null ? 0 : this.typename.hashCode();
            h *= 1000003;
            h ^= this.id == null ? 0 : this.id.hashCode();
            h *= 1000003;
            h ^= this.shopExId == null ? 0 : this.shopExId.hashCode();
            h *= 1000003;
            h ^= this.name == null ? 0 : this.name.hashCode();
            h *= 1000003;
            h ^= this.access == null ? 0 : this.access.hashCode();
            h *= 1000003;
            h ^= this.imageList == null ? 0 : this.imageList.hashCode();
            h *= 1000003;
            h ^= this.type == null ? 0 : this.type.hashCode();
            this.hashCode = h;
            this.hashCodeMemoized = true;
         }

         return this.hashCode;
      }

      @Override
      public String toString() {
         // The text labels the typename field as __typename, matching the response field name.
         if (this.toStringCache == null) {
            this.toStringCache = "ShopList{__typename=" + this.typename + ", id=" + this.id + ", shopExId=" + this.shopExId + ", name=" + this.name + ", access=" + this.access + ", imageList=" + this.imageList + ", type=" + this.type + "}";
         }

         return this.toStringCache;
      }
   }

   /**
    * Top-level shopSearch result holding the total count and shop list, with the same caching rule
    * as ShopList.
    */
   public static class ShopSearch {
      public String typename;
      public Integer totalCount;
      public List<ShopList> shopList;
      public transient volatile int hashCode;
      public transient volatile String toStringCache;
      public transient volatile boolean hashCodeMemoized;

      public ShopSearch(String typename1, Integer totalCount1, List shopList1) {
         this.typename = typename1;
         this.totalCount = totalCount1;
         this.shopList = shopList1;
      }

      @Override
      public boolean equals(Object o) {
         if (this == o) {
            return true;
         } else if (o instanceof ShopSearch) {
            ShopSearch other = (ShopSearch)o;
            if (this.typename != null) {
               if (!this.typename.equals(other.typename)) {
                  return false;
               }
            } else if (other.typename != null) {
               return false;
            }

            if (this.totalCount != null) {
               if (!this.totalCount.equals(other.totalCount)) {
                  return false;
               }
            } else if (other.totalCount != null) {
               return false;
            }

            // A null shopList equals only another null shopList; a non-null one is compared
            // element by element through ShopList.equals.
            if (this.shopList != null) {
               if (this.shopList.equals(other.shopList)) {
                  return true;
               }
            } else if (other.shopList == null) {
               return true;
            }
         }

         return false;
      }

      @Override
      public int hashCode() {
         if (!this.hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.typename == null ? 0 : this.typename.hashCode();
            h *= 1000003;
            h ^= this.totalCount == null ? 0 : this.totalCount.hashCode();
            h *= 1000003;
            h ^= this.shopList == null ? 0 : this.shopList.hashCode();
            this.hashCode = h;
            this.hashCodeMemoized = true;
         }

         return this.hashCode;
      }

      @Override
      public String toString() {
         if (this.toStringCache == null) {
            this.toStringCache = "ShopSearch{__typename=" + this.typename + ", totalCount=" + this.totalCount + ", shopList=" + this.shopList + "}";
         }

         return this.toStringCache;
      }
   }

   /**
    * Root of the response data, holding only the shopSearch field.
    */
   public static class OperationData implements Operation.OperationData {
      public transient volatile int hashCode;
      public ShopSearch shopSearch;
      public transient volatile String toStringCache;
      public transient volatile boolean hashCodeMemoized;

      public OperationData(ShopSearch shopSearch1) {
         this.shopSearch = shopSearch1;
      }

      @Override
      public boolean equals(Object o) {
         if (this == o) {
            return true;
         } else if (o instanceof OperationData) {
            OperationData other = (OperationData)o;
            if (this.shopSearch == null) {
               if (other.shopSearch != null) {
                  return false;
               }
            } else if (!this.shopSearch.equals(other.shopSearch)) {
               return false;
            }

            return true;
         } else {
            return false;
         }
      }

      @Override
      public int hashCode() {
         if (!this.hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            // For example, a null shopSearch gives 1 × 1000003 XOR 0, which is 1000003.
            h ^= this.shopSearch == null ? 0 : this.shopSearch.hashCode();
            this.hashCode = h;
            this.hashCodeMemoized = true;
         }

         return this.hashCode;
      }

      @Override
      public String toString() {
         if (this.toStringCache == null) {
            // Prints as Data{...} rather than under the class name.
            this.toStringCache = "Data{shopSearch=" + this.shopSearch + "}";
         }

         return this.toStringCache;
      }
   }
}
