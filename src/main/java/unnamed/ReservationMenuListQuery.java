/*
 * Models one GraphQL query operation that fetches a shop's reservation menus, together with the
 * variables it is sent with and the nested types that mirror the response tree its document
 * selects. A caller fills a Builder and calls build() to get an object whose six variable fields
 * are final. The overridden methods then supply the document text, operation name, id, a response
 * adapter and variable serialization, and SearchVariablesAdapter2 reads the variable fields
 * straight from this object. The response nests as Data, then Shop, then Reservation, which holds
 * BasicConfig and Resource, and Resource holds MenuInfo and StaffInfo2, with menu and staff lists
 * at the leaves. The query and each response type compare fields null-safely and cache their hash
 * code and string form in transient volatile fields on first use.
 */
package unnamed;

import java.util.List;

/**
 * The six variable fields are final and set only in the constructor, so the hash and string cached
 * below stay matched to the fields for the object's whole life.
 */
public class ReservationMenuListQuery implements SearchFilterSource {
    /**
     * Sent as $shopId, which the document declares Int! (required), though the Java type and the
     * constructor both accept null.
     */
    public final Integer shopId;
    public final Boolean isMenMode;
    public final ShopAccessLog shopAccessLogName;
    /**
     * Sent as $resource, the other required variable (ResourceUserInput!); it reaches the server
     * as the resourceUserInput argument of reservation.resource.
     */
    public final LocationFilter resource;
    /**
     * One $sort value is applied to all four menu lists in the document: deal, special, set and
     * normal.
     */
    public final MenuSort sort;
    /**
     * Sent as $filter on menuInfo, so the totals and every menu list come back already filtered.
     */
    public final MenuSearchFilter filter;
    /**
     * Null means the string has not been built yet; transient keeps the cache out of Java
     * serialization.
     */
    public transient volatile String toStringValue;
    /**
     * Meaningful only after hashCodeComputed turns true; a default 0 here is not a computed hash.
     */
    public transient volatile int hashCodeValue;
    public transient volatile boolean hashCodeComputed;

    /**
     * Stores the references exactly as passed, with no validation and no copying.
     */
    public ReservationMenuListQuery(Integer shopId, Boolean isMenMode, ShopAccessLog shopAccessLogName, LocationFilter resource, MenuSort sort, MenuSearchFilter filter) {
        this.shopId = shopId;
        this.isMenMode = isMenMode;
        this.shopAccessLogName = shopAccessLogName;
        this.resource = resource;
        this.sort = sort;
        this.filter = filter;
    }

    /**
     * Each call returns a new Builder whose fields all start as null.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a new NullableAdapter on every call around the shared ShopQueryAdapter.INSTANCE,
     * passing false through unchanged.
     */
    @Override
    public JsonAdapter adapter() {
        return new NullableAdapter(ShopQueryAdapter.INSTANCE, false);
    }

    /**
     * The $shopId and $resource variables carry "!", so both are required; the rest may be null.
     * Every selection asks for __typename, which the response types keep in their typename fields.
     * SalonMappedTypes and SalonMappedTargets are spread into each of the three item fragments,
     * and normalMenuList is grouped by category with menus inside each group. Changing this text
     * changes the response shape that the nested classes must match.
     */
    @Override
    public String queryDocument() {
        return "query reservationMenuList($shopId: Int!, $isMenMode: Boolean, $shopAccessLogName: ShopAccessLogName, $resource: ResourceUserInput!, $sort: MenuSort, $filter: MenuSearchFilter) { shop(id: $shopId, isMenMode: $isMenMode, shopAccessLogName: $shopAccessLogName) { __typename name nameKana genreId menuRemarks reservation { __typename basicConfig { __typename isFreeReservation } resource(resourceUserInput: $resource) { __typename isReservable menuInfo(filter: $filter) { __typename totalCount minCutMenuPrice totalSpecialMenuCount totalNormalMenuCount dealMenuList(sort: $sort) { __typename ...SalonDealMenuItem } specialMenuList(sort: $sort) { __typename ...SalonSpecialMenuItem } setMenuList(sort: $sort) { __typename ...SalonNormalMenuItem } normalMenuList(sort: $sort) { __typename category categoryName menus { __typename ...SalonNormalMenuItem } } } staffInfo { __typename staffs { __typename id lastModifyDate selectionFee } } resourceCheckResult } } } }  fragment SalonMappedTypes on Menu { __typename mappedTypes { __typename code text } }  fragment SalonMappedTargets on Menu { __typename mappedTargets { __typename code text } }  fragment SalonDealMenuItem on Menu { __typename id name service serviceId operationTime sellingPrice image endDate useCondText isReservable isDisabled pointRate ...SalonMappedTypes ...SalonMappedTargets pointBackAmount lastModifyDate isStaffSelectionFeeRequired }  fragment SalonSpecialMenuItem on Menu { __typename id name service serviceId operationTime sellingPrice image endDate useCondText isReservable isDisabled ...SalonMappedTypes ...SalonMappedTargets pointBackAmount lastModifyDate isStaffSelectionFeeRequired }  fragment SalonNormalMenuItem on Menu { __typename id name serviceId service kind isDisabled types targets operationTime normalPrice sellingPrice image endDate sortOrder isStaffSelectionFeeRequired flgDiscountShow pointRate discountRate useCondText isReservable isDisabled ...SalonMappedTypes ...SalonMappedTargets pointBackAmount lastModifyDate isStaffSelectionFeeRequired }";
    }

