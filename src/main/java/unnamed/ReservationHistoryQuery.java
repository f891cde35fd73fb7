/*
 * Describes a GraphQL query named reservationHistory that takes a genre list plus optional sort,
 * size and page variables, and models the typed response tree. Callers build an instance through
 * Builder; serializeVariables writes the four variables and responseFieldMapper supplies the
 * adapter that turns the JSON reply into Data. The response nests as Data, then
 * ReservationHistory2, then Reservation, then Shop, Staff2 and Menus2, whose four menu-list
 * classes each carry a MenuCategoriesFragment. Every class caches its hashCode and toString lazily
 * in transient volatile fields, so those caches are never serialized and the first computed result
 * is reused for the object's lifetime.
 */
package unnamed;

import java.util.List;

public class ReservationHistoryQuery implements SearchFilterSource {
   /**
    * A separate boolean flag marks the cache as filled because 0 is a legal hash value and cannot
    * serve as an "unset" marker.
    */
   public transient volatile int hashCodeCache;
   public transient volatile boolean hashCodeComputed;
   /**
    * Null means toString has not been built yet; the first call fills it.
    */
   public transient volatile String toStringCache;
   /**
    * The query text declares $genres as [ShopGenre]!, a required list, but nothing in this class
    * rejects a null here.
    */
   public final List genres;
   /**
    * Optional wrappers let a variable be absent instead of null; the query text declares defaults
    * RESERVATION_CREATE_DATE_DESC, 5 and 0, which GraphQL applies when a variable is not provided.
    */
   public final Optional sort;
   public final Optional size;
   public final Optional page;

   /**
    * Stores the four references exactly as passed, with no copying and no null checks, so a list
    * the caller later mutates changes this query's genres.
    */
   public ReservationHistoryQuery(List list, Optional optional, Optional optional2, Optional optional3) {
      this.genres = list;
      this.sort = optional;
      this.size = optional2;
      this.page = optional3;
   }

   /**
    * Entry point for construction: builder().genres(list).build() yields a query whose sort, size
    * and page are absent.
    */
   public static Builder builder() {
      return new Builder();
   }

   @Override
   public JsonAdapter responseFieldMapper() {
      // Wraps the shared ReservationHistoryResponseAdapter singleton in a new NullableAdapter on
      // each call; this adapter is what parses the reply into Data.
      return new NullableAdapter(ReservationHistoryResponseAdapter.INSTANCE, false);
   }

   @Override
   public String queryString() {
      // The same string is returned every call; every selection asks for __typename, which fills
      // the typename fields below, and MenuCategoriesFragment is reused by all four menu lists, so
      // changing a selection here means changing the matching nested class and response adapter
      // too.
      return "query reservationHistory($genres: [ShopGenre]!, $sort: ReservationSort = RESERVATION_CREATE_DATE_DESC , $size: Int = 5 , $page: Int = 0 ) { reservationHistory(genres: $genres, sort: $sort, size: $size, page: $page) { __typename totalCount reservations { __typename reservationId reservationStatus visitDate startTime shop { __typename id shopExId name access imageList shopPhoneNumber reservationAvailability } staff { __typename name } menus { __typename dealMenuList { __typename ...MenuCategoriesFragment } specialMenuList { __typename ...MenuCategoriesFragment } setMenuList { __typename ...MenuCategoriesFragment } normalMenuList { __typename ...MenuCategoriesFragment } } } } }  fragment MenuCategoriesFragment on Menu { __typename menuCategories { __typename shortName sortOrder } }";
   }

