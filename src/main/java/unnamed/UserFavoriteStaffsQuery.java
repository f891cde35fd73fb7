/*
 * Describes the userFavoriteStaffs GraphQL query and holds its three variables. It supplies the
 * name, id, document text, the result adapter and variable serialization. The nested Data,
 * UserFavoriteStaffs, StaffList and Shop types mirror the document's selection set: Data holds a
 * UserFavoriteStaffs, whose staffList contains StaffList entries that each carry a Shop. Every
 * class caches toString and hashCode in transient volatile fields on first call. Builder builds a
 * query from genres and isFavoritesSkip, while sort keeps its starting value.
 */
package unnamed;

import java.util.List;

public class UserFavoriteStaffsQuery implements GraphQlQuery {
   /**
    * In the document, genres and isFavoritesSkip are declared non-null, and sort has a server-side
    * default of LATEST.
    */
   public final List genres;
   public final Optional sort;
   public final Boolean isFavoritesSkip;
   /**
    * Caches for toString and hashCode. Being transient, they are skipped by Java serialization;
    * being volatile, a value written by one thread is seen by others.
    */
   public transient volatile String cachedString;
   public transient volatile boolean hashCodeComputed;
   public transient volatile int hashCodeValue;

   public UserFavoriteStaffsQuery(List genres, Optional sort, Boolean isFavoritesSkip) {
      this.genres = genres;
      this.sort = sort;
      this.isFavoritesSkip = isFavoritesSkip;
   }

   @Override
   public String name() {
      return "userFavoriteStaffs";
   }

   @Override
   public String id() {
      return "ecef61236b34905a68509daabca3825844cba980307842b74c04da69205d97af";
   }

   @Override
   public String queryDocument() {
      // With @skip(if: $isFavoritesSkip), the server leaves the whole userFavoriteStaffs field out
      // of the response when isFavoritesSkip is true.
      return "query userFavoriteStaffs($genres: [ShopGenre]!, $sort: UserFavoriteShopSort = LATEST , $isFavoritesSkip: Boolean!) { userFavoriteStaffs(genres: $genres, sort: $sort) @skip(if: $isFavoritesSkip) { __typename totalCount unpublishedStaffIds staffList { __typename id name nameKana position image shop { __typename id shopExId name } } } }";
   }

   @Override
   public JsonAdapter adapter() {
      return new NullableAdapter(UserFavoriteStaffsDataAdapter.INSTANCE, false);
   }

   @Override
   public void serializeVariables(JsonWriter2 jsonWriter2, CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) {
      try {
         // ApolloBridge.writer adapts the writer before a shared serializer writes this query's
         // variables.
         UserFavoriteHairsVariablesSerializer.INSTANCE.serializeVariables(ApolloBridge.writer(jsonWriter2), this, customScalarAdapters, withDefaultValues);
      } catch (Throwable thrown) {
         // Any Throwable, checked or not, is rethrown as the same object without wrapping, even
         // though the method declares no exception.
         throw sneakyThrow(thrown);
      }
   }

   public static Builder builder() {
      return new Builder();
   }

