/*
 * Describes one GraphQL query operation for the Apollo client. It carries six variable values,
 * supplies the operation text, identifier and name, writes the variables through
 * SalonSearchVariablesAdapter, and hands response parsing to ShopResponseAdapter wrapped in an
 * ObjectAdapter. Queries are made through the constructor or through Builder, whose build() passes
 * its public fields to that constructor. The nested classes follow the nesting of the selection
 * set, from Data through Shop, Reservation and Resource down to menus, staff and availability
 * entries. Every class except Builder follows one pattern: null-tolerant field-by-field equals,
 * plus a hash and a toString that are each computed once and cached in transient volatile fields.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.ObjectAdapter;
import java.util.List;

/**
 * Implements the Query contract: the client calls id, name, document, adapter and
 * serializeVariables. equals and hashCode make two queries with equal variable values equal, so
 * either can serve as the same map or set key.
 */
public class ReservationErrorQuery implements Query {
    /**
     * The query text declares $shopId as Int!, but the constructor also accepts null. The caller
     * must supply a value before the variables are serialized.
     */
    public final Integer shopId;
    public final ShopAccessLog accessName;
    /**
     * Holds the wrapped value for $isMenMode, which the query text defaults to false. Builder
     * starts it as Optional.absent().
     */
    public final Optional isMenMode;
    /**
     * Feeds $resource, which the query text declares as ResourceUserInput! (non-null). Nothing in
     * this class checks it for null.
     */
    public final LocationFilter resource;
    public final MenuSort sort;
    /**
     * Typed as Object because it feeds the Date variable, which is not a built-in GraphQL scalar.
     * The availabilities field receives this one value as both startDate and endDate, so the
     * requested range starts and ends on the same value.
     */
    public final Object startDate;
    /**
     * Filled lazily by toString and then reused. transient keeps it out of any Java serialization
     * form, and volatile makes a finished string visible to other threads.
     */
    public transient volatile String toStringValue;
    /**
     * hashCodeValue means something only once hashCodeComputed is true. The separate flag, not a
     * zero value, marks the cache as filled, because a real hash can be 0.
     */
    public transient volatile int hashCodeValue;
    public transient volatile boolean hashCodeComputed;

    /**
     * Stores every argument as given, with no copying or null checks. Because these fields are
     * final, the cached hash and string always match this query's own references.
     */
    public ReservationErrorQuery(Integer shopId, ShopAccessLog accessName, Optional isMenMode, LocationFilter resource, MenuSort sort, Object startDate) {
        this.shopId = shopId;
        this.accessName = accessName;
        this.isMenMode = isMenMode;
        this.resource = resource;
        this.sort = sort;
        this.startDate = startDate;
    }

    @Override
    public String id() {
        // This value is a literal, not derived from document() at run time. Editing the query text leaves
        // it unchanged.
        return "46e944e72a589817320d63c88e4f8d2a1f69f8beda0e42b0b0e96e3c9870f2d2";
    }

    @Override
    public String name() {
        // Matches the operation name declared in the text returned by document().
        return "reservationError";
    }

    @Override
    public String document() {
        // The text declares $shopId and $resource as non-null, gives $isMenMode a default of
        // false, and passes $sort to all four menu lists. It asks for all time slots through
        // isAllTimeSlotsIncluded: true, and requests the shop-level staffInfo with size 200. The
        // fragment definitions after the operation belong to the same string and must stay in it,
        // because the operation refers to them by name.
        return "query reservationError($shopId: Int!, $accessName: ShopAccessLogName, $isMenMode: Boolean = false , $resource: ResourceUserInput!, $sort: MenuSort, $startDate: Date) { shop(id: $shopId, isMenMode: $isMenMode, shopAccessLogName: $accessName) { __typename staffInfo(size: 200) { __typename staffs { __typename isReservable isSelectable } } reservation { __typename resource(resourceUserInput: $resource) { __typename isReservable staffInfo { __typename staffs { __typename id lastModifyDate isReservable isSelectable selectionFee } } menuInfo { __typename dealMenuList(sort: $sort) { __typename ...SalonDealMenuItem } specialMenuList(sort: $sort) { __typename ...SalonSpecialMenuItem } setMenuList(sort: $sort) { __typename ...SalonNormalMenuItem } normalMenuList(sort: $sort) { __typename menus { __typename ...SalonNormalMenuItem } } } availabilities(startDate: $startDate, endDate: $startDate, isAllTimeSlotsIncluded: true) { __typename ...TimeSlotAvailabilityFragment } resourceCheckResult } basicConfig { __typename isFreeReservation } } } }  fragment SalonMappedTypes on Menu { __typename mappedTypes { __typename code text } }  fragment SalonMappedTargets on Menu { __typename mappedTargets { __typename code text } }  fragment SalonDealMenuItem on Menu { __typename id name service serviceId operationTime sellingPrice image endDate useCondText isReservable isDisabled pointRate ...SalonMappedTypes ...SalonMappedTargets pointBackAmount lastModifyDate isStaffSelectionFeeRequired }  fragment SalonSpecialMenuItem on Menu { __typename id name service serviceId operationTime sellingPrice image endDate useCondText isReservable isDisabled ...SalonMappedTypes ...SalonMappedTargets pointBackAmount lastModifyDate isStaffSelectionFeeRequired }  fragment SalonNormalMenuItem on Menu { __typename id name serviceId service kind isDisabled types targets operationTime normalPrice sellingPrice image endDate sortOrder isStaffSelectionFeeRequired flgDiscountShow pointRate discountRate useCondText isReservable isDisabled ...SalonMappedTypes ...SalonMappedTargets pointBackAmount lastModifyDate isStaffSelectionFeeRequired }  fragment TimeSlotAvailabilityFragment on Availability { __typename date status timeSlots { __typename time status count } }";
    }

