/*
 * Defines one GraphQL read operation, its variables and its response model. The read fetches a
 * shop's profile, staff, reservation settings and resource check, and runs two one-item searches
 * for past reservations. A caller fills a Builder, and build() fixes the seven variable values in
 * final fields. The overridden methods hand out the constant name, id and query text, write the
 * variables through ReservationVariablesSerializer, and supply the response adapter. The nested
 * static classes mirror the response selection tree: Data at the root, Shop down to TermsOfService
 * and Resource, and the two aliased searches down to Shop1 and Shop2. Every class except Builder
 * caches its toString text and hash code in volatile fields on first use.
 */
package unnamed;

import java.util.List;

/**
 * Instances do not change once built, because the seven variable references are final. Only the
 * three transient cache fields near the end of the class are written after construction, and only
 * by toString and hashCode.
 */
public class ReservationTopQuery implements SearchFilterSource {
    /**
     * Returned by id(). It is a single constant, so every instance reports the same identifier
     * whatever its variable values are.
     */
    public static final String OPERATION_ID = "fe2a8929431963942b29a4ef2b4e975982e7fa92a6f019e614c8f4229327d2d0";

    /**
     * Query text returned by queryDocument(). It declares seven variables. $shopId, $staffMaxCount
     * and $resource are non-null (the ! suffix). $isMenMode has a declared default of false.
     * $accessName and both reservation filters may be null. The two root searches both call
     * reservationSearchWithFilter with size: 1, and the aliases let one request run that search
     * twice with different filters. Every object selection also asks for __typename, which fills
     * the __typename field of each nested class.
     */
    public static final String OPERATION_DOCUMENT = "query reservationTop($shopId: Int!, $accessName: ShopAccessLogName, $isMenMode: Boolean = false , $staffMaxCount: Int!, $resource: ResourceUserInput!, $reservationFilterForSalon: ReservationSearchFilter, $reservationFilterForBeauty: ReservationSearchFilter) { shop(id: $shopId, isMenMode: $isMenMode, shopAccessLogName: $accessName) { __typename name nameKana genreId images { __typename url } address { __typename areaIds } telephone allOptionPlans: optionPlans { __typename optionPlanType } staffInfo(size: $staffMaxCount) { __typename staffs { __typename id name nameKana position image isReservable selectionFee gender yearsOfExperience catchCopy isSelectable lastModifyDate } } reservation { __typename basicConfig { __typename isFreeReservation termsOfService { __typename configChangeNo reservationNote notesUseStatus reservationQuestion isQuestionUsed } } resource(resourceUserInput: $resource) { __typename isReservable resourceCheckResult } } } beautyPastReservation: reservationSearchWithFilter(filter: $reservationFilterForBeauty, size: 1) { __typename reservations { __typename shop { __typename id } } } salonPastReservation: reservationSearchWithFilter(filter: $reservationFilterForSalon, size: 1) { __typename reservations { __typename shop { __typename id } } } }";

    /**
     * Returned by name(). It matches the operation name written after "query" in
     * OPERATION_DOCUMENT.
     */
    public static final String OPERATION_NAME = "reservationTop";

    /**
     * Value for $shopId, which is also passed to shop(id:). The document requires it, but neither
     * the constructor nor Builder.build() checks for null, so callers must set it.
     */
    public final Integer shopId;

    /**
     * Value for $accessName, which the document passes to shop as shopAccessLogName. The variable
     * is nullable, so null is an accepted value here.
     */
    public final ShopAccessLog accessName;

    /**
     * Value for $isMenMode, wrapped in Optional so that "not given" (absent, the Builder default)
     * stays distinct from a given value. The document declares false as this variable's default,
     * and the value is forwarded to shop(isMenMode:).
     */
    public final Optional isMenMode;

    /**
     * Value for $staffMaxCount, which the document uses as staffInfo(size:) to set how many staff
     * records are asked for. The document marks it non-null.
     */
    public final Integer staffMaxCount;

    /**
     * Value for $resource, passed to reservation.resource as its resourceUserInput argument. The
     * document marks it non-null, so it must be set before the variables are written.
     */
    public final LocationFilter resource;

    /**
     * Filter for the search aliased salonPastReservation. $reservationFilterForSalon has no !, so
     * null is accepted.
     */
    public final ReservationSearchFilter reservationFilterForSalon;

    /**
     * Filter for the search aliased beautyPastReservation. Like the salon filter, it is nullable
     * in the document.
     */
    public final ReservationSearchFilter reservationFilterForBeauty;

    /**
     * Stores each argument as given, with no null checks and no copies. Builder.build() calls this
     * constructor with its fields in this same parameter order, so a change to the parameter order
     * must be made in both places.
     */
    public ReservationTopQuery(Integer shopId, ShopAccessLog accessName, Optional isMenMode,
                                 Integer staffMaxCount, LocationFilter resource,
                                 ReservationSearchFilter reservationFilterForSalon,
                                 ReservationSearchFilter reservationFilterForBeauty) {
        this.shopId = shopId;
        this.accessName = accessName;
        this.isMenMode = isMenMode;
        this.staffMaxCount = staffMaxCount;
        this.resource = resource;
        this.reservationFilterForSalon = reservationFilterForSalon;
        this.reservationFilterForBeauty = reservationFilterForBeauty;
    }

