/*
 * Describes one GraphQL query that fetches a filtered list of reservations with full
 * per-reservation detail and, unless told to skip it, a summary of the user's favorite shops. It
 * also defines the value classes a reply is read into. A Builder collects the three variable
 * values and build() creates the query object. The interface methods return the operation's fixed
 * id, text and name. marshalVariables writes the variables as JSON, and responseFieldMapper hands
 * back the adapter that turns a reply into a Data tree of the nested classes. Every class uses one
 * pattern: null-safe field-by-field equals, a hash mixed with the multiplier 1000003, and a hash
 * and toString text computed lazily and cached in transient volatile fields.
 */
package unnamed;

import java.util.List;

/**
 * Holds the variable values for one run of the query. The three fields are final, so the cached
 * hash and text match the object for its whole life. The genres list is stored by reference,
 * though, and its contents could still change under the cached values.
 */
public class ReservationDetailQuery implements SearchFilterSource {
    /**
     * Constant returned by id(). Nothing in this class derives it from QUERY_DOCUMENT, so editing
     * the document text leaves this value as it is.
     */
    public static final String OPERATION_ID = "751bd6d84a6597c9215e4b7d042781db3346b7e81fa56f6376062b0b886dc594";
    public static final String QUERY_DOCUMENT =
            "query reservationDetail($reservationSearchFilter: ReservationSearchFilter, $genres: [ShopGenre]!, $isFavoritesSkip: Boolean!) { reservationSearchWithFilter(filter: $reservationSearchFilter) { __typename totalCount "
                    +
                    "reservations { "
                    +
                    "__typename reservationId visitDate startTime endTime hasReview cancelLine "
                    +
                    "reservationStatus "
                    +
                    "isShopFavorite { __typename isFavorite } "
                    +
                    "demandShop "
                    +
                    "userAnswer "
                    +
                    "termsOfService { "
                    +
                    "__typename reservationNote reservationQuestion "
                    +
                    "notesUseStatus configChangeNo isQuestionUsed "
                    +
                    "} "
                    +
                    "usePoint couponDiscount sumMenuPrice shopAdjustOpenTime fixPrice grantPoint "
                    +
                    "reservationCoupon { __typename ...ReservationCouponFragment } "
                    +
                    "menus { "
                    +
                    "__typename "
                    +
                    "dealMenuList { __typename ...MenuFragment } "
                    +
                    "specialMenuList { __typename ...MenuFragment } "
                    +
                    "setMenuList { __typename ...MenuFragment } "
                    +
                    "normalMenuList { __typename ...MenuFragment } "
                    +
                    "} "
                    +
                    "staffName "
                    +
                    "selectionFee "
                    +
                    "shopFromDb { "
                    +
                    "__typename "
                    +
                    "id code name genre genreId isOpen reservationPostConfig "
                    +
                    "memberInfo { __typename memberType } "
                    +
                    "images { __typename imageId url } "
                    +
                    "contractType telephone isAvailableWithinReservationAdvanceDays "
                    +
                    "address { __typename latitude longitude fullAddress "
                    +
                    "access { __typename stationName walkingTime fullAccess } "
                    +
                    "} "
                    +
                    "} "
                    +
                    "visitorName visitorNameKana visitorMailAddress visitorSex visitorTel "
                    +
                    "} "
                    +
                    "} "
                    +
                    "userFavoriteShops(genres: $genres) @skip(if: $isFavoritesSkip) { __typename "
                    +
                    "totalCount unpublishedShopIds "
                    +
                    "} }  fragment ReservationCouponFragment on UserCoupon { __typename couponName discountValue couponStartDate couponEndDate visitEndDate conditions }  fragment MenuFragment on Menu { __typename startDate endDate useCondText serviceId operationTime pointRate service name kind types "
                    +
                    "targets pointBackAmount sellingPrice menuCategories { __typename id name genre sortOrder } "
                    +
                    "mappedTargets { __typename code text } }";

    /**
     * Returned by name(). It equals the operation name written after the query keyword in
     * QUERY_DOCUMENT.
     */
    public static final String OPERATION_NAME = "reservationDetail";

    /**
     * Sent as $reservationSearchFilter. It may be null, since the document declares that variable
     * without the ! suffix.
     */
    public final ReservationSearchFilter reservationSearchFilter;

    /**
     * Raw List sent as $genres. No element type is checked here, while the document declares this
     * variable as a non-null list of ShopGenre values.
     */
    public final List genres;

    public final Boolean isFavoritesSkip;

    /**
     * Cached toString text. It stays null until the first toString call builds it, and it is
     * reused afterwards.
     */
    public transient volatile String $toString;
    /**
     * Becomes true only after hashCode has written its value. Both fields are volatile, so a
     * thread that reads true here also sees the finished hash.
     */
    public transient volatile boolean $hashCode;
    /**
     * Cached hash. It is meaningful only once $hashCode is true; before that it holds the int
     * default 0.
     */
    public transient volatile int hashCode;

    /**
     * Stores the three references exactly as passed, with no null checks and no copies. The list
     * caller and the query therefore share one genres list.
     */
    public ReservationDetailQuery(final ReservationSearchFilter reservationSearchFilter, final List genres,
                                  final Boolean isFavoritesSkip) {
        this.reservationSearchFilter = reservationSearchFilter;
        this.genres = genres;
        this.isFavoritesSkip = isFavoritesSkip;
    }