    /**
     * Returns the same constant on every call; it does not depend on the variable values.
     */
    @Override
    public String id() {
        return "010172bb62b65d183349dcef04fba3e16a8d8c00818f673a417eebe84fe41f5b";
    }

    /**
     * Equals the operation name declared after "query" in queryDocument.
     */
    @Override
    public String name() {
        return "reservationMenuList";
    }

    @Override
    public void serializeVariables(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, boolean hasDefaultValues) {
        try {
            // The adapter receives this object and reads the variable fields from it;
            // customScalarAdapters and hasDefaultValues are forwarded unchanged.
            SearchVariablesAdapter2.INSTANCE.serializeVariables(writer, this, customScalarAdapters, hasDefaultValues);
        } catch (Throwable thrown) {
            // Catching Throwable also catches checked exceptions that this override cannot
            // declare. sneakyThrow rethrows the same object, so callers see the original type and
            // stack trace. The throw keyword here only satisfies the compiler, because sneakyThrow
            // never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Two queries are equal when all six variables match, so equal queries describe the same
     * request.
     */
    @Override
    public boolean equals(Object obj) {
        // The identity check skips the six field comparisons when an object is compared with
        // itself.
        if (obj == this) {
            return true;
        } else {
            // A null argument fails instanceof, so equals(null) returns false; instanceof also
            // lets subclass instances compare equal.
            if (obj instanceof ReservationMenuListQuery) {
                ReservationMenuListQuery that = (ReservationMenuListQuery) obj;
                // Two nulls count as equal, and one null against a value counts as unequal. The &&
                // chain stops at the first mismatch. For example, shopId 5 on both sides with
                // every other field null gives true.
                return (this.shopId == null ? that.shopId == null : this.shopId.equals(that.shopId)) && (this.isMenMode == null ? that.isMenMode == null : this.isMenMode.equals(that.isMenMode)) && (this.shopAccessLogName == null ? that.shopAccessLogName == null : this.shopAccessLogName.equals(that.shopAccessLogName)) && (this.resource == null ? that.resource == null : this.resource.equals(that.resource)) && (this.sort == null ? that.sort == null : this.sort.equals(that.sort)) && (this.filter == null ? that.filter == null : this.filter.equals(that.filter));
            } else {
                return false;
            }
        }
    }

    /**
     * Consistent with equals: equal queries hash the same because each field feeds in through its
     * own hashCode, and a null field feeds in 0.
     */
    @Override
    public int hashCode() {
        // All fields are final, so computing once and reusing is exact; two threads racing here
        // both compute and store the same number.
        if (!this.hashCodeComputed) {
            // The seed is 1000003 XOR the first field's hash. For example, shopId 5 gives 1000003
            // ^ 5 = 1000006, while a null shopId and shopId 0 both give 1000003.
            int hash = 1000003 ^ (this.shopId == null ? 0 : this.shopId.hashCode());
            // Each later field multiplies the running value by 1000003, wrapping on int overflow,
            // and then XORs in its own hash. Boolean contributes 1231 for true and 1237 for false,
            // and reordering these lines changes every result.
            hash = hash * 1000003 ^ (this.isMenMode == null ? 0 : this.isMenMode.hashCode());
            hash = hash * 1000003 ^ (this.shopAccessLogName == null ? 0 : this.shopAccessLogName.hashCode());
            hash = hash * 1000003 ^ (this.resource == null ? 0 : this.resource.hashCode());
            hash = hash * 1000003 ^ (this.sort == null ? 0 : this.sort.hashCode());
            hash = hash * 1000003 ^ (this.filter == null ? 0 : this.filter.hashCode());
            // The value is written before the flag; because both are volatile, a thread that sees
            // the flag as true also sees the value. Swapping these two writes could let another
            // thread return the default 0.
            this.hashCodeValue = hash;
            this.hashCodeComputed = true;
        }

        return this.hashCodeValue;
    }

    @Override
    public String toString() {
        // Concurrent first calls may each build the string, but the results are equal, so
        // whichever write lands last is fine.
        if (this.toStringValue == null) {
            // Null fields print as "null", and non-null variables use their own toString.
            this.toStringValue = "ReservationMenuListQuery{shopId=" + this.shopId + ", isMenMode=" + this.isMenMode + ", shopAccessLogName=" + this.shopAccessLogName + ", resource=" + this.resource + ", sort=" + this.sort + ", filter=" + this.filter + "}";
        }

        return this.toStringValue;
    }

    // Rethrows checked exceptions from the variables adapter without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic casts are erased at run time, so this cast never fails and the original
        // Throwable is thrown. At the call site T is inferred as RuntimeException, which lets a
        // checked exception pass without a throws clause.
        throw (T) thrown;
    }

    /**
     * A mutable, chainable builder whose public fields start as null. build reads the current
     * values, so one builder can produce several queries that share the same argument objects.
     */
    public static final class Builder {
        public Integer shopId;
        public Boolean isMenMode;
        /**
         * Like the other fields, this is passed to the constructor by build exactly as it stands.
         */
        public ShopAccessLog shopAccessLogName;
        public LocationFilter resource;
        public MenuSort sort;
        public MenuSearchFilter filter;

        public Builder() {
        }

        /**
         * Null is accepted, and the same builder is returned for chaining.
         */
        public Builder setShopId(Integer shopId) {
            this.shopId = shopId;
            return this;
        }

        public Builder setIsMenMode(Boolean isMenMode) {
            this.isMenMode = isMenMode;
            return this;
        }

        public Builder setResource(LocationFilter resource) {
            this.resource = resource;
            return this;
        }

        public Builder setSort(MenuSort sort) {
            this.sort = sort;
            return this;
        }

        public Builder setFilter(MenuSearchFilter filter) {
            this.filter = filter;
            return this;
        }

        /**
         * Creates a new query on each call with no checks, so the required shopId and resource may
         * still be null here.
         */
        public ReservationMenuListQuery build() {
            return new ReservationMenuListQuery(this.shopId, this.isMenMode, this.shopAccessLogName, this.resource, this.sort, this.filter);
        }
    }

    /**
     * The root of the response, holding the single shop object selected at the top of the
     * document.
     */
    public static class Data implements Operation.OperationData {
        /**
         * This field is public and mutable, while the hash and string below are cached from its
         * value at the first call.
         */
        public Shop shop;
        public transient volatile String toStringValue;
        public transient volatile int hashCodeValue;
        public transient volatile boolean hashCodeComputed;

        /**
         * Stores the reference as given.
         */
        public Data(Shop shop) {
            this.shop = shop;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else {
                if (obj instanceof Data) {
                    ReservationMenuListQuery.Data that = (ReservationMenuListQuery.Data) obj;
                    // With one field, equality reduces to null-safe Shop equality, which in turn
                    // compares the whole nested tree.
                    return this.shop == null ? that.shop == null : this.shop.equals(that.shop);
                } else {
                    return false;
                }
            }
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Single-field hash: with shop null it is 1000003 ^ 0 = 1000003.
                this.hashCodeValue = 1000003 ^ (this.shop == null ? 0 : this.shop.hashCode());
                this.hashCodeComputed = true;
            }

            return this.hashCodeValue;
        }

        @Override
        public String toString() {
            if (this.toStringValue == null) {
                // Nested toString calls expand the whole response tree into this string, and it is
                // cached after the first build.
                this.toStringValue = "Data{shop=" + this.shop + "}";
            }

            return this.toStringValue;
        }
    }

