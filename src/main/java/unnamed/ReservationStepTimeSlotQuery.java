/*
 * Builds one GraphQL operation that fetches, for a shop and a date range, the reservation
 * settings, a resource's availability and time slots, its selectable staff and its four menu
 * lists, and defines the nested classes that hold the parsed response. Callers fill a Builder and
 * call build(); the resulting query, whose fields are final, hands out its identifier, document
 * text and name, passes itself to SearchVariablesSerializer to write its variables, and supplies
 * the adapter that reads the response. The response tree runs from Data to Shop to Reservation,
 * which holds BasicConfig and Resource; Resource in turn holds availabilities, StaffInfo2 and
 * MenuInfo. The query and each response class cache their hashCode and toString results in
 * transient volatile fields after first use.
 */
package unnamed;

import java.util.List;

/**
 * GraphQL query for the reservation time-slot step: the shop's reservation settings, the
 * availabilities of a resource, its selectable staff and its menus.
 */
public class ReservationStepTimeSlotQuery implements Query {
    /**
     * Returned unchanged by id(); nothing in this class derives it from QUERY_DOCUMENT, so editing
     * the document text does not change this value.
     */
    static final String OPERATION_ID = "3e7a76a2e0eea49d979a7df5a6efb0b5a8deea6b94bd6ca9cae3eca5de3f6c1c";

    /**
     * Sent as the operation text. Its seven declared variables match the seven fields below; the
     * document gives $sort the default NORMAL_DEFAULT and $isIncludeAllTimeslots the default true,
     * and the one $sort value orders all four menu lists. The fragment definitions follow the
     * operation in the same string. Each concatenated piece ends in a space before the next
     * begins, for example "isFreeReservation " + "reservationAdvanceDays"; dropping that space
     * would fuse two field names into one token.
     */
    static final String QUERY_DOCUMENT = "query reservationStepTimeSlot($shopId: Int!, $startDate: Date!, $endDate: Date!, "
            + "$resource: ResourceUserInput!, $sort: MenuSort = NORMAL_DEFAULT , $isMensMode: Boolean, "
            + "$isIncludeAllTimeslots: Boolean = true ) { shop(id: $shopId, isMenMode: $isMensMode) { "
            + "__typename reservation { __typename basicConfig { __typename isFreeReservation "
            + "reservationAdvanceDays } resource(resourceUserInput: $resource) { __typename isReservable "
            + "availabilities(startDate: $startDate, endDate: $endDate, isAllTimeSlotsIncluded: "
            + "$isIncludeAllTimeslots) { __typename ...TimeSlotAvailabilityFragment } staffInfo { "
            + "__typename staffs { __typename id lastModifyDate selectionFee } } menuInfo { __typename "
            + "dealMenuList(sort: $sort) { __typename ...SalonDealMenuItem } specialMenuList(sort: $sort) { "
            + "__typename ...SalonSpecialMenuItem } setMenuList(sort: $sort) { __typename "
            + "...SalonNormalMenuItem } normalMenuList(sort: $sort) { __typename menus { __typename "
            + "...SalonNormalMenuItem } } } resourceCheckResult } } } }  "
            + "fragment TimeSlotAvailabilityFragment on Availability { __typename date status timeSlots { "
            + "__typename time status count } }  "
            + "fragment SalonMappedTypes on Menu { __typename mappedTypes { __typename code text } }  "
            + "fragment SalonMappedTargets on Menu { __typename mappedTargets { __typename code text } }  "
            + "fragment SalonDealMenuItem on Menu { __typename id name service serviceId operationTime "
            + "sellingPrice image endDate useCondText isReservable isDisabled pointRate ...SalonMappedTypes "
            + "...SalonMappedTargets pointBackAmount lastModifyDate isStaffSelectionFeeRequired }  "
            + "fragment SalonSpecialMenuItem on Menu { __typename id name service serviceId operationTime "
            + "sellingPrice image endDate useCondText isReservable isDisabled ...SalonMappedTypes "
            + "...SalonMappedTargets pointBackAmount lastModifyDate isStaffSelectionFeeRequired }  "
            + "fragment SalonNormalMenuItem on Menu { __typename id name serviceId service kind isDisabled "
            + "types targets operationTime normalPrice sellingPrice image endDate sortOrder "
            + "isStaffSelectionFeeRequired flgDiscountShow pointRate discountRate useCondText isReservable "
            + "isDisabled ...SalonMappedTypes ...SalonMappedTargets pointBackAmount lastModifyDate "
            + "isStaffSelectionFeeRequired }";

    /**
     * Returned by name(); it equals the operation name written after "query" in QUERY_DOCUMENT, so
     * the two should be renamed together.
     */
    static final String OPERATION_NAME = "reservationStepTimeSlot";