    @Override
    public Adapter adapter() {
        // Each call creates a new wrapper around the shared ShopResponseAdapter.INSTANCE. That
        // adapter, not this class, decides how the JSON response becomes result objects.
        return new ObjectAdapter(ShopResponseAdapter.INSTANCE, false);
    }

    /**
     * withDefaultValues is passed on unchanged, so SalonSearchVariablesAdapter decides whether
     * declared defaults such as the false for $isMenMode are written. The given writer is first
     * adapted through ApolloBridge.writer.
     */
    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) {
        try {
            // Any Throwable from serializing the variables, checked or not, leaves through
            // rethrowUnchecked unchanged. Callers may therefore receive checked exceptions that serializeVariables
            // does not declare.
            SalonSearchVariablesAdapter.INSTANCE.serializeVariables(ApolloBridge.writer(writer), this, customScalarAdapters, withDefaultValues);
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns. The throw keyword here only tells the compiler that
            // the catch block ends abruptly, so no return path is needed after it.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any exception from the variables adapter without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no check happens. The original object, whether a
        // checked exception or an Error, is thrown with its type and stack trace intact. At the
        // call site T is inferred as RuntimeException, which is why no throws clause is needed
        // there.
        throw (T) thrown;
    }

    @Override
    public String toString() {
        // Two threads may both see null and both build the string. Each builds equal text, so
        // whichever write lands last leaves the same value.
        if (this.toStringValue == null) {
            // Nested values are printed through their own toString, which the nested classes also
            // cache. The first call therefore walks the whole object graph, and later calls reuse
            // the stored text.
            this.toStringValue = "ReservationErrorQuery{shopId=" + this.shopId + ", accessName=" + this.accessName + ", isMenMode=" + this.isMenMode + ", resource=" + this.resource + ", sort=" + this.sort + ", startDate=" + this.startDate + "}";
        }

        return this.toStringValue;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // instanceof rejects null and unrelated types. Because this class is not final, an
        // instance of a subclass also passes this test.
        if (o instanceof ReservationErrorQuery) {
            ReservationErrorQuery that = (ReservationErrorQuery) o;
            // A field pair matches when both sides are null or when equals on this side returns
            // true; a null on only one side makes the objects unequal. The && chain stops at the
            // first mismatch, checking fields in declaration order.
            return (this.shopId == null ? that.shopId == null : this.shopId.equals(that.shopId))
                    && (this.accessName == null ? that.accessName == null : this.accessName.equals(that.accessName))
                    && (this.isMenMode == null ? that.isMenMode == null : this.isMenMode.equals(that.isMenMode))
                    && (this.resource == null ? that.resource == null : this.resource.equals(that.resource))
                    && (this.sort == null ? that.sort == null : this.sort.equals(that.sort))
                    && (this.startDate == null ? that.startDate == null : this.startDate.equals(that.startDate));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Fields are mixed in declaration order. Start at 1, then for each field multiply by
        // 1000003 and XOR in the field's hash, counting null as 0. int overflow wraps silently.
        if (!this.hashCodeComputed) {
            int h = 1;
            // Worked value with every field null: after this step h is 1000003. At the next
            // multiply, 1000003 × 1000003 = 1000006000009, which wraps to -721379959. Later steps
            // keep multiplying and XORing 0.
            h *= 1000003;
            h ^= this.shopId == null ? 0 : this.shopId.hashCode();
            h *= 1000003;
            h ^= this.accessName == null ? 0 : this.accessName.hashCode();
            h *= 1000003;
            h ^= this.isMenMode == null ? 0 : this.isMenMode.hashCode();
            h *= 1000003;
            h ^= this.resource == null ? 0 : this.resource.hashCode();
            h *= 1000003;
            h ^= this.sort == null ? 0 : this.sort.hashCode();
            h *= 1000003;
            h ^= this.startDate == null ? 0 : this.startDate.hashCode();
            // The value is written before the flag. Both are volatile, so a thread that reads
            // hashCodeComputed as true is guaranteed to see the stored hash. Swapping these two
            // writes would let another thread return 0 before the hash lands.
            this.hashCodeValue = h;
            this.hashCodeComputed = true;
        }

        return this.hashCodeValue;
    }

    /**
     * Returns a fresh Builder on each call. A builder keeps no link to the queries it builds.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Public and mutable, and read directly by build(). Assigning a field directly has the
         * same effect as calling its setter.
         */
        public Integer shopId;
        public ShopAccessLog accessName;
        /**
         * This is the only field with a starting value; the others start as null. The fluent
         * setters do not include this field, so it stays absent unless the public field is
         * assigned directly.
         */
        public Optional isMenMode = Optional.absent();
        public LocationFilter resource;
        public MenuSort sort;
        public Object startDate;

        /**
         * Each setter overwrites the previous value and returns this, so calls can be chained and
         * repeated, and the last call wins.
         */
        public Builder shopId(Integer shopId) {
            this.shopId = shopId;
            return this;
        }

        public Builder accessName(ShopAccessLog accessName) {
            this.accessName = accessName;
            return this;
        }

        public Builder resource(LocationFilter resource) {
            this.resource = resource;
            return this;
        }

        public Builder sort(MenuSort sort) {
            this.sort = sort;
            return this;
        }

        public Builder startDate(Object startDate) {
            this.startDate = startDate;
            return this;
        }

        /**
         * Passes the current field values straight to the constructor without validation, so null
         * for shopId or resource gets through. The builder stays usable afterwards, and building
         * again with unchanged fields yields a separate but equal query.
         */
        public ReservationErrorQuery build() {
            return new ReservationErrorQuery(this.shopId, this.accessName, this.isMenMode, this.resource, this.sort, this.startDate);
        }
    }

    /**
     * Root result object: the single shop field holds everything below the operation. Unlike the
     * query, these result classes have public non-final fields. Assigning a field after hashCode
     * or toString has run leaves the caches showing the old values, so values must stay fixed once
     * hashed or printed.
     */
    public static class Data implements Operation.OperationData {
        public Shop shop;
        public transient volatile String toStringValue;
        public transient volatile int hashCodeValue;
        public transient volatile boolean hashCodeComputed;

        public Data(Shop shop) {
            this.shop = shop;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return this.shop == null ? that.shop == null : this.shop.equals(that.shop);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Worked value: with shop null, h = 1 × 1000003 = 1000003, and XOR with 0 leaves
                // it, so hashCode returns 1000003.
                int h = 1;
                h *= 1000003;
                h ^= this.shop == null ? 0 : this.shop.hashCode();
                this.hashCodeValue = h;
                this.hashCodeComputed = true;
            }

            return this.hashCodeValue;
        }

        @Override
        public String toString() {
            if (this.toStringValue == null) {
                this.toStringValue = "Data{shop=" + this.shop + "}";
            }

            return this.toStringValue;
        }
    }

    /**
     * Holds the two selections under shop: the shop-level staff list, typed StaffInfo2, and the
     * reservation subtree.
     */
    public static class Shop {
        public String typename;
        public StaffInfo2 staffInfo;
        public Reservation reservation;
        public transient volatile String toStringValue;
        public transient volatile int hashCodeValue;
        public transient volatile boolean hashCodeComputed;

        public Shop(String typename, StaffInfo2 staffInfo, Reservation reservation) {
            this.typename = typename;
            this.staffInfo = staffInfo;
            this.reservation = reservation;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Shop) {
                Shop that = (Shop) o;
                // typename holds the GraphQL __typename and counts in equality like any other
                // field. Objects that match in every other field but differ in type name are
                // unequal.
                return (this.typename == null ? that.typename == null : this.typename.equals(that.typename))
                        && (this.staffInfo == null ? that.staffInfo == null : this.staffInfo.equals(that.staffInfo))
                        && (this.reservation == null ? that.reservation == null : this.reservation.equals(that.reservation));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename == null ? 0 : this.typename.hashCode();
                h *= 1000003;
                h ^= this.staffInfo == null ? 0 : this.staffInfo.hashCode();
                h *= 1000003;
                h ^= this.reservation == null ? 0 : this.reservation.hashCode();
                this.hashCodeValue = h;
                this.hashCodeComputed = true;
            }

            return this.hashCodeValue;
        }

        @Override
        public String toString() {
            if (this.toStringValue == null) {
                // The printed label is __typename, the GraphQL spelling, not the Java field name
                // typename.
                this.toStringValue = "Shop{__typename=" + this.typename + ", staffInfo=" + this.staffInfo + ", reservation=" + this.reservation + "}";
            }

            return this.toStringValue;
        }
    }

    /**
     * Groups the resource result, which depends on the $resource input, with basicConfig, which
     * the query selects without any variable.
     */
    public static class Reservation {
        public String typename;
        public Resource resource;
        public BasicConfig basicConfig;
        public transient volatile String toStringValue;
        public transient volatile int hashCodeValue;
        public transient volatile boolean hashCodeComputed;

        public Reservation(String typename, Resource resource, BasicConfig basicConfig) {
            this.typename = typename;
            this.resource = resource;
            this.basicConfig = basicConfig;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Reservation) {
                Reservation that = (Reservation) o;
                return (this.typename == null ? that.typename == null : this.typename.equals(that.typename))
                        && (this.resource == null ? that.resource == null : this.resource.equals(that.resource))
                        && (this.basicConfig == null ? that.basicConfig == null : this.basicConfig.equals(that.basicConfig));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename == null ? 0 : this.typename.hashCode();
                h *= 1000003;
                h ^= this.resource == null ? 0 : this.resource.hashCode();
                h *= 1000003;
                h ^= this.basicConfig == null ? 0 : this.basicConfig.hashCode();
                this.hashCodeValue = h;
                this.hashCodeComputed = true;
            }

            return this.hashCodeValue;
        }

        @Override
        public String toString() {
            if (this.toStringValue == null) {
                this.toStringValue = "Reservation{__typename=" + this.typename + ", resource=" + this.resource + ", basicConfig=" + this.basicConfig + "}";
            }

            return this.toStringValue;
        }
    }

    /**
     * Result of resource(resourceUserInput: $resource): reservability, resource staff, menus,
     * availability entries and the check result. Both list fields are compared and hashed through
     * List.equals and List.hashCode.
     */
    public static class Resource {
        public String typename;
        public Boolean isReservable;
        public ResourceStaffInfo staffInfo;
        public MenuInfo menuInfo;
        /**
         * List equality and hashing compare elements in order. The same items in a different order
         * make two Resources unequal and usually give a different hash.
         */
        public List<Availability> availabilities;
        /**
         * The same element-order rule as availabilities applies. An empty list and null are
         * different for equality, since null only equals null.
         */
        public List<ResourceCheckResult> resourceCheckResult;
        public transient volatile String toStringValue;
        public transient volatile int hashCodeValue;
        public transient volatile boolean hashCodeComputed;

        /**
         * Takes raw List parameters, so the element types declared on the fields are not checked.
         * A list holding another type is accepted here and fails only later, with
         * ClassCastException, when an element is read as the declared type.
         */
        public Resource(String typename, Boolean isReservable, ResourceStaffInfo staffInfo, MenuInfo menuInfo, List availabilities, List resourceCheckResult) {
            this.typename = typename;
            this.isReservable = isReservable;
            this.staffInfo = staffInfo;
            this.menuInfo = menuInfo;
            this.availabilities = availabilities;
            this.resourceCheckResult = resourceCheckResult;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Resource) {
                Resource that = (Resource) o;
                return (this.typename == null ? that.typename == null : this.typename.equals(that.typename))
                        && (this.isReservable == null ? that.isReservable == null : this.isReservable.equals(that.isReservable))
                        && (this.staffInfo == null ? that.staffInfo == null : this.staffInfo.equals(that.staffInfo))
                        && (this.menuInfo == null ? that.menuInfo == null : this.menuInfo.equals(that.menuInfo))
                        && (this.availabilities == null ? that.availabilities == null : this.availabilities.equals(that.availabilities))
                        && (this.resourceCheckResult == null ? that.resourceCheckResult == null : this.resourceCheckResult.equals(that.resourceCheckResult));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename == null ? 0 : this.typename.hashCode();
                h *= 1000003;
                h ^= this.isReservable == null ? 0 : this.isReservable.hashCode();
                h *= 1000003;
                h ^= this.staffInfo == null ? 0 : this.staffInfo.hashCode();
                h *= 1000003;
                h ^= this.menuInfo == null ? 0 : this.menuInfo.hashCode();
                h *= 1000003;
                h ^= this.availabilities == null ? 0 : this.availabilities.hashCode();
                h *= 1000003;
                h ^= this.resourceCheckResult == null ? 0 : this.resourceCheckResult.hashCode();
                this.hashCodeValue = h;
                this.hashCodeComputed = true;
            }

            return this.hashCodeValue;
        }

        @Override
        public String toString() {
            if (this.toStringValue == null) {
                this.toStringValue = "Resource{__typename=" + this.typename + ", isReservable=" + this.isReservable + ", staffInfo=" + this.staffInfo + ", menuInfo=" + this.menuInfo + ", availabilities=" + this.availabilities + ", resourceCheckResult=" + this.resourceCheckResult + "}";
            }

            return this.toStringValue;
        }
    }

    /**
     * One availability entry. The fragment's data lives in the timeSlotAvailability field, and its
     * equality follows JsonValue.equals.
     */
    public static class Availability {
        public String typename;
        public JsonValue timeSlotAvailability;
        public transient volatile String toStringValue;
        public transient volatile int hashCodeValue;
        public transient volatile boolean hashCodeComputed;

        public Availability(String typename, JsonValue timeSlotAvailability) {
            this.typename = typename;
            this.timeSlotAvailability = timeSlotAvailability;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Availability) {
                Availability that = (Availability) o;
                return (this.typename == null ? that.typename == null : this.typename.equals(that.typename))
                        && (this.timeSlotAvailability == null ? that.timeSlotAvailability == null : this.timeSlotAvailability.equals(that.timeSlotAvailability));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                // Worked value: with both fields null, h is 1000003 after this step, wraps to
                // -721379959 at the next multiply, and XOR with 0 leaves that as the result.
                h *= 1000003;
                h ^= this.typename == null ? 0 : this.typename.hashCode();
                h *= 1000003;
                h ^= this.timeSlotAvailability == null ? 0 : this.timeSlotAvailability.hashCode();
                this.hashCodeValue = h;
                this.hashCodeComputed = true;
            }

            return this.hashCodeValue;
        }

        @Override
        public String toString() {
            if (this.toStringValue == null) {
                // The printed label is timeSlotAvailabilityFragment, not the field name
                // timeSlotAvailability.
                this.toStringValue = "Availability{__typename=" + this.typename + ", timeSlotAvailabilityFragment=" + this.timeSlotAvailability + "}";
            }

            return this.toStringValue;
        }
    }

    /**
     * Holds four menu lists, each requested with the same $sort argument. dealMenuList,
     * specialMenuList and setMenuList hold one wrapper per menu. normalMenuList holds groups, and
     * each group's menus list holds the wrappers.
     */
    public static class MenuInfo {
        public String typename;
        public List<DealMenuList> dealMenuList;
        public List<SpecialMenuList> specialMenuList;
        public List<SetMenuList> setMenuList;
        public List<NormalMenuList> normalMenuList;
        public transient volatile String toStringValue;
        public transient volatile int hashCodeValue;
        public transient volatile boolean hashCodeComputed;

        /**
         * As in Resource, the raw List parameters leave element types unchecked until the lists
         * are read.
         */
        public MenuInfo(String typename, List dealMenuList, List specialMenuList, List setMenuList, List normalMenuList) {
            this.typename = typename;
            this.dealMenuList = dealMenuList;
            this.specialMenuList = specialMenuList;
            this.setMenuList = setMenuList;
            this.normalMenuList = normalMenuList;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof MenuInfo) {
                MenuInfo that = (MenuInfo) o;
                return (this.typename == null ? that.typename == null : this.typename.equals(that.typename))
                        && (this.dealMenuList == null ? that.dealMenuList == null : this.dealMenuList.equals(that.dealMenuList))
                        && (this.specialMenuList == null ? that.specialMenuList == null : this.specialMenuList.equals(that.specialMenuList))
                        && (this.setMenuList == null ? that.setMenuList == null : this.setMenuList.equals(that.setMenuList))
                        && (this.normalMenuList == null ? that.normalMenuList == null : this.normalMenuList.equals(that.normalMenuList));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename == null ? 0 : this.typename.hashCode();
                h *= 1000003;
                h ^= this.dealMenuList == null ? 0 : this.dealMenuList.hashCode();
                h *= 1000003;
                h ^= this.specialMenuList == null ? 0 : this.specialMenuList.hashCode();
                h *= 1000003;
                h ^= this.setMenuList == null ? 0 : this.setMenuList.hashCode();
                h *= 1000003;
                h ^= this.normalMenuList == null ? 0 : this.normalMenuList.hashCode();
                this.hashCodeValue = h;
                this.hashCodeComputed = true;
            }

            return this.hashCodeValue;
        }

        @Override
        public String toString() {
            if (this.toStringValue == null) {
                this.toStringValue = "MenuInfo{__typename=" + this.typename + ", dealMenuList=" + this.dealMenuList + ", specialMenuList=" + this.specialMenuList + ", setMenuList=" + this.setMenuList + ", normalMenuList=" + this.normalMenuList + "}";
            }

            return this.toStringValue;
        }
    }

    /**
     * Wraps one entry of setMenuList. The query spreads SalonNormalMenuItem there, so set menus
     * share the normal-menu item type.
     */
    public static class SetMenuList {
        public String typename;
        public SalonNormalMenuItem normalMenuItem;
        public transient volatile String toStringValue;
        public transient volatile int hashCodeValue;
        public transient volatile boolean hashCodeComputed;

        public SetMenuList(String typename, SalonNormalMenuItem normalMenuItem) {
            this.typename = typename;
            this.normalMenuItem = normalMenuItem;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SetMenuList) {
                SetMenuList that = (SetMenuList) o;
                return (this.typename == null ? that.typename == null : this.typename.equals(that.typename))
                        && (this.normalMenuItem == null ? that.normalMenuItem == null : this.normalMenuItem.equals(that.normalMenuItem));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename == null ? 0 : this.typename.hashCode();
                h *= 1000003;
                h ^= this.normalMenuItem == null ? 0 : this.normalMenuItem.hashCode();
                this.hashCodeValue = h;
                this.hashCodeComputed = true;
            }

            return this.hashCodeValue;
        }

        @Override
        public String toString() {
            if (this.toStringValue == null) {
                this.toStringValue = "SetMenuList{__typename=" + this.typename + ", salonNormalMenuItem=" + this.normalMenuItem + "}";
            }

            return this.toStringValue;
        }
    }

    /**
     * One group from normalMenuList. The query nests the menus one level down, which is why this
     * holds a list of Menu2 rather than a single item.
     */
    public static class NormalMenuList {
        public String typename;
        public List<Menu2> menus;
        public transient volatile String toStringValue;
        public transient volatile int hashCodeValue;
        public transient volatile boolean hashCodeComputed;

        public NormalMenuList(String typename, List menus) {
            this.typename = typename;
            this.menus = menus;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof NormalMenuList) {
                NormalMenuList that = (NormalMenuList) o;
                return (this.typename == null ? that.typename == null : this.typename.equals(that.typename))
                        && (this.menus == null ? that.menus == null : this.menus.equals(that.menus));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename == null ? 0 : this.typename.hashCode();
                h *= 1000003;
                // The menus list adds List.hashCode, which combines each Menu2's own cached hash
                // in order. An empty list adds 1 and null adds 0, so the two hash differently.
                h ^= this.menus == null ? 0 : this.menus.hashCode();
                this.hashCodeValue = h;
                this.hashCodeComputed = true;
            }

            return this.hashCodeValue;
        }

        @Override
        public String toString() {
            if (this.toStringValue == null) {
                this.toStringValue = "NormalMenuList{__typename=" + this.typename + ", menus=" + this.menus + "}";
            }

            return this.toStringValue;
        }
    }

    /**
     * Element of NormalMenuList.menus, with the same SalonNormalMenuItem type as SetMenuList. The
     * two classes have identical fields, but a Menu2 never equals a SetMenuList, because each
     * equals accepts only its own class.
     */
    public static class Menu2 {
        public String typename;
        public SalonNormalMenuItem normalMenuItem;
        public transient volatile String toStringValue;
        public transient volatile int hashCodeValue;
        public transient volatile boolean hashCodeComputed;

        public Menu2(String typename, SalonNormalMenuItem normalMenuItem) {
            this.typename = typename;
            this.normalMenuItem = normalMenuItem;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Menu2) {
                Menu2 that = (Menu2) o;
                return (this.typename == null ? that.typename == null : this.typename.equals(that.typename))
                        && (this.normalMenuItem == null ? that.normalMenuItem == null : this.normalMenuItem.equals(that.normalMenuItem));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename == null ? 0 : this.typename.hashCode();
                h *= 1000003;
                h ^= this.normalMenuItem == null ? 0 : this.normalMenuItem.hashCode();
                this.hashCodeValue = h;
                this.hashCodeComputed = true;
            }

            return this.hashCodeValue;
        }

        @Override
        public String toString() {
            if (this.toStringValue == null) {
                // The printed label is Menu, not Menu2.
                this.toStringValue = "Menu{__typename=" + this.typename + ", salonNormalMenuItem=" + this.normalMenuItem + "}";
            }

            return this.toStringValue;
        }
    }

    /**
     * Wraps one entry of specialMenuList, holding the SalonSpecialMenuItem fragment type.
     */
    public static class SpecialMenuList {
        public String typename;
        public SalonSpecialMenuItem specialMenuItem;
        public transient volatile String toStringValue;
        public transient volatile int hashCodeValue;
        public transient volatile boolean hashCodeComputed;

        public SpecialMenuList(String typename, SalonSpecialMenuItem specialMenuItem) {
            this.typename = typename;
            this.specialMenuItem = specialMenuItem;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SpecialMenuList) {
                SpecialMenuList that = (SpecialMenuList) o;
                return (this.typename == null ? that.typename == null : this.typename.equals(that.typename))
                        && (this.specialMenuItem == null ? that.specialMenuItem == null : this.specialMenuItem.equals(that.specialMenuItem));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename == null ? 0 : this.typename.hashCode();
                h *= 1000003;
                h ^= this.specialMenuItem == null ? 0 : this.specialMenuItem.hashCode();
                this.hashCodeValue = h;
                this.hashCodeComputed = true;
            }

            return this.hashCodeValue;
        }

        @Override
        public String toString() {
            if (this.toStringValue == null) {
                this.toStringValue = "SpecialMenuList{__typename=" + this.typename + ", salonSpecialMenuItem=" + this.specialMenuItem + "}";
            }

            return this.toStringValue;
        }
    }

    /**
     * Wraps one entry of dealMenuList with the SalonDealMenuItem fragment type. The deal fragment
     * selects pointRate, which the special fragment does not.
     */
    public static class DealMenuList {
        public String typename;
        public SalonDealMenuItem dealMenuItem;
        public transient volatile String toStringValue;
        public transient volatile int hashCodeValue;
        public transient volatile boolean hashCodeComputed;

        public DealMenuList(String typename, SalonDealMenuItem dealMenuItem) {
            this.typename = typename;
            this.dealMenuItem = dealMenuItem;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof DealMenuList) {
                DealMenuList that = (DealMenuList) o;
                return (this.typename == null ? that.typename == null : this.typename.equals(that.typename))
                        && (this.dealMenuItem == null ? that.dealMenuItem == null : this.dealMenuItem.equals(that.dealMenuItem));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename == null ? 0 : this.typename.hashCode();
                h *= 1000003;
                h ^= this.dealMenuItem == null ? 0 : this.dealMenuItem.hashCode();
                this.hashCodeValue = h;
                this.hashCodeComputed = true;
            }

            return this.hashCodeValue;
        }

        @Override
        public String toString() {
            if (this.toStringValue == null) {
                this.toStringValue = "DealMenuList{__typename=" + this.typename + ", salonDealMenuItem=" + this.dealMenuItem + "}";
            }

            return this.toStringValue;
        }
    }

    /**
     * Staff list of the requested resource, with details for each staff entry. It is separate from
     * StaffInfo2, the shop-level list that carries only two flags per entry.
     */
    public static class ResourceStaffInfo {
        public String typename;
        public List<Staff1> staffs;
        public transient volatile String toStringValue;
        public transient volatile int hashCodeValue;
        public transient volatile boolean hashCodeComputed;

        public ResourceStaffInfo(String typename, List staffs) {
            this.typename = typename;
            this.staffs = staffs;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ResourceStaffInfo) {
                ResourceStaffInfo that = (ResourceStaffInfo) o;
                return (this.typename == null ? that.typename == null : this.typename.equals(that.typename))
                        && (this.staffs == null ? that.staffs == null : this.staffs.equals(that.staffs));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename == null ? 0 : this.typename.hashCode();
                h *= 1000003;
                h ^= this.staffs == null ? 0 : this.staffs.hashCode();
                this.hashCodeValue = h;
                this.hashCodeComputed = true;
            }

            return this.hashCodeValue;
        }

        @Override
        public String toString() {
            if (this.toStringValue == null) {
                // The printed label is StaffInfo1, not ResourceStaffInfo.
                this.toStringValue = "StaffInfo1{__typename=" + this.typename + ", staffs=" + this.staffs + "}";
            }

            return this.toStringValue;
        }
    }

    /**
     * One staff entry under the resource, with its id, last-modified value, the two flags and
     * selectionFee.
     */
    public static class Staff1 {
        public String typename;
        public Integer id;
        /**
         * Kept as text, so equality and hashing compare the exact string. Two values for the same
         * moment written differently are unequal.
         */
        public String lastModifyDate;
        public Boolean isReservable;
        public Boolean isSelectable;
        /**
         * Null and 0 differ for equality, but both add 0 at this field's XOR step in hashCode,
         * since Integer.valueOf(0).hashCode() is 0.
         */
        public Integer selectionFee;
        public transient volatile String toStringValue;
        public transient volatile int hashCodeValue;
        public transient volatile boolean hashCodeComputed;

        public Staff1(String typename, Integer id, String lastModifyDate, Boolean isReservable, Boolean isSelectable, Integer selectionFee) {
            this.typename = typename;
            this.id = id;
            this.lastModifyDate = lastModifyDate;
            this.isReservable = isReservable;
            this.isSelectable = isSelectable;
            this.selectionFee = selectionFee;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Staff1) {
                Staff1 that = (Staff1) o;
                return (this.typename == null ? that.typename == null : this.typename.equals(that.typename))
                        && (this.id == null ? that.id == null : this.id.equals(that.id))
                        && (this.lastModifyDate == null ? that.lastModifyDate == null : this.lastModifyDate.equals(that.lastModifyDate))
                        && (this.isReservable == null ? that.isReservable == null : this.isReservable.equals(that.isReservable))
                        && (this.isSelectable == null ? that.isSelectable == null : this.isSelectable.equals(that.isSelectable))
                        && (this.selectionFee == null ? that.selectionFee == null : this.selectionFee.equals(that.selectionFee));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename == null ? 0 : this.typename.hashCode();
                h *= 1000003;
                h ^= this.id == null ? 0 : this.id.hashCode();
                h *= 1000003;
                h ^= this.lastModifyDate == null ? 0 : this.lastModifyDate.hashCode();
                h *= 1000003;
                h ^= this.isReservable == null ? 0 : this.isReservable.hashCode();
                h *= 1000003;
                h ^= this.isSelectable == null ? 0 : this.isSelectable.hashCode();
                h *= 1000003;
                h ^= this.selectionFee == null ? 0 : this.selectionFee.hashCode();
                this.hashCodeValue = h;
                this.hashCodeComputed = true;
            }

            return this.hashCodeValue;
        }

        @Override
        public String toString() {
            if (this.toStringValue == null) {
                this.toStringValue = "Staff1{__typename=" + this.typename + ", id=" + this.id + ", lastModifyDate=" + this.lastModifyDate + ", isReservable=" + this.isReservable + ", isSelectable=" + this.isSelectable + ", selectionFee=" + this.selectionFee + "}";
            }

            return this.toStringValue;
        }
    }

    /**
     * Reservation-wide setting, selected without depending on $resource.
     */
    public static class BasicConfig {
        public String typename;
        public Boolean isFreeReservation;
        public transient volatile String toStringValue;
        public transient volatile int hashCodeValue;
        public transient volatile boolean hashCodeComputed;

        public BasicConfig(String typename, Boolean isFreeReservation) {
            this.typename = typename;
            this.isFreeReservation = isFreeReservation;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof BasicConfig) {
                BasicConfig that = (BasicConfig) o;
                return (this.typename == null ? that.typename == null : this.typename.equals(that.typename))
                        && (this.isFreeReservation == null ? that.isFreeReservation == null : this.isFreeReservation.equals(that.isFreeReservation));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename == null ? 0 : this.typename.hashCode();
                h *= 1000003;
                // Boolean.TRUE hashes to 1231 and Boolean.FALSE to 1237, so null (0), true and
                // false each give a different final hash for the same typename.
                h ^= this.isFreeReservation == null ? 0 : this.isFreeReservation.hashCode();
                this.hashCodeValue = h;
                this.hashCodeComputed = true;
            }

            return this.hashCodeValue;
        }

        @Override
        public String toString() {
            if (this.toStringValue == null) {
                this.toStringValue = "BasicConfig{__typename=" + this.typename + ", isFreeReservation=" + this.isFreeReservation + "}";
            }

            return this.toStringValue;
        }
    }

    /**
     * Shop-level staff list, requested with size: 200, with entries of type Staff2.
     */
    public static class StaffInfo2 {
        public String typename;
        public List<Staff2> staffs;
        public transient volatile String toStringValue;
        public transient volatile int hashCodeValue;
        public transient volatile boolean hashCodeComputed;

        public StaffInfo2(String typename, List staffs) {
            this.typename = typename;
            this.staffs = staffs;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof StaffInfo2) {
                StaffInfo2 that = (StaffInfo2) o;
                return (this.typename == null ? that.typename == null : this.typename.equals(that.typename))
                        && (this.staffs == null ? that.staffs == null : this.staffs.equals(that.staffs));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename == null ? 0 : this.typename.hashCode();
                h *= 1000003;
                h ^= this.staffs == null ? 0 : this.staffs.hashCode();
                this.hashCodeValue = h;
                this.hashCodeComputed = true;
            }

            return this.hashCodeValue;
        }

        @Override
        public String toString() {
            if (this.toStringValue == null) {
                // The printed label is StaffInfo, not StaffInfo2.
                this.toStringValue = "StaffInfo{__typename=" + this.typename + ", staffs=" + this.staffs + "}";
            }

            return this.toStringValue;
        }
    }

    /**
     * Shop-level staff entry with only the two flags and no id. Two entries with the same typename
     * and flags are therefore equal, even if they describe different staff.
     */
    public static class Staff2 {
        public String typename;
        public Boolean isReservable;
        public Boolean isSelectable;
        public transient volatile String toStringValue;
        public transient volatile int hashCodeValue;
        public transient volatile boolean hashCodeComputed;

        public Staff2(String typename, Boolean isReservable, Boolean isSelectable) {
            this.typename = typename;
            this.isReservable = isReservable;
            this.isSelectable = isSelectable;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Staff2) {
                Staff2 that = (Staff2) o;
                return (this.typename == null ? that.typename == null : this.typename.equals(that.typename))
                        && (this.isReservable == null ? that.isReservable == null : this.isReservable.equals(that.isReservable))
                        && (this.isSelectable == null ? that.isSelectable == null : this.isSelectable.equals(that.isSelectable));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename == null ? 0 : this.typename.hashCode();
                h *= 1000003;
                h ^= this.isReservable == null ? 0 : this.isReservable.hashCode();
                h *= 1000003;
                h ^= this.isSelectable == null ? 0 : this.isSelectable.hashCode();
                this.hashCodeValue = h;
                this.hashCodeComputed = true;
            }

            return this.hashCodeValue;
        }

        @Override
        public String toString() {
            if (this.toStringValue == null) {
                // The printed label is Staff, not Staff2.
                this.toStringValue = "Staff{__typename=" + this.typename + ", isReservable=" + this.isReservable + ", isSelectable=" + this.isSelectable + "}";
            }

            return this.toStringValue;
        }
    }
}