    /**
     * Mirrors the shop selection: scalar details plus the reservation subtree. typename holds the
     * __typename value.
     */
    public static class Shop {
        public String typename;
        public String name;
        public String nameKana;
        public Integer genreId;
        public String menuRemarks;
        /**
         * The branch that carries the booking configuration and the filtered menus.
         */
        public Reservation reservation;
        public transient volatile String toStringValue;
        public transient volatile int hashCodeValue;
        public transient volatile boolean hashCodeComputed;

        public Shop(String typename, String name, String nameKana, Integer genreId, String menuRemarks, Reservation reservation) {
            this.typename = typename;
            this.name = name;
            this.nameKana = nameKana;
            this.genreId = genreId;
            this.menuRemarks = menuRemarks;
            this.reservation = reservation;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else {
                if (obj instanceof Shop) {
                    ReservationMenuListQuery.Shop that = (ReservationMenuListQuery.Shop) obj;
                    // typename takes part in the comparison, so two shops that differ only in
                    // __typename are unequal.
                    return (this.typename == null ? that.typename == null : this.typename.equals(that.typename)) && (this.name == null ? that.name == null : this.name.equals(that.name)) && (this.nameKana == null ? that.nameKana == null : this.nameKana.equals(that.nameKana)) && (this.genreId == null ? that.genreId == null : this.genreId.equals(that.genreId)) && (this.menuRemarks == null ? that.menuRemarks == null : this.menuRemarks.equals(that.menuRemarks)) && (this.reservation == null ? that.reservation == null : this.reservation.equals(that.reservation));
                } else {
                    return false;
                }
            }
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Same combining scheme as the query: seed from typename, then multiply by 1000003
                // and XOR for each further field in declaration order.
                int hash = 1000003 ^ (this.typename == null ? 0 : this.typename.hashCode());
                hash = hash * 1000003 ^ (this.name == null ? 0 : this.name.hashCode());
                hash = hash * 1000003 ^ (this.nameKana == null ? 0 : this.nameKana.hashCode());
                hash = hash * 1000003 ^ (this.genreId == null ? 0 : this.genreId.hashCode());
                hash = hash * 1000003 ^ (this.menuRemarks == null ? 0 : this.menuRemarks.hashCode());
                hash = hash * 1000003 ^ (this.reservation == null ? 0 : this.reservation.hashCode());
                this.hashCodeValue = hash;
                this.hashCodeComputed = true;
            }

