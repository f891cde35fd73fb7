/*
 * Defines a GraphQL operation that requests the userCoupons of a given shop, together with the
 * typed objects that hold its parsed result. A caller sets shopExId and, optionally,
 * withUnavailableCoupons through Builder. The built query then supplies its text through
 * document(), its name and its id, writes its variables through VariablesSerializer, and hands
 * response parsing to CouponsResponseAdapter. The result nests as Data, then UserCoupons, then
 * lists of AvailableCoupon (each with OtherCondition entries) and UnavailableCoupon, mirroring the
 * selection sets in the query text. The query and each result class compare by field values and
 * compute their hashCode and toString once, then reuse the cached value.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonWriter;
import java.util.List;

/**
 * Its two variables are final and set only in the constructor, so the cached toString and hashCode
 * of an instance stay in step with its fields for its whole life.
 */
public class CouponListQuery implements Query {
    /**
     * These are lazy caches for toString and hashCode. They are transient, so Java serialization
     * leaves them out and a deserialized copy recomputes them. They are volatile, so a value
     * written by one thread is visible to others.
     */
    public volatile transient String cachedToString;
    public volatile transient boolean hashCodeCalculated;
    public volatile transient int cachedHashCode;
    /**
     * Sent as the $shopExId variable, which the query text declares as a nullable String and
     * passes as the shopExId argument of userCoupons. A builder whose shopExId setter is never
     * called leaves it null.
     */
    public final String shopExId;
    public final Optional withUnavailableCoupons;

    /**
     * Stores both arguments as given, with no checks. Builder.build() reaches the query through
     * this same constructor.
     */
    public CouponListQuery(String shopExId, Optional withUnavailableCoupons) {
        this.shopExId = shopExId;
        this.withUnavailableCoupons = withUnavailableCoupons;
    }

    /**
     * Each call returns a fresh Builder, so separate builders share no state.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutable holder for the two variables. build() copies the current values into a new query, so
     * a builder can be changed and built again without affecting queries already built from it.
     */
    public static final class Builder {
        /**
         * Starts null and stays null until shopExId(...) is called; build() does not require it to
         * be set.
         */
        public String shopExId;
        public Optional withUnavailableCoupons;

        public Builder() {
            // Starts from Optional.absent() rather than null, so build() hands the query a non-null
            // withUnavailableCoupons even if the setter is never called.
            withUnavailableCoupons = Optional.absent();
        }

        /**
         * No validation happens here. A builder with no setter calls yields a query with a null
         * shopExId and an absent withUnavailableCoupons.
         */
        public CouponListQuery build() {
            return new CouponListQuery(shopExId, withUnavailableCoupons);
        }

        /**
         * Returns this builder so calls chain, e.g.
         * builder().shopExId(id).withUnavailableCoupons(false).build(). A later call overwrites
         * the value from an earlier one.
         */
        public Builder shopExId(String shopExId) {
            this.shopExId = shopExId;
            return this;
        }

        public Builder withUnavailableCoupons(Boolean withUnavailableCoupons) {
            // The Boolean is always passed through Optional.present, including a null argument. The field
            // never holds the raw Boolean.
            this.withUnavailableCoupons = Optional.present(withUnavailableCoupons);
            return this;
        }
    }

    /**
     * Root of the parsed response, with one field per top-level selection in document(); here that
     * selection is only userCoupons.
     */
    public static class Data implements Query.Data {
        public volatile transient String cachedToString;
        public volatile transient boolean hashCodeCalculated;
        public volatile transient int cachedHashCode;
        public UserCoupons userCoupons;

        public Data(UserCoupons userCoupons) {
            this.userCoupons = userCoupons;
        }