    /**
     * name(), id() and queryDocument() each return a static constant. Two queries with different
     * variables therefore report the same name, id and text, and only writeVariables tells them
     * apart.
     */
    @Override public String name() {
        return OPERATION_NAME;
    }

    @Override public String id() {
        return OPERATION_ID;
    }

    @Override public String queryDocument() {
        return OPERATION_DOCUMENT;
    }

    /**
     * Returns a new Builder on each call. Builders are not shared, so values set on one never leak
     * into another.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Creates a new NullableAdapter on each call. The wrapper goes around the single shared
     * ReservationTopQueryDataAdapter.INSTANCE, with the flag argument set to false.
     */
    @Override public JsonAdapter adapter() {
        return new NullableAdapter(ReservationTopQueryDataAdapter.INSTANCE, false);
    }

    /**
     * Writes this query's variable values. The writer is first passed through ApolloBridge.writer,
     * and then this instance, the custom scalar adapters and the withDefaults flag are handed
     * unchanged to ReservationVariablesSerializer.INSTANCE.
     */
    @Override public void writeVariables(JsonWriter2 writer,
                                         CustomScalarAdapters customScalarAdapters, boolean withDefaults) {
        // Catches every throwable from the serializer, including checked exceptions that this
        // override cannot declare. Each one is rethrown unchanged through sneakyThrow, not
        // wrapped, so callers see the original exception type.
        try {
            ReservationVariablesSerializer.INSTANCE.serializeVariables(ApolloBridge.writer(writer), this, customScalarAdapters, withDefaults);
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. Writing throw in front of the call only tells
            // the compiler that this path ends, so no return statement is needed after it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the text once, stores it in $toString, and returns the stored string on later calls.
     * If two threads race on the first call, each may build the text, but both build equal text
     * from the same final fields.
     */
    @Override public String toString() {
        if ($toString == null) {
            $toString = "ReservationTopQuery{"
                            + "shopId=" + shopId + ", "
                            + "accessName=" + accessName + ", "
                            + "isMenMode=" + isMenMode + ", "
                            + "staffMaxCount=" + staffMaxCount + ", "
                            + "resource=" + resource + ", "
                            + "reservationFilterForSalon=" + reservationFilterForSalon + ", "
                            + "reservationFilterForBeauty=" + reservationFilterForBeauty
                            + "}";
        }
        return $toString;
    }

    /**
     * Compares the seven variable fields. Two nulls count as equal; otherwise the field's own
     * equals decides. The cached $toString and hash fields take no part in the comparison. Because
     * the check uses instanceof, an instance of a subclass can compare equal to this class.
     */
    @Override public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ReservationTopQuery) {
            ReservationTopQuery that = (ReservationTopQuery) o;
            // This set of fields is the same one that hashCode combines, so two queries that are
            // equal always produce the same hash code.
            return ((this.shopId == null) ? (that.shopId == null) : this.shopId.equals(that.shopId))
                && ((this.accessName == null) ? (that.accessName == null) : this.accessName.equals(that.accessName))
                && ((this.isMenMode == null) ? (that.isMenMode == null) : this.isMenMode.equals(that.isMenMode))
                && ((this.staffMaxCount == null) ? (that.staffMaxCount == null) : this.staffMaxCount.equals(that.staffMaxCount))
                && ((this.resource == null) ? (that.resource == null) : this.resource.equals(that.resource))
                && ((this.reservationFilterForSalon == null) ? (that.reservationFilterForSalon == null) : this.reservationFilterForSalon.equals(that.reservationFilterForSalon))
                && ((this.reservationFilterForBeauty == null) ? (that.reservationFilterForBeauty == null) : this.reservationFilterForBeauty.equals(that.reservationFilterForBeauty));
        }
        return false;
    }

    /**
     * Computes the hash at most once per instance once the flag is set. Starting from 1, for each
     * field in declaration order it multiplies by 1000003 and XORs in that field's hash, using 0
     * for null. The int multiplication wraps silently on overflow, and the wrapped value is the
     * intended result.
     */
    @Override public int hashCode() {
        // A separate flag marks the cache as filled, because 0 is a valid hash code and so cannot
        // stand for "not yet computed".
        if (!hashCodeMemoized) {
            int h$ = 1;
            h$ *= 1000003;
            h$ ^= (shopId == null) ? 0 : shopId.hashCode();
            h$ *= 1000003;
            h$ ^= (accessName == null) ? 0 : accessName.hashCode();
            h$ *= 1000003;
            h$ ^= (isMenMode == null) ? 0 : isMenMode.hashCode();
            h$ *= 1000003;
            h$ ^= (staffMaxCount == null) ? 0 : staffMaxCount.hashCode();
            h$ *= 1000003;
            h$ ^= (resource == null) ? 0 : resource.hashCode();
            h$ *= 1000003;
            h$ ^= (reservationFilterForSalon == null) ? 0 : reservationFilterForSalon.hashCode();
            h$ *= 1000003;
            h$ ^= (reservationFilterForBeauty == null) ? 0 : reservationFilterForBeauty.hashCode();
            // $hashCode is written before the flag is set. Both fields are volatile, so a thread
            // that reads hashCodeMemoized as true also sees the stored hash. Reversing these two
            // writes could expose a stale 0.
            $hashCode = h$;
            hashCodeMemoized = true;
        }
        return $hashCode;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure turns this cast into nothing at run time, so the original throwable
        // propagates unchanged. At the single call site, T is inferred as RuntimeException, which
        // is why the caller needs no throws clause.
        throw (T) thrown;
    }