            return this.hashCodeValue;
        }

        @Override
        public String toString() {
            if (this.toStringValue == null) {
                // The label uses "__typename=" to match the response key rather than the Java
                // field name.
                this.toStringValue = "Shop{__typename=" + this.typename + ", name=" + this.name + ", nameKana=" + this.nameKana + ", genreId=" + this.genreId + ", menuRemarks=" + this.menuRemarks + ", reservation=" + this.reservation + "}";
            }

            return this.toStringValue;
        }

    }

    /**
     * Mirrors reservation, which holds basicConfig and the resource selected with $resource.
     */
    public static class Reservation {
        public String typename;
        public BasicConfig basicConfig;
        /**
         * Qualified with the outer class name so it refers to the nested Resource type.
         */
        public ReservationMenuListQuery.Resource resource;
        public transient volatile String toStringValue;
        public transient volatile int hashCodeValue;
        public transient volatile boolean hashCodeComputed;

        public Reservation(String typename, BasicConfig basicConfig, ReservationMenuListQuery.Resource resource) {
            this.typename = typename;
            this.basicConfig = basicConfig;
            this.resource = resource;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else {
                if (obj instanceof Reservation) {
                    ReservationMenuListQuery.Reservation that = (ReservationMenuListQuery.Reservation) obj;
                    // Compares typename, basicConfig and resource in that order, stopping at the
                    // first difference.
                    return (this.typename == null ? that.typename == null : this.typename.equals(that.typename)) && (this.basicConfig == null ? that.basicConfig == null : this.basicConfig.equals(that.basicConfig)) && (this.resource == null ? that.resource == null : this.resource.equals(that.resource));
                } else {
                    return false;
                }
            }
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // A null basicConfig or resource contributes 0 at its step.
                int hash = 1000003 ^ (this.typename == null ? 0 : this.typename.hashCode());
                hash = hash * 1000003 ^ (this.basicConfig == null ? 0 : this.basicConfig.hashCode());
                hash = hash * 1000003 ^ (this.resource == null ? 0 : this.resource.hashCode());
                this.hashCodeValue = hash;
                this.hashCodeComputed = true;
            }

            return this.hashCodeValue;
        }

        @Override
        public String toString() {
            if (this.toStringValue == null) {
                // Expands basicConfig and resource through their own cached toString methods.
                this.toStringValue = "Reservation{__typename=" + this.typename + ", basicConfig=" + this.basicConfig + ", resource=" + this.resource + "}";
            }

            return this.toStringValue;
        }

    }

    /**
     * Mirrors the result of resource(resourceUserInput: $resource): reservability, the menu info,
     * the staff info and the check results.
     */
    public static class Resource {
        public String typename;
        public Boolean isReservable;
        public MenuInfo menuInfo;
        public StaffInfo2 staffInfo;
        /**
         * Kept in response order; the list type's equals and hashCode depend on that order.
         */
        public List<ResourceCheckResult> resourceCheckResult;
        public transient volatile String toStringValue;
        public transient volatile int hashCodeValue;
        public transient volatile boolean hashCodeComputed;

        /**
         * The list parameters are raw Lists and are stored by reference in the typed fields.
         */
        public Resource(String typename, Boolean isReservable, ReservationMenuListQuery.MenuInfo menuInfo, ReservationMenuListQuery.StaffInfo2 staffInfo, List resourceCheckResult) {
            this.typename = typename;
            this.isReservable = isReservable;
            this.menuInfo = menuInfo;
            this.staffInfo = staffInfo;
            this.resourceCheckResult = resourceCheckResult;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else {
                if (obj instanceof Resource) {
                    ReservationMenuListQuery.Resource that = (ReservationMenuListQuery.Resource) obj;
                    // List.equals compares size and then elements pairwise in order, so the same
                    // check results in a different order are unequal.
                    return (this.typename == null ? that.typename == null : this.typename.equals(that.typename)) && (this.isReservable == null ? that.isReservable == null : this.isReservable.equals(that.isReservable)) && (this.menuInfo == null ? that.menuInfo == null : this.menuInfo.equals(that.menuInfo)) && (this.staffInfo == null ? that.staffInfo == null : this.staffInfo.equals(that.staffInfo)) && (this.resourceCheckResult == null ? that.resourceCheckResult == null : this.resourceCheckResult.equals(that.resourceCheckResult));
                } else {
                    return false;
                }
            }
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int hash = 1000003 ^ (this.typename == null ? 0 : this.typename.hashCode());
                hash = hash * 1000003 ^ (this.isReservable == null ? 0 : this.isReservable.hashCode());
                hash = hash * 1000003 ^ (this.menuInfo == null ? 0 : this.menuInfo.hashCode());
                hash = hash * 1000003 ^ (this.staffInfo == null ? 0 : this.staffInfo.hashCode());
                // List.hashCode depends on order, and an empty list hashes to 1, so an empty list
                // and a null list contribute different values here (1 and 0).
                hash = hash * 1000003 ^ (this.resourceCheckResult == null ? 0 : this.resourceCheckResult.hashCode());
                this.hashCodeValue = hash;
                this.hashCodeComputed = true;
            }

            return this.hashCodeValue;
        }

        @Override
        public String toString() {
            if (this.toStringValue == null) {
                // Includes each check-result element through the list's own toString.
                this.toStringValue = "Resource{__typename=" + this.typename + ", isReservable=" + this.isReservable + ", menuInfo=" + this.menuInfo + ", staffInfo=" + this.staffInfo + ", resourceCheckResult=" + this.resourceCheckResult + "}";
            }

            return this.toStringValue;
        }

    }

    /**
     * Mirrors basicConfig, which holds only the isFreeReservation flag and typename.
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
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else {
                if (obj instanceof BasicConfig) {
                    ReservationMenuListQuery.BasicConfig that = (ReservationMenuListQuery.BasicConfig) obj;
                    // Boolean.equals is used, so Boolean.TRUE and a separately boxed true compare
                    // equal.
                    return (this.typename == null ? that.typename == null : this.typename.equals(that.typename)) && (this.isFreeReservation == null ? that.isFreeReservation == null : this.isFreeReservation.equals(that.isFreeReservation));
                } else {
                    return false;
                }
            }
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int hash = 1000003 ^ (this.typename == null ? 0 : this.typename.hashCode());
                // Example with typename null and isFreeReservation true: the seed is 1000003, and
                // 1000003 * 1000003 wraps to -721379959 before the XOR with 1231.
                hash = hash * 1000003 ^ (this.isFreeReservation == null ? 0 : this.isFreeReservation.hashCode());
                this.hashCodeValue = hash;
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
     * Mirrors menuInfo: four totals and four menu lists, all shaped by the $filter and $sort
     * values sent with the query.
     */
    public static class MenuInfo {
        public String typename;
        /**
         * The totals are stored as returned; no code here ties them to the sizes of the lists
         * below.
         */
        public Integer totalCount;
        public Integer minCutMenuPrice;
        public Integer totalSpecialMenuCount;
        public Integer totalNormalMenuCount;
        /**
         * Each element pairs a __typename with data from the SalonDealMenuItem fragment.
         */
        public List<DealMenuList> dealMenuList;
        public List<SpecialMenuList> specialMenuList;
        /**
         * The document spreads SalonNormalMenuItem into setMenuList, so set menus use the
         * normal-item type.
         */
        public List<SetMenuList> setMenuList;
        /**
         * Each entry is one category group with its own menus list, not a flat list of menus.
         */
        public List<NormalMenuList> normalMenuList;
        public transient volatile String toStringValue;
        public transient volatile int hashCodeValue;
        public transient volatile boolean hashCodeComputed;

        /**
         * Nine values assigned in declaration order; the four lists are raw parameters.
         */
        public MenuInfo(String typename, Integer totalCount, Integer minCutMenuPrice, Integer totalSpecialMenuCount, Integer totalNormalMenuCount, List dealMenuList, List specialMenuList, List setMenuList, List normalMenuList) {
            this.typename = typename;
            this.totalCount = totalCount;
            this.minCutMenuPrice = minCutMenuPrice;
            this.totalSpecialMenuCount = totalSpecialMenuCount;
            this.totalNormalMenuCount = totalNormalMenuCount;
            this.dealMenuList = dealMenuList;
            this.specialMenuList = specialMenuList;
            this.setMenuList = setMenuList;
            this.normalMenuList = normalMenuList;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else {
                if (obj instanceof MenuInfo) {
                    ReservationMenuListQuery.MenuInfo that = (ReservationMenuListQuery.MenuInfo) obj;
                    // Nine null-safe comparisons; the list comparisons recurse into each menu
                    // item.
                    return (this.typename == null ? that.typename == null : this.typename.equals(that.typename)) && (this.totalCount == null ? that.totalCount == null : this.totalCount.equals(that.totalCount)) && (this.minCutMenuPrice == null ? that.minCutMenuPrice == null : this.minCutMenuPrice.equals(that.minCutMenuPrice)) && (this.totalSpecialMenuCount == null ? that.totalSpecialMenuCount == null : this.totalSpecialMenuCount.equals(that.totalSpecialMenuCount)) && (this.totalNormalMenuCount == null ? that.totalNormalMenuCount == null : this.totalNormalMenuCount.equals(that.totalNormalMenuCount)) && (this.dealMenuList == null ? that.dealMenuList == null : this.dealMenuList.equals(that.dealMenuList)) && (this.specialMenuList == null ? that.specialMenuList == null : this.specialMenuList.equals(that.specialMenuList)) && (this.setMenuList == null ? that.setMenuList == null : this.setMenuList.equals(that.setMenuList)) && (this.normalMenuList == null ? that.normalMenuList == null : this.normalMenuList.equals(that.normalMenuList));
                } else {
                    return false;
                }
            }
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int hash = 1000003 ^ (this.typename == null ? 0 : this.typename.hashCode());
                hash = hash * 1000003 ^ (this.totalCount == null ? 0 : this.totalCount.hashCode());
                hash = hash * 1000003 ^ (this.minCutMenuPrice == null ? 0 : this.minCutMenuPrice.hashCode());
                hash = hash * 1000003 ^ (this.totalSpecialMenuCount == null ? 0 : this.totalSpecialMenuCount.hashCode());
                hash = hash * 1000003 ^ (this.totalNormalMenuCount == null ? 0 : this.totalNormalMenuCount.hashCode());
                // Hashing the lists walks every element down to the menu items, but only on the
                // first call because of the cache.
                hash = hash * 1000003 ^ (this.dealMenuList == null ? 0 : this.dealMenuList.hashCode());
                hash = hash * 1000003 ^ (this.specialMenuList == null ? 0 : this.specialMenuList.hashCode());
                hash = hash * 1000003 ^ (this.setMenuList == null ? 0 : this.setMenuList.hashCode());
                hash = hash * 1000003 ^ (this.normalMenuList == null ? 0 : this.normalMenuList.hashCode());
                this.hashCodeValue = hash;
                this.hashCodeComputed = true;
            }

            return this.hashCodeValue;
        }

        @Override
        public String toString() {
            if (this.toStringValue == null) {
                // Prints every list in full, so a large menu yields a long string, which is then
                // kept in memory by the cache.
                this.toStringValue = "MenuInfo{__typename=" + this.typename + ", totalCount=" + this.totalCount + ", minCutMenuPrice=" + this.minCutMenuPrice + ", totalSpecialMenuCount=" + this.totalSpecialMenuCount + ", totalNormalMenuCount=" + this.totalNormalMenuCount + ", dealMenuList=" + this.dealMenuList + ", specialMenuList=" + this.specialMenuList + ", setMenuList=" + this.setMenuList + ", normalMenuList=" + this.normalMenuList + "}";
            }

            return this.toStringValue;
        }

    }

    /**
     * One element of dealMenuList: its __typename plus the fields of the SalonDealMenuItem
     * fragment.
     */
    public static class DealMenuList {
        public String typename;
        /**
         * The fragment's data sits in its own object rather than being flattened into this class.
         */
        public SalonDealMenuItem salonDealMenuItem;
        public transient volatile String toStringValue;
        public transient volatile int hashCodeValue;
        public transient volatile boolean hashCodeComputed;

        public DealMenuList(String typename, SalonDealMenuItem salonDealMenuItem) {
            this.typename = typename;
            this.salonDealMenuItem = salonDealMenuItem;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else {
                if (obj instanceof DealMenuList) {
                    ReservationMenuListQuery.DealMenuList that = (ReservationMenuListQuery.DealMenuList) obj;
                    // Equal only when both typename and the fragment data match.
                    return (this.typename == null ? that.typename == null : this.typename.equals(that.typename)) && (this.salonDealMenuItem == null ? that.salonDealMenuItem == null : this.salonDealMenuItem.equals(that.salonDealMenuItem));
                } else {
                    return false;
                }
            }
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Two-step hash: the seed from typename, then one multiply and XOR for the
                // fragment object.
                int hash = 1000003 ^ (this.typename == null ? 0 : this.typename.hashCode());
                hash = hash * 1000003 ^ (this.salonDealMenuItem == null ? 0 : this.salonDealMenuItem.hashCode());
                this.hashCodeValue = hash;
                this.hashCodeComputed = true;
            }

            return this.hashCodeValue;
        }

        @Override
        public String toString() {
            if (this.toStringValue == null) {
                // The fragment object prints through its own toString.
                this.toStringValue = "DealMenuList{__typename=" + this.typename + ", salonDealMenuItem=" + this.salonDealMenuItem + "}";
            }

            return this.toStringValue;
        }

    }

    /**
     * One element of specialMenuList: __typename plus the SalonSpecialMenuItem fragment data.
     */
    public static class SpecialMenuList {
        public String typename;
        public SalonSpecialMenuItem salonSpecialMenuItem;
        public transient volatile String toStringValue;
        public transient volatile int hashCodeValue;
        public transient volatile boolean hashCodeComputed;

        public SpecialMenuList(String typename, SalonSpecialMenuItem salonSpecialMenuItem) {
            this.typename = typename;
            this.salonSpecialMenuItem = salonSpecialMenuItem;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else {
                if (obj instanceof SpecialMenuList) {
                    ReservationMenuListQuery.SpecialMenuList that = (ReservationMenuListQuery.SpecialMenuList) obj;
                    // Null-safe comparison of typename and the fragment data, in that order.
                    return (this.typename == null ? that.typename == null : this.typename.equals(that.typename)) && (this.salonSpecialMenuItem == null ? that.salonSpecialMenuItem == null : this.salonSpecialMenuItem.equals(that.salonSpecialMenuItem));
                } else {
                    return false;
                }
            }
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Same two-step scheme as DealMenuList; a null fragment contributes 0.
                int hash = 1000003 ^ (this.typename == null ? 0 : this.typename.hashCode());
                hash = hash * 1000003 ^ (this.salonSpecialMenuItem == null ? 0 : this.salonSpecialMenuItem.hashCode());
                this.hashCodeValue = hash;
                this.hashCodeComputed = true;
            }

            return this.hashCodeValue;
        }

        @Override
        public String toString() {
            if (this.toStringValue == null) {
                this.toStringValue = "SpecialMenuList{__typename=" + this.typename + ", salonSpecialMenuItem=" + this.salonSpecialMenuItem + "}";
            }

            return this.toStringValue;
        }

    }

    /**
     * One element of setMenuList; each element holds a SalonNormalMenuItem because that is the
     * fragment the document spreads there.
     */
    public static class SetMenuList {
        public String typename;
        public SalonNormalMenuItem salonNormalMenuItem;
        public transient volatile String toStringValue;
        public transient volatile int hashCodeValue;
        public transient volatile boolean hashCodeComputed;

        public SetMenuList(String typename, SalonNormalMenuItem salonNormalMenuItem) {
            this.typename = typename;
            this.salonNormalMenuItem = salonNormalMenuItem;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else {
                if (obj instanceof SetMenuList) {
                    ReservationMenuListQuery.SetMenuList that = (ReservationMenuListQuery.SetMenuList) obj;
                    // Compares typename, then the normal-item fragment data.
                    return (this.typename == null ? that.typename == null : this.typename.equals(that.typename)) && (this.salonNormalMenuItem == null ? that.salonNormalMenuItem == null : this.salonNormalMenuItem.equals(that.salonNormalMenuItem));
                } else {
                    return false;
                }
            }
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Two-step hash of typename and the fragment object.
                int hash = 1000003 ^ (this.typename == null ? 0 : this.typename.hashCode());
                hash = hash * 1000003 ^ (this.salonNormalMenuItem == null ? 0 : this.salonNormalMenuItem.hashCode());
                this.hashCodeValue = hash;
                this.hashCodeComputed = true;
            }

            return this.hashCodeValue;
        }

        @Override
        public String toString() {
            if (this.toStringValue == null) {
                // Prints the fragment field as salonNormalMenuItem, just as Menus does.
                this.toStringValue = "SetMenuList{__typename=" + this.typename + ", salonNormalMenuItem=" + this.salonNormalMenuItem + "}";
            }

            return this.toStringValue;
        }

    }

    /**
     * One category group from normalMenuList: a category code, its display name and the menus
     * inside it.
     */
    public static class NormalMenuList {
        public String typename;
        public String category;
        public String categoryName;
        /**
         * The menus of this category in response order; List equality and hashing depend on that
         * order.
         */
        public List<Menus> menus;
        public transient volatile String toStringValue;
        public transient volatile int hashCodeValue;
        public transient volatile boolean hashCodeComputed;

        /**
         * menus is a raw List stored by reference.
         */
        public NormalMenuList(String typename, String category, String categoryName, List menus) {
            this.typename = typename;
            this.category = category;
            this.categoryName = categoryName;
            this.menus = menus;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else {
                if (obj instanceof NormalMenuList) {
                    ReservationMenuListQuery.NormalMenuList that = (ReservationMenuListQuery.NormalMenuList) obj;
                    // Two groups with the same category but different menus are unequal.
                    return (this.typename == null ? that.typename == null : this.typename.equals(that.typename)) && (this.category == null ? that.category == null : this.category.equals(that.category)) && (this.categoryName == null ? that.categoryName == null : this.categoryName.equals(that.categoryName)) && (this.menus == null ? that.menus == null : this.menus.equals(that.menus));
                } else {
                    return false;
                }
            }
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Four-step hash over typename, category, categoryName and menus.
                int hash = 1000003 ^ (this.typename == null ? 0 : this.typename.hashCode());
                hash = hash * 1000003 ^ (this.category == null ? 0 : this.category.hashCode());
                hash = hash * 1000003 ^ (this.categoryName == null ? 0 : this.categoryName.hashCode());
                hash = hash * 1000003 ^ (this.menus == null ? 0 : this.menus.hashCode());
                this.hashCodeValue = hash;
                this.hashCodeComputed = true;
            }

            return this.hashCodeValue;
        }

        @Override
        public String toString() {
            if (this.toStringValue == null) {
                // Prints the menus list in full through each element's toString.
                this.toStringValue = "NormalMenuList{__typename=" + this.typename + ", category=" + this.category + ", categoryName=" + this.categoryName + ", menus=" + this.menus + "}";
            }

            return this.toStringValue;
        }

    }

    /**
     * One menu inside a category group, carrying the same SalonNormalMenuItem fragment as set
     * menus.
     */
    public static class Menus {
        public String typename;
        public SalonNormalMenuItem salonNormalMenuItem;
        public transient volatile String toStringValue;
        public transient volatile int hashCodeValue;
        public transient volatile boolean hashCodeComputed;

        public Menus(String typename, SalonNormalMenuItem salonNormalMenuItem) {
            this.typename = typename;
            this.salonNormalMenuItem = salonNormalMenuItem;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else {
                if (obj instanceof Menus) {
                    ReservationMenuListQuery.Menus that = (ReservationMenuListQuery.Menus) obj;
                    // Compares typename, then the fragment data.
                    return (this.typename == null ? that.typename == null : this.typename.equals(that.typename)) && (this.salonNormalMenuItem == null ? that.salonNormalMenuItem == null : this.salonNormalMenuItem.equals(that.salonNormalMenuItem));
                } else {
                    return false;
                }
            }
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Same two-step scheme as SetMenuList, so a Menus and a SetMenuList with equal
                // fields hash alike, yet equals keeps them apart through instanceof.
                int hash = 1000003 ^ (this.typename == null ? 0 : this.typename.hashCode());
                hash = hash * 1000003 ^ (this.salonNormalMenuItem == null ? 0 : this.salonNormalMenuItem.hashCode());
                this.hashCodeValue = hash;
                this.hashCodeComputed = true;
            }

            return this.hashCodeValue;
        }

        @Override
        public String toString() {
            if (this.toStringValue == null) {
                // The label reads "Menu{" rather than the class name Menus.
                this.toStringValue = "Menu{__typename=" + this.typename + ", salonNormalMenuItem=" + this.salonNormalMenuItem + "}";
            }

            return this.toStringValue;
        }

    }

    /**
     * Mirrors staffInfo, which holds only the list of staffs.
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
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else {
                if (obj instanceof StaffInfo2) {
                    ReservationMenuListQuery.StaffInfo2 that = (ReservationMenuListQuery.StaffInfo2) obj;
                    // The staffs list is compared element by element in order.
                    return (this.typename == null ? that.typename == null : this.typename.equals(that.typename)) && (this.staffs == null ? that.staffs == null : this.staffs.equals(that.staffs));
                } else {
                    return false;
                }
            }
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // An empty staffs list contributes 1 and a null one contributes 0.
                int hash = 1000003 ^ (this.typename == null ? 0 : this.typename.hashCode());
                hash = hash * 1000003 ^ (this.staffs == null ? 0 : this.staffs.hashCode());
                this.hashCodeValue = hash;
                this.hashCodeComputed = true;
            }

            return this.hashCodeValue;
        }

        @Override
        public String toString() {
            if (this.toStringValue == null) {
                // The label reads "StaffInfo{" rather than the class name.
                this.toStringValue = "StaffInfo{__typename=" + this.typename + ", staffs=" + this.staffs + "}";
            }

            return this.toStringValue;
        }

    }

    /**
     * Mirrors one staff entry: id, lastModifyDate and selectionFee.
     */
    public static class Staff2 {
        public String typename;
        public Integer id;
        /**
         * Kept as the raw string from the response; comparisons use String.equals, so only exactly
         * matching text counts as equal.
         */
        public String lastModifyDate;
        public Integer selectionFee;
        public transient volatile String toStringValue;
        public transient volatile int hashCodeValue;
        public transient volatile boolean hashCodeComputed;

        public Staff2(String typename, Integer id, String lastModifyDate, Integer selectionFee) {
            this.typename = typename;
            this.id = id;
            this.lastModifyDate = lastModifyDate;
            this.selectionFee = selectionFee;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else {
                if (obj instanceof Staff2) {
                    ReservationMenuListQuery.Staff2 that = (ReservationMenuListQuery.Staff2) obj;
                    // Four null-safe comparisons, stopping at the first mismatch.
                    return (this.typename == null ? that.typename == null : this.typename.equals(that.typename)) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.lastModifyDate == null ? that.lastModifyDate == null : this.lastModifyDate.equals(that.lastModifyDate)) && (this.selectionFee == null ? that.selectionFee == null : this.selectionFee.equals(that.selectionFee));
                } else {
                    return false;
                }
            }
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Example with only id 7 set: the seed is 1000003 ^ 0 = 1000003, and the next step
                // XORs 7 into the wrapped product.
                int hash = 1000003 ^ (this.typename == null ? 0 : this.typename.hashCode());
                hash = hash * 1000003 ^ (this.id == null ? 0 : this.id.hashCode());
                hash = hash * 1000003 ^ (this.lastModifyDate == null ? 0 : this.lastModifyDate.hashCode());
                hash = hash * 1000003 ^ (this.selectionFee == null ? 0 : this.selectionFee.hashCode());
                this.hashCodeValue = hash;
                this.hashCodeComputed = true;
            }

            return this.hashCodeValue;
        }

        @Override
        public String toString() {
            if (this.toStringValue == null) {
                // The label reads "Staff{" rather than the class name Staff2.
                this.toStringValue = "Staff{__typename=" + this.typename + ", id=" + this.id + ", lastModifyDate=" + this.lastModifyDate + ", selectionFee=" + this.selectionFee + "}";
            }

            return this.toStringValue;
        }

    }
}
