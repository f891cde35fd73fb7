/*
 * Builds one GraphQL request that runs a filtered reservation search and, in the same round trip,
 * loads one shop's reservation settings, staff list and menus, and models the reply as nested
 * value classes. A caller fills the Builder and calls build(). The client machinery then uses the
 * SearchFilterSource methods: name(), id() and queryDocument() identify the operation,
 * serializeVariables() writes the nine inputs through SearchVariablesWriter, and responseAdapter()
 * turns the reply into a Data tree. Every class except Builder caches its toString and hashCode in
 * volatile fields after the first call, so values must be complete before either is used.
 */
package unnamed;

import java.util.List;

/**
 * The nine inputs are final. Once a query is built, its variables, cached string and cached hash
 * stay fixed as long as the objects they point to do not change.
 */
public class ReservationSearchWithFilterQuery implements SearchFilterSource {
    /**
     * GraphQL text sent for this operation. It has two root fields, the filtered reservation
     * search and shop(id: $shopId), so Data carries both results. Under GraphQL rules a variable
     * left out of the request takes its declared default: isMenMode false, sort
     * RESERVATION_CREATE_DATE_DESC, size 1 and page 0. A search sent without size therefore asks
     * for a single reservation from page 0. Reservation menus use only the small
     * ReservationHistoryMenuFragment, while the shop's menus use the larger Salon fragments, each
     * of which spreads SalonMappedTypes and SalonMappedTargets.
     */
    static final String QUERY_DOCUMENT = "query reservationSearchWithFilter($shopId: Int!, $accessName: ShopAccessLogName, $isMenMode: Boolean = false , $staffMaxCount: Int!, $menuSort: MenuSort, $filter: ReservationSearchFilter, $sort: ReservationSort = RESERVATION_CREATE_DATE_DESC , $size: Int = 1 , $page: Int = 0 ) { reservationSearchWithFilter(filter: $filter, sort: $sort, size: $size, page: $page) { __typename reservations { __typename reservationId reservationStatus shop { __typename id shopExId name } staff { __typename id name } menus { __typename dealMenuList { __typename ...ReservationHistoryMenuFragment } specialMenuList { __typename ...ReservationHistoryMenuFragment } setMenuList { __typename ...ReservationHistoryMenuFragment } normalMenuList { __typename ...ReservationHistoryMenuFragment } } } } shop(id: $shopId, isMenMode: $isMenMode, shopAccessLogName: $accessName) { __typename reservation { __typename basicConfig { __typename isFreeReservation } } staffInfo(size: $staffMaxCount) { __typename staffs { __typename id name nameKana position image isReservable selectionFee gender yearsOfExperience catchCopy isSelectable lastModifyDate canBeReserved } } menus { __typename dealMenuList(sort: $menuSort) { __typename ...SalonDealMenuItem } specialMenuList(sort: $menuSort) { __typename ...SalonSpecialMenuItem } setMenuList(sort: $menuSort) { __typename ...SalonNormalMenuItem } normalMenuList(sort: $menuSort) { __typename category categoryName menus { __typename ...SalonNormalMenuItem } } } } }  fragment ReservationHistoryMenuFragment on Menu { __typename serviceId sellingPrice menuCategories { __typename name } targets }  fragment SalonMappedTypes on Menu { __typename mappedTypes { __typename code text } }  fragment SalonMappedTargets on Menu { __typename mappedTargets { __typename code text } }  fragment SalonDealMenuItem on Menu { __typename id name service serviceId operationTime sellingPrice image endDate useCondText isReservable isDisabled pointRate ...SalonMappedTypes ...SalonMappedTargets pointBackAmount lastModifyDate isStaffSelectionFeeRequired }  fragment SalonSpecialMenuItem on Menu { __typename id name service serviceId operationTime sellingPrice image endDate useCondText isReservable isDisabled ...SalonMappedTypes ...SalonMappedTargets pointBackAmount lastModifyDate isStaffSelectionFeeRequired }  fragment SalonNormalMenuItem on Menu { __typename id name serviceId service kind isDisabled types targets operationTime normalPrice sellingPrice image endDate sortOrder isStaffSelectionFeeRequired flgDiscountShow pointRate discountRate useCondText isReservable isDisabled ...SalonMappedTypes ...SalonMappedTargets pointBackAmount lastModifyDate isStaffSelectionFeeRequired }";

    /**
     * Value for $shopId, which QUERY_DOCUMENT declares as Int! and uses as the id argument of the
     * shop root field. Nothing in this class rejects null.
     */
    public final Integer shopId;

    /**
     * Value for $accessName, passed to shop as shopAccessLogName. The Builder has no setter method
     * for it, so it stays null unless the public Builder field is assigned directly.
     */
    public final ShopAccessLog accessName;

    /**
     * Held as an InputValue rather than a Boolean. The Builder starts it at InputValue.absent2(),
     * and its isMenMode setter replaces that with InputValue.present2(value). The document gives
     * $isMenMode the default false and passes it to the shop root field.
     */
    public final InputValue<Boolean> isMenMode;

    /**
     * Value for $staffMaxCount (Int!). It is used only as the size argument of staffInfo, so it
     * limits how many StaffDetail entries the shop's staff list asks for.
     */
    public final Integer staffMaxCount;

    /**
     * Value for $menuSort, applied as the sort argument to each of the shop's four menu lists
     * (deal, special, set, normal). The reservation menus in the search result are requested
     * without it.
     */
    public final MenuSort menuSort;

    /**
     * Value for $filter. It is the only input that narrows reservationSearchWithFilter, and it
     * feeds none of the shop fields.
     */
    public final ReservationSearchFilter filter;

    /**
     * Sort order for the search. The Builder leaves it at InputValue.absent2() and has no setter
     * for it; the document default is RESERVATION_CREATE_DATE_DESC.
     */
    public final InputValue<ReservationSort> sort;

    /**
     * Page size for the search, with default 1 in the document. Together with page, it selects
     * which reservations the search asks for.
     */
    public final InputValue<Integer> size;

    /**
     * Page index, with default 0 in the document. Like sort and size, it has no Builder setter and
     * starts as InputValue.absent2().
     */
    public final InputValue<Integer> page;

    /**
     * Memo for toString(), null until the first call. Being transient, it is left out of Java
     * serialization, and volatile makes a string built on one thread visible to others.
     */
    public transient volatile String toStringValue;

    /**
     * Memo for hashCode(), meaningful only once hashCodeComputed is true. An actual hash of 0 is
     * possible, which is why a separate flag, not a zero check, marks the memo as set.
     */
    public transient volatile int hashCodeValue;

    public transient volatile boolean hashCodeComputed;