    /**
     * Cache for toString(). Being transient, it is left out of Java serialization; being volatile,
     * a value stored by one thread is seen by the others.
     */
    public transient volatile String $toString;

    /**
     * Cached hash code. It is meaningful only after hashCodeMemoized has become true, and until
     * then it holds the int default of 0.
     */
    public transient volatile int $hashCode;

    /**
     * Set to true only after $hashCode has been stored. Once true, it never reverts for this
     * instance.
     */
    public transient volatile boolean hashCodeMemoized;

    /**
     * Mutable holder for the seven variables. Its public fields can be set directly or through the
     * chaining setters. Each build() call makes a separate query from the values held at that
     * moment, so one builder can produce several queries. Every field starts null except
     * isMenMode.
     */
    public static final class Builder {
        public Integer shopId;

        public ShopAccessLog accessName;

        public Integer staffMaxCount;

        public LocationFilter resource;

        public ReservationSearchFilter reservationFilterForSalon;

        public ReservationSearchFilter reservationFilterForBeauty;

        /**
         * Starts as Optional.absent() rather than null. A query built without calling
         * isMenMode(...) therefore carries an empty Optional instead of a null reference.
         */
        public Optional isMenMode = Optional.absent();

        /**
         * Each setter stores its argument and returns this so that calls can be chained. The
         * setters can be called in any order, and a later call overwrites an earlier one.
         */
        public Builder accessName(ShopAccessLog accessName) {
            this.accessName = accessName;
            return this;
        }

        /**
         * Performs no validation. shopId, staffMaxCount and resource, which the document marks
         * non-null, must be set beforehand, because null values are passed through unchanged.
         */
        public ReservationTopQuery build() {
            return new ReservationTopQuery(shopId, accessName, isMenMode, staffMaxCount, resource,
                    reservationFilterForSalon, reservationFilterForBeauty);
        }

        /**
         * Wraps the argument with Optional.present. Even a null argument therefore marks the
         * variable as given, unlike the absent default left by never calling this method.
         */
        public Builder isMenMode(Boolean isMenMode) {
            this.isMenMode = Optional.present(isMenMode);
            return this;
        }

        public Builder reservationFilterForBeauty(ReservationSearchFilter reservationFilterForBeauty) {
            this.reservationFilterForBeauty = reservationFilterForBeauty;
            return this;
        }

        public Builder reservationFilterForSalon(ReservationSearchFilter reservationFilterForSalon) {
            this.reservationFilterForSalon = reservationFilterForSalon;
            return this;
        }

        public Builder resource(LocationFilter resource) {
            this.resource = resource;
            return this;
        }

        public Builder shopId(Integer shopId) {
            this.shopId = shopId;
            return this;
        }

        public Builder staffMaxCount(Integer staffMaxCount) {
            this.staffMaxCount = staffMaxCount;
            return this;
        }
    }

    /**
     * Response object for the root shop field. Its fields follow the selection order in
     * OPERATION_DOCUMENT. The fields are public and not final, so they must stay unchanged after
     * toString or hashCode has first run, because the cached results are never recomputed.
     */
    public static class Shop {
        /**
         * Holds the GraphQL type name that the server reports for this object. Every selection in
         * the document requests it, so every nested class carries the same field.
         */
        public String __typename;

        public String name;

        public String nameKana;

        /**
         * Holds the shop's genreId exactly as received.
         */
        public Integer genreId;

        /**
         * One element per entry of shop.images, each carrying only its url.
         */
        public List<Image> images;

        public Address address;

        public String telephone;

        /**
         * Filled from the optionPlans field under the alias allOptionPlans, which is why the field
         * name differs from the schema field.
         */
        public List<OptionPlan> allOptionPlans;

        /**
         * Requested as staffInfo with size set to the query's staffMaxCount, so its length follows
         * that variable.
         */
        public StaffInfo staffInfo;

        /**
         * Holds the reservation settings and the resource check, which the server runs with the
         * query's resource variable.
         */
        public Reservation reservation;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean hashCodeMemoized;

        /**
         * Stores every argument as given. The lists are kept by reference, not copied, so later
         * changes to a list also show through this object and its cached toString and hash.
         */
        public Shop(String __typename, String name, String nameKana, Integer genreId, List<Image> images,
                Address address, String telephone, List<OptionPlan> allOptionPlans, StaffInfo staffInfo,
                Reservation reservation) {
            this.__typename = __typename;
            this.name = name;
            this.nameKana = nameKana;
            this.genreId = genreId;
            this.images = images;
            this.address = address;
            this.telephone = telephone;
            this.allOptionPlans = allOptionPlans;
            this.staffInfo = staffInfo;
            this.reservation = reservation;
        }

