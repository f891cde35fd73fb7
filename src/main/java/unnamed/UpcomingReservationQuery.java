/*
 * Describes the upcomingReservation GraphQL query: the outer class holds its variables and
 * supplies the query text, operation name, id, response adapter and variable serializer. The
 * nested classes Data, FutureReservations, Reservation and Shop model the response tree in that
 * nesting order. A caller gets a Builder, sets genres and calls build, while sort, size and page
 * start absent. Every class has value equality and caches its hashCode and toString in transient
 * volatile fields on first use.
 */
package unnamed;

import java.util.List;

public class UpcomingReservationQuery implements ApolloQuery {
    /**
     * Cache for hashCode, valid only once $hashCodeMemoized is true; transient keeps it out of
     * serialized forms.
     */
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;
    public transient volatile String $toString;
    /**
     * Passed straight through from Builder; the query text declares $genres non-null, so callers
     * must set it.
     */
    public final List genres;
    public final Optional page;
    public final Optional size;
    public final Optional sort;

    /**
     * Collects variables before build(); only genres has a setter, while sort, size and page are
     * public fields that start as absent Optionals, and each Builder gets its own three.
     */
    public static final class Builder {
        public List genres;
        public Optional sort = Optional.absent2();
        public Optional size = Optional.absent2();
        public Optional page = Optional.absent2();

        public UpcomingReservationQuery build() {
            // The constructor order is genres, sort, size, page, not the field declaration order
            // above.
            return new UpcomingReservationQuery(this.genres, this.sort, this.size, this.page);
        }

        public Builder genres(List list) {
            this.genres = list;
            return this;
        }
    }

    /**
     * Root of the decoded response, holding only the futureReservations field.
     */
    public static class Data implements Operation.Data {
        /**
         * Public and not final, but the hashCode and toString are cached once, so this must not
         * change after either has been called.
         */
        public FutureReservations futureReservations;
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        public Data(FutureReservations futureReservations2) {
            this.futureReservations = futureReservations2;
        }