    /**
     * Stores the nine inputs exactly as given, with no null checks or copies. Callers normally go
     * through builder(), which starts isMenMode, sort, size and page at InputValue.absent2().
     */
    public ReservationSearchWithFilterQuery(Integer shopId, ShopAccessLog accessName,
                                         InputValue<Boolean> isMenMode, Integer staffMaxCount, MenuSort menuSort,
                                         ReservationSearchFilter filter, InputValue<ReservationSort> sort,
                                         InputValue<Integer> size, InputValue<Integer> page) {
        this.shopId = shopId;
        this.accessName = accessName;
        this.isMenMode = isMenMode;
        this.staffMaxCount = staffMaxCount;
        this.menuSort = menuSort;
        this.filter = filter;
        this.sort = sort;
        this.size = size;
        this.page = page;
    }

    @Override
    public String name() {
        // Returns the operation name, the same one declared after the query keyword at the start
        // of QUERY_DOCUMENT.
        return "reservationSearchWithFilter";
    }

    @Override
    public String id() {
        // Returns a fixed literal that identifies this operation. It is the same for every
        // instance and does not depend on the variables.
        return "17a2d40a64f95bd81a4d8dbf4bd840d5faaa7399d8ecfd6ddd9a3f27bdcf317d";
    }

    @Override
    public String queryDocument() {
        // Returns the shared static document, so all instances send identical text and differ only
        // in their variables.
        return QUERY_DOCUMENT;
    }

    @Override
    public ResponseAdapter<Data> responseAdapter() {
        // Builds a new adapter on each call around the shared
        // ReservationSlotResponseAdapter.INSTANCE. The returned adapter is typed to produce the
        // Data class below.
        return new ResponseObjectAdapter(ReservationSlotResponseAdapter.INSTANCE, false);
    }

    @Override
    public void serializeVariables(JsonWriter2 writer, ScalarAdapterRegistry scalarAdapters,
            boolean withDefaultValues) {
        try {
            // Hands this whole query to SearchVariablesWriter.INSTANCE; writer, scalarAdapters and
            // withDefaultValues go through unchanged. Any Throwable it raises, whether Error,
            // runtime or checked, leaves this method as the same object.
            SearchVariablesWriter.INSTANCE.serializeVariables(writer, this, scalarAdapters, withDefaultValues);
        } catch (Throwable thrown) {
            // The throw in front of sneakyThrow never runs, because sneakyThrow always throws
            // first. It is there so the compiler treats the catch block as ending the method
            // without a return value.
            throw sneakyThrow(thrown);
        }
    }

