/*
 * GraphQL query that asks for a user's available coupon codes, with a shop id as its only
 * variable. It supplies the query text, id and name, and writes shopExId through
 * ShopExIdVariablesAdapter. Responses are read by CouponErrorDataAdapter into the nested Data,
 * UserCoupons and AvailableCoupon classes. Each of these compares by its fields and caches its
 * hash code and string form in transient volatile fields that are filled on first use.
 */
package unnamed;

import java.util.List;

public class ReservationCouponErrorQuery implements SearchFilterSource {
   /**
    * Sole variable; it may be null, and equals, hashCode and toString all handle null.
    */
   public final String shopExId;
   /**
    * Filled lazily by the first hashCode call. Volatile makes the written values visible to other
    * threads, and two threads racing compute the same result because shopExId is final.
    */
   public transient volatile boolean hashCodeComputed;
   public transient volatile int cachedHashCode;
   public transient volatile String cachedString;

   public ReservationCouponErrorQuery(String shopExId) {
      this.shopExId = shopExId;
   }

   /**
    * An id that is never set on the builder produces a query whose shopExId is null.
    */
   public static ReservationCouponErrorQuery.Builder builder() {
      return new ReservationCouponErrorQuery.Builder();
   }

   @Override
   public JsonAdapter responseAdapter() {
      return new NullableAdapter(CouponErrorDataAdapter.INSTANCE, false);
   }

   @Override
   public String queryDocument() {
      // The __typename selected at each level corresponds to the typename fields of UserCoupons
      // and AvailableCoupon, and couponCd corresponds to AvailableCoupon.couponCd.
      return "query reservationCouponError($shopExId: String) { userCoupons(shopExId: $shopExId) { __typename availableCoupons { __typename couponCd } } }";
   }