    /**
     * Cached result of hashCode(), meaningful only once hashComputed is true, since 0 is also a
     * possible hash. Transient keeps it out of Java serialization and volatile makes a write by
     * one thread visible to others.
     */
    public transient volatile int hashValue;

    /**
     * Set only after hashValue has been stored; with both fields volatile, a thread that reads
     * true here also sees the stored hash.
     */
    public transient volatile boolean hashComputed;

    /**
     * Cached toString() text, null until the first call; it is built once from the final fields
     * and reused after that.
     */
    public transient volatile String stringValue;

    /**
     * Bound to $shopId, declared Int! in the document, and passed as the shop field's id. Neither
     * the constructor nor the Builder rejects null here.
     */
    public final Integer shopId;

    /**
     * Bound to the Date! variable $startDate, which is why it is typed as Object; how it is
     * written is left to the variables serializer, which also receives the CustomScalarAdapters.
     * Together with endDate it bounds the availabilities requested.
     */
    public final Object startDate;

    /**
     * Upper end of the availabilities range, bound to $endDate, another Date! scalar held as
     * Object.
     */
    public final Object endDate;

    /**
     * Bound to the ResourceUserInput! variable $resource and passed as resourceUserInput, which
     * picks the resource whose availabilities, staff and menus come back.
     */
    public final LocationFilter resource;

    /**
     * Wrapped in Optional because the document gives $sort a default; the same value orders the
     * deal, special, set and normal menu lists alike.
     */
    public final Optional sort;

    /**
     * Bound to $isMensMode, a nullable Boolean with no default in the document, and forwarded to
     * the shop field as its isMenMode argument, so it applies to the whole shop selection.
     */
    public final Boolean isMensMode;

    /**
     * Optional for the same reason as sort: the document defaults $isIncludeAllTimeslots to true.
     * It is passed to availabilities as isAllTimeSlotsIncluded.
     */
    public final Optional isIncludeAllTimeslots;

    /**
     * Stores each argument as given, with no null checks or copies; the Builder's build() passes
     * its fields in exactly this order.
     */
    public ReservationStepTimeSlotQuery(Integer shopId, Object startDate,
            Object endDate, LocationFilter resource,
            Optional sort, Boolean isMensMode,
            Optional isIncludeAllTimeslots) {
        this.shopId = shopId;
        this.startDate = startDate;
        this.endDate = endDate;
        this.resource = resource;
        this.sort = sort;
        this.isMensMode = isMensMode;
        this.isIncludeAllTimeslots = isIncludeAllTimeslots;
    }

    /**
     * Starts a Builder whose sort and isIncludeAllTimeslots already hold Optional.absent(), while
     * the other five fields start null.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Supplies the fixed OPERATION_ID; the result does not depend on any variable of this
     * instance.
     */
    @Override
    public String id() {
        return OPERATION_ID;
    }

    /**
     * Supplies the whole document text, fragments included, identical for every instance whatever
     * its variables.
     */
    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Supplies OPERATION_NAME, the name given to the operation inside the document.
     */
    @Override
    public String name() {
        return OPERATION_NAME;
    }