   @Override
   public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters, boolean flag) {
      try {
         // Adapts the writer through ApolloBridge.writer and hands this query to the shared
         // variables serializer, which reads the four public fields.
         SearchVariablesSerializer5.INSTANCE.serializeVariables(ApolloBridge.writer(writer), this, customScalarAdapters, flag);
      } catch (Throwable throwable) {
         // rethrow never returns normally; the throw keyword is only there so the compiler sees
         // this branch end.
         throw rethrow(throwable);
      }
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
      // At the call site T is inferred as RuntimeException, and the cast is erased at run time, so
      // no ClassCastException occurs and the original exception object, checked or not, propagates
      // unchanged and unwrapped.
      throw (T)throwable;
   }

   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof ReservationHistoryQuery)) {
         return false;
      } else {
         ReservationHistoryQuery reservationHistoryQuery = (ReservationHistoryQuery)o;
         // Fields are compared in declaration order with null-aware equals, returning false at the
         // first mismatch; the cache fields take no part.
         if (this.genres != null ? this.genres.equals(reservationHistoryQuery.genres) : reservationHistoryQuery.genres == null) {
            if (this.sort != null ? this.sort.equals(reservationHistoryQuery.sort) : reservationHistoryQuery.sort == null) {
               if (this.size != null ? this.size.equals(reservationHistoryQuery.size) : reservationHistoryQuery.size == null) {
                  return this.page != null ? this.page.equals(reservationHistoryQuery.page) : reservationHistoryQuery.page == null;
               } else {
                  return false;
               }
            } else {
               return false;
            }
         } else {
            return false;
         }
      }
   }

   @Override
   public int hashCode() {
      if (!this.hashCodeComputed) {
         // Each step XORs in a field hash and multiplies by 1000003, wrapping on int overflow;
         // with all four fields null the result is 1000003 * 1000003 * 1000003 * 1000003 reduced
         // to 32 bits.
         int hashCode = ((this.genres == null ? 0 : this.genres.hashCode()) ^ 1000003) * 1000003;
         hashCode = (hashCode ^ (this.sort == null ? 0 : this.sort.hashCode())) * 1000003;
         hashCode = (hashCode ^ (this.size == null ? 0 : this.size.hashCode())) * 1000003;
         // The cache is written before the flag; both are volatile, so a thread that sees the flag
         // true also sees the cached value, and two racing first calls just compute the same
         // number twice.
         this.hashCodeCache = hashCode ^ (this.page == null ? 0 : this.page.hashCode());
         this.hashCodeComputed = true;
      }

      return this.hashCodeCache;
   }

   @Override
   public String id() {
      // Fixed identifier string returned unchanged on every call.
      return "68b53ca8465fc53b3f9ad726a2baf8a2b76655c7d22c79b5d4e0f8915588ec0c";
   }

   @Override
   public String name() {
      // Matches the operation name declared at the start of queryString.
      return "reservationHistory";
   }

   @Override
   public String toString() {
      // Built once from the four fields' own toString output and reused on every later call.
      if (this.toStringCache == null) {
         this.toStringCache = "ReservationHistoryQuery{genres=" + this.genres + ", sort=" + this.sort + ", size=" + this.size + ", page=" + this.page + "}";
      }

      return this.toStringCache;
   }

   /**
    * Mutable builder whose public fields are read only when build runs; genres is the only field
    * with a chained setter here.
    */
   public static final class Builder {
      public List genres;
      public Optional sort;
      public Optional size;
      public Optional page;

      public Builder() {
         // Each optional variable starts absent, so a query built without touching them sends no
         // sort, size or page value of its own.
         this.sort = Optional.absent2();
         this.size = Optional.absent2();
         this.page = Optional.absent2();
      }

      public ReservationHistoryQuery build() {
         // Passes all four fields straight to the constructor with no validation, so an unset
         // genres becomes null in the query.
         return new ReservationHistoryQuery(this.genres, this.sort, this.size, this.page);
      }

      public Builder genres(List list) {
         // Returns this so calls can chain, as in builder().genres(list).build().
         this.genres = list;
         return this;
      }
   }

   /**
    * One element of Menus2.normalMenuList: the GraphQL __typename plus the parsed
    * MenuCategoriesFragment for that entry.
    */
   public static class NormalMenuList {
      public transient volatile int hashCodeCache;
      public transient volatile boolean hashCodeComputed;
      public transient volatile String toStringCache;
      public String typename;
      /**
       * Public and mutable, but the hash and string caches are never reset, so set both fields
       * before the first hashCode or toString call.
       */
      public MenuCategoriesFragment menuCategoriesFragment;

      public NormalMenuList(String str, MenuCategoriesFragment menuCategoriesFragment) {
         this.typename = str;
         this.menuCategoriesFragment = menuCategoriesFragment;
      }

      @Override
      public boolean equals(Object o) {
         if (o == this) {
            return true;
         } else if (!(o instanceof NormalMenuList)) {
            return false;
         }

         NormalMenuList normalMenuList = (NormalMenuList)o;
         if (this.typename != null ? this.typename.equals(normalMenuList.typename) : normalMenuList.typename == null) {
            // True only when both typename and fragment match, each compared null-aware.
            return this.menuCategoriesFragment != null ? this.menuCategoriesFragment.equals(normalMenuList.menuCategoriesFragment) : normalMenuList.menuCategoriesFragment == null;
         } else {
            return false;
         }
      }

      @Override
      public int hashCode() {
         if (!this.hashCodeComputed) {
            int hashCode = (this.typename == null ? 0 : this.typename.hashCode()) ^ 1000003;
            // Multiplication binds tighter than XOR, so this is (h * 1000003) ^ fragmentHash; with
            // both fields null, 1000003 * 1000003 is 1000006000009, which wraps in 32-bit int to
            // -721379959.
            this.hashCodeCache = hashCode * 1000003 ^ (this.menuCategoriesFragment == null ? 0 : this.menuCategoriesFragment.hashCode());
            this.hashCodeComputed = true;
         }

         return this.hashCodeCache;
      }

      @Override
      public String toString() {
         if (this.toStringCache == null) {
            this.toStringCache = "NormalMenuList{__typename=" + this.typename + ", menuCategoriesFragment=" + this.menuCategoriesFragment + "}";
         }

         return this.toStringCache;
      }
   }

   /**
    * Same shape as NormalMenuList for the setMenuList entries; the instanceof check means a
    * SetMenuList never equals a NormalMenuList holding identical fields, although their hash codes
    * match.
    */
   public static class SetMenuList {
      public transient volatile int hashCodeCache;
      public transient volatile boolean hashCodeComputed;
      public transient volatile String toStringCache;
      public String typename;
      public MenuCategoriesFragment menuCategoriesFragment;

      /**
       * Keeps both references as given; set them before hashCode or toString runs, because the
       * cached results are never recomputed.
       */
      public SetMenuList(String str, MenuCategoriesFragment menuCategoriesFragment) {
         this.typename = str;
         this.menuCategoriesFragment = menuCategoriesFragment;
      }

      @Override
      public boolean equals(Object o) {
         if (o == this) {
            return true;
         } else if (!(o instanceof SetMenuList)) {
            return false;
         } else {
            SetMenuList setMenuList = (SetMenuList)o;
            if (this.typename != null ? this.typename.equals(setMenuList.typename) : setMenuList.typename == null) {
               // Reached only after typename matched; the fragment comparison then decides the
               // result, with two nulls counting as equal.
               return this.menuCategoriesFragment != null
                  ? this.menuCategoriesFragment.equals(setMenuList.menuCategoriesFragment)
                  : setMenuList.menuCategoriesFragment == null;
            } else {
               return false;
            }
         }
      }

      @Override
      public int hashCode() {
         if (!this.hashCodeComputed) {
            int hashCode = (this.typename == null ? 0 : this.typename.hashCode()) ^ 1000003;
            // Same formula as NormalMenuList, so identical fields give identical hashes across the
            // four menu-list classes; equals still keeps them apart.
            this.hashCodeCache = hashCode * 1000003 ^ (this.menuCategoriesFragment == null ? 0 : this.menuCategoriesFragment.hashCode());
            this.hashCodeComputed = true;
         }

         return this.hashCodeCache;
      }

      @Override
      public String toString() {
         if (this.toStringCache == null) {
            // The label differs from the other menu lists, which is the only way to tell them
            // apart in logs.
            this.toStringCache = "SetMenuList{__typename=" + this.typename + ", menuCategoriesFragment=" + this.menuCategoriesFragment + "}";
         }

         return this.toStringCache;
      }
   }

   /**
    * Holds one specialMenuList entry, with the same two fields and the same equality and hash
    * rules as the other menu-list classes.
    */
   public static class SpecialMenuList {
      public transient volatile int hashCodeCache;
      public transient volatile boolean hashCodeComputed;
      public transient volatile String toStringCache;
      public String typename;
      public MenuCategoriesFragment menuCategoriesFragment;

      public SpecialMenuList(String str, MenuCategoriesFragment menuCategoriesFragment) {
         this.typename = str;
         this.menuCategoriesFragment = menuCategoriesFragment;
      }

      @Override
      public boolean equals(Object o) {
         if (o == this) {
            return true;
         } else if (!(o instanceof SpecialMenuList)) {
            return false;
         } else {
            SpecialMenuList specialMenuList = (SpecialMenuList)o;
            if (this.typename != null ? this.typename.equals(specialMenuList.typename) : specialMenuList.typename == null) {
               // Null-aware fragment comparison, reached only after typename matched.
               return this.menuCategoriesFragment != null
                  ? this.menuCategoriesFragment.equals(specialMenuList.menuCategoriesFragment)
                  : specialMenuList.menuCategoriesFragment == null;
            } else {
               return false;
            }
         }
      }

      @Override
      public int hashCode() {
         if (!this.hashCodeComputed) {
            int hashCode = (this.typename == null ? 0 : this.typename.hashCode()) ^ 1000003;
            // (typenameHash ^ 1000003) * 1000003, then XOR with the fragment hash, or with 0 when
            // the fragment is null.
            this.hashCodeCache = hashCode * 1000003 ^ (this.menuCategoriesFragment == null ? 0 : this.menuCategoriesFragment.hashCode());
            this.hashCodeComputed = true;
         }

         return this.hashCodeCache;
      }

      @Override
      public String toString() {
         if (this.toStringCache == null) {
            this.toStringCache = "SpecialMenuList{__typename=" + this.typename + ", menuCategoriesFragment=" + this.menuCategoriesFragment + "}";
         }

         return this.toStringCache;
      }
   }

   /**
    * Holds one dealMenuList entry, with the same two fields and rules as the other three menu-list
    * classes.
    */
   public static class DealMenuList {
      public transient volatile int hashCodeCache;
      public transient volatile boolean hashCodeComputed;
      public transient volatile String toStringCache;
      public String typename;
      public MenuCategoriesFragment menuCategoriesFragment;

      public DealMenuList(String str, MenuCategoriesFragment menuCategoriesFragment) {
         this.typename = str;
         this.menuCategoriesFragment = menuCategoriesFragment;
      }

      @Override
      public boolean equals(Object o) {
         if (o == this) {
            return true;
         } else if (!(o instanceof DealMenuList)) {
            return false;
         } else {
            DealMenuList dealMenuList = (DealMenuList)o;
            if (this.typename != null ? this.typename.equals(dealMenuList.typename) : dealMenuList.typename == null) {
               // Decides the result once typename has matched; a null fragment equals only another
               // null fragment.
               return this.menuCategoriesFragment != null
                  ? this.menuCategoriesFragment.equals(dealMenuList.menuCategoriesFragment)
                  : dealMenuList.menuCategoriesFragment == null;
            } else {
               return false;
            }
         }
      }

      @Override
      public int hashCode() {
         if (!this.hashCodeComputed) {
            int hashCode = (this.typename == null ? 0 : this.typename.hashCode()) ^ 1000003;
            // Computed at most once per instance in normal single-threaded use; later calls return
            // hashCodeCache directly.
            this.hashCodeCache = hashCode * 1000003 ^ (this.menuCategoriesFragment == null ? 0 : this.menuCategoriesFragment.hashCode());
            this.hashCodeComputed = true;
         }

         return this.hashCodeCache;
      }

      @Override
      public String toString() {
         if (this.toStringCache == null) {
            this.toStringCache = "DealMenuList{__typename=" + this.typename + ", menuCategoriesFragment=" + this.menuCategoriesFragment + "}";
         }

         return this.toStringCache;
      }
   }

   /**
    * Groups the four menu lists of one reservation; any list may be null, and equals and hashCode
    * treat null as a distinct value from an empty list.
    */
   public static class Menus2 {
      public transient volatile int hashCodeCache;
      public transient volatile boolean hashCodeComputed;
      public transient volatile String toStringCache;
      public String typename;
      public List<DealMenuList> dealMenuList;
      public List<SpecialMenuList> specialMenuList;
      public List<SetMenuList> setMenuList;
      public List<NormalMenuList> normalMenuList;

      /**
       * The raw List parameters go unchecked into typed fields, so element types are not verified
       * here; a wrong element type surfaces only when an element is read.
       */
      public Menus2(String str, List list, List list2, List list3, List list4) {
         this.typename = str;
         this.dealMenuList = list;
         this.specialMenuList = list2;
         this.setMenuList = list3;
         this.normalMenuList = list4;
      }

      @Override
      public boolean equals(Object o) {
         if (o == this) {
            return true;
         } else if (!(o instanceof Menus2)) {
            return false;
         } else {
            Menus2 menu = (Menus2)o;
            if (this.typename != null ? this.typename.equals(menu.typename) : menu.typename == null) {
               // List.equals compares element by element in order, so the same entries in a
               // different order make two Menus2 unequal.
               if (this.dealMenuList != null ? this.dealMenuList.equals(menu.dealMenuList) : menu.dealMenuList == null) {
                  if (this.specialMenuList != null ? this.specialMenuList.equals(menu.specialMenuList) : menu.specialMenuList == null) {
                     if (this.setMenuList != null ? this.setMenuList.equals(menu.setMenuList) : menu.setMenuList == null) {
                        return this.normalMenuList != null
                           ? this.normalMenuList.equals(menu.normalMenuList)
                           : menu.normalMenuList == null;
                     } else {
                        return false;
                     }
                  } else {
                     return false;
                  }
               } else {
                  return false;
               }
            } else {
               return false;
            }
         }
      }

      @Override
      public int hashCode() {
         if (!this.hashCodeComputed) {
            int hashCode = (this.typename == null ? 0 : this.typename.hashCode()) ^ 1000003;
            // Folds the typename step and the dealMenuList step into one line; the result matches
            // the one-field-per-line pattern used elsewhere, because the multiply is applied
            // before each XOR.
            hashCode = (hashCode * 1000003 ^ (this.dealMenuList == null ? 0 : this.dealMenuList.hashCode())) * 1000003;
            hashCode = (hashCode ^ (this.specialMenuList == null ? 0 : this.specialMenuList.hashCode())) * 1000003;
            hashCode = (hashCode ^ (this.setMenuList == null ? 0 : this.setMenuList.hashCode())) * 1000003;
            // The last field is XORed in without a trailing multiply, the same as in every other
            // hashCode here.
            this.hashCodeCache = hashCode ^ (this.normalMenuList == null ? 0 : this.normalMenuList.hashCode());
            this.hashCodeComputed = true;
         }

         return this.hashCodeCache;
      }

      @Override
      public String toString() {
         if (this.toStringCache == null) {
            // Prints each list through List.toString, which in turn calls each entry's cached
            // toString.
            this.toStringCache = "Menus{__typename="
               + this.typename
               + ", dealMenuList="
               + this.dealMenuList
               + ", specialMenuList="
               + this.specialMenuList
               + ", setMenuList="
               + this.setMenuList
               + ", normalMenuList="
               + this.normalMenuList
               + "}";
         }

         return this.toStringCache;
      }
   }

   /**
    * Staff entry of a reservation, holding the __typename and the staff name from the query
    * selection.
    */
   public static class Staff2 {
      public transient volatile int hashCodeCache;
      public transient volatile boolean hashCodeComputed;
      public transient volatile String toStringCache;
      public String typename;
      public String name;

      public Staff2(String str, String str2) {
         this.typename = str;
         this.name = str2;
      }

      @Override
      public boolean equals(Object o) {
         if (o == this) {
            return true;
         } else if (!(o instanceof Staff2)) {
            return false;
         } else {
            Staff2 staff = (Staff2)o;
            if (this.typename != null ? this.typename.equals(staff.typename) : staff.typename == null) {
               // Compares name only after typename matched; a null name equals only another null
               // name.
               return this.name != null ? this.name.equals(staff.name) : staff.name == null;
            } else {
               return false;
            }
         }
      }

      @Override
      public int hashCode() {
         if (!this.hashCodeComputed) {
            int hashCode = (this.typename == null ? 0 : this.typename.hashCode()) ^ 1000003;
            // (typenameHash ^ 1000003) * 1000003 ^ nameHash; for example, with both fields null
            // the result is -721379959, the same as the menu lists.
            this.hashCodeCache = hashCode * 1000003 ^ (this.name == null ? 0 : this.name.hashCode());
            this.hashCodeComputed = true;
         }

         return this.hashCodeCache;
      }

      @Override
      public String toString() {
         if (this.toStringCache == null) {
            this.toStringCache = "Staff{__typename=" + this.typename + ", name=" + this.name + "}";
         }

         return this.toStringCache;
      }
   }

   /**
    * Shop details selected for each reservation; shopId holds the value the query selects as id,
    * which is why toString labels it id.
    */
   public static class Shop {
      public transient volatile int hashCodeCache;
      public transient volatile boolean hashCodeComputed;
      public transient volatile String toStringCache;
      public String typename;
      public String shopId;
      public String shopExId;
      public String name;
      /**
       * access and imageList are compared with List.equals, so both order and content matter.
       */
      public List<String> access;
      public List<String> imageList;
      public String shopPhoneNumber;
      /**
       * Boxed so a missing value stays null; equals and hashCode treat null separately from false.
       */
      public Boolean reservationAvailability;

      public Shop(String str, String str2, String str3, String str4, List list, List list2, String str5, Boolean booleanVal) {
         this.typename = str;
         this.shopId = str2;
         this.shopExId = str3;
         this.name = str4;
         this.access = list;
         this.imageList = list2;
         this.shopPhoneNumber = str5;
         this.reservationAvailability = booleanVal;
      }

      @Override
      public boolean equals(Object o) {
         if (o == this) {
            return true;
         } else if (!(o instanceof Shop)) {
            return false;
         } else {
            Shop shop = (Shop)o;
            if (this.typename != null ? this.typename.equals(shop.typename) : shop.typename == null) {
               if (this.shopId != null ? this.shopId.equals(shop.shopId) : shop.shopId == null) {
                  if (this.shopExId != null ? this.shopExId.equals(shop.shopExId) : shop.shopExId == null) {
                     if (this.name != null ? this.name.equals(shop.name) : shop.name == null) {
                        if (this.access != null ? this.access.equals(shop.access) : shop.access == null) {
                           if (this.imageList != null ? this.imageList.equals(shop.imageList) : shop.imageList == null) {
                              if (this.shopPhoneNumber != null
                                 ? this.shopPhoneNumber.equals(shop.shopPhoneNumber)
                                 : shop.shopPhoneNumber == null) {
                                 return this.reservationAvailability != null
                                    ? this.reservationAvailability.equals(shop.reservationAvailability)
                                    : shop.reservationAvailability == null;
                              } else {
                                 return false;
                              }
                           } else {
                              return false;
                           }
                        } else {
                           return false;
                        }
                     } else {
                        return false;
                     }
                  } else {
                     return false;
                  }
               } else {
                  return false;
               }
            } else {
               return false;
            }
         }
      }

      @Override
      public int hashCode() {
         if (!this.hashCodeComputed) {
            // Eight fields are folded in declaration order; reordering these lines changes every
            // cached hash but not equality.
            int hashCode = ((this.typename == null ? 0 : this.typename.hashCode()) ^ 1000003) * 1000003;
            hashCode = (hashCode ^ (this.shopId == null ? 0 : this.shopId.hashCode())) * 1000003;
            hashCode = (hashCode ^ (this.shopExId == null ? 0 : this.shopExId.hashCode())) * 1000003;
            hashCode = (hashCode ^ (this.name == null ? 0 : this.name.hashCode())) * 1000003;
            hashCode = (hashCode ^ (this.access == null ? 0 : this.access.hashCode())) * 1000003;
            hashCode = (hashCode ^ (this.imageList == null ? 0 : this.imageList.hashCode())) * 1000003;
            hashCode = (hashCode ^ (this.shopPhoneNumber == null ? 0 : this.shopPhoneNumber.hashCode())) * 1000003;
            this.hashCodeCache = hashCode ^ (this.reservationAvailability == null ? 0 : this.reservationAvailability.hashCode());
            this.hashCodeComputed = true;
         }

         return this.hashCodeCache;
      }

      @Override
      public String toString() {
         if (this.toStringCache == null) {
            // Labels shopId as id to match the query field name.
            this.toStringCache = "Shop{__typename="
               + this.typename
               + ", id="
               + this.shopId
               + ", shopExId="
               + this.shopExId
               + ", name="
               + this.name
               + ", access="
               + this.access
               + ", imageList="
               + this.imageList
               + ", shopPhoneNumber="
               + this.shopPhoneNumber
               + ", reservationAvailability="
               + this.reservationAvailability
               + "}";
         }

         return this.toStringCache;
      }
   }

   /**
    * One reservation record; nested shop, staff and menus are compared and hashed through their
    * own cached methods.
    */
   public static class Reservation {
      public transient volatile int hashCodeCache;
      public transient volatile boolean hashCodeComputed;
      public transient volatile String toStringCache;
      public String typename;
      public String reservationId;
      /**
       * Compared with equals, and a null status equals only another null status.
       */
      public ReservationStatus reservationStatus;
      /**
       * visitDate and startTime stay as the raw strings from the response; nothing here parses or
       * checks their format.
       */
      public String visitDate;
      public String startTime;
      public Shop shop;
      public Staff2 staff;
      public Menus2 menus;

      public Reservation(String str, String str2, ReservationStatus reservationStatus, String str3, String str4, Shop shop, Staff2 staff, Menus2 menu) {
         this.typename = str;
         this.reservationId = str2;
         this.reservationStatus = reservationStatus;
         this.visitDate = str3;
         this.startTime = str4;
         this.shop = shop;
         this.staff = staff;
         this.menus = menu;
      }

      @Override
      public boolean equals(Object o) {
         if (o == this) {
            return true;
         } else if (!(o instanceof Reservation)) {
            return false;
         } else {
            Reservation reservation = (Reservation)o;
            if (this.typename != null ? this.typename.equals(reservation.typename) : reservation.typename == null) {
               if (this.reservationId != null
                  ? this.reservationId.equals(reservation.reservationId)
                  : reservation.reservationId == null) {
                  if (this.reservationStatus != null
                     ? this.reservationStatus.equals(reservation.reservationStatus)
                     : reservation.reservationStatus == null) {
                     if (this.visitDate != null ? this.visitDate.equals(reservation.visitDate) : reservation.visitDate == null) {
                        if (this.startTime != null ? this.startTime.equals(reservation.startTime) : reservation.startTime == null) {
                           // Nested objects are compared by value through their own equals, so two
                           // reservations with equal but separate Shop objects still match.
                           if (this.shop != null ? this.shop.equals(reservation.shop) : reservation.shop == null) {
                              if (this.staff != null ? this.staff.equals(reservation.staff) : reservation.staff == null) {
                                 return this.menus != null ? this.menus.equals(reservation.menus) : reservation.menus == null;
                              } else {
                                 return false;
                              }
                           } else {
                              return false;
                           }
                        } else {
                           return false;
                        }
                     } else {
                        return false;
                     }
                  } else {
                     return false;
                  }
               } else {
                  return false;
               }
            } else {
               return false;
            }
         }
      }

      @Override
      public int hashCode() {
         if (!this.hashCodeComputed) {
            // Eight-step fold in declaration order; a nested object whose fields change after its
            // first hashCode keeps its old cached value, and this one does too.
            int hashCode = ((this.typename == null ? 0 : this.typename.hashCode()) ^ 1000003) * 1000003;
            hashCode = (hashCode ^ (this.reservationId == null ? 0 : this.reservationId.hashCode())) * 1000003;
            hashCode = (hashCode ^ (this.reservationStatus == null ? 0 : this.reservationStatus.hashCode())) * 1000003;
            hashCode = (hashCode ^ (this.visitDate == null ? 0 : this.visitDate.hashCode())) * 1000003;
            hashCode = (hashCode ^ (this.startTime == null ? 0 : this.startTime.hashCode())) * 1000003;
            hashCode = (hashCode ^ (this.shop == null ? 0 : this.shop.hashCode())) * 1000003;
            hashCode = (hashCode ^ (this.staff == null ? 0 : this.staff.hashCode())) * 1000003;
            this.hashCodeCache = hashCode ^ (this.menus == null ? 0 : this.menus.hashCode());
            this.hashCodeComputed = true;
         }

         return this.hashCodeCache;
      }

      @Override
      public String toString() {
         if (this.toStringCache == null) {
            // Built once; nested objects contribute their own cached strings.
            this.toStringCache = "Reservation{__typename="
               + this.typename
               + ", reservationId="
               + this.reservationId
               + ", reservationStatus="
               + this.reservationStatus
               + ", visitDate="
               + this.visitDate
               + ", startTime="
               + this.startTime
               + ", shop="
               + this.shop
               + ", staff="
               + this.staff
               + ", menus="
               + this.menus
               + "}";
         }

         return this.toStringCache;
      }
   }

   /**
    * Top-level history payload: __typename, the reported total and the list of reservations
    * returned for the requested page.
    */
   public static class ReservationHistory2 {
      public transient volatile int hashCodeCache;
      public transient volatile boolean hashCodeComputed;
      public transient volatile String toStringCache;
      public String typename;
      /**
       * Kept as a separate nullable Integer; the code never compares it with the size of
       * reservations.
       */
      public Integer totalCount;
      public List<Reservation> reservations;

      public ReservationHistory2(String str, Integer integer, List list) {
         this.typename = str;
         this.totalCount = integer;
         this.reservations = list;
      }

      @Override
      public boolean equals(Object o) {
         if (o == this) {
            return true;
         } else if (!(o instanceof ReservationHistory2)) {
            return false;
         } else {
            ReservationHistory2 reservationHistory = (ReservationHistory2)o;
            if (this.typename != null ? this.typename.equals(reservationHistory.typename) : reservationHistory.typename == null) {
               if (this.totalCount != null
                  ? this.totalCount.equals(reservationHistory.totalCount)
                  : reservationHistory.totalCount == null) {
                  // Ordered element-by-element List comparison of Reservation values.
                  return this.reservations != null
                     ? this.reservations.equals(reservationHistory.reservations)
                     : reservationHistory.reservations == null;
               } else {
                  return false;
               }
            } else {
               return false;
            }
         }
      }

      @Override
      public int hashCode() {
         if (!this.hashCodeComputed) {
            int hashCode = ((this.typename == null ? 0 : this.typename.hashCode()) ^ 1000003) * 1000003;
            hashCode = (hashCode ^ (this.totalCount == null ? 0 : this.totalCount.hashCode())) * 1000003;
            // Three-field fold; a null list contributes 0 to the final XOR.
            this.hashCodeCache = hashCode ^ (this.reservations == null ? 0 : this.reservations.hashCode());
            this.hashCodeComputed = true;
         }

         return this.hashCodeCache;
      }

      @Override
      public String toString() {
         if (this.toStringCache == null) {
            // Concatenates the whole nested tree, so the first call can be costly for long lists,
            // and later calls reuse the cached string.
            this.toStringCache = "ReservationHistory{__typename="
               + this.typename
               + ", totalCount="
               + this.totalCount
               + ", reservations="
               + this.reservations
               + "}";
         }

         return this.toStringCache;
      }
   }

   /**
    * Root response object produced by the adapter from responseFieldMapper, holding the single
    * reservationHistory field.
    */
   public static class Data implements Operation.OperationData {
      public transient volatile int hashCodeCache;
      public transient volatile boolean hashCodeComputed;
      public transient volatile String toStringCache;
      public ReservationHistory2 reservationHistory;

      public Data(ReservationHistory2 reservationHistory) {
         this.reservationHistory = reservationHistory;
      }

      @Override
      public boolean equals(Object o) {
         if (o == this) {
            return true;
         } else if (!(o instanceof Data)) {
            return false;
         } else {
            Data data = (Data) o;
            // Returns true when both sides hold null or when the values are equal; every other
            // combination falls through to false.
            if (this.reservationHistory == null) {
               if (data.reservationHistory == null) {
                  return true;
               }
            } else if (this.reservationHistory.equals(
                  data.reservationHistory)) {
               return true;
            }
            return false;
         }
      }

      @Override
      public int hashCode() {
         if (!this.hashCodeComputed) {
            // The single field's hash is XORed with 1000003 and not multiplied, so a null
            // reservationHistory gives exactly 1000003.
            this.hashCodeCache =
                  ((this.reservationHistory == null ? 0 : this.reservationHistory.hashCode())
                            ^ 1000003);

            this.hashCodeComputed = true;

         }

         return this.hashCodeCache;
      }

      @Override
      public String toString() {
         if (this.toStringCache == null) {
            // Produces Data{reservationHistory=...}; a null field prints as the word null.
            StringBuilder append = new StringBuilder("Data{").append("reservationHistory=");
            this.toStringCache = append.append(this.reservationHistory).append("}").toString();

         }
         return toStringCache;

      }

   }
}