   @Override
   public void serializeVariables(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) {
      try {
         // The scalar adapters go through ApolloBridge.scalars first, and withDefaultValues is
         // passed on unchanged.
         ShopExIdVariablesAdapter.INSTANCE.serializeVariables(writer, this, ApolloBridge.scalars(customScalarAdapters), withDefaultValues);
      } catch (Throwable thrown) {
         // Every throwable, checked ones included, is rethrown as it is and not wrapped, even
         // though this method declares no checked exceptions.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public boolean equals(Object o) {
      boolean isEqual = true;
      if (o == this) {
         return true;
      } else if (o instanceof ReservationCouponErrorQuery) {
         ReservationCouponErrorQuery that = (ReservationCouponErrorQuery)o;
         String shopExId = this.shopExId;
         String otherShopExId = that.shopExId;
         // Two null ids are equal; a null id and a non-null id are not.
         if (shopExId == null) {
            if (otherShopExId != null) {
               isEqual = false;
            }

            return isEqual;
         } else {
            return shopExId.equals(otherShopExId);
         }
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      if (!this.hashCodeComputed) {
         String shopExId = this.shopExId;
         // The id's hash XOR 1000003, or 1000003 alone for a null id. Equal ids therefore give
         // equal hashes, which keeps this consistent with equals.
         this.cachedHashCode = (shopExId == null ? 0 : shopExId.hashCode()) ^ 1000003;
         this.hashCodeComputed = true;
      }

      return this.cachedHashCode;
   }

   @Override
   public String id() {
      return "ed2110b616866468300accdb7ee93cf830e27f052ec1be2f929c0d0f961eef80";
   }

   @Override
   public String name() {
      return "reservationCouponError";
   }

   @Override
   public String toString() {
      if (this.cachedString == null) {
         // Built once; for example, id "123" gives ReservationCouponErrorQuery{shopExId=123}.
         this.cachedString = "ReservationCouponErrorQuery{shopExId=" + this.shopExId + "}";
      }

      return this.cachedString;
   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable leaves unchanged. The
      // return type only lets callers write throw sneakyThrow(...); nothing is ever returned.
      throw (T) thrown;
   }

   /**
    * Each build call makes a new query from the current shopExId, so one builder can produce
    * several queries.
    */
   public static final class Builder {
      public String shopExId;

      public ReservationCouponErrorQuery build() {
         return new ReservationCouponErrorQuery(this.shopExId);
      }

      public ReservationCouponErrorQuery.Builder setShopExId(String shopExId) {
         this.shopExId = shopExId;
         // Returns the builder itself so calls can be chained before build.
         return this;
      }
   }

   /**
    * One entry of availableCoupons, holding the GraphQL type name and the coupon code; either
    * field may be null.
    */
   public static class AvailableCoupon {
      public String couponCd;
      public String typename;
      public transient volatile boolean hashCodeComputed;
      public transient volatile int cachedHashCode;
      public transient volatile String cachedString;

      public AvailableCoupon(String typename, String couponCd) {
         this.typename = typename;
         this.couponCd = couponCd;
      }

      @Override
      public boolean equals(Object o) {
         boolean isEqual = true;
         if (o == this) {
            return true;
         } else if (o instanceof ReservationCouponErrorQuery.AvailableCoupon) {
            ReservationCouponErrorQuery.AvailableCoupon that = (ReservationCouponErrorQuery.AvailableCoupon)o;
            String typename = this.typename;
            // typename is compared first and a mismatch returns at once; couponCd decides the
            // result only when the typenames match.
            if (typename == null) {
               if (that.typename != null) {
                  return false;
               }
            } else if (!typename.equals(that.typename)) {
               return false;
            }

            String couponCd = this.couponCd;
            String otherCouponCd = that.couponCd;
            if (couponCd == null) {
               if (otherCouponCd != null) {
                  isEqual = false;
               }

               return isEqual;
            } else {
               return couponCd.equals(otherCouponCd);
            }
         } else {
            return false;
         }
      }

      @Override
      public int hashCode() {
         if (!this.hashCodeComputed) {
            String typename = this.typename;
            // The hash is ((h(typename) ^ 1000003) * 1000003) ^ h(couponCd), where null counts as
            // 0. With both fields null this is 1000003 * 1000003, which wraps in int arithmetic to
            // -721379959.
            int hash = ((typename == null ? 0 : typename.hashCode()) ^ 1000003) * 1000003;
            String couponCd = this.couponCd;
            this.cachedHashCode = hash ^ (couponCd == null ? 0 : couponCd.hashCode());
            this.hashCodeComputed = true;
         }

         return this.cachedHashCode;
      }

      @Override
      public String toString() {
         if (this.cachedString == null) {
            this.cachedString = "AvailableCoupon{__typename=" + this.typename + ", couponCd=" + this.couponCd + "}";
         }

         return this.cachedString;
      }
   }

   /**
    * The user's coupon list together with its type name; either one may be null.
    */
   public static class UserCoupons {
      public List<AvailableCoupon> availableCoupons;
      public String typename;
      public transient volatile boolean hashCodeComputed;
      public transient volatile int cachedHashCode;
      public transient volatile String cachedString;

      public UserCoupons(String typename, List<AvailableCoupon> availableCoupons) {
         this.typename = typename;
         this.availableCoupons = availableCoupons;
      }

      @Override
      public boolean equals(Object o) {
         boolean isEqual = true;
         if (o == this) {
            return true;
         } else if (o instanceof ReservationCouponErrorQuery.UserCoupons) {
            ReservationCouponErrorQuery.UserCoupons that = (ReservationCouponErrorQuery.UserCoupons)o;
            String typename = this.typename;
            if (typename == null) {
               if (that.typename != null) {
                  return false;
               }
            } else if (!typename.equals(that.typename)) {
               return false;
            }

            List availableCoupons = this.availableCoupons;
            List otherAvailableCoupons = that.availableCoupons;
            if (availableCoupons == null) {
               if (otherAvailableCoupons != null) {
                  isEqual = false;
               }

               return isEqual;
            } else {
               // List.equals compares element by element in order, using AvailableCoupon.equals,
               // so the same coupons in a different order are not equal.
               return availableCoupons.equals(otherAvailableCoupons);
            }
         } else {
            return false;
         }
      }

      @Override
      public int hashCode() {
         if (!this.hashCodeComputed) {
            String typename = this.typename;
            int hash = ((typename == null ? 0 : typename.hashCode()) ^ 1000003) * 1000003;
            List availableCoupons = this.availableCoupons;
            // Same mixing as AvailableCoupon.hashCode, with the list's hash in place of couponCd;
            // List.hashCode calls each element's cached hashCode.
            this.cachedHashCode = hash ^ (availableCoupons == null ? 0 : availableCoupons.hashCode());
            this.hashCodeComputed = true;
         }

         return this.cachedHashCode;
      }

      @Override
      public String toString() {
         if (this.cachedString == null) {
            // The list is shown through its own toString, which uses each AvailableCoupon's cached
            // string.
            this.cachedString = "UserCoupons{__typename=" + this.typename + ", availableCoupons=" + this.availableCoupons + "}";
         }

         return this.cachedString;
      }
   }

   /**
    * Top-level response data; a null userCoupons is equal only to another null.
    */
   public static class Data implements Operation.Data {
      public ReservationCouponErrorQuery.UserCoupons userCoupons;
      public transient volatile boolean hashCodeComputed;
      public transient volatile int cachedHashCode;
      public transient volatile String cachedString;

      public Data(ReservationCouponErrorQuery.UserCoupons userCoupons) {
         this.userCoupons = userCoupons;
      }

      @Override
      public boolean equals(Object o) {
         boolean isEqual = true;
         if (o == this) {
            return true;
         } else if (o instanceof ReservationCouponErrorQuery.Data) {
            ReservationCouponErrorQuery.Data that = (ReservationCouponErrorQuery.Data)o;
            ReservationCouponErrorQuery.UserCoupons userCoupons = this.userCoupons;
            ReservationCouponErrorQuery.UserCoupons otherUserCoupons = that.userCoupons;
            if (userCoupons == null) {
               if (otherUserCoupons != null) {
                  isEqual = false;
               }

               return isEqual;
            } else {
               return userCoupons.equals(otherUserCoupons);
            }
         } else {
            return false;
         }
      }

      @Override
      public int hashCode() {
         if (!this.hashCodeComputed) {
            ReservationCouponErrorQuery.UserCoupons userCoupons = this.userCoupons;
            // Same scheme as the query's hash: the nested hash XOR 1000003, so an absent
            // userCoupons hashes to 1000003.
            this.cachedHashCode = (userCoupons == null ? 0 : userCoupons.hashCode()) ^ 1000003;
            this.hashCodeComputed = true;
         }

         return this.cachedHashCode;
      }

      @Override
      public String toString() {
         if (this.cachedString == null) {
            this.cachedString = "Data{userCoupons=" + this.userCoupons + "}";
         }

         return this.cachedString;
      }
   }
}