    /**
     * Writes the variables by handing this object, the scalar adapters and the withDefaultValues
     * flag unchanged to SearchVariablesSerializer.INSTANCE; this method adds only the exception
     * handling around that call.
     */
    @Override
    public void serializeVariables(JsonWriter2 writer,
            CustomScalarAdapters customScalarAdapters,
            boolean withDefaultValues) {
        // The try wraps the single delegate call so that any Throwable, checked or not, can leave
        // this method even though its signature declares no exceptions.
        try {
            SearchVariablesSerializer.INSTANCE.serializeVariables(writer, this,
                    customScalarAdapters, withDefaultValues);
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword only tells the compiler that
            // this path ends here. The original exception, not a wrapper, reaches the caller with
            // the type and stack trace the serializer raised.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reading the response is delegated to ShopResponseJsonAdapter2.INSTANCE wrapped in a
     * NullableAdapter, with the false flag passed through as is; a fresh wrapper is made on every
     * call.
     */
    @Override
    public JsonAdapter adapter() {
        return new NullableAdapter(ShopResponseJsonAdapter2.INSTANCE, false);
    }

    /**
     * Two queries are equal when all seven variables are equal; the identifier, document and name
     * are constants and are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) falls through to false without a separate
        // null check.
        if (o instanceof ReservationStepTimeSlotQuery) {
            ReservationStepTimeSlotQuery that = (ReservationStepTimeSlotQuery) o;
            // Each field is compared null-safely: two nulls match, a null against a value does
            // not, and otherwise the field's own equals decides. The && chain stops at the first
            // field that differs.
            return (this.shopId == null ? that.shopId == null : this.shopId.equals(that.shopId))
                    && (this.startDate == null ? that.startDate == null : this.startDate.equals(that.startDate))
                    && (this.endDate == null ? that.endDate == null : this.endDate.equals(that.endDate))
                    && (this.resource == null ? that.resource == null : this.resource.equals(that.resource))
                    && (this.sort == null ? that.sort == null : this.sort.equals(that.sort))
                    && (this.isMensMode == null ? that.isMensMode == null : this.isMensMode.equals(that.isMensMode))
                    && (this.isIncludeAllTimeslots == null ? that.isIncludeAllTimeslots == null
                    : this.isIncludeAllTimeslots.equals(that.isIncludeAllTimeslots));
        }
        return false;
    }

    /**
     * Mixes the seven fields in the same order as equals, so equal queries get equal hashes, and
     * stores the result for later calls.
     */
    @Override
    public int hashCode() {
        // Until the flag is set, each call recomputes; two threads that both get here reach the
        // same number from the same final fields.
        if (!hashComputed) {
            int h = 1;
            // Each step multiplies by 1000003 and then XORs in one field's hash, with null
            // counting as 0. The multiply before each XOR makes position matter: with shopId null,
            // h after the first pair is 1 * 1000003 ^ 0 = 1000003, and the next multiply already
            // wraps past the int range before startDate is mixed in.
            h *= 1000003;
            h ^= shopId == null ? 0 : shopId.hashCode();
            h *= 1000003;
            h ^= startDate == null ? 0 : startDate.hashCode();
            h *= 1000003;
            h ^= endDate == null ? 0 : endDate.hashCode();
            h *= 1000003;
            h ^= resource == null ? 0 : resource.hashCode();
            h *= 1000003;
            h ^= sort == null ? 0 : sort.hashCode();
            h *= 1000003;
            h ^= isMensMode == null ? 0 : isMensMode.hashCode();
            h *= 1000003;
            h ^= isIncludeAllTimeslots == null ? 0 : isIncludeAllTimeslots.hashCode();
            // hashValue is written before hashComputed; with both volatile, that order lets
            // another thread that reads the flag as true rely on the value.
            hashValue = h;
            hashComputed = true;
        }
        return hashValue;
    }

    /**
     * Builds a text naming all seven variables once, then returns the cached copy on every later
     * call.
     */
    @Override
    public String toString() {
        // A null check is enough as a cache test because the built text is never null;
        // concatenation prints null fields as the word null.
        if (stringValue == null) {
            stringValue = "ReservationStepTimeSlotQuery{"
                    + "shopId=" + shopId + ", "
                    + "startDate=" + startDate + ", "
                    + "endDate=" + endDate + ", "
                    + "resource=" + resource + ", "
                    + "sort=" + sort + ", "
                    + "isMensMode=" + isMensMode + ", "
                    + "isIncludeAllTimeslots=" + isIncludeAllTimeslots
                    + "}";
        }
        return stringValue;
    }

    /**
     * Rethrows any throwable, including undeclared checked exceptions, unchanged.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time and the
        // throwable passes through as is. At the call site T is inferred as RuntimeException,
        // which is why the caller needs no throws clause.
        throw (T) thrown;
    }

    /**
     * Mutable collector for the seven variables; setters return this so calls chain, and build()
     * can be called repeatedly, each time making a new query from the current values. sort and
     * isIncludeAllTimeslots have no setter and are changed by assigning their public fields
     * directly.
     */
    public static final class Builder {
        public Integer shopId;

        public Object startDate;

        public Object endDate;

        public LocationFilter resource;

        /**
         * Starts as Optional.absent() rather than null, so build() passes a non-null Optional even
         * when the caller never touches this field.
         */
        public Optional sort = Optional.absent();

        public Boolean isMensMode;

        /**
         * Also starts absent, matching the $isIncludeAllTimeslots variable that the document
         * defaults to true.
         */
        public Optional isIncludeAllTimeslots = Optional.absent();

        /**
         * Takes the value as given; null is accepted here and passed on by build().
         */
        public Builder setShopId(Integer shopId) {
            this.shopId = shopId;
            return this;
        }

        /**
         * Any object is accepted; whether it fits the Date scalar is not checked in this class.
         */
        public Builder setStartDate(Object startDate) {
            this.startDate = startDate;
            return this;
        }

        /**
         * Stored without comparing it to startDate, so an end date before the start date is not
         * rejected here.
         */
        public Builder setEndDate(Object endDate) {
            this.endDate = endDate;
            return this;
        }

        /**
         * Holds the input that picks the resource; like the other fields, a null reaches build()
         * unchanged.
         */
        public Builder setResource(LocationFilter resource) {
            this.resource = resource;
            return this;
        }

        /**
         * A null here matches the document, where $isMensMode is nullable and has no default.
         */
        public Builder setIsMensMode(Boolean isMensMode) {
            this.isMensMode = isMensMode;
            return this;
        }

        /**
         * Copies the seven current values into a new query in constructor order; reassigning
         * builder fields afterwards does not touch queries already built, since their fields are
         * final.
         */
        public ReservationStepTimeSlotQuery build() {
            return new ReservationStepTimeSlotQuery(shopId, startDate, endDate, resource, sort, isMensMode, isIncludeAllTimeslots);
        }
    }

    /**
     * Pairs a __typename with the TimeSlotAvailabilityFragment data, which the document defines as
     * date, status and a timeSlots list of time, status and count; that data is held whole as one
     * JsonValue rather than split into typed fields.
     */
    public static class Availability {
        public String __typename;

        /**
         * Compared and hashed through JsonValue's own equals and hashCode, so two instances match
         * only if those agree.
         */
        public JsonValue timeSlotAvailabilityFragment;

        /**
         * Filled on the first toString() call and returned on every later one without reading the
         * fields again.
         */
        public transient volatile String $toString;

        /**
         * Holds the memoized hash once $hashCodeMemoized is true; like the text cache, later calls
         * do not reread the fields.
         */
        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Stores both values as given; neither is checked for null.
         */
        public Availability(String __typename, JsonValue timeSlotAvailabilityFragment) {
            this.__typename = __typename;
            this.timeSlotAvailabilityFragment = timeSlotAvailabilityFragment;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Availability{"
                        + "__typename=" + __typename + ", "
                        + "timeSlotAvailabilityFragment=" + timeSlotAvailabilityFragment
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // A match needs the same __typename as well as equal fragment data, so identical
            // fragment JSON under a different type name is unequal.
            if (o instanceof ReservationStepTimeSlotQuery.Availability) {
                ReservationStepTimeSlotQuery.Availability that = (ReservationStepTimeSlotQuery.Availability) o;
                return (this.__typename == null ? that.__typename == null : this.__typename.equals(that.__typename))
                        && (this.timeSlotAvailabilityFragment == null ? that.timeSlotAvailabilityFragment == null
                        : this.timeSlotAvailabilityFragment.equals(that.timeSlotAvailabilityFragment));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                // With both fields null, h becomes 1000003 after the first pair and 1000003 *
                // 1000003, which wraps to -721379959, after the second.
                h *= 1000003;
                h ^= __typename == null ? 0 : __typename.hashCode();
                h *= 1000003;
                h ^= timeSlotAvailabilityFragment == null ? 0 : timeSlotAvailabilityFragment.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * Holds basicConfig from the response: isFreeReservation and reservationAdvanceDays, both
     * boxed so a value the server leaves out stays null instead of turning into false or 0.
     */
    public static class BasicConfig {
        public String __typename;

        /**
         * 無料予約可能か
         */
        public Boolean isFreeReservation;

        /**
         * Day count as sent by the server; nothing here limits its range. An Integer of 0 hashes
         * to 0 just like null, so 0 and null give the same hashCode, though equals still tells
         * them apart.
         */
        public Integer reservationAdvanceDays;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public BasicConfig(String __typename, Boolean isFreeReservation,
                Integer reservationAdvanceDays) {
            this.__typename = __typename;
            this.isFreeReservation = isFreeReservation;
            this.reservationAdvanceDays = reservationAdvanceDays;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "BasicConfig{"
                        + "__typename=" + __typename + ", "
                        + "isFreeReservation=" + isFreeReservation + ", "
                        + "reservationAdvanceDays=" + reservationAdvanceDays
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ReservationStepTimeSlotQuery.BasicConfig) {
                ReservationStepTimeSlotQuery.BasicConfig that = (ReservationStepTimeSlotQuery.BasicConfig) o;
                // Boolean and Integer fields compare by value, so two separately boxed true
                // values, or two boxed 30s, count as equal here.
                return (this.__typename == null ? that.__typename == null : this.__typename.equals(that.__typename))
                        && (this.isFreeReservation == null ? that.isFreeReservation == null : this.isFreeReservation.equals(that.isFreeReservation))
                        && (this.reservationAdvanceDays == null ? that.reservationAdvanceDays == null : this.reservationAdvanceDays.equals(that.reservationAdvanceDays));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                // With all three fields null the steps give 1000003, then -721379959, then
                // 583896283; each null adds nothing, yet the result still depends on how many
                // fields are mixed in.
                h *= 1000003;
                h ^= __typename == null ? 0 : __typename.hashCode();
                h *= 1000003;
                h ^= isFreeReservation == null ? 0 : isFreeReservation.hashCode();
                h *= 1000003;
                h ^= reservationAdvanceDays == null ? 0 : reservationAdvanceDays.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * Top of the response tree, marked as Operation.Data; it holds the single shop selection of
     * the document.
     */
    public static class Data implements Operation.Data {
        /**
         * 店舗情報
         */
        public Shop shop;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Keeps the Shop reference as given; a null shop is allowed and compares equal only to
         * another null shop.
         */
        public Data(Shop shop) {
            this.shop = shop;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "shop=" + shop
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ReservationStepTimeSlotQuery.Data) {
                ReservationStepTimeSlotQuery.Data that = (ReservationStepTimeSlotQuery.Data) o;
                // Only the shop is compared, so two Data objects are equal exactly when their shop
                // trees are, checked recursively down through Reservation and Resource.
                return (this.shop == null ? that.shop == null : this.shop.equals(that.shop));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                // A null shop yields 1 * 1000003 ^ 0 = 1000003; otherwise the shop's own memoized
                // hash, which in turn rests on the nested objects, is mixed in.
                h *= 1000003;
                h ^= shop == null ? 0 : shop.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * Wraps one dealMenuList item, which the document fills with the SalonDealMenuItem fragment;
     * the fragment's fields live in the SalonDealMenuItem object rather than here.
     */
    public static class DealMenuList {
        public String __typename;

        /**
         * Equality and hashing of this holder defer to SalonDealMenuItem's own equals and
         * hashCode.
         */
        public SalonDealMenuItem salonDealMenuItem;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public DealMenuList(String __typename, SalonDealMenuItem salonDealMenuItem) {
            this.__typename = __typename;
            this.salonDealMenuItem = salonDealMenuItem;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "DealMenuList{"
                        + "__typename=" + __typename + ", "
                        + "salonDealMenuItem=" + salonDealMenuItem
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ReservationStepTimeSlotQuery.DealMenuList) {
                ReservationStepTimeSlotQuery.DealMenuList that = (ReservationStepTimeSlotQuery.DealMenuList) o;
                return (this.__typename == null ? that.__typename == null : this.__typename.equals(that.__typename))
                        && (this.salonDealMenuItem == null ? that.salonDealMenuItem == null : this.salonDealMenuItem.equals(that.salonDealMenuItem));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename == null ? 0 : __typename.hashCode();
                h *= 1000003;
                h ^= salonDealMenuItem == null ? 0 : salonDealMenuItem.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * Groups the four menu selections under menuInfo. In the document dealMenuList,
     * specialMenuList and setMenuList select menus directly, while normalMenuList selects groups
     * that each carry a menus list.
     */
    public static class MenuInfo {
        public String __typename;

        /**
         * Raw List fields; nothing checks element types when the constructor stores them.
         */
        public List specialMenuList;

        public List dealMenuList;

        public List normalMenuList;

        public List setMenuList;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Parameter order is deal, special, set, normal, which differs from the field declaration
         * order above; callers must follow this order, because all four are raw List and a swap
         * would still compile.
         */
        public MenuInfo(String __typename,
                List dealMenuList,
                List specialMenuList,
                List setMenuList,
                List normalMenuList) {
            this.__typename = __typename;
            this.dealMenuList = dealMenuList;
            this.specialMenuList = specialMenuList;
            this.setMenuList = setMenuList;
            this.normalMenuList = normalMenuList;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "MenuInfo{"
                        + "__typename=" + __typename + ", "
                        + "dealMenuList=" + dealMenuList + ", "
                        + "specialMenuList=" + specialMenuList + ", "
                        + "setMenuList=" + setMenuList + ", "
                        + "normalMenuList=" + normalMenuList
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ReservationStepTimeSlotQuery.MenuInfo) {
                ReservationStepTimeSlotQuery.MenuInfo that = (ReservationStepTimeSlotQuery.MenuInfo) o;
                // List equality is element by element in order, so the same menus in a different
                // order make two MenuInfo objects unequal.
                return (this.__typename == null ? that.__typename == null : this.__typename.equals(that.__typename))
                        && (this.dealMenuList == null ? that.dealMenuList == null : this.dealMenuList.equals(that.dealMenuList))
                        && (this.specialMenuList == null ? that.specialMenuList == null : this.specialMenuList.equals(that.specialMenuList))
                        && (this.setMenuList == null ? that.setMenuList == null : this.setMenuList.equals(that.setMenuList))
                        && (this.normalMenuList == null ? that.normalMenuList == null : this.normalMenuList.equals(that.normalMenuList));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                // Fields are mixed in the constructor's order, the same order equals uses, not the
                // declaration order; swapping two lists between fields changes the hash.
                h *= 1000003;
                h ^= __typename == null ? 0 : __typename.hashCode();
                h *= 1000003;
                h ^= dealMenuList == null ? 0 : dealMenuList.hashCode();
                h *= 1000003;
                h ^= specialMenuList == null ? 0 : specialMenuList.hashCode();
                h *= 1000003;
                h ^= setMenuList == null ? 0 : setMenuList.hashCode();
                h *= 1000003;
                h ^= normalMenuList == null ? 0 : normalMenuList.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * One entry of a normal-menu group's menus, pairing __typename with the SalonNormalMenuItem
     * fragment data.
     */
    public static class NormalMenu {
        public String __typename;

        public SalonNormalMenuItem salonNormalMenuItem;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Both references are kept as given; the menu item is shared with the caller, not copied.
         */
        public NormalMenu(String __typename, SalonNormalMenuItem salonNormalMenuItem) {
            this.__typename = __typename;
            this.salonNormalMenuItem = salonNormalMenuItem;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Menu{"
                        + "__typename=" + __typename + ", "
                        + "salonNormalMenuItem=" + salonNormalMenuItem
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ReservationStepTimeSlotQuery.NormalMenu) {
                ReservationStepTimeSlotQuery.NormalMenu that = (ReservationStepTimeSlotQuery.NormalMenu) o;
                return (this.__typename == null ? that.__typename == null : this.__typename.equals(that.__typename))
                        && (this.salonNormalMenuItem == null ? that.salonNormalMenuItem == null : this.salonNormalMenuItem.equals(that.salonNormalMenuItem));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename == null ? 0 : __typename.hashCode();
                h *= 1000003;
                h ^= salonNormalMenuItem == null ? 0 : salonNormalMenuItem.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * One group from normalMenuList; normal menus sit one level deeper than the other three menu
     * selections, inside this menus list.
     */
    public static class NormalMenuList {
        public String __typename;

        /**
         * Raw List that the document fills from menus with SalonNormalMenuItem fields. An empty
         * list and null differ for equals, and an empty list hashes to 1, not 0: with __typename
         * null the result is -721379959 ^ 1 = -721379960.
         */
        public List menus;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public NormalMenuList(String __typename, List menus) {
            this.__typename = __typename;
            this.menus = menus;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "NormalMenuList{"
                        + "__typename=" + __typename + ", "
                        + "menus=" + menus
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ReservationStepTimeSlotQuery.NormalMenuList) {
                ReservationStepTimeSlotQuery.NormalMenuList that = (ReservationStepTimeSlotQuery.NormalMenuList) o;
                return (this.__typename == null ? that.__typename == null : this.__typename.equals(that.__typename))
                        && (this.menus == null ? that.menus == null : this.menus.equals(that.menus));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename == null ? 0 : __typename.hashCode();
                h *= 1000003;
                h ^= menus == null ? 0 : menus.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * Holds the shop's reservation selection: the basic settings and the one resource picked by
     * the $resource variable.
     */
    public static class Reservation {
        public String __typename;

        /**
         * 店舗の予約基本設定
         */
        public ReservationStepTimeSlotQuery.BasicConfig basicConfig;

        /**
         * Result of resource(resourceUserInput: $resource); its contents depend on what the
         * query's resource field asked for.
         */
        public Resource resource;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public Reservation(String __typename,
                ReservationStepTimeSlotQuery.BasicConfig basicConfig,
                Resource resource) {
            this.__typename = __typename;
            this.basicConfig = basicConfig;
            this.resource = resource;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Reservation{"
                        + "__typename=" + __typename + ", "
                        + "basicConfig=" + basicConfig + ", "
                        + "resource=" + resource
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ReservationStepTimeSlotQuery.Reservation) {
                ReservationStepTimeSlotQuery.Reservation that = (ReservationStepTimeSlotQuery.Reservation) o;
                // A Reservation matches another only when __typename, basicConfig and resource all
                // match, so any difference deep inside the resource tree makes the whole
                // Reservation unequal.
                return (this.__typename == null ? that.__typename == null : this.__typename.equals(that.__typename))
                        && (this.basicConfig == null ? that.basicConfig == null : this.basicConfig.equals(that.basicConfig))
                        && (this.resource == null ? that.resource == null : this.resource.equals(that.resource));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename == null ? 0 : __typename.hashCode();
                h *= 1000003;
                h ^= basicConfig == null ? 0 : basicConfig.hashCode();
                h *= 1000003;
                h ^= resource == null ? 0 : resource.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * Everything the document asks about the chosen resource: whether it is reservable, its
     * availabilities between the two dates, staff, menus and resourceCheckResult.
     */
    public static class Resource {
        public String __typename;

        /**
         * 予約可能か
         */
        public Boolean isReservable;

        /**
         * 空き情報の一覧
         */
        public List availabilities;

        /**
         * Staff selection, typed StaffInfo2, whose staffs entries carry id, lastModifyDate and
         * selectionFee.
         */
        public ReservationStepTimeSlotQuery.StaffInfo2 staffInfo;

        /**
         * Menu selection, holding the four lists in the layout described on MenuInfo.
         */
        public ReservationStepTimeSlotQuery.MenuInfo menuInfo;

        /**
         * Raw List holding resourceCheckResult, which the document selects as a leaf with no
         * sub-fields.
         */
        public List resourceCheckResult;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public Resource(String __typename, Boolean isReservable,
                List availabilities,
                ReservationStepTimeSlotQuery.StaffInfo2 staffInfo,
                ReservationStepTimeSlotQuery.MenuInfo menuInfo,
                List resourceCheckResult) {
            this.__typename = __typename;
            this.isReservable = isReservable;
            this.availabilities = availabilities;
            this.staffInfo = staffInfo;
            this.menuInfo = menuInfo;
            this.resourceCheckResult = resourceCheckResult;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Resource{"
                        + "__typename=" + __typename + ", "
                        + "isReservable=" + isReservable + ", "
                        + "availabilities=" + availabilities + ", "
                        + "staffInfo=" + staffInfo + ", "
                        + "menuInfo=" + menuInfo + ", "
                        + "resourceCheckResult=" + resourceCheckResult
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ReservationStepTimeSlotQuery.Resource) {
                ReservationStepTimeSlotQuery.Resource that = (ReservationStepTimeSlotQuery.Resource) o;
                // Six null-safe comparisons that stop at the first mismatch; availabilities and
                // resourceCheckResult compare element by element in order.
                return (this.__typename == null ? that.__typename == null : this.__typename.equals(that.__typename))
                        && (this.isReservable == null ? that.isReservable == null : this.isReservable.equals(that.isReservable))
                        && (this.availabilities == null ? that.availabilities == null : this.availabilities.equals(that.availabilities))
                        && (this.staffInfo == null ? that.staffInfo == null : this.staffInfo.equals(that.staffInfo))
                        && (this.menuInfo == null ? that.menuInfo == null : this.menuInfo.equals(that.menuInfo))
                        && (this.resourceCheckResult == null ? that.resourceCheckResult == null : this.resourceCheckResult.equals(that.resourceCheckResult));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                // Six multiply-and-XOR rounds in equals order; a Resource with isReservable FALSE
                // and one with it null hash differently, since Boolean.FALSE hashes to 1237 rather
                // than 0.
                h *= 1000003;
                h ^= __typename == null ? 0 : __typename.hashCode();
                h *= 1000003;
                h ^= isReservable == null ? 0 : isReservable.hashCode();
                h *= 1000003;
                h ^= availabilities == null ? 0 : availabilities.hashCode();
                h *= 1000003;
                h ^= staffInfo == null ? 0 : staffInfo.hashCode();
                h *= 1000003;
                h ^= menuInfo == null ? 0 : menuInfo.hashCode();
                h *= 1000003;
                h ^= resourceCheckResult == null ? 0 : resourceCheckResult.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * Shop object under Data; only its reservation is selected, and the isMenMode argument, set
     * from isMensMode, is applied at this level.
     */
    public static class Shop {
        public String __typename;

        public Reservation reservation;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public Shop(String __typename,
                ReservationStepTimeSlotQuery.Reservation reservation) {
            this.__typename = __typename;
            this.reservation = reservation;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Shop{"
                        + "__typename=" + __typename + ", "
                        + "reservation=" + reservation
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ReservationStepTimeSlotQuery.Shop) {
                ReservationStepTimeSlotQuery.Shop that = (ReservationStepTimeSlotQuery.Shop) o;
                // Compared on __typename and the reservation subtree only, the two fields the
                // document selects on shop.
                return (this.__typename == null ? that.__typename == null : this.__typename.equals(that.__typename))
                        && (this.reservation == null ? that.reservation == null : this.reservation.equals(that.reservation));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename == null ? 0 : __typename.hashCode();
                h *= 1000003;
                h ^= reservation == null ? 0 : reservation.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * One setMenuList item; the document reuses SalonNormalMenuItem for set menus, so this holder
     * carries the same item type as NormalMenu.
     */
    public static class SetMenuList {
        public String __typename;

        public SalonNormalMenuItem salonNormalMenuItem;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public SetMenuList(String __typename, SalonNormalMenuItem salonNormalMenuItem) {
            this.__typename = __typename;
            this.salonNormalMenuItem = salonNormalMenuItem;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "SetMenuList{"
                        + "__typename=" + __typename + ", "
                        + "salonNormalMenuItem=" + salonNormalMenuItem
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ReservationStepTimeSlotQuery.SetMenuList) {
                ReservationStepTimeSlotQuery.SetMenuList that = (ReservationStepTimeSlotQuery.SetMenuList) o;
                return (this.__typename == null ? that.__typename == null : this.__typename.equals(that.__typename))
                        && (this.salonNormalMenuItem == null ? that.salonNormalMenuItem == null : this.salonNormalMenuItem.equals(that.salonNormalMenuItem));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename == null ? 0 : __typename.hashCode();
                h *= 1000003;
                h ^= salonNormalMenuItem == null ? 0 : salonNormalMenuItem.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * One specialMenuList item, carrying the SalonSpecialMenuItem fragment data, which the
     * document defines like the deal fragment but without pointRate.
     */
    public static class SpecialMenuList {
        public String __typename;

        public SalonSpecialMenuItem salonSpecialMenuItem;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public SpecialMenuList(String __typename, SalonSpecialMenuItem salonSpecialMenuItem) {
            this.__typename = __typename;
            this.salonSpecialMenuItem = salonSpecialMenuItem;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "SpecialMenuList{"
                        + "__typename=" + __typename + ", "
                        + "salonSpecialMenuItem=" + salonSpecialMenuItem
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ReservationStepTimeSlotQuery.SpecialMenuList) {
                ReservationStepTimeSlotQuery.SpecialMenuList that = (ReservationStepTimeSlotQuery.SpecialMenuList) o;
                return (this.__typename == null ? that.__typename == null : this.__typename.equals(that.__typename))
                        && (this.salonSpecialMenuItem == null ? that.salonSpecialMenuItem == null : this.salonSpecialMenuItem.equals(that.salonSpecialMenuItem));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename == null ? 0 : __typename.hashCode();
                h *= 1000003;
                h ^= salonSpecialMenuItem == null ? 0 : salonSpecialMenuItem.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * One staff entry from staffInfo.staffs with the three fields the document selects for it.
     */
    public static class Staff2 {
        public String __typename;

        /**
         * ID
         */
        public Integer id;

        /**
         * 最終更新
         */
        public String lastModifyDate;

        /**
         * スタッフ指名料金
         */
        public Integer selectionFee;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Stores the values as given; selectionFee is a boxed Integer, so a fee the server leaves
         * out stays null and, like a fee of 0, adds nothing to hashCode.
         */
        public Staff2(String __typename, Integer id,
                String lastModifyDate, Integer selectionFee) {
            this.__typename = __typename;
            this.id = id;
            this.lastModifyDate = lastModifyDate;
            this.selectionFee = selectionFee;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Staff{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id + ", "
                        + "lastModifyDate=" + lastModifyDate + ", "
                        + "selectionFee=" + selectionFee
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ReservationStepTimeSlotQuery.Staff2) {
                ReservationStepTimeSlotQuery.Staff2 that = (ReservationStepTimeSlotQuery.Staff2) o;
                // Staff entries with the same id but a different lastModifyDate or selectionFee
                // are unequal, because every field takes part.
                return (this.__typename == null ? that.__typename == null : this.__typename.equals(that.__typename))
                        && (this.id == null ? that.id == null : this.id.equals(that.id))
                        && (this.lastModifyDate == null ? that.lastModifyDate == null : this.lastModifyDate.equals(that.lastModifyDate))
                        && (this.selectionFee == null ? that.selectionFee == null : this.selectionFee.equals(that.selectionFee));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename == null ? 0 : __typename.hashCode();
                h *= 1000003;
                h ^= id == null ? 0 : id.hashCode();
                h *= 1000003;
                h ^= lastModifyDate == null ? 0 : lastModifyDate.hashCode();
                h *= 1000003;
                h ^= selectionFee == null ? 0 : selectionFee.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * Holds the staffs list from the staffInfo selection.
     */
    public static class StaffInfo2 {
        public String __typename;

        /**
         * Raw List of staff entries in the order received; order counts for equals and hashCode,
         * as the List contract requires.
         */
        public List staffs;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public StaffInfo2(String __typename, List staffs) {
            this.__typename = __typename;
            this.staffs = staffs;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "StaffInfo{"
                        + "__typename=" + __typename + ", "
                        + "staffs=" + staffs
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ReservationStepTimeSlotQuery.StaffInfo2) {
                ReservationStepTimeSlotQuery.StaffInfo2 that = (ReservationStepTimeSlotQuery.StaffInfo2) o;
                return (this.__typename == null ? that.__typename == null : this.__typename.equals(that.__typename))
                        && (this.staffs == null ? that.staffs == null : this.staffs.equals(that.staffs));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename == null ? 0 : __typename.hashCode();
                h *= 1000003;
                h ^= staffs == null ? 0 : staffs.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }
}