        /**
         * Built once. Nested objects and lists contribute their own toString text, so the result
         * spells out the whole subtree, staff details included.
         */
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Shop{"
                        + "__typename=" + __typename + ", "
                        + "name=" + name + ", "
                        + "nameKana=" + nameKana + ", "
                        + "genreId=" + genreId + ", "
                        + "images=" + images + ", "
                        + "address=" + address + ", "
                        + "telephone=" + telephone + ", "
                        + "allOptionPlans=" + allOptionPlans + ", "
                        + "staffInfo=" + staffInfo + ", "
                        + "reservation=" + reservation
                        + "}";
            }
            return $toString;
        }

        /**
         * Deep comparison: nested objects compare through their own equals, and lists compare
         * element by element in order. Two Shop objects are equal only when their entire response
         * subtrees match.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Shop) {
                Shop that = (Shop) o;
                return ((this.__typename == null) ? (that.__typename == null) : this.__typename.equals(that.__typename))
                        && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
                        && ((this.nameKana == null) ? (that.nameKana == null) : this.nameKana.equals(that.nameKana))
                        && ((this.genreId == null) ? (that.genreId == null) : this.genreId.equals(that.genreId))
                        && ((this.images == null) ? (that.images == null) : this.images.equals(that.images))
                        && ((this.address == null) ? (that.address == null) : this.address.equals(that.address))
                        && ((this.telephone == null) ? (that.telephone == null) : this.telephone.equals(that.telephone))
                        && ((this.allOptionPlans == null) ? (that.allOptionPlans == null) : this.allOptionPlans.equals(that.allOptionPlans))
                        && ((this.staffInfo == null) ? (that.staffInfo == null) : this.staffInfo.equals(that.staffInfo))
                        && ((this.reservation == null) ? (that.reservation == null) : this.reservation.equals(that.reservation));
            }
            return false;
        }

        /**
         * Uses the same multiply-then-XOR scheme over the ten fields. A list's hash depends on
         * element order, so the same items in another order usually give a different hash.
         */
        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                int h$ = 1;
                h$ *= 1000003;
                h$ ^= (__typename == null) ? 0 : __typename.hashCode();
                h$ *= 1000003;
                h$ ^= (name == null) ? 0 : name.hashCode();
                h$ *= 1000003;
                h$ ^= (nameKana == null) ? 0 : nameKana.hashCode();
                h$ *= 1000003;
                h$ ^= (genreId == null) ? 0 : genreId.hashCode();
                h$ *= 1000003;
                h$ ^= (images == null) ? 0 : images.hashCode();
                h$ *= 1000003;
                h$ ^= (address == null) ? 0 : address.hashCode();
                h$ *= 1000003;
                h$ ^= (telephone == null) ? 0 : telephone.hashCode();
                h$ *= 1000003;
                h$ ^= (allOptionPlans == null) ? 0 : allOptionPlans.hashCode();
                h$ *= 1000003;
                h$ ^= (staffInfo == null) ? 0 : staffInfo.hashCode();
                h$ *= 1000003;
                h$ ^= (reservation == null) ? 0 : reservation.hashCode();
                $hashCode = h$;
                hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * One entry of shop.images. The document selects only url besides __typename.
     */
    public static class Image {
        public String __typename;

        /**
         * Holds the image location as the raw string received.
         */
        public String url;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean hashCodeMemoized;

        public Image(String __typename, String url) {
            this.__typename = __typename;
            this.url = url;
        }