    // Passes checked exceptions of the variables writer through without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast is unchecked and never fails at run time. At the call site the
        // compiler infers T as RuntimeException, which lets a checked exception leave a method
        // that declares none. The method never returns normally.
        throw (T) thrown;
    }

    public static Builder builder() {
        // Returns a fresh Builder on each call, so two callers never share settings.
        return new Builder();
    }

    @Override
    public String toString() {
        // Builds the text once and keeps it in toStringValue. Two threads may both see null and
        // both build it; each builds from the same final fields, so whichever write lands last
        // holds the same text.
        if (toStringValue == null) {
            toStringValue = "ReservationSearchWithFilterQuery{"
                    + "shopId=" + shopId + ", "
                    + "accessName=" + accessName + ", "
                    + "isMenMode=" + isMenMode + ", "
                    + "staffMaxCount=" + staffMaxCount + ", "
                    + "menuSort=" + menuSort + ", "
                    + "filter=" + filter + ", "
                    + "sort=" + sort + ", "
                    + "size=" + size + ", "
                    + "page=" + page
                    + "}";
        }
        return toStringValue;
    }

    @Override
    public boolean equals(Object o) {
        // Same instance: equal without comparing the nine fields.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) falls through to false without a separate
        // check.
        if (o instanceof ReservationSearchWithFilterQuery) {
            ReservationSearchWithFilterQuery that = (ReservationSearchWithFilterQuery) o;
            // Compares each field with nulls handled: two nulls match, a null against a value does
            // not, and otherwise the field's own equals decides. The && chain stops at the first
            // mismatch, checking fields in declaration order from shopId to page.
            return ((this.shopId == null) ? (that.shopId == null) : this.shopId.equals(that.shopId))
                    && ((this.accessName == null) ? (that.accessName == null) : this.accessName.equals(that.accessName))
                    && ((this.isMenMode == null) ? (that.isMenMode == null) : this.isMenMode.equals(that.isMenMode))
                    && ((this.staffMaxCount == null) ? (that.staffMaxCount == null) : this.staffMaxCount.equals(that.staffMaxCount))
                    && ((this.menuSort == null) ? (that.menuSort == null) : this.menuSort.equals(that.menuSort))
                    && ((this.filter == null) ? (that.filter == null) : this.filter.equals(that.filter))
                    && ((this.sort == null) ? (that.sort == null) : this.sort.equals(that.sort))
                    && ((this.size == null) ? (that.size == null) : this.size.equals(that.size))
                    && ((this.page == null) ? (that.page == null) : this.page.equals(that.page));
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!hashCodeComputed) {
            // Hashes by multiply-then-xor with 1000003 over the nine fields in declaration order,
            // with a null field adding 0; int overflow wraps silently. Integer's hashCode is its
            // value, so staffMaxCount 0 and staffMaxCount null hash alike, while equals still
            // tells them apart.
            int h = 1;
            h *= 1000003;
            h ^= (shopId == null) ? 0 : shopId.hashCode();
            h *= 1000003;
            h ^= (accessName == null) ? 0 : accessName.hashCode();
            h *= 1000003;
            h ^= (isMenMode == null) ? 0 : isMenMode.hashCode();
            h *= 1000003;
            h ^= (staffMaxCount == null) ? 0 : staffMaxCount.hashCode();
            h *= 1000003;
            h ^= (menuSort == null) ? 0 : menuSort.hashCode();
            h *= 1000003;
            h ^= (filter == null) ? 0 : filter.hashCode();
            h *= 1000003;
            h ^= (sort == null) ? 0 : sort.hashCode();
            h *= 1000003;
            h ^= (size == null) ? 0 : size.hashCode();
            h *= 1000003;
            h ^= (page == null) ? 0 : page.hashCode();
            // The value is written before the flag. Both fields are volatile, so a thread that
            // reads hashCodeComputed as true also sees this value and not the initial 0. Swapping
            // these two writes would lose that guarantee.
            hashCodeValue = h;
            hashCodeComputed = true;
        }
        return hashCodeValue;
    }

    /**
     * A mutable helper: each setter stores into a public field and returns this for chaining, and
     * build() passes the current fields to a new query. It has no synchronization, so filling one
     * Builder from several threads at once gives no ordering guarantee.
     */
    public static final class Builder {
        public Integer shopId;

        public ShopAccessLog accessName;

        /**
         * Starts at InputValue.absent2() rather than null, so a query built without calling
         * isMenMode(...) still carries an InputValue. The same holds for sort, size and page
         * below.
         */
        public InputValue<Boolean> isMenMode = InputValue.absent2();

        public Integer staffMaxCount;

        public MenuSort menuSort;

        public ReservationSearchFilter filter;

        public InputValue<ReservationSort> sort = InputValue.absent2();

        public InputValue<Integer> size = InputValue.absent2();

        public InputValue<Integer> page = InputValue.absent2();

        public Builder shopId(Integer shopId) {
            this.shopId = shopId;
            return this;
        }

        public Builder isMenMode(Boolean isMenMode) {
            // Wraps the argument with InputValue.present2 and stores it, replacing the absent2()
            // start value. No setter here puts absent2() back once this has been called.
            this.isMenMode = InputValue.present2(isMenMode);
            return this;
        }

        public Builder staffMaxCount(Integer staffMaxCount) {
            this.staffMaxCount = staffMaxCount;
            return this;
        }

        public Builder menuSort(MenuSort menuSort) {
            this.menuSort = menuSort;
            return this;
        }

        public Builder filter(ReservationSearchFilter filter) {
            this.filter = filter;
            return this;
        }

        public ReservationSearchWithFilterQuery build() {
            // Passes the fields as they stand and performs no validation. The caller must set
            // shopId and staffMaxCount beforehand, since QUERY_DOCUMENT declares both as Int!.
            // Reassigning Builder fields after this call does not alter the query already built,
            // since the constructor keeps its own references.
            return new ReservationSearchWithFilterQuery(shopId, accessName, isMenMode, staffMaxCount, menuSort, filter, sort, size, page);
        }
    }

    /**
     * Root of the decoded response, with one field per root field in QUERY_DOCUMENT. Unlike the
     * query class, its fields are public and non-final, and the toString and hash memos are never
     * cleared. Here and in every nested class below, fields must therefore not change once either
     * method has run.
     */
    public static class Data implements GraphQlOperation.Data {
        public ReservationSearchResult reservationSearchWithFilter;

        public ShopDetail shop;

        public transient volatile String toStringValue;

        public transient volatile int hashCodeValue;

        public transient volatile boolean hashCodeComputed;

        /**
         * Keeps both references as given; a null root result is stored as null, and equals and
         * hashCode accept it.
         */
        public Data(ReservationSearchResult reservationSearchWithFilter, ShopDetail shop) {
            this.reservationSearchWithFilter = reservationSearchWithFilter;
            this.shop = shop;
        }

        @Override
        public String toString() {
            // Nested objects are printed through their own toString, so the first call here also
            // fills the string memos of every non-null object below.
            if (toStringValue == null) {
                toStringValue = "Data{"
                        + "reservationSearchWithFilter=" + reservationSearchWithFilter + ", "
                        + "shop=" + shop
                        + "}";
            }
            return toStringValue;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // Equality recurses through each nested class's equals, so a mismatch deep inside
                // one reservation's menus makes the whole Data unequal.
                return ((this.reservationSearchWithFilter == null) ? (that.reservationSearchWithFilter == null) : this.reservationSearchWithFilter.equals(that.reservationSearchWithFilter))
                    && ((this.shop == null) ? (that.shop == null) : this.shop.equals(that.shop));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // Worked case with both fields null: h = 1 × 1000003 = 1000003, and xor 0 leaves
                // 1000003. Then × 1000003 = 1000006000009, which wraps in 32 bits to -721379959,
                // and xor 0 keeps it. Every all-null two-field class here gets that same hash, and
                // equals still separates them by type.
                int h = 1;
                h *= 1000003;
                h ^= (reservationSearchWithFilter == null) ? 0 : reservationSearchWithFilter.hashCode();
                h *= 1000003;
                h ^= (shop == null) ? 0 : shop.hashCode();
                hashCodeValue = h;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }
    }

    /**
     * Holds the reservationSearchWithFilter result: its __typename and the reservations list as
     * returned for the requested page.
     */
    public static class ReservationSearchResult {
        public String typename;

        /**
         * Stored by reference, not copied, so changes made to the list through another reference
         * show up here but not in an already cached hash or string.
         */
        public List<ReservationRecord> reservations;

        public transient volatile String toStringValue;

        public transient volatile int hashCodeValue;

        public transient volatile boolean hashCodeComputed;

        public ReservationSearchResult(String typename, List<ReservationRecord> reservations) {
            this.typename = typename;
            this.reservations = reservations;
        }

        @Override
        public String toString() {
            if (toStringValue == null) {
                // The printed label is ReservationSearchWithFilter, not the class name, so log
                // output shows that label.
                toStringValue = "ReservationSearchWithFilter{"
                        + "__typename=" + typename + ", "
                        + "reservations=" + reservations
                        + "}";
            }
            return toStringValue;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ReservationSearchResult) {
                ReservationSearchResult that = (ReservationSearchResult) o;
                // List.equals compares element by element in order. The same reservations in a
                // different order make two results unequal, and List.hashCode likewise depends on
                // order.
                return ((this.typename == null) ? (that.typename == null) : this.typename.equals(that.typename))
                    && ((this.reservations == null) ? (that.reservations == null) : this.reservations.equals(that.reservations));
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
                h ^= (reservations == null) ? 0 : reservations.hashCode();
                hashCodeValue = h;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }
    }

    /**
     * One reservation in the search result, matching the reservations selection: its id and
     * status, a short shop and staff summary, and its menus split into four lists.
     */
    public static class ReservationRecord {
        public String typename;

        public String reservationId;

        public ReservationStatus reservationStatus;

        public ShopSummary shop;

        public StaffSummary staff;

        public ReservationMenus menus;

        public transient volatile String toStringValue;

        public transient volatile int hashCodeValue;

        public transient volatile boolean hashCodeComputed;

        public ReservationRecord(String typename, String reservationId,
                ReservationStatus reservationStatus, ShopSummary shop, StaffSummary staff,
                ReservationMenus menus) {
            this.typename = typename;
            this.reservationId = reservationId;
            this.reservationStatus = reservationStatus;
            this.shop = shop;
            this.staff = staff;
            this.menus = menus;
        }

        @Override
        public String toString() {
            if (toStringValue == null) {
                // Printed as Reservation, while ReservationConfig prints as Reservation1.
                toStringValue = "Reservation{"
                        + "__typename=" + typename + ", "
                        + "reservationId=" + reservationId + ", "
                        + "reservationStatus=" + reservationStatus + ", "
                        + "shop=" + shop + ", "
                        + "staff=" + staff + ", "
                        + "menus=" + menus
                        + "}";
            }
            return toStringValue;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ReservationRecord) {
                ReservationRecord that = (ReservationRecord) o;
                return ((this.typename == null) ? (that.typename == null) : this.typename.equals(that.typename))
                    && ((this.reservationId == null) ? (that.reservationId == null) : this.reservationId.equals(that.reservationId))
                    && ((this.reservationStatus == null) ? (that.reservationStatus == null) : this.reservationStatus.equals(that.reservationStatus))
                    && ((this.shop == null) ? (that.shop == null) : this.shop.equals(that.shop))
                    && ((this.staff == null) ? (that.staff == null) : this.staff.equals(that.staff))
                    && ((this.menus == null) ? (that.menus == null) : this.menus.equals(that.menus));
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
                h ^= (reservationId == null) ? 0 : reservationId.hashCode();
                h *= 1000003;
                h ^= (reservationStatus == null) ? 0 : reservationStatus.hashCode();
                h *= 1000003;
                h ^= (shop == null) ? 0 : shop.hashCode();
                h *= 1000003;
                h ^= (staff == null) ? 0 : staff.hashCode();
                h *= 1000003;
                h ^= (menus == null) ? 0 : menus.hashCode();
                hashCodeValue = h;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }
    }

    /**
     * Short shop record inside a reservation, distinct from ShopDetail, which holds the root shop
     * field. Here both id and shopExId are strings.
     */
    public static class ShopSummary {
        public String typename;

        public String id;

        public String shopExId;

        public String name;

        public transient volatile String toStringValue;

        public transient volatile int hashCodeValue;

        public transient volatile boolean hashCodeComputed;

        public ShopSummary(String typename, String id, String shopExId, String name) {
            this.typename = typename;
            this.id = id;
            this.shopExId = shopExId;
            this.name = name;
        }

        @Override
        public String toString() {
            if (toStringValue == null) {
                toStringValue = "Shop{"
                        + "__typename=" + typename + ", "
                        + "id=" + id + ", "
                        + "shopExId=" + shopExId + ", "
                        + "name=" + name
                        + "}";
            }
            return toStringValue;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ShopSummary) {
                ShopSummary that = (ShopSummary) o;
                return ((this.typename == null) ? (that.typename == null) : this.typename.equals(that.typename))
                    && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
                    && ((this.shopExId == null) ? (that.shopExId == null) : this.shopExId.equals(that.shopExId))
                    && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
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
                h ^= (id == null) ? 0 : id.hashCode();
                h *= 1000003;
                h ^= (shopExId == null) ? 0 : shopExId.hashCode();
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                hashCodeValue = h;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }
    }

    /**
     * Short staff record inside a reservation. Its id is an Integer, as in StaffDetail, so the two
     * can be matched by id value although their classes never compare equal.
     */
    public static class StaffSummary {
        public String typename;

        public Integer id;

        public String name;

        public transient volatile String toStringValue;

        public transient volatile int hashCodeValue;

        public transient volatile boolean hashCodeComputed;

        public StaffSummary(String typename, Integer id, String name) {
            this.typename = typename;
            this.id = id;
            this.name = name;
        }

        @Override
        public String toString() {
            if (toStringValue == null) {
                toStringValue = "Staff{"
                        + "__typename=" + typename + ", "
                        + "id=" + id + ", "
                        + "name=" + name
                        + "}";
            }
            return toStringValue;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof StaffSummary) {
                StaffSummary that = (StaffSummary) o;
                return ((this.typename == null) ? (that.typename == null) : this.typename.equals(that.typename))
                    && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
                    && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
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
                h ^= (id == null) ? 0 : id.hashCode();
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                hashCodeValue = h;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }
    }

    /**
     * Menus of one reservation, in the same four lists the shop exposes. Each entry here carries
     * only the ReservationHistoryMenuFragment fields (serviceId, sellingPrice, menuCategories,
     * targets), not a full Salon menu item.
     */
    public static class ReservationMenus {
        public String typename;

        public List<DealMenuEntry> dealMenuList;

        public List<SpecialMenuEntry> specialMenuList;

        public List<SetMenuEntry> setMenuList;

        public List<NormalMenuEntry> normalMenuList;

        public transient volatile String toStringValue;

        public transient volatile int hashCodeValue;

        public transient volatile boolean hashCodeComputed;

        public ReservationMenus(String typename,
                List<DealMenuEntry> dealMenuList,
                List<SpecialMenuEntry> specialMenuList,
                List<SetMenuEntry> setMenuList,
                List<NormalMenuEntry> normalMenuList) {
            this.typename = typename;
            this.dealMenuList = dealMenuList;
            this.specialMenuList = specialMenuList;
            this.setMenuList = setMenuList;
            this.normalMenuList = normalMenuList;
        }

        @Override
        public String toString() {
            if (toStringValue == null) {
                // Printed as Menus, while the shop's ShopMenus prints as Menus1.
                toStringValue = "Menus{"
                        + "__typename=" + typename + ", "
                        + "dealMenuList=" + dealMenuList + ", "
                        + "specialMenuList=" + specialMenuList + ", "
                        + "setMenuList=" + setMenuList + ", "
                        + "normalMenuList=" + normalMenuList
                        + "}";
            }
            return toStringValue;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ReservationMenus) {
                ReservationMenus that = (ReservationMenus) o;
                return ((this.typename == null) ? (that.typename == null) : this.typename.equals(that.typename))
                    && ((this.dealMenuList == null) ? (that.dealMenuList == null) : this.dealMenuList.equals(that.dealMenuList))
                    && ((this.specialMenuList == null) ? (that.specialMenuList == null) : this.specialMenuList.equals(that.specialMenuList))
                    && ((this.setMenuList == null) ? (that.setMenuList == null) : this.setMenuList.equals(that.setMenuList))
                    && ((this.normalMenuList == null) ? (that.normalMenuList == null) : this.normalMenuList.equals(that.normalMenuList));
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
                h ^= (dealMenuList == null) ? 0 : dealMenuList.hashCode();
                h *= 1000003;
                h ^= (specialMenuList == null) ? 0 : specialMenuList.hashCode();
                h *= 1000003;
                h ^= (setMenuList == null) ? 0 : setMenuList.hashCode();
                h *= 1000003;
                h ^= (normalMenuList == null) ? 0 : normalMenuList.hashCode();
                hashCodeValue = h;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }
    }

    /**
     * Entry of a reservation's deal menu list. DealMenuEntry, SpecialMenuEntry, SetMenuEntry and
     * NormalMenuEntry have the same shape, a __typename plus a ReservationHistoryMenu2, but are
     * separate classes, one per list in the query.
     */
    public static class DealMenuEntry {
        public String typename;

        public ReservationHistoryMenu2 reservationHistoryMenuFragment;

        public transient volatile String toStringValue;

        public transient volatile int hashCodeValue;

        public transient volatile boolean hashCodeComputed;

        public DealMenuEntry(String typename,
                ReservationHistoryMenu2 reservationHistoryMenuFragment) {
            this.typename = typename;
            this.reservationHistoryMenuFragment = reservationHistoryMenuFragment;
        }

        @Override
        public String toString() {
            if (toStringValue == null) {
                toStringValue = "DealMenuList{"
                        + "__typename=" + typename + ", "
                        + "reservationHistoryMenuFragment=" + reservationHistoryMenuFragment
                        + "}";
            }
            return toStringValue;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Because of the instanceof DealMenuEntry check, an entry from another list with
            // identical contents never equals this one, although both produce the same hash.
            if (o instanceof DealMenuEntry) {
                DealMenuEntry that = (DealMenuEntry) o;
                return ((this.typename == null) ? (that.typename == null) : this.typename.equals(that.typename))
                    && ((this.reservationHistoryMenuFragment == null) ? (that.reservationHistoryMenuFragment == null) : this.reservationHistoryMenuFragment.equals(that.reservationHistoryMenuFragment));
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
                h ^= (reservationHistoryMenuFragment == null) ? 0 : reservationHistoryMenuFragment.hashCode();
                hashCodeValue = h;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }
    }

    /**
     * Entry of a reservation's special menu list, with the same fields and rules as DealMenuEntry;
     * its toString label is SpecialMenuList.
     */
    public static class SpecialMenuEntry {
        public String typename;

        public ReservationHistoryMenu2 reservationHistoryMenuFragment;

        public transient volatile String toStringValue;

        public transient volatile int hashCodeValue;

        public transient volatile boolean hashCodeComputed;

        public SpecialMenuEntry(String typename,
                ReservationHistoryMenu2 reservationHistoryMenuFragment) {
            this.typename = typename;
            this.reservationHistoryMenuFragment = reservationHistoryMenuFragment;
        }

        @Override
        public String toString() {
            if (toStringValue == null) {
                toStringValue = "SpecialMenuList{"
                        + "__typename=" + typename + ", "
                        + "reservationHistoryMenuFragment=" + reservationHistoryMenuFragment
                        + "}";
            }
            return toStringValue;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SpecialMenuEntry) {
                SpecialMenuEntry that = (SpecialMenuEntry) o;
                return ((this.typename == null) ? (that.typename == null) : this.typename.equals(that.typename))
                    && ((this.reservationHistoryMenuFragment == null) ? (that.reservationHistoryMenuFragment == null) : this.reservationHistoryMenuFragment.equals(that.reservationHistoryMenuFragment));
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
                h ^= (reservationHistoryMenuFragment == null) ? 0 : reservationHistoryMenuFragment.hashCode();
                hashCodeValue = h;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }
    }

    /**
     * Entry of a reservation's set menu list. It holds only the history fragment, unlike the
     * shop's SetMenuWrapper, which carries a SalonNormalMenuItem.
     */
    public static class SetMenuEntry {
        public String typename;

        public ReservationHistoryMenu2 reservationHistoryMenuFragment;

        public transient volatile String toStringValue;

        public transient volatile int hashCodeValue;

        public transient volatile boolean hashCodeComputed;

        public SetMenuEntry(String typename,
                ReservationHistoryMenu2 reservationHistoryMenuFragment) {
            this.typename = typename;
            this.reservationHistoryMenuFragment = reservationHistoryMenuFragment;
        }

        @Override
        public String toString() {
            if (toStringValue == null) {
                toStringValue = "SetMenuList{"
                        + "__typename=" + typename + ", "
                        + "reservationHistoryMenuFragment=" + reservationHistoryMenuFragment
                        + "}";
            }
            return toStringValue;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SetMenuEntry) {
                SetMenuEntry that = (SetMenuEntry) o;
                return ((this.typename == null) ? (that.typename == null) : this.typename.equals(that.typename))
                    && ((this.reservationHistoryMenuFragment == null) ? (that.reservationHistoryMenuFragment == null) : this.reservationHistoryMenuFragment.equals(that.reservationHistoryMenuFragment));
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
                h ^= (reservationHistoryMenuFragment == null) ? 0 : reservationHistoryMenuFragment.hashCode();
                hashCodeValue = h;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }
    }

    /**
     * Entry of a reservation's normal menu list. The list is flat here, whereas the shop's normal
     * menus come grouped by category in NormalMenuCategory.
     */
    public static class NormalMenuEntry {
        public String typename;

        public ReservationHistoryMenu2 reservationHistoryMenuFragment;

        public transient volatile String toStringValue;

        public transient volatile int hashCodeValue;

        public transient volatile boolean hashCodeComputed;

        public NormalMenuEntry(String typename,
                ReservationHistoryMenu2 reservationHistoryMenuFragment) {
            this.typename = typename;
            this.reservationHistoryMenuFragment = reservationHistoryMenuFragment;
        }

        @Override
        public String toString() {
            if (toStringValue == null) {
                toStringValue = "NormalMenuList{"
                        + "__typename=" + typename + ", "
                        + "reservationHistoryMenuFragment=" + reservationHistoryMenuFragment
                        + "}";
            }
            return toStringValue;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof NormalMenuEntry) {
                NormalMenuEntry that = (NormalMenuEntry) o;
                return ((this.typename == null) ? (that.typename == null) : this.typename.equals(that.typename))
                    && ((this.reservationHistoryMenuFragment == null) ? (that.reservationHistoryMenuFragment == null) : this.reservationHistoryMenuFragment.equals(that.reservationHistoryMenuFragment));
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
                h ^= (reservationHistoryMenuFragment == null) ? 0 : reservationHistoryMenuFragment.hashCode();
                hashCodeValue = h;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }
    }

    /**
     * Result of the shop root field, looked up by shopId, isMenMode and accessName. It holds the
     * shop's reservation settings, its staff list capped by staffMaxCount, and its four menu lists
     * sorted by menuSort.
     */
    public static class ShopDetail {
        public String typename;

        public ReservationConfig reservation;

        public StaffInfo2 staffInfo;

        public ShopMenus menus;

        public transient volatile String toStringValue;

        public transient volatile int hashCodeValue;

        public transient volatile boolean hashCodeComputed;

        public ShopDetail(String typename, ReservationConfig reservation,
                StaffInfo2 staffInfo, ShopMenus menus) {
            this.typename = typename;
            this.reservation = reservation;
            this.staffInfo = staffInfo;
            this.menus = menus;
        }

        @Override
        public String toString() {
            if (toStringValue == null) {
                // The Shop1 label tells this class apart from ShopSummary, which prints as Shop.
                toStringValue = "Shop1{"
                        + "__typename=" + typename + ", "
                        + "reservation=" + reservation + ", "
                        + "staffInfo=" + staffInfo + ", "
                        + "menus=" + menus
                        + "}";
            }
            return toStringValue;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ShopDetail) {
                ShopDetail that = (ShopDetail) o;
                return ((this.typename == null) ? (that.typename == null) : this.typename.equals(that.typename))
                    && ((this.reservation == null) ? (that.reservation == null) : this.reservation.equals(that.reservation))
                    && ((this.staffInfo == null) ? (that.staffInfo == null) : this.staffInfo.equals(that.staffInfo))
                    && ((this.menus == null) ? (that.menus == null) : this.menus.equals(that.menus));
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
                h ^= (reservation == null) ? 0 : reservation.hashCode();
                h *= 1000003;
                h ^= (staffInfo == null) ? 0 : staffInfo.hashCode();
                h *= 1000003;
                h ^= (menus == null) ? 0 : menus.hashCode();
                hashCodeValue = h;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }
    }

    /**
     * Holds the shop's reservation block, which in the query selects only basicConfig.
     */
    public static class ReservationConfig {
        public String typename;

        public BasicConfig basicConfig;

        public transient volatile String toStringValue;

        public transient volatile int hashCodeValue;

        public transient volatile boolean hashCodeComputed;

        public ReservationConfig(String typename, BasicConfig basicConfig) {
            this.typename = typename;
            this.basicConfig = basicConfig;
        }

        @Override
        public String toString() {
            if (toStringValue == null) {
                toStringValue = "Reservation1{"
                        + "__typename=" + typename + ", "
                        + "basicConfig=" + basicConfig
                        + "}";
            }
            return toStringValue;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ReservationConfig) {
                ReservationConfig that = (ReservationConfig) o;
                return ((this.typename == null) ? (that.typename == null) : this.typename.equals(that.typename))
                    && ((this.basicConfig == null) ? (that.basicConfig == null) : this.basicConfig.equals(that.basicConfig));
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
                h ^= (basicConfig == null) ? 0 : basicConfig.hashCode();
                hashCodeValue = h;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }
    }

    /**
     * Single setting from basicConfig. isFreeReservation is a boxed Boolean, so null is a third
     * state, distinct from false in both equals and hashCode.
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
        public String toString() {
            if (toStringValue == null) {
                toStringValue = "BasicConfig{"
                        + "__typename=" + typename + ", "
                        + "isFreeReservation=" + isFreeReservation
                        + "}";
            }
            return toStringValue;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof BasicConfig) {
                BasicConfig that = (BasicConfig) o;
                return ((this.typename == null) ? (that.typename == null) : this.typename.equals(that.typename))
                    && ((this.isFreeReservation == null) ? (that.isFreeReservation == null) : this.isFreeReservation.equals(that.isFreeReservation));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // Worked case with typename null: after the second multiply h is -721379959. Xor
                // with TRUE's hash 1231 gives -721381050, xor with FALSE's hash 1237 gives
                // -721381028, and null leaves -721379959.
                int h = 1;
                h *= 1000003;
                h ^= (typename == null) ? 0 : typename.hashCode();
                h *= 1000003;
                h ^= (isFreeReservation == null) ? 0 : isFreeReservation.hashCode();
                hashCodeValue = h;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }
    }

    /**
     * Staff section of the shop, selected through staffInfo(size: $staffMaxCount); staffs keeps
     * the order the response gives.
     */
    public static class StaffInfo2 {
        public String typename;

        public List<StaffDetail> staffs;

        public transient volatile String toStringValue;

        public transient volatile int hashCodeValue;

        public transient volatile boolean hashCodeComputed;

        public StaffInfo2(String typename, List<StaffDetail> staffs) {
            this.typename = typename;
            this.staffs = staffs;
        }

        @Override
        public String toString() {
            if (toStringValue == null) {
                // Printing staffs renders every StaffDetail with all fourteen fields, so this
                // string grows with the number of staff returned.
                toStringValue = "StaffInfo{"
                        + "__typename=" + typename + ", "
                        + "staffs=" + staffs
                        + "}";
            }
            return toStringValue;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof StaffInfo2) {
                StaffInfo2 that = (StaffInfo2) o;
                return ((this.typename == null) ? (that.typename == null) : this.typename.equals(that.typename))
                    && ((this.staffs == null) ? (that.staffs == null) : this.staffs.equals(that.staffs));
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
                h ^= (staffs == null) ? 0 : staffs.hashCode();
                hashCodeValue = h;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }
    }

    /**
     * One staff member from the shop's staff list, with one field per name in the query's staffs
     * selection, in the same order.
     */
    public static class StaffDetail {
        public String typename;

        public Integer id;

        public String name;

        public String nameKana;

        public String position;

        public String image;

        public Boolean isReservable;

        /**
         * Boxed, so a missing fee stays null instead of reading as 0. hashCode still treats null
         * and 0 alike, since Integer 0 hashes to 0.
         */
        public Integer selectionFee;

        public String gender;

        public Integer yearsOfExperience;

        public String catchCopy;

        public Boolean isSelectable;

        /**
         * Kept as the raw string from the response. No date parsing happens here, so equals
         * compares it as plain text.
         */
        public String lastModifyDate;

        public Boolean canBeReserved;

        public transient volatile String toStringValue;

        public transient volatile int hashCodeValue;

        public transient volatile boolean hashCodeComputed;

        public StaffDetail(String typename, Integer id, String name, String nameKana,
                String position, String image, Boolean isReservable, Integer selectionFee,
                String gender, Integer yearsOfExperience, String catchCopy, Boolean isSelectable,
                String lastModifyDate, Boolean canBeReserved) {
            this.typename = typename;
            this.id = id;
            this.name = name;
            this.nameKana = nameKana;
            this.position = position;
            this.image = image;
            this.isReservable = isReservable;
            this.selectionFee = selectionFee;
            this.gender = gender;
            this.yearsOfExperience = yearsOfExperience;
            this.catchCopy = catchCopy;
            this.isSelectable = isSelectable;
            this.lastModifyDate = lastModifyDate;
            this.canBeReserved = canBeReserved;
        }

        @Override
        public String toString() {
            if (toStringValue == null) {
                toStringValue = "Staff1{"
                        + "__typename=" + typename + ", "
                        + "id=" + id + ", "
                        + "name=" + name + ", "
                        + "nameKana=" + nameKana + ", "
                        + "position=" + position + ", "
                        + "image=" + image + ", "
                        + "isReservable=" + isReservable + ", "
                        + "selectionFee=" + selectionFee + ", "
                        + "gender=" + gender + ", "
                        + "yearsOfExperience=" + yearsOfExperience + ", "
                        + "catchCopy=" + catchCopy + ", "
                        + "isSelectable=" + isSelectable + ", "
                        + "lastModifyDate=" + lastModifyDate + ", "
                        + "canBeReserved=" + canBeReserved
                        + "}";
            }
            return toStringValue;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof StaffDetail) {
                StaffDetail that = (StaffDetail) o;
                // Fourteen comparisons with nulls handled, in declaration order. Any one differing
                // field, even lastModifyDate alone, makes two otherwise identical staff entries
                // unequal.
                return ((this.typename == null) ? (that.typename == null) : this.typename.equals(that.typename))
                    && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
                    && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
                    && ((this.nameKana == null) ? (that.nameKana == null) : this.nameKana.equals(that.nameKana))
                    && ((this.position == null) ? (that.position == null) : this.position.equals(that.position))
                    && ((this.image == null) ? (that.image == null) : this.image.equals(that.image))
                    && ((this.isReservable == null) ? (that.isReservable == null) : this.isReservable.equals(that.isReservable))
                    && ((this.selectionFee == null) ? (that.selectionFee == null) : this.selectionFee.equals(that.selectionFee))
                    && ((this.gender == null) ? (that.gender == null) : this.gender.equals(that.gender))
                    && ((this.yearsOfExperience == null) ? (that.yearsOfExperience == null) : this.yearsOfExperience.equals(that.yearsOfExperience))
                    && ((this.catchCopy == null) ? (that.catchCopy == null) : this.catchCopy.equals(that.catchCopy))
                    && ((this.isSelectable == null) ? (that.isSelectable == null) : this.isSelectable.equals(that.isSelectable))
                    && ((this.lastModifyDate == null) ? (that.lastModifyDate == null) : this.lastModifyDate.equals(that.lastModifyDate))
                    && ((this.canBeReserved == null) ? (that.canBeReserved == null) : this.canBeReserved.equals(that.canBeReserved));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // The same multiply-then-xor hash, applied fourteen times. The multiplication
                // between steps makes field order matter, so swapping the values of name and
                // nameKana generally changes the hash.
                int h = 1;
                h *= 1000003;
                h ^= (typename == null) ? 0 : typename.hashCode();
                h *= 1000003;
                h ^= (id == null) ? 0 : id.hashCode();
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                h *= 1000003;
                h ^= (nameKana == null) ? 0 : nameKana.hashCode();
                h *= 1000003;
                h ^= (position == null) ? 0 : position.hashCode();
                h *= 1000003;
                h ^= (image == null) ? 0 : image.hashCode();
                h *= 1000003;
                h ^= (isReservable == null) ? 0 : isReservable.hashCode();
                h *= 1000003;
                h ^= (selectionFee == null) ? 0 : selectionFee.hashCode();
                h *= 1000003;
                h ^= (gender == null) ? 0 : gender.hashCode();
                h *= 1000003;
                h ^= (yearsOfExperience == null) ? 0 : yearsOfExperience.hashCode();
                h *= 1000003;
                h ^= (catchCopy == null) ? 0 : catchCopy.hashCode();
                h *= 1000003;
                h ^= (isSelectable == null) ? 0 : isSelectable.hashCode();
                h *= 1000003;
                h ^= (lastModifyDate == null) ? 0 : lastModifyDate.hashCode();
                h *= 1000003;
                h ^= (canBeReserved == null) ? 0 : canBeReserved.hashCode();
                hashCodeValue = h;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }
    }

    /**
     * The shop's four menu lists. The deal, special and set lists are flat lists of wrappers,
     * while normalMenuList is grouped: each NormalMenuCategory holds its own list of
     * MenuNormalWrapper.
     */
    public static class ShopMenus {
        public String typename;

        public List<DealMenuWrapper> dealMenuList;

        public List<SpecialMenuWrapper> specialMenuList;

        public List<SetMenuWrapper> setMenuList;

        public List<NormalMenuCategory> normalMenuList;

        public transient volatile String toStringValue;

        public transient volatile int hashCodeValue;

        public transient volatile boolean hashCodeComputed;

        public ShopMenus(String typename, List<DealMenuWrapper> dealMenuList,
                List<SpecialMenuWrapper> specialMenuList, List<SetMenuWrapper> setMenuList,
                List<NormalMenuCategory> normalMenuList) {
            this.typename = typename;
            this.dealMenuList = dealMenuList;
            this.specialMenuList = specialMenuList;
            this.setMenuList = setMenuList;
            this.normalMenuList = normalMenuList;
        }

        @Override
        public String toString() {
            if (toStringValue == null) {
                // Printed as Menus1, while a reservation's ReservationMenus prints as Menus.
                toStringValue = "Menus1{"
                        + "__typename=" + typename + ", "
                        + "dealMenuList=" + dealMenuList + ", "
                        + "specialMenuList=" + specialMenuList + ", "
                        + "setMenuList=" + setMenuList + ", "
                        + "normalMenuList=" + normalMenuList
                        + "}";
            }
            return toStringValue;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ShopMenus) {
                ShopMenus that = (ShopMenus) o;
                return ((this.typename == null) ? (that.typename == null) : this.typename.equals(that.typename))
                    && ((this.dealMenuList == null) ? (that.dealMenuList == null) : this.dealMenuList.equals(that.dealMenuList))
                    && ((this.specialMenuList == null) ? (that.specialMenuList == null) : this.specialMenuList.equals(that.specialMenuList))
                    && ((this.setMenuList == null) ? (that.setMenuList == null) : this.setMenuList.equals(that.setMenuList))
                    && ((this.normalMenuList == null) ? (that.normalMenuList == null) : this.normalMenuList.equals(that.normalMenuList));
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
                h ^= (dealMenuList == null) ? 0 : dealMenuList.hashCode();
                h *= 1000003;
                h ^= (specialMenuList == null) ? 0 : specialMenuList.hashCode();
                h *= 1000003;
                h ^= (setMenuList == null) ? 0 : setMenuList.hashCode();
                h *= 1000003;
                h ^= (normalMenuList == null) ? 0 : normalMenuList.hashCode();
                hashCodeValue = h;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }
    }

    /**
     * Wraps one deal menu item, carrying the full SalonDealMenuItem fragment fields, with the
     * __typename kept beside it.
     */
    public static class DealMenuWrapper {
        public String typename;

        public SalonDealMenuItem salonDealMenuItem;

        public transient volatile String toStringValue;

        public transient volatile int hashCodeValue;

        public transient volatile boolean hashCodeComputed;

        public DealMenuWrapper(String typename,
                SalonDealMenuItem salonDealMenuItem) {
            this.typename = typename;
            this.salonDealMenuItem = salonDealMenuItem;
        }

        @Override
        public String toString() {
            if (toStringValue == null) {
                toStringValue = "DealMenuList1{"
                        + "__typename=" + typename + ", "
                        + "salonDealMenuItem=" + salonDealMenuItem
                        + "}";
            }
            return toStringValue;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof DealMenuWrapper) {
                DealMenuWrapper that = (DealMenuWrapper) o;
                return ((this.typename == null) ? (that.typename == null) : this.typename.equals(that.typename))
                    && ((this.salonDealMenuItem == null) ? (that.salonDealMenuItem == null) : this.salonDealMenuItem.equals(that.salonDealMenuItem));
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
                h ^= (salonDealMenuItem == null) ? 0 : salonDealMenuItem.hashCode();
                hashCodeValue = h;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }
    }

    /**
     * Wraps one special menu item. SalonSpecialMenuItem requests the same fields as the deal
     * fragment except pointRate.
     */
    public static class SpecialMenuWrapper {
        public String typename;

        public SalonSpecialMenuItem salonSpecialMenuItem;

        public transient volatile String toStringValue;

        public transient volatile int hashCodeValue;

        public transient volatile boolean hashCodeComputed;

        public SpecialMenuWrapper(String typename,
                SalonSpecialMenuItem salonSpecialMenuItem) {
            this.typename = typename;
            this.salonSpecialMenuItem = salonSpecialMenuItem;
        }

        @Override
        public String toString() {
            if (toStringValue == null) {
                toStringValue = "SpecialMenuList1{"
                        + "__typename=" + typename + ", "
                        + "salonSpecialMenuItem=" + salonSpecialMenuItem
                        + "}";
            }
            return toStringValue;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SpecialMenuWrapper) {
                SpecialMenuWrapper that = (SpecialMenuWrapper) o;
                return ((this.typename == null) ? (that.typename == null) : this.typename.equals(that.typename))
                    && ((this.salonSpecialMenuItem == null) ? (that.salonSpecialMenuItem == null) : this.salonSpecialMenuItem.equals(that.salonSpecialMenuItem));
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
                h ^= (salonSpecialMenuItem == null) ? 0 : salonSpecialMenuItem.hashCode();
                hashCodeValue = h;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }
    }

    /**
     * Wraps one set menu item. The query asks for set menus through the SalonNormalMenuItem
     * fragment, so this holds the same item type as MenuNormalWrapper, though the two classes
     * never compare equal.
     */
    public static class SetMenuWrapper {
        public String typename;

        public SalonNormalMenuItem salonNormalMenuItem;

        public transient volatile String toStringValue;

        public transient volatile int hashCodeValue;

        public transient volatile boolean hashCodeComputed;

        public SetMenuWrapper(String typename, SalonNormalMenuItem salonNormalMenuItem) {
            this.typename = typename;
            this.salonNormalMenuItem = salonNormalMenuItem;
        }

        @Override
        public String toString() {
            if (toStringValue == null) {
                toStringValue = "SetMenuList1{"
                        + "__typename=" + typename + ", "
                        + "salonNormalMenuItem=" + salonNormalMenuItem
                        + "}";
            }
            return toStringValue;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SetMenuWrapper) {
                SetMenuWrapper that = (SetMenuWrapper) o;
                return ((this.typename == null) ? (that.typename == null) : this.typename.equals(that.typename))
                    && ((this.salonNormalMenuItem == null) ? (that.salonNormalMenuItem == null) : this.salonNormalMenuItem.equals(that.salonNormalMenuItem));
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
                h ^= (salonNormalMenuItem == null) ? 0 : salonNormalMenuItem.hashCode();
                hashCodeValue = h;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }
    }

    /**
     * One category of the shop's normal menus. category and categoryName come from the
     * normalMenuList selection, and menus holds the items in that category.
     */
    public static class NormalMenuCategory {
        public String typename;

        public String category;

        public String categoryName;

        /**
         * equals treats an empty list and null as different values. In the hash step they
         * contribute 1 and 0, since an empty List hashes to 1.
         */
        public List<MenuNormalWrapper> menus;

        public transient volatile String toStringValue;

        public transient volatile int hashCodeValue;

        public transient volatile boolean hashCodeComputed;

        public NormalMenuCategory(String typename, String category, String categoryName,
                List<MenuNormalWrapper> menus) {
            this.typename = typename;
            this.category = category;
            this.categoryName = categoryName;
            this.menus = menus;
        }

        @Override
        public String toString() {
            if (toStringValue == null) {
                toStringValue = "NormalMenuList1{"
                        + "__typename=" + typename + ", "
                        + "category=" + category + ", "
                        + "categoryName=" + categoryName + ", "
                        + "menus=" + menus
                        + "}";
            }
            return toStringValue;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof NormalMenuCategory) {
                NormalMenuCategory that = (NormalMenuCategory) o;
                return ((this.typename == null) ? (that.typename == null) : this.typename.equals(that.typename))
                    && ((this.category == null) ? (that.category == null) : this.category.equals(that.category))
                    && ((this.categoryName == null) ? (that.categoryName == null) : this.categoryName.equals(that.categoryName))
                    && ((this.menus == null) ? (that.menus == null) : this.menus.equals(that.menus));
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
                h ^= (category == null) ? 0 : category.hashCode();
                h *= 1000003;
                h ^= (categoryName == null) ? 0 : categoryName.hashCode();
                h *= 1000003;
                h ^= (menus == null) ? 0 : menus.hashCode();
                hashCodeValue = h;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }
    }

    /**
     * Wraps one item inside a NormalMenuCategory, with the SalonNormalMenuItem fields.
     */
    public static class MenuNormalWrapper {
        public String typename;

        public SalonNormalMenuItem salonNormalMenuItem;

        public transient volatile String toStringValue;

        public transient volatile int hashCodeValue;

        public transient volatile boolean hashCodeComputed;

        public MenuNormalWrapper(String typename,
                SalonNormalMenuItem salonNormalMenuItem) {
            this.typename = typename;
            this.salonNormalMenuItem = salonNormalMenuItem;
        }

        @Override
        public String toString() {
            if (toStringValue == null) {
                // The printed label is Menu, which differs from the class name.
                toStringValue = "Menu{"
                        + "__typename=" + typename + ", "
                        + "salonNormalMenuItem=" + salonNormalMenuItem
                        + "}";
            }
            return toStringValue;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof MenuNormalWrapper) {
                MenuNormalWrapper that = (MenuNormalWrapper) o;
                return ((this.typename == null) ? (that.typename == null) : this.typename.equals(that.typename))
                    && ((this.salonNormalMenuItem == null) ? (that.salonNormalMenuItem == null) : this.salonNormalMenuItem.equals(that.salonNormalMenuItem));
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
                h ^= (salonNormalMenuItem == null) ? 0 : salonNormalMenuItem.hashCode();
                hashCodeValue = h;
                // As in every class here, the flag is set after the value and nothing resets it.
                // Changing typename or salonNormalMenuItem after this point leaves the cached hash
                // as it was.
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }
    }
}