        /**
         * Two Data objects are equal when their userCoupons are both null or equal by
         * UserCoupons.equals. That method compares the nested lists element by element, so
         * equality reaches down through the whole response tree.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Data)) {
              return false;
            }
            Data that = (Data) o;
            return (this.userCoupons == null) ? (that.userCoupons == null) : this.userCoupons.equals(that.userCoupons);
        }

        /**
         * Starts at 1, multiplies by 1000003 and XORs in the field's hash, with null counting as
         * 0. With a null userCoupons: 1 * 1000003 = 1000003, and XOR with 0 leaves 1000003.
         */
        public int hashCode() {
            if (!this.hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= (this.userCoupons == null) ? 0 : this.userCoupons.hashCode();
                // The hash is stored before the flag is set. Because both fields are volatile, a
                // thread that reads hashCodeCalculated as true also sees the stored value rather
                // than the default 0.
                this.cachedHashCode = h;
                this.hashCodeCalculated = true;
            }
            return this.cachedHashCode;
        }

        /**
         * Built on the first call and returned unchanged afterwards. Nested objects are rendered
         * through their own cached toString.
         */
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Data{"
                + "userCoupons=" + userCoupons
                + "}";
            }
            return this.cachedToString;
        }
    }

    /**
     * userCoupons selection: the member's available and unavailable coupons.
     */
    public static class UserCoupons {
        public volatile transient String cachedToString;
        public volatile transient boolean hashCodeCalculated;
        public volatile transient int cachedHashCode;
        /**
         * Holds the __typename value that the query text requests on this selection; toString
         * prints it under that name.
         */
        public String typename;
        /**
         * Element order is kept as received. List.equals and List.hashCode are order-sensitive, so
         * the same coupons in another order compare unequal and usually hash differently.
         */
        public List<AvailableCoupon> availableCoupons;
        public List<UnavailableCoupon> unavailableCoupons;

        public UserCoupons(String typename, List availableCoupons, List unavailableCoupons) {
            this.typename = typename;
            this.availableCoupons = availableCoupons;
            this.unavailableCoupons = unavailableCoupons;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof UserCoupons)) {
              return false;
            }
            UserCoupons that = (UserCoupons) o;
            // Compares all three fields, __typename included, each in a null-safe way, so null
            // equals only null.
            return ((this.typename == null) ? (that.typename == null) : this.typename.equals(that.typename)) 
                && ((this.availableCoupons == null) ? (that.availableCoupons == null) : this.availableCoupons.equals(that.availableCoupons)) 
                && ((this.unavailableCoupons == null) ? (that.unavailableCoupons == null) : this.unavailableCoupons.equals(that.unavailableCoupons));
        }

        /**
         * Uses the same multiply-and-XOR scheme over three fields, in the order equals compares
         * them. Int overflow wraps silently and is part of the scheme. With all three fields null,
         * the second multiplication already computes 1000003 * 1000003 = 1000006000009, which
         * wraps to -721379959.
         */
        public int hashCode() {
            if (!this.hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= (this.typename == null) ? 0 : this.typename.hashCode();
                h *= 1000003;
                h ^= (this.availableCoupons == null) ? 0 : this.availableCoupons.hashCode();
                h *= 1000003;
                h ^= (this.unavailableCoupons == null) ? 0 : this.unavailableCoupons.hashCode();
                this.cachedHashCode = h;
                this.hashCodeCalculated = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "UserCoupons{"
                + "__typename=" + typename
                + ", availableCoupons=" + availableCoupons
                + ", unavailableCoupons=" + unavailableCoupons
                + "}";
            }
            return this.cachedToString;
        }
    }

    /**
     * One element of availableCoupons. Its fields match the availableCoupons selection in
     * document() one for one and in the same order, ending with otherConditions, its only nested
     * list.
     */
    public static class AvailableCoupon {
        public volatile transient String cachedToString;
        public volatile transient boolean hashCodeCalculated;
        public volatile transient int cachedHashCode;
        public String typename;
        public String couponName;
        public String couponCd;
        public String imageUrl;
        /**
         * The numeric fields are boxed Integer, so null is a possible value distinct from 0, and
         * equals and hashCode treat it as its own case.
         */
        public Integer discountValue;
        public Integer remainingValidDays;
        public Integer remainingCouponCount;
        /**
         * Dates are kept as Strings exactly as received; nothing in this class parses or orders
         * them.
         */
        public String couponStartDate;
        public String couponEndDate;
        public String visitStartDate;
        public String visitEndDate;
        public String conditions;
        public String description;
        public String couponUrl;
        /**
         * A boxed Boolean, so it has three states: true, false and null.
         */
        public Boolean isCouponGift;
        /**
         * Holds OtherCondition objects, whose equals and hashCode feed into this coupon's through
         * List.equals and List.hashCode.
         */
        public List<OtherCondition> otherConditions;

        public AvailableCoupon(String typename, String couponName, String couponCd, String imageUrl, Integer discountValue, Integer remainingValidDays, Integer remainingCouponCount, String couponStartDate, String couponEndDate, String visitStartDate, String visitEndDate, String conditions, String description, String couponUrl, Boolean isCouponGift, List otherConditions) {
            this.typename = typename;
            this.couponName = couponName;
            this.couponCd = couponCd;
            this.imageUrl = imageUrl;
            this.discountValue = discountValue;
            this.remainingValidDays = remainingValidDays;
            this.remainingCouponCount = remainingCouponCount;
            this.couponStartDate = couponStartDate;
            this.couponEndDate = couponEndDate;
            this.visitStartDate = visitStartDate;
            this.visitEndDate = visitEndDate;
            this.conditions = conditions;
            this.description = description;
            this.couponUrl = couponUrl;
            this.isCouponGift = isCouponGift;
            this.otherConditions = otherConditions;
        }

        /**
         * Compares all 16 fields in declaration order, each in a null-safe way. The && chain stops
         * at the first field that differs.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof AvailableCoupon)) {
              return false;
            }
            AvailableCoupon that = (AvailableCoupon) o;
            return ((this.typename == null) ? (that.typename == null) : this.typename.equals(that.typename)) 
                && ((this.couponName == null) ? (that.couponName == null) : this.couponName.equals(that.couponName)) 
                && ((this.couponCd == null) ? (that.couponCd == null) : this.couponCd.equals(that.couponCd)) 
                && ((this.imageUrl == null) ? (that.imageUrl == null) : this.imageUrl.equals(that.imageUrl)) 
                && ((this.discountValue == null) ? (that.discountValue == null) : this.discountValue.equals(that.discountValue)) 
                && ((this.remainingValidDays == null) ? (that.remainingValidDays == null) : this.remainingValidDays.equals(that.remainingValidDays)) 
                && ((this.remainingCouponCount == null) ? (that.remainingCouponCount == null) : this.remainingCouponCount.equals(that.remainingCouponCount)) 
                && ((this.couponStartDate == null) ? (that.couponStartDate == null) : this.couponStartDate.equals(that.couponStartDate)) 
                && ((this.couponEndDate == null) ? (that.couponEndDate == null) : this.couponEndDate.equals(that.couponEndDate)) 
                && ((this.visitStartDate == null) ? (that.visitStartDate == null) : this.visitStartDate.equals(that.visitStartDate)) 
                && ((this.visitEndDate == null) ? (that.visitEndDate == null) : this.visitEndDate.equals(that.visitEndDate)) 
                && ((this.conditions == null) ? (that.conditions == null) : this.conditions.equals(that.conditions)) 
                && ((this.description == null) ? (that.description == null) : this.description.equals(that.description)) 
                && ((this.couponUrl == null) ? (that.couponUrl == null) : this.couponUrl.equals(that.couponUrl)) 
                && ((this.isCouponGift == null) ? (that.isCouponGift == null) : this.isCouponGift.equals(that.isCouponGift)) 
                && ((this.otherConditions == null) ? (that.otherConditions == null) : this.otherConditions.equals(that.otherConditions));
        }

        /**
         * Each step multiplies the running value by 1000003 before XOR-ing in the next field, so a
         * field's position affects the result. For example, two coupons with their couponName and
         * couponCd values swapped generally hash differently.
         */
        public int hashCode() {
            if (!this.hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= (this.typename == null) ? 0 : this.typename.hashCode();
                h *= 1000003;
                h ^= (this.couponName == null) ? 0 : this.couponName.hashCode();
                h *= 1000003;
                h ^= (this.couponCd == null) ? 0 : this.couponCd.hashCode();
                h *= 1000003;
                h ^= (this.imageUrl == null) ? 0 : this.imageUrl.hashCode();
                h *= 1000003;
                h ^= (this.discountValue == null) ? 0 : this.discountValue.hashCode();
                h *= 1000003;
                h ^= (this.remainingValidDays == null) ? 0 : this.remainingValidDays.hashCode();
                h *= 1000003;
                h ^= (this.remainingCouponCount == null) ? 0 : this.remainingCouponCount.hashCode();
                h *= 1000003;
                h ^= (this.couponStartDate == null) ? 0 : this.couponStartDate.hashCode();
                h *= 1000003;
                h ^= (this.couponEndDate == null) ? 0 : this.couponEndDate.hashCode();
                h *= 1000003;
                h ^= (this.visitStartDate == null) ? 0 : this.visitStartDate.hashCode();
                h *= 1000003;
                h ^= (this.visitEndDate == null) ? 0 : this.visitEndDate.hashCode();
                h *= 1000003;
                h ^= (this.conditions == null) ? 0 : this.conditions.hashCode();
                h *= 1000003;
                h ^= (this.description == null) ? 0 : this.description.hashCode();
                h *= 1000003;
                h ^= (this.couponUrl == null) ? 0 : this.couponUrl.hashCode();
                h *= 1000003;
                h ^= (this.isCouponGift == null) ? 0 : this.isCouponGift.hashCode();
                h *= 1000003;
                h ^= (this.otherConditions == null) ? 0 : this.otherConditions.hashCode();
                // Stored before the flag for the same visibility reason as in Data.hashCode.
                this.cachedHashCode = h;
                this.hashCodeCalculated = true;
            }
            return this.cachedHashCode;
        }

        /**
         * Renders every field once, including the nested otherConditions list through each
         * element's toString. Later calls return the same String.
         */
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "AvailableCoupon{"
                + "__typename=" + typename
                + ", couponName=" + couponName
                + ", couponCd=" + couponCd
                + ", imageUrl=" + imageUrl
                + ", discountValue=" + discountValue
                + ", remainingValidDays=" + remainingValidDays
                + ", remainingCouponCount=" + remainingCouponCount
                + ", couponStartDate=" + couponStartDate
                + ", couponEndDate=" + couponEndDate
                + ", visitStartDate=" + visitStartDate
                + ", visitEndDate=" + visitEndDate
                + ", conditions=" + conditions
                + ", description=" + description
                + ", couponUrl=" + couponUrl
                + ", isCouponGift=" + isCouponGift
                + ", otherConditions=" + otherConditions
                + "}";
            }
            return this.cachedToString;
        }
    }

    /**
     * One element of an available coupon's otherConditions, carrying the four fields that
     * selection requests. startValue and endValue are plain Strings; nothing here relates them to
     * otherConditionType.
     */
    public static class OtherCondition {
        public volatile transient String cachedToString;
        public volatile transient boolean hashCodeCalculated;
        public volatile transient int cachedHashCode;
        public String typename;
        public String startValue;
        public String endValue;
        public String otherConditionType;

        public OtherCondition(String typename, String startValue, String endValue, String otherConditionType) {
            this.typename = typename;
            this.startValue = startValue;
            this.endValue = endValue;
            this.otherConditionType = otherConditionType;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof OtherCondition)) {
              return false;
            }
            OtherCondition that = (OtherCondition) o;
            return ((this.typename == null) ? (that.typename == null) : this.typename.equals(that.typename)) 
                && ((this.startValue == null) ? (that.startValue == null) : this.startValue.equals(that.startValue)) 
                && ((this.endValue == null) ? (that.endValue == null) : this.endValue.equals(that.endValue)) 
                && ((this.otherConditionType == null) ? (that.otherConditionType == null) : this.otherConditionType.equals(that.otherConditionType));
        }

        /**
         * Same scheme over four fields. Because null contributes 0, any two OtherCondition objects
         * with all fields null get the same hash, which agrees with equals treating them as equal.
         */
        public int hashCode() {
            if (!this.hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= (this.typename == null) ? 0 : this.typename.hashCode();
                h *= 1000003;
                h ^= (this.startValue == null) ? 0 : this.startValue.hashCode();
                h *= 1000003;
                h ^= (this.endValue == null) ? 0 : this.endValue.hashCode();
                h *= 1000003;
                h ^= (this.otherConditionType == null) ? 0 : this.otherConditionType.hashCode();
                this.cachedHashCode = h;
                this.hashCodeCalculated = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "OtherCondition{"
                + "__typename=" + typename
                + ", startValue=" + startValue
                + ", endValue=" + endValue
                + ", otherConditionType=" + otherConditionType
                + "}";
            }
            return this.cachedToString;
        }
    }

    /**
     * One element of unavailableCoupons. It has every AvailableCoupon field except
     * otherConditions, matching the unavailableCoupons selection in document(), which does not
     * request it. It never equals an AvailableCoupon, even with identical values, because equals
     * checks the class with instanceof.
     */
    public static class UnavailableCoupon {
        public volatile transient String cachedToString;
        public volatile transient boolean hashCodeCalculated;
        public volatile transient int cachedHashCode;
        public String typename;
        public String couponName;
        public String couponCd;
        public String imageUrl;
        public Integer discountValue;
        public Integer remainingValidDays;
        public Integer remainingCouponCount;
        public String couponStartDate;
        public String couponEndDate;
        public String visitStartDate;
        public String visitEndDate;
        public String conditions;
        public String description;
        public String couponUrl;
        public Boolean isCouponGift;

        public UnavailableCoupon(String typename, String couponName, String couponCd, String imageUrl, Integer discountValue, Integer remainingValidDays, Integer remainingCouponCount, String couponStartDate, String couponEndDate, String visitStartDate, String visitEndDate, String conditions, String description, String couponUrl, Boolean isCouponGift) {
            this.typename = typename;
            this.couponName = couponName;
            this.couponCd = couponCd;
            this.imageUrl = imageUrl;
            this.discountValue = discountValue;
            this.remainingValidDays = remainingValidDays;
            this.remainingCouponCount = remainingCouponCount;
            this.couponStartDate = couponStartDate;
            this.couponEndDate = couponEndDate;
            this.visitStartDate = visitStartDate;
            this.visitEndDate = visitEndDate;
            this.conditions = conditions;
            this.description = description;
            this.couponUrl = couponUrl;
            this.isCouponGift = isCouponGift;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof UnavailableCoupon)) {
              return false;
            }
            UnavailableCoupon that = (UnavailableCoupon) o;
            return ((this.typename == null) ? (that.typename == null) : this.typename.equals(that.typename)) 
                && ((this.couponName == null) ? (that.couponName == null) : this.couponName.equals(that.couponName)) 
                && ((this.couponCd == null) ? (that.couponCd == null) : this.couponCd.equals(that.couponCd)) 
                && ((this.imageUrl == null) ? (that.imageUrl == null) : this.imageUrl.equals(that.imageUrl)) 
                && ((this.discountValue == null) ? (that.discountValue == null) : this.discountValue.equals(that.discountValue)) 
                && ((this.remainingValidDays == null) ? (that.remainingValidDays == null) : this.remainingValidDays.equals(that.remainingValidDays)) 
                && ((this.remainingCouponCount == null) ? (that.remainingCouponCount == null) : this.remainingCouponCount.equals(that.remainingCouponCount)) 
                && ((this.couponStartDate == null) ? (that.couponStartDate == null) : this.couponStartDate.equals(that.couponStartDate)) 
                && ((this.couponEndDate == null) ? (that.couponEndDate == null) : this.couponEndDate.equals(that.couponEndDate)) 
                && ((this.visitStartDate == null) ? (that.visitStartDate == null) : this.visitStartDate.equals(that.visitStartDate)) 
                && ((this.visitEndDate == null) ? (that.visitEndDate == null) : this.visitEndDate.equals(that.visitEndDate)) 
                && ((this.conditions == null) ? (that.conditions == null) : this.conditions.equals(that.conditions)) 
                && ((this.description == null) ? (that.description == null) : this.description.equals(that.description)) 
                && ((this.couponUrl == null) ? (that.couponUrl == null) : this.couponUrl.equals(that.couponUrl)) 
                && ((this.isCouponGift == null) ? (that.isCouponGift == null) : this.isCouponGift.equals(that.isCouponGift));
        }

        /**
         * Applies fifteen multiply-and-XOR steps, one per field in declaration order, with null
         * fields contributing 0.
         */
        public int hashCode() {
            if (!this.hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= (this.typename == null) ? 0 : this.typename.hashCode();
                h *= 1000003;
                h ^= (this.couponName == null) ? 0 : this.couponName.hashCode();
                h *= 1000003;
                h ^= (this.couponCd == null) ? 0 : this.couponCd.hashCode();
                h *= 1000003;
                h ^= (this.imageUrl == null) ? 0 : this.imageUrl.hashCode();
                h *= 1000003;
                h ^= (this.discountValue == null) ? 0 : this.discountValue.hashCode();
                h *= 1000003;
                h ^= (this.remainingValidDays == null) ? 0 : this.remainingValidDays.hashCode();
                h *= 1000003;
                h ^= (this.remainingCouponCount == null) ? 0 : this.remainingCouponCount.hashCode();
                h *= 1000003;
                h ^= (this.couponStartDate == null) ? 0 : this.couponStartDate.hashCode();
                h *= 1000003;
                h ^= (this.couponEndDate == null) ? 0 : this.couponEndDate.hashCode();
                h *= 1000003;
                h ^= (this.visitStartDate == null) ? 0 : this.visitStartDate.hashCode();
                h *= 1000003;
                h ^= (this.visitEndDate == null) ? 0 : this.visitEndDate.hashCode();
                h *= 1000003;
                h ^= (this.conditions == null) ? 0 : this.conditions.hashCode();
                h *= 1000003;
                h ^= (this.description == null) ? 0 : this.description.hashCode();
                h *= 1000003;
                h ^= (this.couponUrl == null) ? 0 : this.couponUrl.hashCode();
                h *= 1000003;
                h ^= (this.isCouponGift == null) ? 0 : this.isCouponGift.hashCode();
                this.cachedHashCode = h;
                this.hashCodeCalculated = true;
            }
            return this.cachedHashCode;
        }

        /**
         * Cached like the other toString methods; the output lists the fields in declaration
         * order.
         */
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "UnavailableCoupon{"
                + "__typename=" + typename
                + ", couponName=" + couponName
                + ", couponCd=" + couponCd
                + ", imageUrl=" + imageUrl
                + ", discountValue=" + discountValue
                + ", remainingValidDays=" + remainingValidDays
                + ", remainingCouponCount=" + remainingCouponCount
                + ", couponStartDate=" + couponStartDate
                + ", couponEndDate=" + couponEndDate
                + ", visitStartDate=" + visitStartDate
                + ", visitEndDate=" + visitEndDate
                + ", conditions=" + conditions
                + ", description=" + description
                + ", couponUrl=" + couponUrl
                + ", isCouponGift=" + isCouponGift
                + "}";
            }
            return this.cachedToString;
        }
    }

    /**
     * Delegates parsing of the response into Data to CouponsResponseAdapter.INSTANCE. Each call
     * creates a new ObjectAdapter wrapper, while the wrapped instance is shared.
     */
    @Override
    public Adapter adapter() {
        return new ObjectAdapter(CouponsResponseAdapter.INSTANCE, false);
    }

    /**
     * Returns the full operation text. It declares $withUnavailableCoupons with a default of true,
     * so under GraphQL rules a request that carries no value for that variable still includes
     * unavailableCoupons. Any change to the selections here must be matched by the nested result
     * classes.
     */
    @Override
    public String document() {
        return "query couponList($shopExId: String, $withUnavailableCoupons: Boolean = true ) { userCoupons(shopExId: $shopExId) { __typename availableCoupons { __typename couponName couponCd imageUrl discountValue remainingValidDays remainingCouponCount couponStartDate couponEndDate visitStartDate visitEndDate conditions description couponUrl isCouponGift otherConditions { __typename startValue endValue otherConditionType } } unavailableCoupons @include(if: $withUnavailableCoupons) { __typename couponName couponCd imageUrl discountValue remainingValidDays remainingCouponCount couponStartDate couponEndDate visitStartDate visitEndDate conditions description couponUrl isCouponGift } } }";
    }

    /**
     * Writes shopExId and withUnavailableCoupons by passing this query, along with the caller's
     * writer and flags, to VariablesSerializer.INSTANCE. Anything it throws, checked exceptions
     * included, is rethrown unchanged through sneakyThrow rather than wrapped.
     */
    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) {
        try {
            VariablesSerializer.INSTANCE.serializeVariables(writer, this, customScalarAdapters, withDefaultValues);
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. The throw keyword makes the compiler treat the
            // catch block as ending abruptly.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so that caller needs no throws
        // clause. The cast is erased at run time, so the original throwable object itself
        // propagates.
        throw (T) thrown;
    }

    /**
     * Equal when shopExId and withUnavailableCoupons are both equal, each compared null-safely.
     * The cache fields take no part.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CouponListQuery)) {
            return false;
        }
        CouponListQuery that = (CouponListQuery) o;
        return ((this.shopExId == null) ? (that.shopExId == null) : this.shopExId.equals(that.shopExId))
                && ((this.withUnavailableCoupons == null) ? (that.withUnavailableCoupons == null) : this.withUnavailableCoupons.equals(that.withUnavailableCoupons));
    }

    /**
     * With both variables null, the first field gives 1000003, then 1000003 * 1000003 wraps to
     * -721379959, and XOR with 0 leaves -721379959. Since both fields are final, the cached result
     * stays valid for the object's life.
     */
    public int hashCode() {
        if (!this.hashCodeCalculated) {
            int h = 1;
            h *= 1000003;
            h ^= (this.shopExId == null) ? 0 : this.shopExId.hashCode();
            h *= 1000003;
            h ^= (this.withUnavailableCoupons == null) ? 0 : this.withUnavailableCoupons.hashCode();
            this.cachedHashCode = h;
            this.hashCodeCalculated = true;
        }
        return this.cachedHashCode;
    }

    /**
     * Returns a fixed identifier that does not depend on shopExId or withUnavailableCoupons, so
     * every instance returns the same string.
     */
    @Override
    public String id() {
        return "6d01a78776295e687492fb61f9f3aa9c93d2084ce7b357e90e331df5e9c87028";
    }

    @Override
    public String name() {
        // Matches the operation name declared in the text returned by document().
        return "couponList";
    }

    /**
     * Built once and reused. withUnavailableCoupons appears through its own toString.
     */
    public String toString() {
        if (this.cachedToString == null) {
            this.cachedToString = "CouponListQuery{"
            + "shopExId=" + shopExId
            + ", withUnavailableCoupons=" + withUnavailableCoupons
            + "}";
        }
        return this.cachedToString;
    }
}