        @Override
        public String toString() {
            // The text is fixed after the first call, like every cached toString in this class
            // tree.
            if ($toString == null) {
                $toString = "Image{"
                        + "__typename=" + __typename + ", "
                        + "url=" + url
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Image) {
                Image that = (Image) o;
                return ((this.__typename == null) ? (that.__typename == null) : this.__typename.equals(that.__typename))
                        && ((this.url == null) ? (that.url == null) : this.url.equals(that.url));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Worked example with __typename and url both null. h$ starts at 1 and becomes 1 ×
            // 1000003 = 1000003, and XOR with 0 keeps that value. 1000003 × 1000003 =
            // 1000006000009, which wraps in int to -721379959. XOR with 0 leaves -721379959 as the
            // hash.
            if (!hashCodeMemoized) {
                int h$ = 1;
                h$ *= 1000003;
                h$ ^= (__typename == null) ? 0 : __typename.hashCode();
                h$ *= 1000003;
                h$ ^= (url == null) ? 0 : url.hashCode();
                $hashCode = h$;
                hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * Holds shop.address, of which the document selects only the areaIds list.
     */
    public static class Address {
        public String __typename;

        /**
         * Kept by reference as received. equals and hashCode compare it element by element in
         * order, so [1, 2] and [2, 1] are different addresses.
         */
        public List<Integer> areaIds;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean hashCodeMemoized;

        public Address(String __typename, List<Integer> areaIds) {
            this.__typename = __typename;
            this.areaIds = areaIds;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Address{"
                        + "__typename=" + __typename + ", "
                        + "areaIds=" + areaIds
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Address) {
                Address that = (Address) o;
                return ((this.__typename == null) ? (that.__typename == null) : this.__typename.equals(that.__typename))
                        && ((this.areaIds == null) ? (that.areaIds == null) : this.areaIds.equals(that.areaIds));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                int h$ = 1;
                h$ *= 1000003;
                h$ ^= (__typename == null) ? 0 : __typename.hashCode();
                h$ *= 1000003;
                h$ ^= (areaIds == null) ? 0 : areaIds.hashCode();
                $hashCode = h$;
                hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * One element of the list aliased allOptionPlans. Only optionPlanType is selected besides
     * __typename.
     */
    public static class OptionPlan {
        public String __typename;

        public Integer optionPlanType;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean hashCodeMemoized;

        public OptionPlan(String __typename, Integer optionPlanType) {
            this.__typename = __typename;
            this.optionPlanType = optionPlanType;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // The label reads AllOptionPlan, after the document's alias, rather than the class
                // name OptionPlan.
                $toString = "AllOptionPlan{"
                        + "__typename=" + __typename + ", "
                        + "optionPlanType=" + optionPlanType
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Only another OptionPlan (or a subclass) can be equal. Both __typename and
            // optionPlanType must match, with null equal only to null.
            if (o instanceof OptionPlan) {
                OptionPlan that = (OptionPlan) o;
                return ((this.__typename == null) ? (that.__typename == null) : this.__typename.equals(that.__typename))
                        && ((this.optionPlanType == null) ? (that.optionPlanType == null) : this.optionPlanType.equals(that.optionPlanType));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                int h$ = 1;
                h$ *= 1000003;
                h$ ^= (__typename == null) ? 0 : __typename.hashCode();
                h$ *= 1000003;
                h$ ^= (optionPlanType == null) ? 0 : optionPlanType.hashCode();
                $hashCode = h$;
                hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * Result of staffInfo(size: $staffMaxCount). It wraps the staffs list.
     */
    public static class StaffInfo {
        public String __typename;

        /**
         * Element order is kept as received. equals and hashCode depend on that order.
         */
        public List<Staff> staffs;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean hashCodeMemoized;

        public StaffInfo(String __typename, List<Staff> staffs) {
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
            if (o instanceof StaffInfo) {
                StaffInfo that = (StaffInfo) o;
                return ((this.__typename == null) ? (that.__typename == null) : this.__typename.equals(that.__typename))
                        && ((this.staffs == null) ? (that.staffs == null) : this.staffs.equals(that.staffs));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                int h$ = 1;
                h$ *= 1000003;
                h$ ^= (__typename == null) ? 0 : __typename.hashCode();
                h$ *= 1000003;
                h$ ^= (staffs == null) ? 0 : staffs.hashCode();
                $hashCode = h$;
                hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * One staff record holding every field the document selects under staffs. All fields use boxed
     * or String types, so any of them may be null.
     */
    public static class Staff {
        public String __typename;

        /**
         * Numeric staff id, typed Integer here as selected under staffs.
         */
        public Integer id;

        public String name;

        public String nameKana;

        public String position;

        public String image;

        public Boolean isReservable;

        /**
         * Held as a boxed Integer exactly as received. No arithmetic is done on it in this class.
         */
        public Integer selectionFee;

        public String gender;

        public Integer yearsOfExperience;

        public String catchCopy;

        public Boolean isSelectable;

        /**
         * Kept as a String exactly as received. This class does no date parsing or comparison on
         * it.
         */
        public String lastModifyDate;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean hashCodeMemoized;

        public Staff(String __typename, Integer id, String name, String nameKana, String position, String image,
                Boolean isReservable, Integer selectionFee, String gender, Integer yearsOfExperience, String catchCopy,
                Boolean isSelectable, String lastModifyDate) {
            this.__typename = __typename;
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
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Lists all thirteen fields in declaration order, so the text can be long for
                // staff with a long catchCopy.
                $toString = "Staff{"
                        + "__typename=" + __typename + ", "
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
                        + "lastModifyDate=" + lastModifyDate
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Compares the same thirteen fields that hashCode combines, so equal staff records
            // always share a hash code.
            if (o instanceof Staff) {
                Staff that = (Staff) o;
                return ((this.__typename == null) ? (that.__typename == null) : this.__typename.equals(that.__typename))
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
                        && ((this.lastModifyDate == null) ? (that.lastModifyDate == null) : this.lastModifyDate.equals(that.lastModifyDate));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Applies the multiply-then-XOR step once per field, thirteen times, in the same order
            // the fields are declared.
            if (!hashCodeMemoized) {
                int h$ = 1;
                h$ *= 1000003;
                h$ ^= (__typename == null) ? 0 : __typename.hashCode();
                h$ *= 1000003;
                h$ ^= (id == null) ? 0 : id.hashCode();
                h$ *= 1000003;
                h$ ^= (name == null) ? 0 : name.hashCode();
                h$ *= 1000003;
                h$ ^= (nameKana == null) ? 0 : nameKana.hashCode();
                h$ *= 1000003;
                h$ ^= (position == null) ? 0 : position.hashCode();
                h$ *= 1000003;
                h$ ^= (image == null) ? 0 : image.hashCode();
                h$ *= 1000003;
                h$ ^= (isReservable == null) ? 0 : isReservable.hashCode();
                h$ *= 1000003;
                h$ ^= (selectionFee == null) ? 0 : selectionFee.hashCode();
                h$ *= 1000003;
                h$ ^= (gender == null) ? 0 : gender.hashCode();
                h$ *= 1000003;
                h$ ^= (yearsOfExperience == null) ? 0 : yearsOfExperience.hashCode();
                h$ *= 1000003;
                h$ ^= (catchCopy == null) ? 0 : catchCopy.hashCode();
                h$ *= 1000003;
                h$ ^= (isSelectable == null) ? 0 : isSelectable.hashCode();
                h$ *= 1000003;
                h$ ^= (lastModifyDate == null) ? 0 : lastModifyDate.hashCode();
                $hashCode = h$;
                hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * Holds shop.reservation: the basicConfig settings and the resource check. It is distinct from
     * Reservation1 and Reservation2, which come from the past-reservation searches.
     */
    public static class Reservation {
        public String __typename;

        public BasicConfig basicConfig;

        /**
         * Result of resource(resourceUserInput: $resource), so its content depends on the query's
         * resource variable.
         */
        public Resource resource;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean hashCodeMemoized;

        public Reservation(String __typename, BasicConfig basicConfig, Resource resource) {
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
            if (o instanceof Reservation) {
                Reservation that = (Reservation) o;
                return ((this.__typename == null) ? (that.__typename == null) : this.__typename.equals(that.__typename))
                        && ((this.basicConfig == null) ? (that.basicConfig == null) : this.basicConfig.equals(that.basicConfig))
                        && ((this.resource == null) ? (that.resource == null) : this.resource.equals(that.resource));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                int h$ = 1;
                h$ *= 1000003;
                h$ ^= (__typename == null) ? 0 : __typename.hashCode();
                h$ *= 1000003;
                h$ ^= (basicConfig == null) ? 0 : basicConfig.hashCode();
                h$ *= 1000003;
                h$ ^= (resource == null) ? 0 : resource.hashCode();
                $hashCode = h$;
                hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * Holds reservation.basicConfig: the isFreeReservation flag and the nested termsOfService
     * object.
     */
    public static class BasicConfig {
        public String __typename;

        public Boolean isFreeReservation;

        /**
         * May be null when absent from the response. equals and hashCode treat null as a value in
         * its own right.
         */
        public TermsOfService termsOfService;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean hashCodeMemoized;

        public BasicConfig(String __typename, Boolean isFreeReservation, TermsOfService termsOfService) {
            this.__typename = __typename;
            this.isFreeReservation = isFreeReservation;
            this.termsOfService = termsOfService;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "BasicConfig{"
                        + "__typename=" + __typename + ", "
                        + "isFreeReservation=" + isFreeReservation + ", "
                        + "termsOfService=" + termsOfService
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof BasicConfig) {
                BasicConfig that = (BasicConfig) o;
                return ((this.__typename == null) ? (that.__typename == null) : this.__typename.equals(that.__typename))
                        && ((this.isFreeReservation == null) ? (that.isFreeReservation == null) : this.isFreeReservation.equals(that.isFreeReservation))
                        && ((this.termsOfService == null) ? (that.termsOfService == null) : this.termsOfService.equals(that.termsOfService));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                int h$ = 1;
                h$ *= 1000003;
                h$ ^= (__typename == null) ? 0 : __typename.hashCode();
                h$ *= 1000003;
                h$ ^= (isFreeReservation == null) ? 0 : isFreeReservation.hashCode();
                h$ *= 1000003;
                h$ ^= (termsOfService == null) ? 0 : termsOfService.hashCode();
                $hashCode = h$;
                hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * Holds basicConfig.termsOfService with the five fields the document selects. Each is stored
     * exactly as received.
     */
    public static class TermsOfService {
        public String __typename;

        /**
         * Kept as a boxed Integer exactly as received.
         */
        public Integer configChangeNo;

        public String reservationNote;

        public Integer notesUseStatus;

        public String reservationQuestion;

        public Boolean isQuestionUsed;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean hashCodeMemoized;

        public TermsOfService(String __typename, Integer configChangeNo, String reservationNote,
                Integer notesUseStatus, String reservationQuestion, Boolean isQuestionUsed) {
            this.__typename = __typename;
            this.configChangeNo = configChangeNo;
            this.reservationNote = reservationNote;
            this.notesUseStatus = notesUseStatus;
            this.reservationQuestion = reservationQuestion;
            this.isQuestionUsed = isQuestionUsed;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "TermsOfService{"
                        + "__typename=" + __typename + ", "
                        + "configChangeNo=" + configChangeNo + ", "
                        + "reservationNote=" + reservationNote + ", "
                        + "notesUseStatus=" + notesUseStatus + ", "
                        + "reservationQuestion=" + reservationQuestion + ", "
                        + "isQuestionUsed=" + isQuestionUsed
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof TermsOfService) {
                TermsOfService that = (TermsOfService) o;
                // Two TermsOfService objects are equal only when all six fields match, each null
                // matching only null.
                return ((this.__typename == null) ? (that.__typename == null) : this.__typename.equals(that.__typename))
                        && ((this.configChangeNo == null) ? (that.configChangeNo == null) : this.configChangeNo.equals(that.configChangeNo))
                        && ((this.reservationNote == null) ? (that.reservationNote == null) : this.reservationNote.equals(that.reservationNote))
                        && ((this.notesUseStatus == null) ? (that.notesUseStatus == null) : this.notesUseStatus.equals(that.notesUseStatus))
                        && ((this.reservationQuestion == null) ? (that.reservationQuestion == null) : this.reservationQuestion.equals(that.reservationQuestion))
                        && ((this.isQuestionUsed == null) ? (that.isQuestionUsed == null) : this.isQuestionUsed.equals(that.isQuestionUsed));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                int h$ = 1;
                h$ *= 1000003;
                h$ ^= (__typename == null) ? 0 : __typename.hashCode();
                h$ *= 1000003;
                h$ ^= (configChangeNo == null) ? 0 : configChangeNo.hashCode();
                h$ *= 1000003;
                h$ ^= (reservationNote == null) ? 0 : reservationNote.hashCode();
                h$ *= 1000003;
                h$ ^= (notesUseStatus == null) ? 0 : notesUseStatus.hashCode();
                h$ *= 1000003;
                h$ ^= (reservationQuestion == null) ? 0 : reservationQuestion.hashCode();
                h$ *= 1000003;
                h$ ^= (isQuestionUsed == null) ? 0 : isQuestionUsed.hashCode();
                $hashCode = h$;
                hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * Holds the reservation resource check: an isReservable flag and the resourceCheckResult list.
     */
    public static class Resource {
        public String __typename;

        public Boolean isReservable;

        /**
         * Compared and hashed through the elements' own equals and hashCode, so those must stay
         * consistent for Resource equality to hold.
         */
        public List<ResourceCheckResult> resourceCheckResult;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean hashCodeMemoized;

        public Resource(String __typename, Boolean isReservable, List<ResourceCheckResult> resourceCheckResult) {
            this.__typename = __typename;
            this.isReservable = isReservable;
            this.resourceCheckResult = resourceCheckResult;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Resource{"
                        + "__typename=" + __typename + ", "
                        + "isReservable=" + isReservable + ", "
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
            if (o instanceof Resource) {
                Resource that = (Resource) o;
                return ((this.__typename == null) ? (that.__typename == null) : this.__typename.equals(that.__typename))
                        && ((this.isReservable == null) ? (that.isReservable == null) : this.isReservable.equals(that.isReservable))
                        && ((this.resourceCheckResult == null) ? (that.resourceCheckResult == null) : this.resourceCheckResult.equals(that.resourceCheckResult));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                int h$ = 1;
                h$ *= 1000003;
                h$ ^= (__typename == null) ? 0 : __typename.hashCode();
                h$ *= 1000003;
                h$ ^= (isReservable == null) ? 0 : isReservable.hashCode();
                h$ *= 1000003;
                h$ ^= (resourceCheckResult == null) ? 0 : resourceCheckResult.hashCode();
                $hashCode = h$;
                hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * Root of the response, with one field for each top-level selection in the document: shop plus
     * the two aliased searches. It implements Operation.Data.
     */
    public static class Data implements Operation.Data {
        public Shop shop;

        /**
         * Filled from the beautyPastReservation alias, the search run with
         * reservationFilterForBeauty and size 1.
         */
        public BeautyPastReservation beautyPastReservation;

        /**
         * Filled from the salonPastReservation alias, the search run with
         * reservationFilterForSalon and size 1.
         */
        public SalonPastReservation salonPastReservation;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean hashCodeMemoized;

        public Data(Shop shop, BeautyPastReservation beautyPastReservation,
                SalonPastReservation salonPastReservation) {
            this.shop = shop;
            this.beautyPastReservation = beautyPastReservation;
            this.salonPastReservation = salonPastReservation;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "shop=" + shop + ", "
                        + "beautyPastReservation=" + beautyPastReservation + ", "
                        + "salonPastReservation=" + salonPastReservation
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // Delegates to the three nested equals methods, so comparing two Data objects
                // walks the whole response tree.
                return ((this.shop == null) ? (that.shop == null) : this.shop.equals(that.shop))
                        && ((this.beautyPastReservation == null) ? (that.beautyPastReservation == null) : this.beautyPastReservation.equals(that.beautyPastReservation))
                        && ((this.salonPastReservation == null) ? (that.salonPastReservation == null) : this.salonPastReservation.equals(that.salonPastReservation));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                int h$ = 1;
                h$ *= 1000003;
                h$ ^= (shop == null) ? 0 : shop.hashCode();
                h$ *= 1000003;
                h$ ^= (beautyPastReservation == null) ? 0 : beautyPastReservation.hashCode();
                h$ *= 1000003;
                h$ ^= (salonPastReservation == null) ? 0 : salonPastReservation.hashCode();
                $hashCode = h$;
                hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * Result of the search aliased beautyPastReservation. Its reservations list holds Reservation1
     * items, each carrying only the reservation's shop id.
     */
    public static class BeautyPastReservation {
        public String __typename;

        /**
         * Requested with size 1, and stored as the list received.
         */
        public List<Reservation1> reservations;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean hashCodeMemoized;

        public BeautyPastReservation(String __typename, List<Reservation1> reservations) {
            this.__typename = __typename;
            this.reservations = reservations;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "BeautyPastReservation{"
                        + "__typename=" + __typename + ", "
                        + "reservations=" + reservations
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof BeautyPastReservation) {
                BeautyPastReservation that = (BeautyPastReservation) o;
                return ((this.__typename == null) ? (that.__typename == null) : this.__typename.equals(that.__typename))
                        && ((this.reservations == null) ? (that.reservations == null) : this.reservations.equals(that.reservations));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                int h$ = 1;
                h$ *= 1000003;
                h$ ^= (__typename == null) ? 0 : __typename.hashCode();
                h$ *= 1000003;
                h$ ^= (reservations == null) ? 0 : reservations.hashCode();
                $hashCode = h$;
                hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * One reservation from the beauty search. Only its shop is selected, and that shop holds
     * nothing but an id.
     */
    public static class Reservation1 {
        public String __typename;

        public Shop1 shop;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean hashCodeMemoized;

        public Reservation1(String __typename, Shop1 shop) {
            this.__typename = __typename;
            this.shop = shop;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Reservation1{"
                        + "__typename=" + __typename + ", "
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
            if (o instanceof Reservation1) {
                Reservation1 that = (Reservation1) o;
                return ((this.__typename == null) ? (that.__typename == null) : this.__typename.equals(that.__typename))
                        && ((this.shop == null) ? (that.shop == null) : this.shop.equals(that.shop));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                int h$ = 1;
                h$ *= 1000003;
                h$ ^= (__typename == null) ? 0 : __typename.hashCode();
                h$ *= 1000003;
                h$ ^= (shop == null) ? 0 : shop.hashCode();
                $hashCode = h$;
                hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * Holds only the id and __typename of the shop linked to a beauty-search reservation.
     */
    public static class Shop1 {
        public String __typename;

        /**
         * Typed String, as received for the id under reservations in the beauty search.
         */
        public String id;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean hashCodeMemoized;

        public Shop1(String __typename, String id) {
            this.__typename = __typename;
            this.id = id;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Shop1{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Shop1) {
                Shop1 that = (Shop1) o;
                return ((this.__typename == null) ? (that.__typename == null) : this.__typename.equals(that.__typename))
                        && ((this.id == null) ? (that.id == null) : this.id.equals(that.id));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                int h$ = 1;
                h$ *= 1000003;
                h$ ^= (__typename == null) ? 0 : __typename.hashCode();
                h$ *= 1000003;
                h$ ^= (id == null) ? 0 : id.hashCode();
                $hashCode = h$;
                hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * Result of the search aliased salonPastReservation. It has the same shape as
     * BeautyPastReservation, but as a separate class an instance never equals a
     * BeautyPastReservation, even with identical contents.
     */
    public static class SalonPastReservation {
        public String __typename;

        /**
         * Requested with size 1, and stored as the list received.
         */
        public List<Reservation2> reservations;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean hashCodeMemoized;

        public SalonPastReservation(String __typename, List<Reservation2> reservations) {
            this.__typename = __typename;
            this.reservations = reservations;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "SalonPastReservation{"
                        + "__typename=" + __typename + ", "
                        + "reservations=" + reservations
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SalonPastReservation) {
                SalonPastReservation that = (SalonPastReservation) o;
                return ((this.__typename == null) ? (that.__typename == null) : this.__typename.equals(that.__typename))
                        && ((this.reservations == null) ? (that.reservations == null) : this.reservations.equals(that.reservations));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                int h$ = 1;
                h$ *= 1000003;
                h$ ^= (__typename == null) ? 0 : __typename.hashCode();
                h$ *= 1000003;
                h$ ^= (reservations == null) ? 0 : reservations.hashCode();
                $hashCode = h$;
                hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * One reservation from the salon search. Only its shop is selected.
     */
    public static class Reservation2 {
        public String __typename;

        public Shop2 shop;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean hashCodeMemoized;

        public Reservation2(String __typename, Shop2 shop) {
            // Stores both arguments as given, with no null checks.
            this.__typename = __typename;
            this.shop = shop;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Reservation2{"
                        + "__typename=" + __typename + ", "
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
            if (o instanceof Reservation2) {
                Reservation2 that = (Reservation2) o;
                return ((this.__typename == null) ? (that.__typename == null) : this.__typename.equals(that.__typename))
                        && ((this.shop == null) ? (that.shop == null) : this.shop.equals(that.shop));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                int h$ = 1;
                h$ *= 1000003;
                h$ ^= (__typename == null) ? 0 : __typename.hashCode();
                h$ *= 1000003;
                h$ ^= (shop == null) ? 0 : shop.hashCode();
                $hashCode = h$;
                hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * Holds only the id and __typename of the shop linked to a salon-search reservation. It
     * mirrors Shop1 but stays a distinct type.
     */
    public static class Shop2 {
        public String __typename;

        public String id;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean hashCodeMemoized;

        public Shop2(String __typename, String id) {
            this.__typename = __typename;
            this.id = id;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Shop2{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Shop2) {
                Shop2 that = (Shop2) o;
                return ((this.__typename == null) ? (that.__typename == null) : this.__typename.equals(that.__typename))
                        && ((this.id == null) ? (that.id == null) : this.id.equals(that.id));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same two-field hash scheme as Shop1. A Shop2 and a Shop1 with equal fields therefore
            // hash alike, even though equals keeps them apart.
            if (!hashCodeMemoized) {
                int h$ = 1;
                h$ *= 1000003;
                h$ ^= (__typename == null) ? 0 : __typename.hashCode();
                h$ *= 1000003;
                h$ ^= (id == null) ? 0 : id.hashCode();
                $hashCode = h$;
                hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }
}