        @Override
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            // Also covers a null argument, which returns false here.
            if (!(obj instanceof Data)) {
                return false;
            }
            FutureReservations futureReservations2 = this.futureReservations;
            FutureReservations futureReservations3 = ((Data) obj).futureReservations;
            // Null-safe: two nulls are equal, and one null never equals a value.
            if (futureReservations2 != null) {
                z = futureReservations2.equals(futureReservations3);
            } else if (futureReservations3 != null) {
                z = false;
            }
            return z;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                FutureReservations futureReservations2 = this.futureReservations;
                // Seed 1 times 1000003, XORed with the field hash; a null field gives 1000003.
                this.$hashCode = (1 * 1000003) ^ (futureReservations2 == null ? 0 : futureReservations2.hashCode());
                // Written after $hashCode, and since both are volatile, a thread that sees the
                // flag true also sees the finished hash. Two threads may both compute it, which
                // gives the same result.
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                // Built once, so it embeds the nested toString as it was at the first call.
                this.$toString = "Data{futureReservations=" + this.futureReservations + "}";
            }
            return this.$toString;
        }
    }

    /**
     * Response node holding the __typename string and the list of Reservation entries.
     */
    public static class FutureReservations {
        public List<Reservation> reservations;
        public String typename;
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        public FutureReservations(String str, List list) {
            this.typename = str;
            this.reservations = list;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof FutureReservations)) {
                return false;
            }
            FutureReservations futureReservations = (FutureReservations) obj;
            String str = this.typename;
            // Compares typename, then reservations; a mismatch in either, with null equal only to
            // null, returns false.
            if (str != null ? str.equals(futureReservations.typename) : futureReservations.typename == null) {
                List list = this.reservations;
                List list2 = futureReservations.reservations;
                if (list != null ? list.equals(list2) : list2 == null) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                String str = this.typename;
                int i = 0;
                // Each field is XORed in and the running value is multiplied by 1000003, wrapping
                // on int overflow: with both fields null the hash is (1000003 ^ 0) * 1000003 ^ 0 =
                // 1000006000009 truncated to int, which is -721379959.
                int hashCode = (1000003 ^ (str == null ? 0 : str.hashCode())) * 1000003;
                List list = this.reservations;
                if (list != null) {
                    i = list.hashCode();
                }
                this.$hashCode = hashCode ^ i;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                // Labels the type field __typename, the JSON field name, not the Java field name.
                this.$toString = "FutureReservations{__typename=" + this.typename + ", reservations=" + this.reservations + "}";
            }
            return this.$toString;
        }
    }

    /**
     * One upcoming reservation: typename, reservationId, visitDate, startTime and its Shop, with
     * the date and time held as strings.
     */
    public static class Reservation {
        public Shop shop;
        public String startTime;
        public String typename;
        public String visitDate;
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public String reservationId;

        public Reservation(String str, String str2, String str3, String str4, Shop shop2) {
            this.typename = str;
            this.reservationId = str2;
            this.visitDate = str3;
            this.startTime = str4;
            this.shop = shop2;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Reservation)) {
                return false;
            }
            Reservation reservation = (Reservation) obj;
            String str = this.typename;
            // Checks the five fields in constructor order and stops at the first mismatch.
            if (str != null ? str.equals(reservation.typename) : reservation.typename == null) {
                String str2 = this.reservationId;
                if (str2 != null ? str2.equals(reservation.reservationId) : reservation.reservationId == null) {
                    String str3 = this.visitDate;
                    if (str3 != null ? str3.equals(reservation.visitDate) : reservation.visitDate == null) {
                        String str4 = this.startTime;
                        if (str4 != null ? str4.equals(reservation.startTime) : reservation.startTime == null) {
                            Shop shop2 = this.shop;
                            Shop shop3 = reservation.shop;
                            if (shop2 != null ? shop2.equals(shop3) : shop3 == null) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                String str = this.typename;
                int i = 0;
                // Same multiply-and-XOR chain as FutureReservations, extended to five fields; the
                // last field is XORed without a final multiply.
                int hashCode = (1000003 ^ (str == null ? 0 : str.hashCode())) * 1000003;
                String str2 = this.reservationId;
                int hashCode2 = (hashCode ^ (str2 == null ? 0 : str2.hashCode())) * 1000003;
                String str3 = this.visitDate;
                int hashCode3 = (hashCode2 ^ (str3 == null ? 0 : str3.hashCode())) * 1000003;
                String str4 = this.startTime;
                int hashCode4 = (hashCode3 ^ (str4 == null ? 0 : str4.hashCode())) * 1000003;
                Shop shop2 = this.shop;
                if (shop2 != null) {
                    i = shop2.hashCode();
                }
                this.$hashCode = hashCode4 ^ i;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Reservation{__typename=" + this.typename + ", reservationId=" + this.reservationId + ", visitDate=" + this.visitDate + ", startTime=" + this.startTime + ", shop=" + this.shop + "}";
            }
            return this.$toString;
        }
    }

    /**
     * Shop details for a reservation; access, imageList and stationName are lists of strings, and
     * latitude and longitude are strings, not numbers.
     */
    public static class Shop {
        public List<String> access;
        public List<String> imageList;
        public String latitude;
        public String longitude;
        public String shopExId;
        public String shopName;
        public String shopPhoneNumber;
        public List<String> stationName;
        public String typename;
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        /**
         * The argument order matches the query's shop selection: __typename, shopExId, name,
         * access, imageList, latitude, longitude, shopPhoneNumber, stationName.
         */
        public Shop(String str, String str2, String str3, List list, List list2, String str4, String str5, String str6, List list3) {
            this.typename = str;
            this.shopExId = str2;
            this.shopName = str3;
            this.access = list;
            this.imageList = list2;
            this.latitude = str4;
            this.longitude = str5;
            this.shopPhoneNumber = str6;
            this.stationName = list3;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Shop)) {
                return false;
            }
            Shop shop = (Shop) obj;
            String str = this.typename;
            // All nine fields must match, with null equal only to null; list fields compare
            // element by element through List.equals.
            if (str != null ? str.equals(shop.typename) : shop.typename == null) {
                String str2 = this.shopExId;
                if (str2 != null ? str2.equals(shop.shopExId) : shop.shopExId == null) {
                    String str3 = this.shopName;
                    if (str3 != null ? str3.equals(shop.shopName) : shop.shopName == null) {
                        List list = this.access;
                        if (list != null ? list.equals(shop.access) : shop.access == null) {
                            List list2 = this.imageList;
                            if (list2 != null ? list2.equals(shop.imageList) : shop.imageList == null) {
                                String str4 = this.latitude;
                                if (str4 != null ? str4.equals(shop.latitude) : shop.latitude == null) {
                                    String str5 = this.longitude;
                                    if (str5 != null ? str5.equals(shop.longitude) : shop.longitude == null) {
                                        String str6 = this.shopPhoneNumber;
                                        if (str6 != null ? str6.equals(shop.shopPhoneNumber) : shop.shopPhoneNumber == null) {
                                            List list3 = this.stationName;
                                            List list4 = shop.stationName;
                                            if (list3 != null ? list3.equals(list4) : list4 == null) {
                                                return true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                String str = this.typename;
                int i = 0;
                // Nine-field version of the same hash chain; changing the field order changes
                // every hash.
                int hashCode = (1000003 ^ (str == null ? 0 : str.hashCode())) * 1000003;
                String str2 = this.shopExId;
                int hashCode2 = (hashCode ^ (str2 == null ? 0 : str2.hashCode())) * 1000003;
                String str3 = this.shopName;
                int hashCode3 = (hashCode2 ^ (str3 == null ? 0 : str3.hashCode())) * 1000003;
                List list = this.access;
                int hashCode4 = (hashCode3 ^ (list == null ? 0 : list.hashCode())) * 1000003;
                List list2 = this.imageList;
                int hashCode5 = (hashCode4 ^ (list2 == null ? 0 : list2.hashCode())) * 1000003;
                String str4 = this.latitude;
                int hashCode6 = (hashCode5 ^ (str4 == null ? 0 : str4.hashCode())) * 1000003;
                String str5 = this.longitude;
                int hashCode7 = (hashCode6 ^ (str5 == null ? 0 : str5.hashCode())) * 1000003;
                String str6 = this.shopPhoneNumber;
                int hashCode8 = (hashCode7 ^ (str6 == null ? 0 : str6.hashCode())) * 1000003;
                List list3 = this.stationName;
                if (list3 != null) {
                    i = list3.hashCode();
                }
                this.$hashCode = hashCode8 ^ i;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                // Labels shopName as name, the name the query text selects for it.
                this.$toString = "Shop{__typename=" + this.typename + ", shopExId=" + this.shopExId + ", name=" + this.shopName + ", access=" + this.access + ", imageList=" + this.imageList + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", shopPhoneNumber=" + this.shopPhoneNumber + ", stationName=" + this.stationName + "}";
            }
            return this.$toString;
        }
    }

    /**
     * Stores the variables as given; the list is not copied and none of the values is checked.
     */
    public UpcomingReservationQuery(List list, Optional optional, Optional optional2, Optional optional3) {
        this.genres = list;
        this.sort = optional;
        this.size = optional2;
        this.page = optional3;
    }

    /**
     * Returns a fresh Builder with sort, size and page absent and genres null.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public JsonAdapter adapter() {
        // Each call returns a new ObjectAdapter over FutureReservationsJsonAdapter, the adapter
        // for this query's response.
        return new ObjectAdapter(FutureReservationsJsonAdapter.INSTANCE, false);
    }

    @Override
    public String id() {
        return "46a53ae7e6322ad9f33cf3d976e6c508f749d4efdddfdaa2499c7d1622aaca6a";
    }

    @Override
    public String name() {
        return "upcomingReservation";
    }

    @Override
    public String query() {
        // The query text sets defaults for $sort (VISIT_DATE_ASC), $size (10) and $page (0), which
        // GraphQL applies when a variable is not sent; $genres has no default and is required.
        return "query upcomingReservation($genres: [ShopGenre]!, $sort: ReservationSort = VISIT_DATE_ASC , $size: Int = 10 , $page: Int = 0 ) { futureReservations(genres: $genres, sort: $sort, size: $size, page: $page) { __typename reservations { __typename reservationId visitDate startTime shop { __typename shopExId name access imageList latitude longitude shopPhoneNumber stationName } } } }";
    }

    @Override
    public void serializeVariables(JsonWriter2 jsonWriter2, CustomScalarAdapters customScalarAdapters, boolean z) {
        try {
            // Hands writing the variables to SearchVariablesSerializer4, passing this query and
            // the flag z unchanged.
            SearchVariablesSerializer4.INSTANCE.serializeVariables(jsonWriter2, this, customScalarAdapters, z);
        } catch (Throwable throwable) {
            // Any failure, checked or not, is rethrown unchanged; the throw keyword keeps the
            // compiler's flow check satisfied even though sneakyThrow never returns.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UpcomingReservationQuery)) {
            return false;
        }
        UpcomingReservationQuery upcomingReservationQuery = (UpcomingReservationQuery) obj;
        List list = this.genres;
        // Compares genres, sort, size and page in that order, each null-safe.
        if (list != null ? list.equals(upcomingReservationQuery.genres) : upcomingReservationQuery.genres == null) {
            Optional optional = this.sort;
            if (optional != null ? optional.equals(upcomingReservationQuery.sort) : upcomingReservationQuery.sort == null) {
                Optional optional2 = this.size;
                if (optional2 != null ? optional2.equals(upcomingReservationQuery.size) : upcomingReservationQuery.size == null) {
                    Optional optional3 = this.page;
                    Optional optional4 = upcomingReservationQuery.page;
                    if (optional3 != null) {
                        z = optional3.equals(optional4);
                    } else if (optional4 != null) {
                        z = false;
                    }
                    return z;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            List list = this.genres;
            // Four-field chain in which each value is XORed in and then multiplied by 1000003,
            // except the last. The fields are final, so the cached value stays valid unless a list
            // or Optional itself changes.
            this.$hashCode = ((((((1000003 ^ (list == null ? 0 : list.hashCode())) * 1000003) ^ (this.sort == null ? 0 : this.sort.hashCode())) * 1000003) ^ (this.size == null ? 0 : this.size.hashCode())) * 1000003) ^ (this.page == null ? 0 : this.page.hashCode());
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    @Override
    public String toString() {
        if (this.$toString == null) {
            // Cached like hashCode, so later calls return the same string.
            this.$toString = "UpcomingReservationQuery{genres=" + this.genres + ", sort=" + this.sort + ", size=" + this.size + ", page=" + this.page + "}";
        }
        return this.$toString;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased at run time,
        // so the original throwable propagates without a checked declaration.
        throw (T) thrown;
    }
}