    /**
     * Each call returns a new Builder whose three fields start as null, so any variable left unset
     * reaches the query as null.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * id(), queryDocument() and name() return static constants. Every instance reports the same
     * operation whatever its variables; only marshalVariables depends on instance state.
     */
    @Override
    public String id() {
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public String name() {
        return OPERATION_NAME;
    }

    /**
     * Delegates variable writing to ReservationSearchVariablesSerializer.INSTANCE. It passes the
     * writer after wrapping it with ApolloBridge.writer, along with this query, the scalar
     * adapters and the default-values flag unchanged. Anything thrown from that call, checked
     * exceptions included, is caught as Throwable and rethrown unchanged through rethrowUnchecked.
     * The method therefore needs no throws clause, and callers see the original exception type
     * rather than a wrapper.
     */
    @Override
    public void marshalVariables(final JsonWriter jsonWriter, final CustomScalarAdapters customScalarAdapters, final boolean withDefaultValues) {
        try {
            ReservationSearchVariablesSerializer.INSTANCE.serializeVariables(ApolloBridge.writer(jsonWriter), this, customScalarAdapters, withDefaultValues);
        } catch (Throwable thrown) {
            // The throw keyword only satisfies the compiler's flow check. rethrowUnchecked always
            // throws and never returns, and its RuntimeException return type is what lets this
            // statement close the catch block.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Creates a fresh ObjectJsonAdapter on every call around the shared
     * ReservationDetailDataAdapter.INSTANCE. Callers get a new wrapper each time, but the inner
     * adapter is the same object.
     */
    @Override
    public JsonAdapter responseFieldMapper() {
        return new ObjectJsonAdapter(ReservationDetailDataAdapter.INSTANCE, false);
    }

    /**
     * Two queries are equal when all three variables match, where null matches only null. The test
     * uses instanceof, so an instance of a subclass can compare equal too. equals never reads the
     * cached hash, so it gives the same answer whether or not hashCode has run.
     */
    @Override
    public boolean equals(final Object o) {
        boolean z;
        if (o == this) {
            z = true;
        } else if (o instanceof ReservationDetailQuery) {
            final ReservationDetailQuery query = (ReservationDetailQuery) o;
            // Each clause compares one field null-safely in declaration order, and && stops at the
            // first mismatch. The genres lists are compared with List.equals, element by element
            // in order.
            z = (this.reservationSearchFilter == null ? query.reservationSearchFilter == null : this.reservationSearchFilter
                    .equals(query.reservationSearchFilter))
                    && (this.genres == null ? query.genres == null : this.genres.equals(query.genres))
                    && (this.isFavoritesSkip == null ? query.isFavoritesSkip == null : this.isFavoritesSkip
                            .equals(query.isFavoritesSkip));
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public int hashCode() {
        // computed once and cached
        if (!this.$hashCode) {
            // Start value: the first field's hash (0 when null) XORed with 1000003, then
            // multiplied by 1000003. Each later field is XORed in and multiplied again, and the
            // last field is XORed without a multiply. Int overflow wraps silently. Example with
            // all fields null: 1000003 * 1000003 is 1000006000009, which wraps to -721379959
            // before the next step.
            int hashCode = ((this.reservationSearchFilter == null ? 0 : this.reservationSearchFilter.hashCode()) ^ 1000003) * 1000003;
            hashCode = (hashCode ^ (this.genres == null ? 0 : this.genres.hashCode())) * 1000003;
            this.hashCode = hashCode ^ (this.isFavoritesSkip == null ? 0 : this.isFavoritesSkip.hashCode());
            // Set last so the flag never shows true before the value is stored. If two threads
            // both pass the check first, they compute the same number from the same final fields,
            // so the second write changes nothing.
            this.$hashCode = true;
        }
        return this.hashCode;
    }

    @Override
    public String toString() {
        // Built once from the three fields. The list and filter are printed through their own
        // toString, so later changes inside the genres list would not appear in the cached text.
        if (this.$toString == null) {
            this.$toString = "ReservationDetailQuery{"
                    +
                    "reservationSearchFilter="
                    + reservationSearchFilter
                    + ", "
                    +
                    "genres="
                    + genres
                    + ", "
                    +
                    "isFavoritesSkip="
                    + isFavoritesSkip
                    + "}";
        }
        return this.$toString;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
        // The cast to T is erased at run time, so no conversion happens and the original throwable
        // propagates as it was. At the call site T is inferred as RuntimeException, which is why
        // the compiler accepts the checked case without a throws clause.
        throw (T) thrown;
    }

    /**
     * Mutable collector for the three variables. Setters return this for chaining, and build() may
     * be called any number of times. Each call makes a new query from whatever the fields hold at
     * that moment.
     */
    public static final class Builder {
        public ReservationSearchFilter reservationSearchFilter;
        public List genres;
        public Boolean isFavoritesSkip;

        public Builder setReservationSearchFilter(final ReservationSearchFilter reservationSearchFilter) {
            this.reservationSearchFilter = reservationSearchFilter;
            return this;
        }

        /**
         * Stores the list reference itself. build() passes that same reference into the query, so
         * changing the list later also changes what an already built query holds.
         */
        public Builder setGenres(final List list) {
            this.genres = list;
            return this;
        }

        public Builder setIsFavoritesSkip(final Boolean bool) {
            this.isFavoritesSkip = bool;
            return this;
        }

        /**
         * Reads the fields at call time. Setter calls made after build() do not affect queries
         * already built, apart from shared list contents.
         */
        public ReservationDetailQuery build() {
            return new ReservationDetailQuery(this.reservationSearchFilter, this.genres, this.isFavoritesSkip);
        }
    }

    /**
     * Root of a parsed reply, with one field per top-level field of the query. Unlike the query
     * class, its fields are public and not final. Assigning to them after hashCode or toString has
     * run leaves the cached values describing the old contents, so the fields should be treated as
     * fixed once those methods are used.
     */
    public static class Data implements Operation.Data {
        /**
         * Result of reservationSearchWithFilter: the total count and the reservation list.
         */
        public ReservationSearchWithFilter reservationSearchWithFilter;
        /**
         * Result of userFavoriteShops. The reply has no such field when the query was run with
         * isFavoritesSkip true, so code reading this must allow for null.
         */
        public UserFavoriteShops userFavoriteShops;
        /**
         * Same caching scheme as the query class: text and hash are built on first use, and the
         * flag guards the hash.
         */
        public transient volatile String $toString;
        public transient volatile boolean $hashCode;
        public transient volatile int hashCode;

        /**
         * Stores both references without checks; either may be null.
         */
        public Data(final ReservationSearchWithFilter reservationSearchWithFilter, final UserFavoriteShops userFavoriteShops) {
            this.reservationSearchWithFilter = reservationSearchWithFilter;
            this.userFavoriteShops = userFavoriteShops;
        }

        @Override
        public String toString() {
            // Built from each child's own toString, and children cache their text too. After the
            // first call, the printed tree is fixed at every level.
            if (this.$toString == null) {
                this.$toString = "Data{"
                        +
                        "reservationSearchWithFilter="
                        + reservationSearchWithFilter
                        + ", "
                        +
                        "userFavoriteShops="
                        + userFavoriteShops
                        + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(final Object o) {
            boolean z;
            if (o == this) {
                z = true;
            } else if (o instanceof Data) {
                final Data data = (Data) o;
                // Null matches only null. Non-null children are compared with their own equals, so
                // equality recurses down through the whole reservation tree.
                z = (this.reservationSearchWithFilter == null ? data.reservationSearchWithFilter == null : this.reservationSearchWithFilter
                        .equals(data.reservationSearchWithFilter))
                        && (this.userFavoriteShops == null ? data.userFavoriteShops == null : this.userFavoriteShops
                                .equals(data.userFavoriteShops));
            } else {
                z = false;
            }
            return z;
        }

        @Override
        public int hashCode() {
            // i holds the second field's hash and stays 0 when userFavoriteShops is null. XOR is
            // order-free, so i ^ hashCode gives the same number as the one-line form used by the
            // other classes.
            int i = 0;
            if (!this.$hashCode) {
                // Example with both fields null: (0 ^ 1000003) * 1000003 is 1000006000009, which
                // wraps in 32-bit arithmetic to -721379959. The XOR with 0 then leaves -721379959
                // as the cached hash.
                int hashCode = ((this.reservationSearchWithFilter == null ? 0 : this.reservationSearchWithFilter.hashCode()) ^ 1000003) * 1000003;
                if (this.userFavoriteShops != null) {
                    i = this.userFavoriteShops.hashCode();
                }
                this.hashCode = i ^ hashCode;
                this.$hashCode = true;
            }
            return this.hashCode;
        }
    }

    /**
     * Reply to the userFavoriteShops selection: the count, the list of unpublished shop ids, and
     * __typename as the server reports it.
     */
    public static class UserFavoriteShops {
        public String __typename;
        public Integer totalCount;
        /**
         * Raw list with no element type here. Equality and hashing go through List.equals and
         * List.hashCode, so element order counts.
         */
        public List unpublishedShopIds;
        public transient volatile String $toString;
        public transient volatile boolean $hashCode;
        public transient volatile int hashCode;

        /**
         * Stores the three values as given, with no copy of the list.
         */
        public UserFavoriteShops(final String __typename, final Integer totalCount, final List unpublishedShopIds) {
            this.__typename = __typename;
            this.totalCount = totalCount;
            this.unpublishedShopIds = unpublishedShopIds;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                // The list is printed through its own toString at the first call only. Later
                // changes to its contents do not show in the cached text.
                this.$toString = "UserFavoriteShops{"
                        +
                        "__typename="
                        + __typename
                        + ", "
                        +
                        "totalCount="
                        + totalCount
                        + ", "
                        +
                        "unpublishedShopIds="
                        + unpublishedShopIds
                        + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(final Object o) {
            boolean z;
            if (o == this) {
                z = true;
            } else if (o instanceof UserFavoriteShops) {
                final UserFavoriteShops userFavoriteShops = (UserFavoriteShops) o;
                // Integer values are compared with equals, so equal counts match by value even
                // when boxed separately. Null matches only null.
                z = (this.__typename == null ? userFavoriteShops.__typename == null : this.__typename
                        .equals(userFavoriteShops.__typename))
                        && (this.totalCount == null ? userFavoriteShops.totalCount == null : this.totalCount
                                .equals(userFavoriteShops.totalCount))
                        && (this.unpublishedShopIds == null ? userFavoriteShops.unpublishedShopIds == null : this.unpublishedShopIds
                                .equals(userFavoriteShops.unpublishedShopIds));
            } else {
                z = false;
            }
            return z;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCode) {
                // Three-field form of the shared mix. The first two fields each take an XOR and a
                // multiply, and unpublishedShopIds is XORed in last. A null list adds 0, while an
                // empty list adds 1, its List.hashCode.
                int hashCode = ((this.__typename == null ? 0 : this.__typename.hashCode()) ^ 1000003) * 1000003;
                hashCode = (hashCode ^ (this.totalCount == null ? 0 : this.totalCount.hashCode())) * 1000003;
                this.hashCode = hashCode ^ (this.unpublishedShopIds == null ? 0 : this.unpublishedShopIds.hashCode());
                this.$hashCode = true;
            }
            return this.hashCode;
        }
    }

    /**
     * Reply to isShopFavorite: whether the shop of a reservation is a favorite, as a nullable
     * Boolean.
     */
    public static class IsShopFavorite {
        public String __typename;
        /**
         * Three states: true, false, or null when the reply gave no value. equals keeps null
         * distinct from false.
         */
        public Boolean isFavorite;
        public transient volatile String $toString;
        public transient volatile boolean $hashCode;
        public transient volatile int hashCode;

        /**
         * Stores both values as given.
         */
        public IsShopFavorite(final String __typename, final Boolean isFavorite) {
            this.__typename = __typename;
            this.isFavorite = isFavorite;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "IsShopFavorite{"
                        +
                        "__typename="
                        + __typename
                        + ", "
                        +
                        "isFavorite="
                        + isFavorite
                        + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(final Object o) {
            boolean z;
            if (o == this) {
                z = true;
            } else if (o instanceof IsShopFavorite) {
                final IsShopFavorite isShopFavorite = (IsShopFavorite) o;
                // Boolean.equals compares values, so two separately boxed true values match. Null
                // matches only null.
                z = (this.__typename == null ? isShopFavorite.__typename == null : this.__typename.equals(isShopFavorite.__typename))
                        && (this.isFavorite == null ? isShopFavorite.isFavorite == null : this.isFavorite
                                .equals(isShopFavorite.isFavorite));
            } else {
                z = false;
            }
            return z;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCode) {
                // Worked value: with __typename null and isFavorite true, this line gives
                // -721379959. XOR with Boolean.TRUE.hashCode(), which is 1231, then yields
                // -721381050 as the cached hash.
                int hashCode = ((this.__typename == null ? 0 : this.__typename.hashCode()) ^ 1000003) * 1000003;
                this.hashCode = hashCode ^ (this.isFavorite == null ? 0 : this.isFavorite.hashCode());
                this.$hashCode = true;
            }
            return this.hashCode;
        }
    }

    /**
     * Reply to one access entry of a shop address: station name, walking time and a full access
     * text.
     */
    public static class Access {
        public String __typename;
        public String stationName;
        /**
         * Integer, so null means no value in the reply. Equality compares numbers by value.
         */
        public Integer walkingTime;
        public String fullAccess;
        public transient volatile String $toString;
        public transient volatile boolean $hashCode;
        public transient volatile int hashCode;

        /**
         * Stores all four values as given, with no checks.
         */
        public Access(final String __typename, final String stationName, final Integer walkingTime, final String fullAccess) {
            this.__typename = __typename;
            this.stationName = stationName;
            this.walkingTime = walkingTime;
            this.fullAccess = fullAccess;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Access{"
                        +
                        "__typename="
                        + __typename
                        + ", "
                        +
                        "stationName="
                        + stationName
                        + ", "
                        +
                        "walkingTime="
                        + walkingTime
                        + ", "
                        +
                        "fullAccess="
                        + fullAccess
                        + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(final Object o) {
            boolean z;
            if (o == this) {
                z = true;
            } else if (o instanceof Access) {
                final Access access = (Access) o;
                // Four null-safe comparisons in declaration order, stopping at the first mismatch.
                // The strings are compared exactly, including case and spacing.
                z = (this.__typename == null ? access.__typename == null : this.__typename.equals(access.__typename))
                        && (this.stationName == null ? access.stationName == null : this.stationName
                                .equals(access.stationName))
                        && (this.walkingTime == null ? access.walkingTime == null : this.walkingTime
                                .equals(access.walkingTime))
                        && (this.fullAccess == null ? access.fullAccess == null : this.fullAccess
                                .equals(access.fullAccess));
            } else {
                z = false;
            }
            return z;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCode) {
                // Four-field form of the shared mix, in declaration order. Swapping two fields'
                // positions would change hash values but never equality.
                int hashCode = ((this.__typename == null ? 0 : this.__typename.hashCode()) ^ 1000003) * 1000003;
                hashCode = (hashCode ^ (this.stationName == null ? 0 : this.stationName.hashCode())) * 1000003;
                hashCode = (hashCode ^ (this.walkingTime == null ? 0 : this.walkingTime.hashCode())) * 1000003;
                this.hashCode = hashCode ^ (this.fullAccess == null ? 0 : this.fullAccess.hashCode());
                this.$hashCode = true;
            }
            return this.hashCode;
        }
    }

    /**
     * Reply to one entry of the shop's images list: an image id and its url.
     */
    public static class Image {
        public String __typename;
        /**
         * Integer id; compared by value in equals and hashed by Integer.hashCode, which is the int
         * itself.
         */
        public Integer imageId;
        public String url;
        public transient volatile String $toString;
        public transient volatile boolean $hashCode;
        public transient volatile int hashCode;

        /**
         * Stores the three values as given.
         */
        public Image(final String __typename, final Integer imageId, final String url) {
            this.__typename = __typename;
            this.imageId = imageId;
            this.url = url;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Image{"
                        +
                        "__typename="
                        + __typename
                        + ", "
                        +
                        "imageId="
                        + imageId
                        + ", "
                        +
                        "url="
                        + url
                        + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(final Object o) {
            boolean z;
            if (o == this) {
                z = true;
            } else if (o instanceof Image) {
                final Image image = (Image) o;
                // The url is compared as an exact string, so two urls that differ only in letter
                // case are unequal.
                z = (this.__typename == null ? image.__typename == null : this.__typename.equals(image.__typename))
                        && (this.imageId == null ? image.imageId == null : this.imageId.equals(image.imageId))
                        && (this.url == null ? image.url == null : this.url.equals(image.url));
            } else {
                z = false;
            }
            return z;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCode) {
                // Three-field mix. imageId contributes its plain int value, so with __typename
                // null and url null only imageId changes the result.
                int hashCode = ((this.__typename == null ? 0 : this.__typename.hashCode()) ^ 1000003) * 1000003;
                hashCode = (hashCode ^ (this.imageId == null ? 0 : this.imageId.hashCode())) * 1000003;
                this.hashCode = hashCode ^ (this.url == null ? 0 : this.url.hashCode());
                this.$hashCode = true;
            }
            return this.hashCode;
        }
    }

    /**
     * Reply to a shop's address, including its list of Access entries.
     */
    public static class Address {
        public String __typename;
        /**
         * Latitude and longitude are strings, so comparison is textual. For example, "35.0" and
         * "35.00" are unequal here even though they name the same number.
         */
        public String latitude;
        public String longitude;
        public String fullAddress;
        /**
         * Element type is Access, but the constructor takes a raw List, so nothing here checks the
         * element type at run time.
         */
        public List<Access>
        access;
        public transient volatile String $toString;
        public transient volatile boolean $hashCode;
        public transient volatile int hashCode;

        /**
         * Stores all five values as given; the access list reference is kept, not copied.
         */
        public Address(final String __typename, final String latitude, final String longitude, final String fullAddress, final List
                access) {
            this.__typename = __typename;
            this.latitude = latitude;
            this.longitude = longitude;
            this.fullAddress = fullAddress;
            this.access = access;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                // Printing includes the access list, which prints each Access through its own
                // cached toString.
                this.$toString = "Address{"
                        +
                        "__typename="
                        + __typename
                        + ", "
                        +
                        "latitude="
                        + latitude
                        + ", "
                        +
                        "longitude="
                        + longitude
                        + ", "
                        +
                        "fullAddress="
                        + fullAddress
                        + ", "
                        +
                        "access="
                        + access
                        + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(final Object o) {
            boolean z;
            if (o == this) {
                z = true;
            } else if (o instanceof Address) {
                final Address address = (Address) o;
                // The access lists are compared with List.equals: same length, and each Access
                // equal to the one at the same position. The same entries in a different order
                // make two addresses unequal.
                z = (this.__typename == null ? address.__typename == null : this.__typename.equals(address.__typename))
                        && (this.latitude == null ? address.latitude == null : this.latitude
                                .equals(address.latitude))
                        && (this.longitude == null ? address.longitude == null : this.longitude
                                .equals(address.longitude))
                        && (this.fullAddress == null ? address.fullAddress == null : this.fullAddress
                                .equals(address.fullAddress))
                        && (this.access == null ? address.access == null : this.access.equals(address.access));
            } else {
                z = false;
            }
            return z;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCode) {
                // Five-field mix. The access list contributes its List.hashCode, which combines
                // each Access hash, and each of those is cached inside its own Access.
                int hashCode = ((this.__typename == null ? 0 : this.__typename.hashCode()) ^ 1000003) * 1000003;
                hashCode = (hashCode ^ (this.latitude == null ? 0 : this.latitude.hashCode())) * 1000003;
                hashCode = (hashCode ^ (this.longitude == null ? 0 : this.longitude.hashCode())) * 1000003;
                hashCode = (hashCode ^ (this.fullAddress == null ? 0 : this.fullAddress.hashCode())) * 1000003;
                this.hashCode = hashCode ^ (this.access == null ? 0 : this.access.hashCode());
                this.$hashCode = true;
            }
            return this.hashCode;
        }
    }

    /**
     * Reply to reservationSearchWithFilter: a total count and the reservations themselves.
     */
    public static class ReservationSearchWithFilter {
        public String __typename;
        /**
         * Taken from the reply as is. Nothing here ties it to the size of the reservations list,
         * and equality checks both separately.
         */
        public Integer totalCount;
        /**
         * Typed as Reservation but filled through a raw List constructor parameter. Equality and
         * hashing follow list order.
         */
        public List<Reservation>
        reservations;
        public transient volatile String $toString;
        public transient volatile boolean $hashCode;
        public transient volatile int hashCode;

        /**
         * Stores the values as given, without copying the list.
         */
        public ReservationSearchWithFilter(final String __typename, final Integer totalCount, final List
                reservations) {
            this.__typename = __typename;
            this.totalCount = totalCount;
            this.reservations = reservations;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "ReservationSearchWithFilter{"
                        +
                        "__typename="
                        + __typename
                        + ", "
                        +
                        "totalCount="
                        + totalCount
                        + ", "
                        +
                        "reservations="
                        + reservations
                        + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(final Object o) {
            boolean z;
            if (o == this) {
                z = true;
            } else if (o instanceof ReservationSearchWithFilter) {
                final ReservationSearchWithFilter reservationSearchWithFilter = (ReservationSearchWithFilter) o;
                // Null-safe checks of the type name, the count and the list, in that order.
                // Comparing the lists recurses into every Reservation.equals.
                z = (this.__typename == null ? reservationSearchWithFilter.__typename == null : this.__typename
                        .equals(reservationSearchWithFilter.__typename))
                        && (this.totalCount == null ? reservationSearchWithFilter.totalCount == null : this.totalCount
                                .equals(reservationSearchWithFilter.totalCount))
                        && (this.reservations == null ? reservationSearchWithFilter.reservations == null : this.reservations
                                .equals(reservationSearchWithFilter.reservations));
            } else {
                z = false;
            }
            return z;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCode) {
                // Three-field mix. The reservations list hash is built from every Reservation
                // hash, so the first call here computes and caches the hashes of all reservations
                // below.
                int hashCode = ((this.__typename == null ? 0 : this.__typename.hashCode()) ^ 1000003) * 1000003;
                hashCode = (hashCode ^ (this.totalCount == null ? 0 : this.totalCount.hashCode())) * 1000003;
                this.hashCode = hashCode ^ (this.reservations == null ? 0 : this.reservations.hashCode());
                this.$hashCode = true;
            }
            return this.hashCode;
        }
    }

    /**
     * Reply to one reservation: its times and status, price and point figures, coupon, menus,
     * staff, shop and visitor details. The fields follow the order of the reservations selection
     * set in the query.
     */
    public static class Reservation {
        public String __typename;
        public String reservationId;
        public String visitDate;
        public String startTime;
        public String endTime;
        public Boolean hasReview;
        public Integer cancelLine;
        /**
         * Value object of type ReservationStatus. It is compared with equals and hashed with
         * hashCode like any other field.
         */
        public ReservationStatus reservationStatus;
        public IsShopFavorite isShopFavorite;
        public String demandShop;
        public String userAnswer;
        public TermsOfService termsOfService;
        public Integer usePoint;
        public Integer couponDiscount;
        public Integer sumMenuPrice;
        public Integer shopAdjustOpenTime;
        public Integer fixPrice;
        public Integer grantPoint;
        public ReservationCoupon reservationCoupon;
        /**
         * Menus2 holds the four menu lists; its own toString prints under the label Menus.
         */
        public Menus2 menus;
        public String staffName;
        public Integer selectionFee;
        /**
         * The shop record with its images and address nested. Comparing or hashing a Reservation
         * walks into it.
         */
        public ShopFromDb shopFromDb;
        /**
         * Visitor fields are included in toString, so any printed Reservation carries the
         * visitor's name, mail address, sex and telephone values.
         */
        public String visitorName;
        public String visitorNameKana;
        public String visitorMailAddress;
        public Integer visitorSex;
        public String visitorTel;
        public transient volatile String $toString;
        public transient volatile boolean $hashCode;
        public transient volatile int hashCode;

        /**
         * Assigns all 28 arguments to the fields with the same names, in declaration order, with
         * no checks.
         */
        public Reservation(final String __typename, final String reservationId, final String visitDate, final String startTime, final String endTime, final Boolean hasReview, final Integer cancelLine, final ReservationStatus reservationStatus, final IsShopFavorite isShopFavorite, final String demandShop, final String userAnswer, final TermsOfService termsOfService, final Integer usePoint, final Integer couponDiscount, final Integer sumMenuPrice, final Integer shopAdjustOpenTime, final Integer fixPrice, final Integer grantPoint, final ReservationCoupon reservationCoupon, final Menus2 menus, final String staffName, final Integer selectionFee, final ShopFromDb shopFromDb, final String visitorName, final String visitorNameKana, final String visitorMailAddress, final Integer visitorSex, final String visitorTel) {
            this.__typename = __typename;
            this.reservationId = reservationId;
            this.visitDate = visitDate;
            this.startTime = startTime;
            this.endTime = endTime;
            this.hasReview = hasReview;
            this.cancelLine = cancelLine;
            this.reservationStatus = reservationStatus;
            this.isShopFavorite = isShopFavorite;
            this.demandShop = demandShop;
            this.userAnswer = userAnswer;
            this.termsOfService = termsOfService;
            this.usePoint = usePoint;
            this.couponDiscount = couponDiscount;
            this.sumMenuPrice = sumMenuPrice;
            this.shopAdjustOpenTime = shopAdjustOpenTime;
            this.fixPrice = fixPrice;
            this.grantPoint = grantPoint;
            this.reservationCoupon = reservationCoupon;
            this.menus = menus;
            this.staffName = staffName;
            this.selectionFee = selectionFee;
            this.shopFromDb = shopFromDb;
            this.visitorName = visitorName;
            this.visitorNameKana = visitorNameKana;
            this.visitorMailAddress = visitorMailAddress;
            this.visitorSex = visitorSex;
            this.visitorTel = visitorTel;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                // Every field is printed, nested objects through their own cached toString. After
                // the first call the whole string is fixed even if fields are later reassigned.
                this.$toString = "Reservation{"
                        +
                        "__typename="
                        + __typename
                        + ", "
                        +
                        "reservationId="
                        + reservationId
                        + ", "
                        +
                        "visitDate="
                        + visitDate
                        + ", "
                        +
                        "startTime="
                        + startTime
                        + ", "
                        +
                        "endTime="
                        + endTime
                        + ", "
                        +
                        "hasReview="
                        + hasReview
                        + ", "
                        +
                        "cancelLine="
                        + cancelLine
                        + ", "
                        +
                        "reservationStatus="
                        + reservationStatus
                        + ", "
                        +
                        "isShopFavorite="
                        + isShopFavorite
                        + ", "
                        +
                        "demandShop="
                        + demandShop
                        + ", "
                        +
                        "userAnswer="
                        + userAnswer
                        + ", "
                        +
                        "termsOfService="
                        + termsOfService
                        + ", "
                        +
                        "usePoint="
                        + usePoint
                        + ", "
                        +
                        "couponDiscount="
                        + couponDiscount
                        + ", "
                        +
                        "sumMenuPrice="
                        + sumMenuPrice
                        + ", "
                        +
                        "shopAdjustOpenTime="
                        + shopAdjustOpenTime
                        + ", "
                        +
                        "fixPrice="
                        + fixPrice
                        + ", "
                        +
                        "grantPoint="
                        + grantPoint
                        + ", "
                        +
                        "reservationCoupon="
                        + reservationCoupon
                        + ", "
                        +
                        "menus="
                        + menus
                        + ", "
                        +
                        "staffName="
                        + staffName
                        + ", "
                        +
                        "selectionFee="
                        + selectionFee
                        + ", "
                        +
                        "shopFromDb="
                        + shopFromDb
                        + ", "
                        +
                        "visitorName="
                        + visitorName
                        + ", "
                        +
                        "visitorNameKana="
                        + visitorNameKana
                        + ", "
                        +
                        "visitorMailAddress="
                        + visitorMailAddress
                        + ", "
                        +
                        "visitorSex="
                        + visitorSex
                        + ", "
                        +
                        "visitorTel="
                        + visitorTel
                        + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(final Object o) {
            boolean z;
            if (o == this) {
                z = true;
            } else if (o instanceof Reservation) {
                final Reservation reservation = (Reservation) o;
                // Compares all 28 fields null-safely in declaration order and stops at the first
                // mismatch. Cheap scalar fields come first; the costlier nested objects such as
                // menus and shopFromDb are reached only if everything before them matched.
                z = (this.__typename == null ? reservation.__typename == null : this.__typename
                        .equals(reservation.__typename)) && (this.reservationId == null ? reservation.reservationId == null : this.reservationId
                        .equals(reservation.reservationId)) && (this.visitDate == null ? reservation.visitDate == null : this.visitDate
                        .equals(reservation.visitDate)) && (this.startTime == null ? reservation.startTime == null : this.startTime
                        .equals(reservation.startTime)) && (this.endTime == null ? reservation.endTime == null : this.endTime
                        .equals(reservation.endTime)) && (this.hasReview == null ? reservation.hasReview == null : this.hasReview
                        .equals(reservation.hasReview)) && (this.cancelLine == null ? reservation.cancelLine == null : this.cancelLine
                        .equals(reservation.cancelLine)) && (this.reservationStatus == null ? reservation.reservationStatus == null : this.reservationStatus
                        .equals(reservation.reservationStatus)) && (this.isShopFavorite == null ? reservation.isShopFavorite == null : this.isShopFavorite
                        .equals(reservation.isShopFavorite)) && (this.demandShop == null ? reservation.demandShop == null : this.demandShop
                        .equals(reservation.demandShop)) && (this.userAnswer == null ? reservation.userAnswer == null : this.userAnswer
                        .equals(reservation.userAnswer)) && (this.termsOfService == null ? reservation.termsOfService == null : this.termsOfService
                        .equals(reservation.termsOfService)) && (this.usePoint == null ? reservation.usePoint == null : this.usePoint
                        .equals(reservation.usePoint)) && (this.couponDiscount == null ? reservation.couponDiscount == null : this.couponDiscount
                        .equals(reservation.couponDiscount)) && (this.sumMenuPrice == null ? reservation.sumMenuPrice == null : this.sumMenuPrice
                        .equals(reservation.sumMenuPrice)) && (this.shopAdjustOpenTime == null ? reservation.shopAdjustOpenTime == null : this.shopAdjustOpenTime
                        .equals(reservation.shopAdjustOpenTime)) && (this.fixPrice == null ? reservation.fixPrice == null : this.fixPrice
                        .equals(reservation.fixPrice)) && (this.grantPoint == null ? reservation.grantPoint == null : this.grantPoint
                        .equals(reservation.grantPoint)) && (this.reservationCoupon == null ? reservation.reservationCoupon == null : this.reservationCoupon
                        .equals(reservation.reservationCoupon)) && (this.menus == null ? reservation.menus == null : this.menus
                        .equals(reservation.menus)) && (this.staffName == null ? reservation.staffName == null : this.staffName
                        .equals(reservation.staffName)) && (this.selectionFee == null ? reservation.selectionFee == null : this.selectionFee
                        .equals(reservation.selectionFee)) && (this.shopFromDb == null ? reservation.shopFromDb == null : this.shopFromDb
                        .equals(reservation.shopFromDb)) && (this.visitorName == null ? reservation.visitorName == null : this.visitorName
                        .equals(reservation.visitorName)) && (this.visitorNameKana == null ? reservation.visitorNameKana == null : this.visitorNameKana
                        .equals(reservation.visitorNameKana)) && (this.visitorMailAddress == null ? reservation.visitorMailAddress == null : this.visitorMailAddress
                        .equals(reservation.visitorMailAddress)) && (this.visitorSex == null ? reservation.visitorSex == null : this.visitorSex
                        .equals(reservation.visitorSex)) && (this.visitorTel == null ? reservation.visitorTel == null : this.visitorTel
                        .equals(reservation.visitorTel));
            } else {
                z = false;
            }
            return z;
        }

        @Override
        public int hashCode() {
            // Runs the shared mix over all 28 fields, in the order they are declared. Reordering
            // fields would change hash values but not equality, and a null field always
            // contributes 0.
            if (!this.$hashCode) {
                int hashCode = ((this.__typename == null ? 0 : this.__typename.hashCode()) ^ 1000003) * 1000003;
                hashCode = (hashCode ^ (this.reservationId == null ? 0 : this.reservationId.hashCode())) * 1000003;
                hashCode = (hashCode ^ (this.visitDate == null ? 0 : this.visitDate.hashCode())) * 1000003;
                hashCode = (hashCode ^ (this.startTime == null ? 0 : this.startTime.hashCode())) * 1000003;
                hashCode = (hashCode ^ (this.endTime == null ? 0 : this.endTime.hashCode())) * 1000003;
                hashCode = (hashCode ^ (this.hasReview == null ? 0 : this.hasReview.hashCode())) * 1000003;
                hashCode = (hashCode ^ (this.cancelLine == null ? 0 : this.cancelLine.hashCode())) * 1000003;
                hashCode = (hashCode ^ (this.reservationStatus == null ? 0 : this.reservationStatus.hashCode())) * 1000003;
                hashCode = (hashCode ^ (this.isShopFavorite == null ? 0 : this.isShopFavorite.hashCode())) * 1000003;
                hashCode = (hashCode ^ (this.demandShop == null ? 0 : this.demandShop.hashCode())) * 1000003;
                hashCode = (hashCode ^ (this.userAnswer == null ? 0 : this.userAnswer.hashCode())) * 1000003;
                hashCode = (hashCode ^ (this.termsOfService == null ? 0 : this.termsOfService.hashCode())) * 1000003;
                hashCode = (hashCode ^ (this.usePoint == null ? 0 : this.usePoint.hashCode())) * 1000003;
                hashCode = (hashCode ^ (this.couponDiscount == null ? 0 : this.couponDiscount.hashCode())) * 1000003;
                hashCode = (hashCode ^ (this.sumMenuPrice == null ? 0 : this.sumMenuPrice.hashCode())) * 1000003;
                hashCode = (hashCode ^ (this.shopAdjustOpenTime == null ? 0 : this.shopAdjustOpenTime.hashCode())) * 1000003;
                hashCode = (hashCode ^ (this.fixPrice == null ? 0 : this.fixPrice.hashCode())) * 1000003;
                hashCode = (hashCode ^ (this.grantPoint == null ? 0 : this.grantPoint.hashCode())) * 1000003;
                hashCode = (hashCode ^ (this.reservationCoupon == null ? 0 : this.reservationCoupon.hashCode())) * 1000003;
                hashCode = (hashCode ^ (this.menus == null ? 0 : this.menus.hashCode())) * 1000003;
                hashCode = (hashCode ^ (this.staffName == null ? 0 : this.staffName.hashCode())) * 1000003;
                hashCode = (hashCode ^ (this.selectionFee == null ? 0 : this.selectionFee.hashCode())) * 1000003;
                hashCode = (hashCode ^ (this.shopFromDb == null ? 0 : this.shopFromDb.hashCode())) * 1000003;
                hashCode = (hashCode ^ (this.visitorName == null ? 0 : this.visitorName.hashCode())) * 1000003;
                hashCode = (hashCode ^ (this.visitorNameKana == null ? 0 : this.visitorNameKana.hashCode())) * 1000003;
                hashCode = (hashCode ^ (this.visitorMailAddress == null ? 0 : this.visitorMailAddress.hashCode())) * 1000003;
                hashCode = (hashCode ^ (this.visitorSex == null ? 0 : this.visitorSex.hashCode())) * 1000003;
                // The last field is XORed without a multiply, as in every other class, so
                // visitorTel contributes its hash directly.
                this.hashCode = hashCode ^ (this.visitorTel == null ? 0 : this.visitorTel.hashCode());
                this.$hashCode = true;
            }
            return this.hashCode;
        }
    }

    /**
     * Reply to the menus selection: four menu lists, each element wrapping one parsed
     * MenuFragment.
     */
    public static class Menus2 {
        public String __typename;
        /**
         * Each element type is distinct (deal, special, set, normal). An element of one list never
         * equals an element of another even when the wrapped fragments match, because equals
         * checks the exact class through instanceof.
         */
        public List<DealMenuList>
        dealMenuList;
        public List<SpecialMenuList>
        specialMenuList;
        public List<SetMenuList>
        setMenuList;
        public List<NormalMenuList>
        normalMenuList;
        public transient volatile String $toString;
        public transient volatile boolean $hashCode;
        public transient volatile int hashCode;

        /**
         * Stores the five values as given. The lists arrive as raw List and are not copied.
         */
        public Menus2(final String __typename, final List
                dealMenuList, final List
                specialMenuList, final List
                setMenuList, final List
                normalMenuList) {
            this.__typename = __typename;
            this.dealMenuList = dealMenuList;
            this.specialMenuList = specialMenuList;
            this.setMenuList = setMenuList;
            this.normalMenuList = normalMenuList;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                // The label printed is Menus, not the class name, so output from this class
                // appears under that word.
                this.$toString = "Menus{"
                        +
                        "__typename="
                        + __typename
                        + ", "
                        +
                        "dealMenuList="
                        + dealMenuList
                        + ", "
                        +
                        "specialMenuList="
                        + specialMenuList
                        + ", "
                        +
                        "setMenuList="
                        + setMenuList
                        + ", "
                        +
                        "normalMenuList="
                        + normalMenuList
                        + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(final Object o) {
            boolean z;
            if (o == this) {
                z = true;
            } else if (o instanceof Menus2) {
                final Menus2 menus2 = (Menus2) o;
                // A null list matches only null, while two empty lists are equal. Order counts
                // inside each list.
                z = (this.__typename == null ? menus2.__typename == null : this.__typename.equals(menus2.__typename))
                        && (this.dealMenuList == null ? menus2.dealMenuList == null : this.dealMenuList
                                .equals(menus2.dealMenuList))
                        && (this.specialMenuList == null ? menus2.specialMenuList == null : this.specialMenuList
                                .equals(menus2.specialMenuList))
                        && (this.setMenuList == null ? menus2.setMenuList == null : this.setMenuList
                                .equals(menus2.setMenuList))
                        && (this.normalMenuList == null ? menus2.normalMenuList == null : this.normalMenuList
                                .equals(menus2.normalMenuList));
            } else {
                z = false;
            }
            return z;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCode) {
                int hashCode = ((this.__typename == null ? 0 : this.__typename.hashCode()) ^ 1000003) * 1000003;
                // Null and empty lists hash differently: null contributes 0, an empty list
                // contributes 1 from List.hashCode. Two Menus2 objects that differ only in that
                // way are also unequal in equals, so hash and equality stay consistent.
                hashCode = (hashCode ^ (this.dealMenuList == null ? 0 : this.dealMenuList.hashCode())) * 1000003;
                hashCode = (hashCode ^ (this.specialMenuList == null ? 0 : this.specialMenuList.hashCode())) * 1000003;
                hashCode = (hashCode ^ (this.setMenuList == null ? 0 : this.setMenuList.hashCode())) * 1000003;
                this.hashCode = hashCode ^ (this.normalMenuList == null ? 0 : this.normalMenuList.hashCode());
                this.$hashCode = true;
            }
            return this.hashCode;
        }
    }

    /**
     * One entry of normalMenuList: the __typename of the entry and the object parsed from the
     * MenuFragment spread.
     */
    public static class NormalMenuList {
        public String __typename;
        /**
         * Equality and hash of the entry rely on MenuFragment2's own equals and hashCode.
         */
        public MenuFragment2 menuFragment;
        public transient volatile String $toString;
        public transient volatile boolean $hashCode;
        public transient volatile int hashCode;

        /**
         * Stores both references as given; either may be null.
         */
        public NormalMenuList(final String __typename, final MenuFragment2 menuFragment) {
            this.__typename = __typename;
            this.menuFragment = menuFragment;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "NormalMenuList{"
                        +
                        "__typename="
                        + __typename
                        + ", "
                        +
                        "menuFragment="
                        + menuFragment
                        + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(final Object o) {
            boolean z;
            if (o == this) {
                z = true;
            } else if (o instanceof NormalMenuList) {
                final NormalMenuList normalMenuList = (NormalMenuList) o;
                // Matches only another NormalMenuList; a SetMenuList, SpecialMenuList or
                // DealMenuList with the same contents is unequal here.
                z = (this.__typename == null ? normalMenuList.__typename == null : this.__typename.equals(normalMenuList.__typename))
                        && (this.menuFragment == null ? normalMenuList.menuFragment == null : this.menuFragment
                                .equals(normalMenuList.menuFragment));
            } else {
                z = false;
            }
            return z;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCode) {
                int hashCode = ((this.__typename == null ? 0 : this.__typename.hashCode()) ^ 1000003) * 1000003;
                // Two-field mix. With both fields null it yields -721379959, the same value as the
                // other two-field classes, and equals still tells them apart.
                this.hashCode = hashCode ^ (this.menuFragment == null ? 0 : this.menuFragment.hashCode());
                this.$hashCode = true;
            }
            return this.hashCode;
        }
    }

    /**
     * One entry of setMenuList. Same shape and rules as NormalMenuList, but a distinct class, so
     * entries from the two lists never compare equal.
     */
    public static class SetMenuList {
        public String __typename;
        public MenuFragment2 menuFragment;
        public transient volatile String $toString;
        public transient volatile boolean $hashCode;
        public transient volatile int hashCode;

        public SetMenuList(final String __typename, final MenuFragment2 menuFragment) {
            this.__typename = __typename;
            this.menuFragment = menuFragment;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "SetMenuList{"
                        +
                        "__typename="
                        + __typename
                        + ", "
                        +
                        "menuFragment="
                        + menuFragment
                        + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(final Object o) {
            boolean z;
            if (o == this) {
                z = true;
            } else if (o instanceof SetMenuList) {
                final SetMenuList setMenuList = (SetMenuList) o;
                z = (this.__typename == null ? setMenuList.__typename == null : this.__typename.equals(setMenuList.__typename))
                        && (this.menuFragment == null ? setMenuList.menuFragment == null : this.menuFragment
                                .equals(setMenuList.menuFragment));
            } else {
                z = false;
            }
            return z;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCode) {
                int hashCode = ((this.__typename == null ? 0 : this.__typename.hashCode()) ^ 1000003) * 1000003;
                this.hashCode = hashCode ^ (this.menuFragment == null ? 0 : this.menuFragment.hashCode());
                this.$hashCode = true;
            }
            return this.hashCode;
        }
    }

    /**
     * One entry of specialMenuList, built like the other menu entry classes. Equality is limited
     * to SpecialMenuList instances.
     */
    public static class SpecialMenuList {
        public String __typename;
        public MenuFragment2 menuFragment;
        public transient volatile String $toString;
        public transient volatile boolean $hashCode;
        public transient volatile int hashCode;

        public SpecialMenuList(final String __typename, final MenuFragment2 menuFragment) {
            this.__typename = __typename;
            this.menuFragment = menuFragment;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "SpecialMenuList{"
                        +
                        "__typename="
                        + __typename
                        + ", "
                        +
                        "menuFragment="
                        + menuFragment
                        + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(final Object o) {
            boolean z;
            if (o == this) {
                z = true;
            } else if (o instanceof SpecialMenuList) {
                final SpecialMenuList specialMenuList = (SpecialMenuList) o;
                z = (this.__typename == null ? specialMenuList.__typename == null : this.__typename.equals(specialMenuList.__typename))
                        && (this.menuFragment == null ? specialMenuList.menuFragment == null : this.menuFragment
                                .equals(specialMenuList.menuFragment));
            } else {
                z = false;
            }
            return z;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCode) {
                int hashCode = ((this.__typename == null ? 0 : this.__typename.hashCode()) ^ 1000003) * 1000003;
                this.hashCode = hashCode ^ (this.menuFragment == null ? 0 : this.menuFragment.hashCode());
                this.$hashCode = true;
            }
            return this.hashCode;
        }
    }

    /**
     * One entry of dealMenuList, with the same two fields and caching as the other menu entries.
     */
    public static class DealMenuList {
        public String __typename;
        public MenuFragment2 menuFragment;
        public transient volatile String $toString;
        public transient volatile boolean $hashCode;
        public transient volatile int hashCode;

        public DealMenuList(final String __typename, final MenuFragment2 menuFragment) {
            this.__typename = __typename;
            this.menuFragment = menuFragment;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "DealMenuList{"
                        +
                        "__typename="
                        + __typename
                        + ", "
                        +
                        "menuFragment="
                        + menuFragment
                        + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(final Object o) {
            boolean z;
            if (o == this) {
                z = true;
            } else if (o instanceof DealMenuList) {
                final DealMenuList dealMenuList = (DealMenuList) o;
                // instanceof DealMenuList restricts equality to this class. The __typename and the
                // fragment must both match, with null matching only null.
                z = (this.__typename == null ? dealMenuList.__typename == null : this.__typename.equals(dealMenuList.__typename))
                        && (this.menuFragment == null ? dealMenuList.menuFragment == null : this.menuFragment
                                .equals(dealMenuList.menuFragment));
            } else {
                z = false;
            }
            return z;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCode) {
                int hashCode = ((this.__typename == null ? 0 : this.__typename.hashCode()) ^ 1000003) * 1000003;
                this.hashCode = hashCode ^ (this.menuFragment == null ? 0 : this.menuFragment.hashCode());
                this.$hashCode = true;
            }
            return this.hashCode;
        }
    }

    /**
     * Reply to termsOfService for a reservation: the note and question texts, two integer settings
     * and whether the question is used.
     */
    public static class TermsOfService {
        public String __typename;
        public String reservationNote;
        public String reservationQuestion;
        /**
         * notesUseStatus and configChangeNo are plain Integer values from the reply. No range or
         * meaning is checked here.
         */
        public Integer notesUseStatus;
        public Integer configChangeNo;
        public Boolean isQuestionUsed;
        public transient volatile String $toString;
        public transient volatile boolean $hashCode;
        public transient volatile int hashCode;

        /**
         * Stores all six values as given.
         */
        public TermsOfService(final String __typename, final String reservationNote, final String reservationQuestion, final Integer notesUseStatus, final Integer configChangeNo, final Boolean isQuestionUsed) {
            this.__typename = __typename;
            this.reservationNote = reservationNote;
            this.reservationQuestion = reservationQuestion;
            this.notesUseStatus = notesUseStatus;
            this.configChangeNo = configChangeNo;
            this.isQuestionUsed = isQuestionUsed;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "TermsOfService{"
                        +
                        "__typename="
                        + __typename
                        + ", "
                        +
                        "reservationNote="
                        + reservationNote
                        + ", "
                        +
                        "reservationQuestion="
                        + reservationQuestion
                        + ", "
                        +
                        "notesUseStatus="
                        + notesUseStatus
                        + ", "
                        +
                        "configChangeNo="
                        + configChangeNo
                        + ", "
                        +
                        "isQuestionUsed="
                        + isQuestionUsed
                        + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(final Object o) {
            boolean z;
            if (o == this) {
                z = true;
            } else if (o instanceof TermsOfService) {
                final TermsOfService termsOfService = (TermsOfService) o;
                // Six null-safe comparisons in declaration order. Text fields compare exactly, and
                // Integer and Boolean fields compare by value.
                z = (this.__typename == null ? termsOfService.__typename == null : this.__typename
                        .equals(termsOfService.__typename)) && (this.reservationNote == null ? termsOfService.reservationNote == null : this.reservationNote
                        .equals(termsOfService.reservationNote)) && (this.reservationQuestion == null ? termsOfService.reservationQuestion == null : this.reservationQuestion
                        .equals(termsOfService.reservationQuestion)) && (this.notesUseStatus == null ? termsOfService.notesUseStatus == null : this.notesUseStatus
                        .equals(termsOfService.notesUseStatus)) && (this.configChangeNo == null ? termsOfService.configChangeNo == null : this.configChangeNo
                        .equals(termsOfService.configChangeNo)) && (this.isQuestionUsed == null ? termsOfService.isQuestionUsed == null : this.isQuestionUsed
                        .equals(termsOfService.isQuestionUsed));
            } else {
                z = false;
            }
            return z;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCode) {
                int hashCode = ((this.__typename == null ? 0 : this.__typename.hashCode()) ^ 1000003) * 1000003;
                hashCode = (hashCode ^ (this.reservationNote == null ? 0 : this.reservationNote.hashCode())) * 1000003;
                hashCode = (hashCode ^ (this.reservationQuestion == null ? 0 : this.reservationQuestion.hashCode())) * 1000003;
                hashCode = (hashCode ^ (this.notesUseStatus == null ? 0 : this.notesUseStatus.hashCode())) * 1000003;
                hashCode = (hashCode ^ (this.configChangeNo == null ? 0 : this.configChangeNo.hashCode())) * 1000003;
                // isQuestionUsed is XORed in last. Boolean hashes are 1231 for true and 1237 for
                // false, so flipping only that field changes the low bits of the result.
                this.hashCode = hashCode ^ (this.isQuestionUsed == null ? 0 : this.isQuestionUsed.hashCode());
                this.$hashCode = true;
            }
            return this.hashCode;
        }
    }

    /**
     * Reply to shopFromDb: identity, genre, open state, member info, images, contact details, an
     * advance-days flag and the address.
     */
    public static class ShopFromDb {
        public String __typename;
        public String id;
        public String code;
        public String name;
        public String genre;
        public Integer genreId;
        public Boolean isOpen;
        public Integer reservationPostConfig;
        public MemberInfo memberInfo;
        /**
         * Typed as Image, but filled through a raw List constructor parameter. Comparison is
         * element by element in order.
         */
        public List<Image>
        images;
        public String contractType;
        public String telephone;
        public Boolean isAvailableWithinReservationAdvanceDays;
        public Address address;
        public transient volatile String $toString;
        public transient volatile boolean $hashCode;
        public transient volatile int hashCode;

        /**
         * Assigns all 14 arguments in declaration order, with no checks or copies.
         */
        public ShopFromDb(final String __typename, final String id, final String code, final String name, final String genre, final Integer genreId, final Boolean isOpen, final Integer reservationPostConfig, final MemberInfo memberInfo, final List
                images, final String contractType, final String telephone, final Boolean isAvailableWithinReservationAdvanceDays, final Address address) {
            this.__typename = __typename;
            this.id = id;
            this.code = code;
            this.name = name;
            this.genre = genre;
            this.genreId = genreId;
            this.isOpen = isOpen;
            this.reservationPostConfig = reservationPostConfig;
            this.memberInfo = memberInfo;
            this.images = images;
            this.contractType = contractType;
            this.telephone = telephone;
            this.isAvailableWithinReservationAdvanceDays = isAvailableWithinReservationAdvanceDays;
            this.address = address;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                // Prints nested memberInfo, images and address through their own cached toString.
                // This object's text is fixed after the first call.
                this.$toString = "ShopFromDb{"
                        +
                        "__typename="
                        + __typename
                        + ", "
                        +
                        "id="
                        + id
                        + ", "
                        +
                        "code="
                        + code
                        + ", "
                        +
                        "name="
                        + name
                        + ", "
                        +
                        "genre="
                        + genre
                        + ", "
                        +
                        "genreId="
                        + genreId
                        + ", "
                        +
                        "isOpen="
                        + isOpen
                        + ", "
                        +
                        "reservationPostConfig="
                        + reservationPostConfig
                        + ", "
                        +
                        "memberInfo="
                        + memberInfo
                        + ", "
                        +
                        "images="
                        + images
                        + ", "
                        +
                        "contractType="
                        + contractType
                        + ", "
                        +
                        "telephone="
                        + telephone
                        + ", "
                        +
                        "isAvailableWithinReservationAdvanceDays="
                        + isAvailableWithinReservationAdvanceDays
                        + ", "
                        +
                        "address="
                        + address
                        + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(final Object o) {
            boolean z;
            if (o == this) {
                z = true;
            } else if (o instanceof ShopFromDb) {
                final ShopFromDb shopFromDb = (ShopFromDb) o;
                // 14 null-safe comparisons in declaration order. The nested memberInfo, images and
                // address are compared through their equals, which recurses down to each Access
                // entry.
                z = (this.__typename == null ? shopFromDb.__typename == null : this.__typename
                        .equals(shopFromDb.__typename)) && (this.id == null ? shopFromDb.id == null : this.id
                        .equals(shopFromDb.id)) && (this.code == null ? shopFromDb.code == null : this.code
                        .equals(shopFromDb.code)) && (this.name == null ? shopFromDb.name == null : this.name
                        .equals(shopFromDb.name)) && (this.genre == null ? shopFromDb.genre == null : this.genre
                        .equals(shopFromDb.genre)) && (this.genreId == null ? shopFromDb.genreId == null : this.genreId
                        .equals(shopFromDb.genreId)) && (this.isOpen == null ? shopFromDb.isOpen == null : this.isOpen
                        .equals(shopFromDb.isOpen)) && (this.reservationPostConfig == null ? shopFromDb.reservationPostConfig == null : this.reservationPostConfig
                        .equals(shopFromDb.reservationPostConfig)) && (this.memberInfo == null ? shopFromDb.memberInfo == null : this.memberInfo
                        .equals(shopFromDb.memberInfo)) && (this.images == null ? shopFromDb.images == null : this.images
                        .equals(shopFromDb.images)) && (this.contractType == null ? shopFromDb.contractType == null : this.contractType
                        .equals(shopFromDb.contractType)) && (this.telephone == null ? shopFromDb.telephone == null : this.telephone
                        .equals(shopFromDb.telephone)) && (this.isAvailableWithinReservationAdvanceDays == null ? shopFromDb.isAvailableWithinReservationAdvanceDays == null : this.isAvailableWithinReservationAdvanceDays
                        .equals(shopFromDb.isAvailableWithinReservationAdvanceDays)) && (this.address == null ? shopFromDb.address == null : this.address
                        .equals(shopFromDb.address));
            } else {
                z = false;
            }
            return z;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCode) {
                // 14-field mix in declaration order. Its first call caches the hashes of
                // MemberInfo, every Image and the Address with its Access entries, as a side
                // effect of calling their hashCode.
                int hashCode = ((this.__typename == null ? 0 : this.__typename.hashCode()) ^ 1000003) * 1000003;
                hashCode = (hashCode ^ (this.id == null ? 0 : this.id.hashCode())) * 1000003;
                hashCode = (hashCode ^ (this.code == null ? 0 : this.code.hashCode())) * 1000003;
                hashCode = (hashCode ^ (this.name == null ? 0 : this.name.hashCode())) * 1000003;
                hashCode = (hashCode ^ (this.genre == null ? 0 : this.genre.hashCode())) * 1000003;
                hashCode = (hashCode ^ (this.genreId == null ? 0 : this.genreId.hashCode())) * 1000003;
                hashCode = (hashCode ^ (this.isOpen == null ? 0 : this.isOpen.hashCode())) * 1000003;
                hashCode = (hashCode ^ (this.reservationPostConfig == null ? 0 : this.reservationPostConfig.hashCode())) * 1000003;
                hashCode = (hashCode ^ (this.memberInfo == null ? 0 : this.memberInfo.hashCode())) * 1000003;
                hashCode = (hashCode ^ (this.images == null ? 0 : this.images.hashCode())) * 1000003;
                hashCode = (hashCode ^ (this.contractType == null ? 0 : this.contractType.hashCode())) * 1000003;
                hashCode = (hashCode ^ (this.telephone == null ? 0 : this.telephone.hashCode())) * 1000003;
                hashCode = (hashCode ^ (this.isAvailableWithinReservationAdvanceDays == null ? 0 : this.isAvailableWithinReservationAdvanceDays.hashCode())) * 1000003;
                this.hashCode = hashCode ^ (this.address == null ? 0 : this.address.hashCode());
                this.$hashCode = true;
            }
            return this.hashCode;
        }
    }

    /**
     * Reply to memberInfo: a single integer memberType plus __typename.
     */
    public static class MemberInfo {
        public String __typename;
        public Integer memberType;
        public transient volatile String $toString;
        public transient volatile boolean $hashCode;
        public transient volatile int hashCode;

        /**
         * Stores both values as given.
         */
        public MemberInfo(final String __typename, final Integer memberType) {
            this.__typename = __typename;
            this.memberType = memberType;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "MemberInfo{"
                        +
                        "__typename="
                        + __typename
                        + ", "
                        +
                        "memberType="
                        + memberType
                        + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(final Object o) {
            boolean z;
            if (o == this) {
                z = true;
            } else if (o instanceof MemberInfo) {
                final MemberInfo memberInfo = (MemberInfo) o;
                // memberType is compared by Integer value, so null matches only null and equal
                // numbers match even when boxed separately.
                z = (this.__typename == null ? memberInfo.__typename == null : this.__typename.equals(memberInfo.__typename))
                        && (this.memberType == null ? memberInfo.memberType == null : this.memberType
                                .equals(memberInfo.memberType));
            } else {
                z = false;
            }
            return z;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCode) {
                // Two-field mix. memberType contributes its int value directly; with __typename
                // null and memberType 0 the result is -721379959 ^ 0, which is -721379959.
                int hashCode = ((this.__typename == null ? 0 : this.__typename.hashCode()) ^ 1000003) * 1000003;
                this.hashCode = hashCode ^ (this.memberType == null ? 0 : this.memberType.hashCode());
                this.$hashCode = true;
            }
            return this.hashCode;
        }
    }

    /**
     * Reply to reservationCoupon: its __typename and the object parsed from the
     * ReservationCouponFragment spread.
     */
    public static class ReservationCoupon {
        public String __typename;
        /**
         * Equality and hash of the coupon depend on ReservationCouponFragment's own equals and
         * hashCode.
         */
        public ReservationCouponFragment reservationCouponFragment;
        public transient volatile String $toString;
        public transient volatile boolean $hashCode;
        public transient volatile int hashCode;

        /**
         * Stores both references as given; either may be null.
         */
        public ReservationCoupon(final String __typename, final ReservationCouponFragment reservationCouponFragment) {
            this.__typename = __typename;
            this.reservationCouponFragment = reservationCouponFragment;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "ReservationCoupon{"
                        +
                        "__typename="
                        + __typename
                        + ", "
                        +
                        "reservationCouponFragment="
                        + reservationCouponFragment
                        + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(final Object o) {
            boolean z;
            if (o == this) {
                z = true;
            } else if (o instanceof ReservationCoupon) {
                final ReservationCoupon reservationCoupon = (ReservationCoupon) o;
                // Both the type name and the fragment object must match; null matches only null.
                z = (this.__typename == null ? reservationCoupon.__typename == null : this.__typename
                        .equals(reservationCoupon.__typename))
                        && (this.reservationCouponFragment == null ? reservationCoupon.reservationCouponFragment == null : this.reservationCouponFragment
                                .equals(reservationCoupon.reservationCouponFragment));
            } else {
                z = false;
            }
            return z;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCode) {
                int hashCode = ((this.__typename == null ? 0 : this.__typename.hashCode()) ^ 1000003) * 1000003;
                // Two-field mix, finishing the shared scheme. The value is cached on first call
                // and is not recomputed if either public field is reassigned later.
                this.hashCode = hashCode ^ (this.reservationCouponFragment == null ? 0 : this.reservationCouponFragment.hashCode());
                this.$hashCode = true;
            }
            return this.hashCode;
        }
    }
}