   @Override
   public String toString() {
      // Built on first call and reused afterwards, so it shows the field values as they were at
      // that moment. Two threads may both build it, but the strings are equal.
      if (this.cachedString == null) {
         this.cachedString = "UserFavoriteStaffsQuery{genres=" + this.genres + ", sort=" + this.sort + ", isFavoritesSkip=" + this.isFavoritesSkip + "}";
      }

      return this.cachedString;
   }

   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      }
      if (o instanceof UserFavoriteStaffsQuery) {
         UserFavoriteStaffsQuery other = (UserFavoriteStaffsQuery)o;
         // Each field is compared null-safely with equals, so two queries whose fields are all
         // null are equal.
         return (this.genres == null ? other.genres == null : this.genres.equals(other.genres))
            && (this.sort == null ? other.sort == null : this.sort.equals(other.sort))
            && (this.isFavoritesSkip == null ? other.isFavoritesSkip == null : this.isFavoritesSkip.equals(other.isFavoritesSkip));
      }
      return false;
   }

   @Override
   public int hashCode() {
      // hashCodeValue is written before the volatile flag, so a thread that sees the flag as true
      // also sees the stored value.
      if (!this.hashCodeComputed) {
         int hash = 1;
         // Each field is XORed in and then multiplied by 1000003 in int arithmetic, where overflow
         // wraps. A null field contributes 0, and isFavoritesSkip contributes 1231 for true or
         // 1237 for false.
         hash = (hash * 1000003 ^ (this.genres == null ? 0 : this.genres.hashCode())) * 1000003;
         hash = (hash ^ (this.sort == null ? 0 : this.sort.hashCode())) * 1000003;
         hash ^= this.isFavoritesSkip == null ? 0 : this.isFavoritesSkip.hashCode();
         this.hashCodeValue = hash;
         this.hashCodeComputed = true;
      }

      return this.hashCodeValue;
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original object is thrown. The
      // RuntimeException return type only lets callers write throw sneakyThrow(...).
      throw (T) thrown;
   }

   public static final class Builder {
      public List genres;
      /**
       * Builder has no setter method for sort, so it keeps this value unless the public field is
       * assigned.
       */
      public Optional sort = Optional.a();
      public Boolean isFavoritesSkip;

      public Builder() {
      }

      public Builder setGenres(List genres) {
         this.genres = genres;
         return this;
      }

      public Builder setIsFavoritesSkip(Boolean isFavoritesSkip) {
         this.isFavoritesSkip = isFavoritesSkip;
         return this;
      }

      public UserFavoriteStaffsQuery build() {
         // Passes the current fields through without checks, so a null genres or isFavoritesSkip
         // reaches the query unchanged.
         return new UserFavoriteStaffsQuery(this.genres, this.sort, this.isFavoritesSkip);
      }
   }

   /**
    * Root result of the query, holding the single userFavoriteStaffs field.
    */
   public static class Data implements Operation.OperationData {
      public UserFavoriteStaffs userFavoriteStaffs;
      public transient volatile String cachedString;
      public transient volatile boolean hashCodeComputed;
      public transient volatile int hashCodeValue;

      public Data(UserFavoriteStaffs userFavoriteStaffs) {
         this.userFavoriteStaffs = userFavoriteStaffs;
      }

      @Override
      public String toString() {
         if (this.cachedString == null) {
            this.cachedString = "Data{userFavoriteStaffs=" + this.userFavoriteStaffs + "}";
         }

         return this.cachedString;
      }

      @Override
      public boolean equals(Object o) {
         if (o == this) {
            return true;
         } else if (o instanceof Data) {
            Data other = (Data)o;
            UserFavoriteStaffs mine = this.userFavoriteStaffs;
            UserFavoriteStaffs theirs = other.userFavoriteStaffs;
            // Null-safe comparison: two Data objects with null userFavoriteStaffs are equal, and a
            // null is never equal to a non-null.
            if (mine == null) {
               return theirs == null;
            }
            return mine.equals(theirs);
         } else {
            return false;
         }
      }

      @Override
      public int hashCode() {
         if (!this.hashCodeComputed) {
            int hash = 1;
            // For example, a null userFavoriteStaffs gives 1 * 1000003 ^ 0, which is 1000003.
            this.hashCodeValue = hash * 1000003 ^ (this.userFavoriteStaffs == null ? 0 : this.userFavoriteStaffs.hashCode());
            this.hashCodeComputed = true;
         }

         return this.hashCodeValue;
      }
   }

   /**
    * The shop selection from the document: __typename, id, shopExId and name.
    */
   public static class Shop {
      public String typename;
      public String id;
      public String shopExId;
      public String name;
      public transient volatile String cachedString;
      public transient volatile boolean hashCodeComputed;
      public transient volatile int hashCodeValue;

      public Shop(String typename, String id, String shopExId, String name) {
         this.typename = typename;
         this.id = id;
         this.shopExId = shopExId;
         this.name = name;
      }

      @Override
      public String toString() {
         if (this.cachedString == null) {
            // The label reads __typename to match the GraphQL field, even though the Java field is
            // named typename.
            this.cachedString = "Shop{__typename=" + this.typename + ", id=" + this.id + ", shopExId=" + this.shopExId + ", name=" + this.name + "}";
         }

         return this.cachedString;
      }

      @Override
      public boolean equals(Object o) {
         if (o == this) {
            return true;
         } else if (!(o instanceof Shop)) {
            return false;
         } else {
            Shop other = (Shop)o;
            // Compares the four strings in declaration order and returns false at the first
            // mismatch. Null matches only null.
            String mine = this.typename;
            String theirs = other.typename;
            if (mine == null) {
               if (theirs != null) {
                  return false;
               }
            } else if (!mine.equals(theirs)) {
               return false;
            }

            mine = this.id;
            theirs = other.id;
            if (mine == null) {
               if (theirs != null) {
                  return false;
               }
            } else if (!mine.equals(theirs)) {
               return false;
            }

            mine = this.shopExId;
            theirs = other.shopExId;
            if (mine == null) {
               if (theirs != null) {
                  return false;
               }
            } else if (!mine.equals(theirs)) {
               return false;
            }

            mine = this.name;
            theirs = other.name;
            if (mine == null) {
               if (theirs != null) {
                  return false;
               }
            } else if (!mine.equals(theirs)) {
               return false;
            }

            return true;
         }
      }

      @Override
      public int hashCode() {
         if (!this.hashCodeComputed) {
            int hash = 1;
            // Uses the same XOR-and-multiply scheme as the query's hashCode, with the last field
            // XORed in without a final multiply.
            hash = (hash * 1000003 ^ (this.typename == null ? 0 : this.typename.hashCode())) * 1000003;
            hash = (hash ^ (this.id == null ? 0 : this.id.hashCode())) * 1000003;
            hash = (hash ^ (this.shopExId == null ? 0 : this.shopExId.hashCode())) * 1000003;
            hash ^= this.name == null ? 0 : this.name.hashCode();
            this.hashCodeValue = hash;
            this.hashCodeComputed = true;
         }

         return this.hashCodeValue;
      }
   }

   /**
    * One entry of staffList, carrying a staff member's details and the Shop they belong to.
    */
   public static class StaffList {
      public String typename;
      public Integer id;
      public String name;
      public String nameKana;
      public String position;
      public String image;
      public Shop shop;
      public transient volatile String cachedString;
      public transient volatile boolean hashCodeComputed;
      public transient volatile int hashCodeValue;

      public StaffList(
         String typename, Integer id, String name, String nameKana, String position, String image, Shop shop
      ) {
         this.typename = typename;
         this.id = id;
         this.name = name;
         this.nameKana = nameKana;
         this.position = position;
         this.image = image;
         this.shop = shop;
      }

      @Override
      public String toString() {
         if (this.cachedString == null) {
            this.cachedString = "StaffList{__typename=" + this.typename + ", id=" + this.id + ", name=" + this.name + ", nameKana=" + this.nameKana + ", position="
               + this.position
               + ", image="
               + this.image
               + ", shop="
               + this.shop
               + "}";
         }

         return this.cachedString;
      }

      @Override
      public boolean equals(Object o) {
         if (o == this) {
            return true;
         } else if (!(o instanceof StaffList)) {
            return false;
         } else {
            StaffList other = (StaffList)o;
            String mine = this.typename;
            String theirs = other.typename;
            if (mine == null) {
               if (theirs != null) {
                  return false;
               }
            } else if (!mine.equals(theirs)) {
               return false;
            }

            // Integer.equals compares by value, so two equal ids in distinct Integer objects still
            // match.
            Integer myId = this.id;
            Integer theirId = other.id;
            if (myId == null) {
               if (theirId != null) {
                  return false;
               }
            } else if (!myId.equals(theirId)) {
               return false;
            }

            mine = this.name;
            theirs = other.name;
            if (mine == null) {
               if (theirs != null) {
                  return false;
               }
            } else if (!mine.equals(theirs)) {
               return false;
            }

            mine = this.nameKana;
            theirs = other.nameKana;
            if (mine == null) {
               if (theirs != null) {
                  return false;
               }
            } else if (!mine.equals(theirs)) {
               return false;
            }

            mine = this.position;
            theirs = other.position;
            if (mine == null) {
               if (theirs != null) {
                  return false;
               }
            } else if (!mine.equals(theirs)) {
               return false;
            }

            mine = this.image;
            theirs = other.image;
            if (mine == null) {
               if (theirs != null) {
                  return false;
               }
            } else if (!mine.equals(theirs)) {
               return false;
            }

            // Delegates to Shop.equals, so the comparison goes down into the nested shop.
            Shop myShop = this.shop;
            Shop theirShop = other.shop;
            if (myShop == null) {
               if (theirShop != null) {
                  return false;
               }
            } else if (!myShop.equals(theirShop)) {
               return false;
            }

            return true;
         }
      }

      @Override
      public int hashCode() {
         if (!this.hashCodeComputed) {
            int hash = 1;
            hash = (hash * 1000003 ^ (this.typename == null ? 0 : this.typename.hashCode())) * 1000003;
            hash = (hash ^ (this.id == null ? 0 : this.id.hashCode())) * 1000003;
            hash = (hash ^ (this.name == null ? 0 : this.name.hashCode())) * 1000003;
            hash = (hash ^ (this.nameKana == null ? 0 : this.nameKana.hashCode())) * 1000003;
            hash = (hash ^ (this.position == null ? 0 : this.position.hashCode())) * 1000003;
            hash = (hash ^ (this.image == null ? 0 : this.image.hashCode())) * 1000003;
            // Shop.hashCode caches its own value, so repeated hashing of a StaffList reuses the
            // shop's result.
            int shopHash = this.shop == null ? 0 : this.shop.hashCode();
            this.hashCodeValue = hash ^ shopHash;
            this.hashCodeComputed = true;
         }

         return this.hashCodeValue;
      }
   }

   /**
    * The userFavoriteStaffs payload: a total count, the list of unpublished staff ids, and the
    * staff entries.
    */
   public static class UserFavoriteStaffs {
      public String typename;
      public Integer totalCount;
      public List<String> unpublishedStaffIds;
      public List<StaffList> staffList;
      public transient volatile String cachedString;
      public transient volatile boolean hashCodeComputed;
      public transient volatile int hashCodeValue;

      /**
       * The raw lists are stored as given, and their element types are not checked here.
       */
      public UserFavoriteStaffs(String typename, Integer totalCount, List unpublishedStaffIds, List staffList) {
         this.typename = typename;
         this.totalCount = totalCount;
         this.unpublishedStaffIds = unpublishedStaffIds;
         this.staffList = staffList;
      }

      @Override
      public String toString() {
         if (this.cachedString == null) {
            this.cachedString = "UserFavoriteStaffs{__typename="
               + this.typename
               + ", totalCount="
               + this.totalCount
               + ", unpublishedStaffIds="
               + this.unpublishedStaffIds
               + ", staffList="
               + this.staffList
               + "}";
         }

         return this.cachedString;
      }

      @Override
      public boolean equals(Object o) {
         if (o == this) {
            return true;
         } else if (!(o instanceof UserFavoriteStaffs)) {
            return false;
         } else {
            UserFavoriteStaffs other = (UserFavoriteStaffs)o;
            String myTypename = this.typename;
            String theirTypename = other.typename;
            if (myTypename == null) {
               if (theirTypename != null) {
                  return false;
               }
            } else if (!myTypename.equals(theirTypename)) {
               return false;
            }

            Integer myCount = this.totalCount;
            Integer theirCount = other.totalCount;
            if (myCount == null) {
               if (theirCount != null) {
                  return false;
               }
            } else if (!myCount.equals(theirCount)) {
               return false;
            }

            // List.equals compares elements in order, so staffList equality calls StaffList.equals
            // on each pair.
            List mine = this.unpublishedStaffIds;
            List theirs = other.unpublishedStaffIds;
            if (mine == null) {
               if (theirs != null) {
                  return false;
               }
            } else if (!mine.equals(theirs)) {
               return false;
            }

            mine = this.staffList;
            theirs = other.staffList;
            if (mine == null) {
               if (theirs != null) {
                  return false;
               }
            } else if (!mine.equals(theirs)) {
               return false;
            }

            return true;
         }
      }

      @Override
      public int hashCode() {
         if (!this.hashCodeComputed) {
            int hash = 1;
            hash = (hash * 1000003 ^ (this.typename == null ? 0 : this.typename.hashCode())) * 1000003;
            hash = (hash ^ (this.totalCount == null ? 0 : this.totalCount.hashCode())) * 1000003;
            hash = (hash ^ (this.unpublishedStaffIds == null ? 0 : this.unpublishedStaffIds.hashCode())) * 1000003;
            // The last field is XORed in without a final multiply, matching the other hashCode
            // methods.
            int staffListHash = this.staffList == null ? 0 : this.staffList.hashCode();
            this.hashCodeValue = hash ^ staffListHash;
            this.hashCodeComputed = true;
         }

         return this.hashCodeValue;
      }
   }
}
