/*
 * Defines the GraphQL read named salonTop, the variables it sends and the plain Java objects its
 * reply is unpacked into. A caller fills a Builder, calls build() to get a SalonTopQuery whose
 * thirteen variable fields are final, and the query exposes its operation text, a fixed id, its
 * name, a variable writer and a response adapter through its ApolloQuery overrides. The result
 * tree starts at Data, which holds Shop and UserFavoriteShops, and most nested classes carry the
 * same fields as one nested selection in the operation text. Each class except Builder fills its
 * toString and hashCode results lazily and keeps them in transient volatile fields, and compares
 * every data field null-safely in equals.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.ObjectAdapter;
import java.util.List;

/**
 * One instance carries one set of variable values for the salonTop operation. Its variable fields
 * are final and set only by the constructor, so the caches below never need resetting as long as
 * objects the fields point to, such as the genres list, are not changed.
 */
public class SalonTopQuery implements ApolloQuery {
    /**
     * These three fields are lazily filled caches for toString and hashCode. They are the only
     * fields of the query that change after construction. Transient keeps them out of Java
     * serialization, and volatile makes a value written by one thread visible to the others.
     */
    public transient volatile String toStringValue;
    public transient volatile int hashCodeValue;
    public transient volatile boolean hashCodeCalculated;

    /**
     * Bound to $shopId, which the operation declares as Int!. It is used twice: as shop(id:) and
     * as isUserFavoriteShop(shopId:) inside userFavoriteShops.
     */
    public final Integer shopId;

    /**
     * The operation declares this as Date!, which is not a built-in scalar, and the field is typed
     * Object, so the compiler checks nothing about the value. It is passed as startdate to
     * shopAvailabilities.
     */
    public final Object startDate;

    /**
     * Also declared Date! and typed Object. It is passed as enddate to shopAvailabilities, next to
     * startDate, and no code here checks that it falls after startDate.
     */
    public final Object endDate;

    /**
     * Nullable in the operation ($timeFilter: TimeFilter has no !). It is the third argument of
     * shopAvailabilities and affects no other selection.
     */
    public final TimeFilter timeFilter;

    /**
     * Declared [ShopGenre]!: under GraphQL typing the list itself must be present, but its
     * elements may be null. The field is a raw List, so element types are not checked at compile
     * time. Only userFavoriteShops(genres:) reads it.
     */
    public final List genres;

    /**
     * Passed to the shop selection under the argument name isMenMode, without the s that the
     * variable name has.
     */
    public final Boolean isMensMode;

    /**
     * One value orders both dealMenuList(sort:) and specialMenuList(sort:), so the two menu lists
     * cannot be sorted differently in a single request.
     */
    public final MenuSort menuSort;

    /**
     * The operation gives $staffCount a default of 5. The value is passed as staffInfo(size:).
     */
    public final Optional staffCount;

    /**
     * The operation gives $specialMenuCount a default of 10. The value is passed as
     * specialMenuList(maxItems:).
     */
    public final Optional specialMenuCount;

    /**
     * The operation gives $sisterShopCount a default of 10. The value is passed as
     * relatedShopInfo(sisterShopSize:).
     */
    public final Optional sisterShopCount;

    /**
     * Declared Boolean! and passed to images(isLogoImageIncluded:) inside shop. Null is accepted
     * here even though the variable is non-null in the operation.
     */
    public final Boolean isLogoImageIncluded;

    public final Boolean isFavoritesSkip;

    /**
     * The Java type is ShopAccessLog, while the operation declares the variable as
     * ShopAccessLogName. It is passed to the shop selection and is nullable there.
     */
    public final ShopAccessLog shopAccessLogName;

    /**
     * Stores each argument as given, with no null check and no copy, so the genres list is shared
     * with whoever passed it in. Several neighbouring parameters share a type (startDate/endDate
     * as Object, the three Optional counts, the two trailing Booleans), so swapping two of them
     * still compiles. Builder.build() calls this constructor with its fields in this same order.
     */
    public SalonTopQuery(Integer shopId, Object startDate, Object endDate, TimeFilter timeFilter, List genres, Boolean isMensMode, MenuSort menuSort, Optional staffCount, Optional specialMenuCount, Optional sisterShopCount, Boolean isLogoImageIncluded, Boolean isFavoritesSkip, ShopAccessLog shopAccessLogName) {
        this.shopId = shopId;
        this.startDate = startDate;
        this.endDate = endDate;
        this.timeFilter = timeFilter;
        this.genres = genres;
        this.isMensMode = isMensMode;
        this.menuSort = menuSort;
        this.staffCount = staffCount;
        this.specialMenuCount = specialMenuCount;
        this.sisterShopCount = sisterShopCount;
        this.isLogoImageIncluded = isLogoImageIncluded;
        this.isFavoritesSkip = isFavoritesSkip;
        this.shopAccessLogName = shopAccessLogName;
    }

    /**
     * Returns a fresh Builder on each call, so builders never share state.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Returns a new ObjectAdapter on each call, wrapping the one shared
     * SalonTopDataAdapter.INSTANCE. The query keeps no adapter state, so two calls on the same or
     * on equal queries return equivalent adapters.
     */
    @Override
    public Adapter adapter() {
        return new ObjectAdapter(SalonTopDataAdapter.INSTANCE, false);
    }

    /**
     * Returns the whole GraphQL document as one constant: the salonTop query followed by nine
     * fragment definitions. AvailabilityFragment is spread only inside ShopAvailabilityFragment,
     * and SalonMappedTypes and SalonMappedTargets are spread inside both menu fragments.
     * SalonDealMenuItem selects pointRate, which SalonSpecialMenuItem does not. Only $staffCount,
     * $specialMenuCount and $sisterShopCount carry defaults (5, 10 and 10).
     */
    @Override
    public String operationString() {
        // Every selection set here begins with __typename, and this is why each nested result
        // class below has a typename field. The field names of those classes match the selection
        // names in this text, so a selection renamed here has no counterpart in the classes until
        // they are renamed too.
        return "query salonTop($shopId: Int!, $startDate: Date!, $endDate: Date!, $timeFilter: TimeFilter, $genres: [ShopGenre]!, $isMensMode: Boolean, $menuSort: MenuSort, $staffCount: Int! = 5 , $specialMenuCount: Int! = 10 , $sisterShopCount: Int! = 10 , $isLogoImageIncluded: Boolean!, $isFavoritesSkip: Boolean!, $shopAccessLogName: ShopAccessLogName) { shop(id: $shopId, isMenMode: $isMensMode, shopAccessLogName: $shopAccessLogName) { __typename id name genre genreId nameKana copy mensCopy isMensFriendly prComment telephone holiday openTime referencePrice paymentMethod { __typename id text } facilities { __typename id text } message images(isLogoImageIncluded: $isLogoImageIncluded) { __typename url } reviewAggregation { __typename totalCount totalEvaluation } reservation { __typename isRealTime isTel shopLabels { __typename id label } shopAvailabilities(startdate: $startDate, enddate: $endDate, timeFilter: $timeFilter) { __typename ...ShopAvailabilityFragment } } staffInfo(size: $staffCount) { __typename ...StaffInfoFragment } salonCatalog { __typename catalog { __typename id images name url } } address { __typename areaIds cityFrontLink prefectureId latitude longitude fullAddress postalCode access { __typename railwayId stationId stationName walkingTime fullAccess } } menus { __typename totalCount minCutMenuPrice dealMenuList(sort: $menuSort) { __typename ...SalonDealMenuItem } specialMenuList(maxItems: $specialMenuCount, sort: $menuSort) { __typename ...SalonSpecialMenuItem } } relatedShopInfo(sisterShopSize: $sisterShopCount) { __typename sisterShopInfo { __typename shops { __typename ...SisterShopFragment } } chainShopInfo { __typename chainName } } salonSpeciality { __typename ...SpecialityInfoFragment } } userFavoriteShops(genres: $genres) @skip(if: $isFavoritesSkip) { __typename totalCount isUserFavoriteShop(shopId: $shopId) unpublishedShopIds } }  fragment AvailabilityFragment on Availability { __typename date status timeSlots { __typename time status count } }  fragment ShopAvailabilityFragment on ShopAvailabilityInfo { __typename isAvailableToday isAvailableMonthly availabilities { __typename ...AvailabilityFragment } }  fragment StaffInfoFragment on StaffInfo { __typename totalCount staffs { __typename id name nameKana position gender yearsOfExperience image } }  fragment SalonMappedTypes on Menu { __typename mappedTypes { __typename code text } }  fragment SalonMappedTargets on Menu { __typename mappedTargets { __typename code text } }  fragment SalonDealMenuItem on Menu { __typename id name service serviceId operationTime sellingPrice image endDate useCondText isReservable isDisabled pointRate ...SalonMappedTypes ...SalonMappedTargets pointBackAmount lastModifyDate isStaffSelectionFeeRequired }  fragment SalonSpecialMenuItem on Menu { __typename id name service serviceId operationTime sellingPrice image endDate useCondText isReservable isDisabled ...SalonMappedTypes ...SalonMappedTargets pointBackAmount lastModifyDate isStaffSelectionFeeRequired }  fragment SisterShopFragment on RelatedShopDetail { __typename id shopExId name imageUrl access }  fragment SpecialityInfoFragment on SalonSpecialityInfo { __typename totalCount specialities { __typename specialityId copy image specialityCatch } }";
    }

    /**
     * Returns the same constant for every instance, whatever the variables hold. Nothing in this
     * class derives it from operationString().
     */
    @Override
    public String id() {
        return "522d750d9206d25dcbd1e7b1d9fdbb68eac945bd0c00ce39ad9df3dced72167a";
    }

    /**
     * Returns the same word that follows query in the operation text.
     */
    @Override
    public String name() {
        return "salonTop";
    }

    /**
     * Hands all variable writing to the shared QueryVariableSerializer.INSTANCE, passing this
     * query so the serializer can read its public final fields. The caller's writer, its custom
     * scalar adapters and the withDefaultValues flag are passed on unchanged.
     */
    @Override
    public void serializeVariables(final JsonWriter2 writer,
            final CustomScalarAdapters customScalarAdapters, final boolean withDefaultValues) {
        // Any Throwable from the serializer, checked or unchecked, leaves this method as it is,
        // without being wrapped. The throw in front of sneakyThrow is there only so the compiler
        // sees the catch branch end, because sneakyThrow never returns normally.
        try {
            QueryVariableSerializer.INSTANCE.serializeVariables(writer, this, customScalarAdapters, withDefaultValues);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the text once and then returns the cached string. If two threads race on the first
     * call, each builds its own string and the last write stays, which is fine because both are
     * built from the same final fields.
     */
    @Override
    public String toString() {
        // Null marks "not built yet". A concatenation result is never null, so once set the cache
        // is never rebuilt.
        if (this.toStringValue == null) {
            // String concatenation renders null fields as null and calls toString on the rest, so
            // the text also shows the Optional counts and the genres list as their own toString
            // methods print them.
            this.toStringValue = "SalonTopQuery{shopId=" + this.shopId + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ", timeFilter=" + this.timeFilter + ", genres=" + this.genres + ", isMensMode=" + this.isMensMode + ", menuSort=" + this.menuSort + ", staffCount=" + this.staffCount + ", specialMenuCount=" + this.specialMenuCount + ", sisterShopCount=" + this.sisterShopCount + ", isLogoImageIncluded=" + this.isLogoImageIncluded + ", isFavoritesSkip=" + this.isFavoritesSkip + ", shopAccessLogName=" + this.shopAccessLogName + "}";
        }

        return this.toStringValue;
    }

    /**
     * Two queries are equal when all thirteen variables are equal field by field, with two nulls
     * counting as equal. The cache fields are not compared. The && chain stops at the first field
     * that differs.
     */
    @Override
    public boolean equals(final Object o) {
        // The identity check returns early and skips thirteen field comparisons when an object is
        // compared with itself.
        if (o == this) {
            return true;
        }
        // A null argument fails instanceof and falls through to return false. Because the class is
        // not final, an instance of a subclass can also pass this check.
        if (o instanceof SalonTopQuery) {
            final SalonTopQuery that = (SalonTopQuery) o;
            // genres is compared with List.equals, which compares elements position by position. A
            // list of genres A then B therefore does not equal B then A, and those two queries are
            // unequal and hash differently.
            return ((this.shopId == null) ? (that.shopId == null) : this.shopId.equals(that.shopId)) && ((this.startDate == null) ? (that.startDate == null) : this.startDate.equals(that.startDate)) && ((this.endDate == null) ? (that.endDate == null) : this.endDate.equals(that.endDate)) && ((this.timeFilter == null) ? (that.timeFilter == null) : this.timeFilter.equals(that.timeFilter)) && ((this.genres == null) ? (that.genres == null) : this.genres.equals(that.genres)) && ((this.isMensMode == null) ? (that.isMensMode == null) : this.isMensMode.equals(that.isMensMode)) && ((this.menuSort == null) ? (that.menuSort == null) : this.menuSort.equals(that.menuSort)) && ((this.staffCount == null) ? (that.staffCount == null) : this.staffCount.equals(that.staffCount)) && ((this.specialMenuCount == null) ? (that.specialMenuCount == null) : this.specialMenuCount.equals(that.specialMenuCount)) && ((this.sisterShopCount == null) ? (that.sisterShopCount == null) : this.sisterShopCount.equals(that.sisterShopCount)) && ((this.isLogoImageIncluded == null) ? (that.isLogoImageIncluded == null) : this.isLogoImageIncluded.equals(that.isLogoImageIncluded)) && ((this.isFavoritesSkip == null) ? (that.isFavoritesSkip == null) : this.isFavoritesSkip.equals(that.isFavoritesSkip)) && ((this.shopAccessLogName == null) ? (that.shopAccessLogName == null) : this.shopAccessLogName.equals(that.shopAccessLogName));
        }
        return false;
    }

    /**
     * Combines the thirteen field hashes in declaration order: each round multiplies by 1000003
     * and then xors in the next field's hash, with null counting as 0. The result is cached after
     * the first call and never recomputed.
     */
    @Override
    public int hashCode() {
        if (!this.hashCodeCalculated) {
            // Worked start: h = 1, times 1000003 gives 1000003. With shopId 7, whose Integer hash
            // is 7, the xor gives 1000004. The next multiply, 1000004 × 1000003 = 1000007000012,
            // exceeds int range and wraps silently to -720379956 before startDate is mixed in.
            int h = 1;
            h *= 1000003;
            h ^= ((this.shopId == null) ? 0 : this.shopId.hashCode());
            h *= 1000003;
            h ^= ((this.startDate == null) ? 0 : this.startDate.hashCode());
            h *= 1000003;
            h ^= ((this.endDate == null) ? 0 : this.endDate.hashCode());
            h *= 1000003;
            h ^= ((this.timeFilter == null) ? 0 : this.timeFilter.hashCode());
            h *= 1000003;
            h ^= ((this.genres == null) ? 0 : this.genres.hashCode());
            h *= 1000003;
            h ^= ((this.isMensMode == null) ? 0 : this.isMensMode.hashCode());
            h *= 1000003;
            h ^= ((this.menuSort == null) ? 0 : this.menuSort.hashCode());
            h *= 1000003;
            h ^= ((this.staffCount == null) ? 0 : this.staffCount.hashCode());
            h *= 1000003;
            h ^= ((this.specialMenuCount == null) ? 0 : this.specialMenuCount.hashCode());
            h *= 1000003;
            h ^= ((this.sisterShopCount == null) ? 0 : this.sisterShopCount.hashCode());
            h *= 1000003;
            h ^= ((this.isLogoImageIncluded == null) ? 0 : this.isLogoImageIncluded.hashCode());
            h *= 1000003;
            h ^= ((this.isFavoritesSkip == null) ? 0 : this.isFavoritesSkip.hashCode());
            h *= 1000003;
            h ^= ((this.shopAccessLogName == null) ? 0 : this.shopAccessLogName.hashCode());
            // The value is written before the flag on purpose. Both are volatile, so a thread that
            // sees hashCodeCalculated as true also sees the finished hashCodeValue. Writing them
            // the other way round could let another thread return the default 0.
            this.hashCodeValue = h;
            this.hashCodeCalculated = true;
        }
        return this.hashCodeValue;
    }

    // Rethrows checked exceptions from the serializer without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, and the cast to T is erased at run
        // time, so no cast check happens and the original Throwable is thrown as it is.
        throw (T) thrown;
    }

    /**
     * A mutable collector for the thirteen variables. Each setter returns this so calls can be
     * chained, and build() copies the current field values into a new query, so one builder can be
     * changed and built again without affecting queries already built.
     */
    public static final class Builder {
        /**
         * Apart from the three counts, every field starts as null. All fields are public, so they
         * can also be assigned directly without the setters.
         */
        public Integer shopId;

        public Object startDate;

        public Object endDate;

        public TimeFilter timeFilter;

        public List genres;

        public Boolean isMensMode;

        public MenuSort menuSort;

        /**
         * The three count fields start from Optional.absent(), not null, so a query built without calling
         * their setters still carries a value for each.
         */
        public Optional staffCount = Optional.absent();

        public Optional specialMenuCount = Optional.absent();

        public Optional sisterShopCount = Optional.absent();

        /**
         * Null until set, even though the operation declares $isLogoImageIncluded as Boolean!. The
         * same holds for isFavoritesSkip below.
         */
        public Boolean isLogoImageIncluded;

        public Boolean isFavoritesSkip;

        public ShopAccessLog shopAccessLogName;

        /**
         * Starts every field at its declared initial value, which is the same state builder()
         * returns.
         */
        public Builder() {
        }

        /**
         * Stores the Integer as given. Passing null clears a value set earlier, because nothing is
         * checked here.
         */
        public Builder setShopId(final Integer shopId) {
            this.shopId = shopId;
            return this;
        }

        /**
         * Accepts any Object because Date is a non-built-in scalar. The value is neither checked
         * nor converted here.
         */
        public Builder setStartDate(final Object startDate) {
            this.startDate = startDate;
            return this;
        }

        public Builder setEndDate(final Object endDate) {
            this.endDate = endDate;
            return this;
        }

        /**
         * May be left unset. $timeFilter has no ! in the operation, so a null value is expected.
         */
        public Builder setTimeFilter(final TimeFilter timeFilter) {
            this.timeFilter = timeFilter;
            return this;
        }

        /**
         * Keeps the caller's list reference, and build() passes that same reference on. Later
         * changes to the list therefore show up in every query built from it, both in equals and
         * in toString or hashCode until those results are cached.
         */
        public Builder setGenres(final List genres) {
            this.genres = genres;
            return this;
        }

        /**
         * The value reaches the server as the shop argument isMenMode.
         */
        public Builder setIsMensMode(final Boolean isMensMode) {
            this.isMensMode = isMensMode;
            return this;
        }

        /**
         * One value orders both the deal menu list and the special menu list.
         */
        public Builder setMenuSort(final MenuSort menuSort) {
            this.menuSort = menuSort;
            return this;
        }

        /**
         * The count setters take a plain Integer and store it wrapped with Optional.present, unlike the other
         * setters, which store the argument directly.
         */
        public Builder setStaffCount(final Integer staffCount) {
            // Once a count has been set, the setters cannot make it absent again; only assigning
            // Optional.absent() to the public field directly does that. Calling the setter twice
            // keeps the second value.
            this.staffCount = Optional.present(staffCount);
            return this;
        }

        public Builder setSpecialMenuCount(final Integer specialMenuCount) {
            this.specialMenuCount = Optional.present(specialMenuCount);
            return this;
        }

        public Builder setSisterShopCount(final Integer sisterShopCount) {
            this.sisterShopCount = Optional.present(sisterShopCount);
            return this;
        }

        public Builder setIsLogoImageIncluded(final Boolean isLogoImageIncluded) {
            this.isLogoImageIncluded = isLogoImageIncluded;
            return this;
        }

        /**
         * When set to true, the userFavoriteShops block is skipped in the request, so the
         * favourite-related part of the result is not asked for. The genres value is still held by
         * the query.
         */
        public Builder setIsFavoritesSkip(final Boolean isFavoritesSkip) {
            this.isFavoritesSkip = isFavoritesSkip;
            return this;
        }

        /**
         * Stored as given. A null value is allowed, because $shopAccessLogName has no ! in the
         * operation.
         */
        public Builder setShopAccessLogName(final ShopAccessLog shopAccessLogName) {
            this.shopAccessLogName = shopAccessLogName;
            return this;
        }

        /**
         * Performs no checks. Callers must set shopId, startDate, endDate, genres,
         * isLogoImageIncluded and isFavoritesSkip themselves, because the operation declares them
         * non-null (!) and build() passes null through. The three counts always carry a value, as
         * absent by default or present once set.
         */
        public SalonTopQuery build() {
            return new SalonTopQuery(this.shopId, this.startDate, this.endDate, this.timeFilter, this.genres, this.isMensMode, this.menuSort, this.staffCount, this.specialMenuCount, this.sisterShopCount, this.isLogoImageIncluded, this.isFavoritesSkip, this.shopAccessLogName);
        }
    }

    /**
     * The root of the decoded reply, with one field for each top-level selection. Unlike the
     * query's fields these are public and not final, so the cached toString and hashCode assume
     * they are not reassigned after the first call to either.
     */
    public static class Data implements Operation.OperationData {
        public Shop shop;

        public UserFavoriteShops userFavoriteShops;

        public transient volatile String toStringValue;

        public transient volatile int hashCodeValue;

        public transient volatile boolean hashCodeCalculated;

        /**
         * Stores both references as given, without checks or copies.
         */
        public Data(final Shop shop, final UserFavoriteShops userFavoriteShops) {
            this.shop = shop;
            this.userFavoriteShops = userFavoriteShops;
        }

        /**
         * Equality recurses: shop.equals walks the whole Shop tree and its nested objects. The
         * cost of comparing two results therefore grows with their size, not with the two fields
         * seen here.
         */
        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                final Data that = (Data) o;
                return ((this.shop == null) ? (that.shop == null) : this.shop.equals(that.shop)) && ((this.userFavoriteShops == null) ? (that.userFavoriteShops == null) : this.userFavoriteShops.equals(that.userFavoriteShops));
            }
            return false;
        }

        /**
         * Worked case with both fields null: 1 × 1000003 = 1000003, xor 0 keeps 1000003, and
         * 1000003 × 1000003 = 1000006000009 wraps in int arithmetic to -721379959. The final xor
         * with 0 leaves -721379959, which becomes the cached value.
         */
        @Override
        public int hashCode() {
            if (!this.hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= ((this.shop == null) ? 0 : this.shop.hashCode());
                h *= 1000003;
                h ^= ((this.userFavoriteShops == null) ? 0 : this.userFavoriteShops.hashCode());
                this.hashCodeValue = h;
                this.hashCodeCalculated = true;
            }
            return this.hashCodeValue;
        }

        /**
         * Recurses into the nested toString methods, so the text of a full result lists every
         * nested value. Each nested object builds and caches its own part once.
         */
        @Override
        public String toString() {
            if (this.toStringValue == null) {
                this.toStringValue = "Data{shop=" + this.shop + ", userFavoriteShops=" + this.userFavoriteShops + "}";
            }
            return this.toStringValue;
        }
    }

    /**
     * Holds the fields of the shop(id:, isMenMode:, shopAccessLogName:) selection in the order the
     * operation text lists them. Nested objects use the classes defined below. The three List
     * fields are raw, so their element types are not checked at compile time.
     */
    public static class Shop {
        /**
         * Filled from the __typename key. toString prints it under the label __typename, not
         * typename.
         */
        public String typename;

        public String id;

        public String name;

        public String genre;

        /**
         * genreId is numeric while genre beside it is a String. The two are stored separately, and
         * nothing here checks that they agree.
         */
        public Integer genreId;

        public String nameKana;

        public String copy;

        public String mensCopy;

        public Boolean isMensFriendly;

        public String prComment;

        public String telephone;

        public String holiday;

        /**
         * openTime, holiday and referencePrice are kept as Strings. No parsing or validation
         * happens in this class.
         */
        public String openTime;

        public String referencePrice;

        /**
         * Comes from the paymentMethod { id text } selection, whose fields match PaymentMethod
         * below.
         */
        public List paymentMethod;

        public List facilities;

        public String message;

        /**
         * Comes from images(isLogoImageIncluded: $isLogoImageIncluded), so its contents depend on
         * that query variable. Its selection is { url }, the same field that Image holds.
         */
        public List images;

        public ReviewAggregation reviewAggregation;

        /**
         * Inside reservation, shopAvailabilities is the only selection that takes startDate,
         * endDate and timeFilter.
         */
        public Reservation reservation;

        /**
         * Typed StaffInfo2. Its selection is staffInfo(size: $staffCount), which spreads
         * StaffInfoFragment.
         */
        public StaffInfo2 staffInfo;

        public SalonCatalog salonCatalog;

        public Address address;

        /**
         * Typed Menus2. Both lists inside it use $menuSort, and only the special list also takes
         * $specialMenuCount.
         */
        public Menus2 menus;

        /**
         * Comes from relatedShopInfo(sisterShopSize: $sisterShopCount), which selects both
         * sister-shop and chain information.
         */
        public RelatedShopInfo relatedShopInfo;

        public SalonSpeciality salonSpeciality;

        public transient volatile String toStringValue;

        public transient volatile int hashCodeValue;

        public transient volatile boolean hashCodeCalculated;

        /**
         * Takes 26 positional arguments, many of them String in a row (name, genre, nameKana,
         * copy, mensCopy, and so on). A swap between two of them compiles silently, so the
         * argument order must follow the field order.
         */
        public Shop(final String typename, final String id, final String name, final String genre, final Integer genreId, final String nameKana, final String copy, final String mensCopy, final Boolean isMensFriendly, final String prComment, final String telephone, final String holiday, final String openTime, final String referencePrice, final List paymentMethod, final List facilities, final String message, final List images, final ReviewAggregation reviewAggregation, final Reservation reservation, final StaffInfo2 staffInfo, final SalonCatalog salonCatalog, final Address address, final Menus2 menus, final RelatedShopInfo relatedShopInfo, final SalonSpeciality salonSpeciality) {
            this.typename = typename;
            this.id = id;
            this.name = name;
            this.genre = genre;
            this.genreId = genreId;
            this.nameKana = nameKana;
            this.copy = copy;
            this.mensCopy = mensCopy;
            this.isMensFriendly = isMensFriendly;
            this.prComment = prComment;
            this.telephone = telephone;
            this.holiday = holiday;
            this.openTime = openTime;
            this.referencePrice = referencePrice;
            this.paymentMethod = paymentMethod;
            this.facilities = facilities;
            this.message = message;
            this.images = images;
            this.reviewAggregation = reviewAggregation;
            this.reservation = reservation;
            this.staffInfo = staffInfo;
            this.salonCatalog = salonCatalog;
            this.address = address;
            this.menus = menus;
            this.relatedShopInfo = relatedShopInfo;
            this.salonSpeciality = salonSpeciality;
        }

        /**
         * Compares all 26 fields in declaration order and stops at the first mismatch. Two nulls
         * in the same field count as equal, and the cache fields are not compared.
         */
        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Shop) {
                final Shop that = (Shop) o;
                return ((this.typename == null) ? (that.typename == null) : this.typename.equals(that.typename)) && ((this.id == null) ? (that.id == null) : this.id.equals(that.id)) && ((this.name == null) ? (that.name == null) : this.name.equals(that.name)) && ((this.genre == null) ? (that.genre == null) : this.genre.equals(that.genre)) && ((this.genreId == null) ? (that.genreId == null) : this.genreId.equals(that.genreId)) && ((this.nameKana == null) ? (that.nameKana == null) : this.nameKana.equals(that.nameKana)) && ((this.copy == null) ? (that.copy == null) : this.copy.equals(that.copy)) && ((this.mensCopy == null) ? (that.mensCopy == null) : this.mensCopy.equals(that.mensCopy)) && ((this.isMensFriendly == null) ? (that.isMensFriendly == null) : this.isMensFriendly.equals(that.isMensFriendly)) && ((this.prComment == null) ? (that.prComment == null) : this.prComment.equals(that.prComment)) && ((this.telephone == null) ? (that.telephone == null) : this.telephone.equals(that.telephone)) && ((this.holiday == null) ? (that.holiday == null) : this.holiday.equals(that.holiday)) && ((this.openTime == null) ? (that.openTime == null) : this.openTime.equals(that.openTime)) && ((this.referencePrice == null) ? (that.referencePrice == null) : this.referencePrice.equals(that.referencePrice)) && ((this.paymentMethod == null) ? (that.paymentMethod == null) : this.paymentMethod.equals(that.paymentMethod)) && ((this.facilities == null) ? (that.facilities == null) : this.facilities.equals(that.facilities)) && ((this.message == null) ? (that.message == null) : this.message.equals(that.message)) && ((this.images == null) ? (that.images == null) : this.images.equals(that.images)) && ((this.reviewAggregation == null) ? (that.reviewAggregation == null) : this.reviewAggregation.equals(that.reviewAggregation)) && ((this.reservation == null) ? (that.reservation == null) : this.reservation.equals(that.reservation)) && ((this.staffInfo == null) ? (that.staffInfo == null) : this.staffInfo.equals(that.staffInfo)) && ((this.salonCatalog == null) ? (that.salonCatalog == null) : this.salonCatalog.equals(that.salonCatalog)) && ((this.address == null) ? (that.address == null) : this.address.equals(that.address)) && ((this.menus == null) ? (that.menus == null) : this.menus.equals(that.menus)) && ((this.relatedShopInfo == null) ? (that.relatedShopInfo == null) : this.relatedShopInfo.equals(that.relatedShopInfo)) && ((this.salonSpeciality == null) ? (that.salonSpeciality == null) : this.salonSpeciality.equals(that.salonSpeciality));
            }
            return false;
        }

        /**
         * Runs 26 rounds of multiply-by-1000003 then xor, one per field in declaration order.
         * Because each field is multiplied a different number of times, swapping the values of
         * name and genre between two shops normally changes the hash, even though each individual
         * hash stays the same.
         */
        @Override
        public int hashCode() {
            if (!this.hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= ((this.typename == null) ? 0 : this.typename.hashCode());
                h *= 1000003;
                h ^= ((this.id == null) ? 0 : this.id.hashCode());
                h *= 1000003;
                h ^= ((this.name == null) ? 0 : this.name.hashCode());
                h *= 1000003;
                h ^= ((this.genre == null) ? 0 : this.genre.hashCode());
                h *= 1000003;
                h ^= ((this.genreId == null) ? 0 : this.genreId.hashCode());
                h *= 1000003;
                h ^= ((this.nameKana == null) ? 0 : this.nameKana.hashCode());
                h *= 1000003;
                h ^= ((this.copy == null) ? 0 : this.copy.hashCode());
                h *= 1000003;
                h ^= ((this.mensCopy == null) ? 0 : this.mensCopy.hashCode());
                h *= 1000003;
                h ^= ((this.isMensFriendly == null) ? 0 : this.isMensFriendly.hashCode());
                h *= 1000003;
                h ^= ((this.prComment == null) ? 0 : this.prComment.hashCode());
                h *= 1000003;
                h ^= ((this.telephone == null) ? 0 : this.telephone.hashCode());
                h *= 1000003;
                h ^= ((this.holiday == null) ? 0 : this.holiday.hashCode());
                h *= 1000003;
                h ^= ((this.openTime == null) ? 0 : this.openTime.hashCode());
                h *= 1000003;
                h ^= ((this.referencePrice == null) ? 0 : this.referencePrice.hashCode());
                h *= 1000003;
                h ^= ((this.paymentMethod == null) ? 0 : this.paymentMethod.hashCode());
                h *= 1000003;
                h ^= ((this.facilities == null) ? 0 : this.facilities.hashCode());
                h *= 1000003;
                h ^= ((this.message == null) ? 0 : this.message.hashCode());
                h *= 1000003;
                h ^= ((this.images == null) ? 0 : this.images.hashCode());
                h *= 1000003;
                h ^= ((this.reviewAggregation == null) ? 0 : this.reviewAggregation.hashCode());
                h *= 1000003;
                h ^= ((this.reservation == null) ? 0 : this.reservation.hashCode());
                h *= 1000003;
                h ^= ((this.staffInfo == null) ? 0 : this.staffInfo.hashCode());
                h *= 1000003;
                h ^= ((this.salonCatalog == null) ? 0 : this.salonCatalog.hashCode());
                h *= 1000003;
                h ^= ((this.address == null) ? 0 : this.address.hashCode());
                h *= 1000003;
                h ^= ((this.menus == null) ? 0 : this.menus.hashCode());
                h *= 1000003;
                h ^= ((this.relatedShopInfo == null) ? 0 : this.relatedShopInfo.hashCode());
                h *= 1000003;
                h ^= ((this.salonSpeciality == null) ? 0 : this.salonSpeciality.hashCode());
                this.hashCodeValue = h;
                this.hashCodeCalculated = true;
            }
            return this.hashCodeValue;
        }

        /**
         * Labels typename as __typename to match the response key. The nested objects print
         * through their own cached toString methods.
         */
        @Override
        public String toString() {
            if (this.toStringValue == null) {
                this.toStringValue = "Shop{__typename=" + this.typename + ", id=" + this.id + ", name=" + this.name + ", genre=" + this.genre + ", genreId=" + this.genreId + ", nameKana=" + this.nameKana + ", copy=" + this.copy + ", mensCopy=" + this.mensCopy + ", isMensFriendly=" + this.isMensFriendly + ", prComment=" + this.prComment + ", telephone=" + this.telephone + ", holiday=" + this.holiday + ", openTime=" + this.openTime + ", referencePrice=" + this.referencePrice + ", paymentMethod=" + this.paymentMethod + ", facilities=" + this.facilities + ", message=" + this.message + ", images=" + this.images + ", reviewAggregation=" + this.reviewAggregation + ", reservation=" + this.reservation + ", staffInfo=" + this.staffInfo + ", salonCatalog=" + this.salonCatalog + ", address=" + this.address + ", menus=" + this.menus + ", relatedShopInfo=" + this.relatedShopInfo + ", salonSpeciality=" + this.salonSpeciality + "}";
            }
            return this.toStringValue;
        }
    }

    /**
     * One entry of the paymentMethod selection. Its id is an Integer here, while ShopLabel's id is
     * a String.
     */
    public static class PaymentMethod {
        public String typename;

        public Integer id;

        public String text;

        public transient volatile String toStringValue;

        public transient volatile int hashCodeValue;

        public transient volatile boolean hashCodeCalculated;

        /**
         * Stores the three values as given. The same values give an equal object whatever the
         * order of construction.
         */
        public PaymentMethod(final String typename, final Integer id, final String text) {
            this.typename = typename;
            this.id = id;
            this.text = text;
        }

        /**
         * Field-wise and null-aware: PaymentMethod(t, 1, null) equals another PaymentMethod(t, 1,
         * null), but not PaymentMethod(t, 1, "x"), because a null text only matches a null text.
         */
        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof PaymentMethod) {
                final PaymentMethod that = (PaymentMethod) o;
                return ((this.typename == null) ? (that.typename == null) : this.typename.equals(that.typename)) && ((this.id == null) ? (that.id == null) : this.id.equals(that.id)) && ((this.text == null) ? (that.text == null) : this.text.equals(that.text));
            }
            return false;
        }

        /**
         * A null text contributes 0 to the hash, so it can collide with any text whose own hash is
         * 0. equals still tells the two apart, which is all HashMap and HashSet need.
         */
        @Override
        public int hashCode() {
            if (!this.hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= ((this.typename == null) ? 0 : this.typename.hashCode());
                h *= 1000003;
                h ^= ((this.id == null) ? 0 : this.id.hashCode());
                h *= 1000003;
                h ^= ((this.text == null) ? 0 : this.text.hashCode());
                this.hashCodeValue = h;
                this.hashCodeCalculated = true;
            }
            return this.hashCodeValue;
        }

        /**
         * A null id or text is printed as the word null, so the text does not show whether the
         * field was absent or the string "null".
         */
        @Override
        public String toString() {
            if (this.toStringValue == null) {
                this.toStringValue = "PaymentMethod{__typename=" + this.typename + ", id=" + this.id + ", text=" + this.text + "}";
            }
            return this.toStringValue;
        }
    }

    /**
     * Has the same shape as PaymentMethod (typename, Integer id, text) but is a separate class. A
     * Facility never equals a PaymentMethod with the same values, because equals requires
     * instanceof Facility.
     */
    public static class Facility {
        public String typename;

        public Integer id;

        public String text;

        public transient volatile String toStringValue;

        public transient volatile int hashCodeValue;

        public transient volatile boolean hashCodeCalculated;

        /**
         * Stores the three values without checks.
         */
        public Facility(final String typename, final Integer id, final String text) {
            this.typename = typename;
            this.id = id;
            this.text = text;
        }

        /**
         * Same null-aware field comparison as PaymentMethod. A different class name on the other
         * side fails the instanceof check and returns false.
         */
        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Facility) {
                final Facility that = (Facility) o;
                return ((this.typename == null) ? (that.typename == null) : this.typename.equals(that.typename)) && ((this.id == null) ? (that.id == null) : this.id.equals(that.id)) && ((this.text == null) ? (that.text == null) : this.text.equals(that.text));
            }
            return false;
        }

        /**
         * Because the hash formula and field order match PaymentMethod's, a Facility and a
         * PaymentMethod with identical values produce the same hash. They still compare unequal.
         */
        @Override
        public int hashCode() {
            if (!this.hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= ((this.typename == null) ? 0 : this.typename.hashCode());
                h *= 1000003;
                h ^= ((this.id == null) ? 0 : this.id.hashCode());
                h *= 1000003;
                h ^= ((this.text == null) ? 0 : this.text.hashCode());
                this.hashCodeValue = h;
                this.hashCodeCalculated = true;
            }
            return this.hashCodeValue;
        }

        @Override
        public String toString() {
            if (this.toStringValue == null) {
                this.toStringValue = "Facility{__typename=" + this.typename + ", id=" + this.id + ", text=" + this.text + "}";
            }
            return this.toStringValue;
        }
    }

    /**
     * One entry of images(isLogoImageIncluded:). It holds only typename and url.
     */
    public static class Image {
        public String typename;

        public String url;

        public transient volatile String toStringValue;

        public transient volatile int hashCodeValue;

        public transient volatile boolean hashCodeCalculated;

        /**
         * Stores typename and url as given. The url is not parsed or checked.
         */
        public Image(final String typename, final String url) {
            this.typename = typename;
            this.url = url;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Image) {
                final Image that = (Image) o;
                return ((this.typename == null) ? (that.typename == null) : this.typename.equals(that.typename)) && ((this.url == null) ? (that.url == null) : this.url.equals(that.url));
            }
            return false;
        }

        /**
         * Worked case with typename and url both null: 1000003 after the first round, then 1000003
         * × 1000003 wraps to -721379959, and xor with 0 leaves -721379959.
         */
        @Override
        public int hashCode() {
            if (!this.hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= ((this.typename == null) ? 0 : this.typename.hashCode());
                h *= 1000003;
                h ^= ((this.url == null) ? 0 : this.url.hashCode());
                this.hashCodeValue = h;
                this.hashCodeCalculated = true;
            }
            return this.hashCodeValue;
        }

        @Override
        public String toString() {
            if (this.toStringValue == null) {
                this.toStringValue = "Image{__typename=" + this.typename + ", url=" + this.url + "}";
            }
            return this.toStringValue;
        }
    }

    /**
     * Holds the review counts from reviewAggregation { totalCount totalEvaluation }. The
     * evaluation is a boxed Double, so it can be null as well as any double value.
     */
    public static class ReviewAggregation {
        public String typename;

        public Integer totalCount;

        public Double totalEvaluation;

        public transient volatile String toStringValue;

        public transient volatile int hashCodeValue;

        public transient volatile boolean hashCodeCalculated;

        public ReviewAggregation(final String typename, final Integer totalCount, final Double totalEvaluation) {
            this.typename = typename;
            this.totalCount = totalCount;
            this.totalEvaluation = totalEvaluation;
        }

        /**
         * totalEvaluation is compared with Double.equals, which treats NaN as equal to NaN and 0.0
         * as not equal to -0.0, unlike the == operator on primitives.
         */
        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ReviewAggregation) {
                final ReviewAggregation that = (ReviewAggregation) o;
                return ((this.typename == null) ? (that.typename == null) : this.typename.equals(that.typename)) && ((this.totalCount == null) ? (that.totalCount == null) : this.totalCount.equals(that.totalCount)) && ((this.totalEvaluation == null) ? (that.totalEvaluation == null) : this.totalEvaluation.equals(that.totalEvaluation));
            }
            return false;
        }

        /**
         * Double.hashCode depends on the value's bit pattern, so 0.0 and -0.0 hash differently and
         * NaN hashes consistently. This stays in line with the Double.equals rule used in equals.
         */
        @Override
        public int hashCode() {
            if (!this.hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= ((this.typename == null) ? 0 : this.typename.hashCode());
                h *= 1000003;
                h ^= ((this.totalCount == null) ? 0 : this.totalCount.hashCode());
                h *= 1000003;
                h ^= ((this.totalEvaluation == null) ? 0 : this.totalEvaluation.hashCode());
                this.hashCodeValue = h;
                this.hashCodeCalculated = true;
            }
            return this.hashCodeValue;
        }

        @Override
        public String toString() {
            if (this.toStringValue == null) {
                this.toStringValue = "ReviewAggregation{__typename=" + this.typename + ", totalCount=" + this.totalCount + ", totalEvaluation=" + this.totalEvaluation + "}";
            }
            return this.toStringValue;
        }
    }

    /**
     * Holds the reservation selection: two booking-mode flags, the shop labels, and the
     * availability data that depends on the date variables.
     */
    public static class Reservation {
        public String typename;

        public Boolean isRealTime;

        public Boolean isTel;

        /**
         * Comes from shopLabels { id label }, whose fields match ShopLabel. It is a raw List.
         */
        public List shopLabels;

        /**
         * The only part of the result shaped by startDate, endDate and timeFilter. A query that
         * differs only in those variables can change this field and nothing else.
         */
        public ShopAvailabilities shopAvailabilities;

        public transient volatile String toStringValue;

        public transient volatile int hashCodeValue;

        public transient volatile boolean hashCodeCalculated;

        public Reservation(final String typename, final Boolean isRealTime, final Boolean isTel, final List shopLabels, final ShopAvailabilities shopAvailabilities) {
            this.typename = typename;
            this.isRealTime = isRealTime;
            this.isTel = isTel;
            this.shopLabels = shopLabels;
            this.shopAvailabilities = shopAvailabilities;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Reservation) {
                final Reservation that = (Reservation) o;
                return ((this.typename == null) ? (that.typename == null) : this.typename.equals(that.typename)) && ((this.isRealTime == null) ? (that.isRealTime == null) : this.isRealTime.equals(that.isRealTime)) && ((this.isTel == null) ? (that.isTel == null) : this.isTel.equals(that.isTel)) && ((this.shopLabels == null) ? (that.shopLabels == null) : this.shopLabels.equals(that.shopLabels)) && ((this.shopAvailabilities == null) ? (that.shopAvailabilities == null) : this.shopAvailabilities.equals(that.shopAvailabilities));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= ((this.typename == null) ? 0 : this.typename.hashCode());
                h *= 1000003;
                h ^= ((this.isRealTime == null) ? 0 : this.isRealTime.hashCode());
                h *= 1000003;
                h ^= ((this.isTel == null) ? 0 : this.isTel.hashCode());
                h *= 1000003;
                h ^= ((this.shopLabels == null) ? 0 : this.shopLabels.hashCode());
                h *= 1000003;
                h ^= ((this.shopAvailabilities == null) ? 0 : this.shopAvailabilities.hashCode());
                this.hashCodeValue = h;
                this.hashCodeCalculated = true;
            }
            return this.hashCodeValue;
        }

        @Override
        public String toString() {
            if (this.toStringValue == null) {
                this.toStringValue = "Reservation{__typename=" + this.typename + ", isRealTime=" + this.isRealTime + ", isTel=" + this.isTel + ", shopLabels=" + this.shopLabels + ", shopAvailabilities=" + this.shopAvailabilities + "}";
            }
            return this.toStringValue;
        }
    }

    /**
     * One entry of shopLabels. Unlike PaymentMethod and Facility, its id is a String.
     */
    public static class ShopLabel {
        public String typename;

        public String id;

        public String label;

        public transient volatile String toStringValue;

        public transient volatile int hashCodeValue;

        public transient volatile boolean hashCodeCalculated;

        /**
         * Stores the values as given, with no checks.
         */
        public ShopLabel(final String typename, final String id, final String label) {
            this.typename = typename;
            this.id = id;
            this.label = label;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ShopLabel) {
                final ShopLabel that = (ShopLabel) o;
                return ((this.typename == null) ? (that.typename == null) : this.typename.equals(that.typename)) && ((this.id == null) ? (that.id == null) : this.id.equals(that.id)) && ((this.label == null) ? (that.label == null) : this.label.equals(that.label));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= ((this.typename == null) ? 0 : this.typename.hashCode());
                h *= 1000003;
                h ^= ((this.id == null) ? 0 : this.id.hashCode());
                h *= 1000003;
                h ^= ((this.label == null) ? 0 : this.label.hashCode());
                this.hashCodeValue = h;
                this.hashCodeCalculated = true;
            }
            return this.hashCodeValue;
        }

        @Override
        public String toString() {
            if (this.toStringValue == null) {
                this.toStringValue = "ShopLabel{__typename=" + this.typename + ", id=" + this.id + ", label=" + this.label + "}";
            }
            return this.toStringValue;
        }
    }

    /**
     * Wraps the ...ShopAvailabilityFragment spread, holding typename beside the fragment object
     * instead of copying the fragment's fields here.
     */
    public static class ShopAvailabilities {
        public String typename;

        public ShopAvailabilityFragment shopAvailabilityFragment;

        public transient volatile String toStringValue;

        public transient volatile int hashCodeValue;

        public transient volatile boolean hashCodeCalculated;

        /**
         * The fragment object is stored by reference and compared through its own equals.
         */
        public ShopAvailabilities(final String typename, final ShopAvailabilityFragment shopAvailabilityFragment) {
            this.typename = typename;
            this.shopAvailabilityFragment = shopAvailabilityFragment;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ShopAvailabilities) {
                final ShopAvailabilities that = (ShopAvailabilities) o;
                return ((this.typename == null) ? (that.typename == null) : this.typename.equals(that.typename)) && ((this.shopAvailabilityFragment == null) ? (that.shopAvailabilityFragment == null) : this.shopAvailabilityFragment.equals(that.shopAvailabilityFragment));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= ((this.typename == null) ? 0 : this.typename.hashCode());
                h *= 1000003;
                h ^= ((this.shopAvailabilityFragment == null) ? 0 : this.shopAvailabilityFragment.hashCode());
                this.hashCodeValue = h;
                this.hashCodeCalculated = true;
            }
            return this.hashCodeValue;
        }

        @Override
        public String toString() {
            if (this.toStringValue == null) {
                this.toStringValue = "ShopAvailabilities{__typename=" + this.typename + ", shopAvailabilityFragment=" + this.shopAvailabilityFragment + "}";
            }
            return this.toStringValue;
        }
    }

    /**
     * The class behind Shop.staffInfo. Like the other wrappers, it keeps typename beside a
     * fragment object, here of type StaffData.
     */
    public static class StaffInfo2 {
        public String typename;

        public StaffData staffInfoFragment;

        public transient volatile String toStringValue;

        public transient volatile int hashCodeValue;

        public transient volatile boolean hashCodeCalculated;

        public StaffInfo2(final String typename, final StaffData staffInfoFragment) {
            this.typename = typename;
            this.staffInfoFragment = staffInfoFragment;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof StaffInfo2) {
                final StaffInfo2 that = (StaffInfo2) o;
                return ((this.typename == null) ? (that.typename == null) : this.typename.equals(that.typename)) && ((this.staffInfoFragment == null) ? (that.staffInfoFragment == null) : this.staffInfoFragment.equals(that.staffInfoFragment));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= ((this.typename == null) ? 0 : this.typename.hashCode());
                h *= 1000003;
                h ^= ((this.staffInfoFragment == null) ? 0 : this.staffInfoFragment.hashCode());
                this.hashCodeValue = h;
                this.hashCodeCalculated = true;
            }
            return this.hashCodeValue;
        }

        /**
         * The printed label is StaffInfo, not the class name StaffInfo2, so log text shows
         * StaffInfo{...} for this type.
         */
        @Override
        public String toString() {
            if (this.toStringValue == null) {
                this.toStringValue = "StaffInfo{__typename=" + this.typename + ", staffInfoFragment=" + this.staffInfoFragment + "}";
            }
            return this.toStringValue;
        }
    }

    /**
     * Holds salonCatalog { catalog { ... } }: a typename plus a raw List whose selection fields
     * match Catalog.
     */
    public static class SalonCatalog {
        public String typename;

        public List catalog;

        public transient volatile String toStringValue;

        public transient volatile int hashCodeValue;

        public transient volatile boolean hashCodeCalculated;

        public SalonCatalog(final String typename, final List catalog) {
            this.typename = typename;
            this.catalog = catalog;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SalonCatalog) {
                final SalonCatalog that = (SalonCatalog) o;
                return ((this.typename == null) ? (that.typename == null) : this.typename.equals(that.typename)) && ((this.catalog == null) ? (that.catalog == null) : this.catalog.equals(that.catalog));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= ((this.typename == null) ? 0 : this.typename.hashCode());
                h *= 1000003;
                h ^= ((this.catalog == null) ? 0 : this.catalog.hashCode());
                this.hashCodeValue = h;
                this.hashCodeCalculated = true;
            }
            return this.hashCodeValue;
        }

        @Override
        public String toString() {
            if (this.toStringValue == null) {
                this.toStringValue = "SalonCatalog{__typename=" + this.typename + ", catalog=" + this.catalog + "}";
            }
            return this.toStringValue;
        }
    }

    /**
     * One catalog entry with id, name, url and a raw images List. The images selection here has no
     * sub-selection, unlike Shop's images { url }.
     */
    public static class Catalog {
        public String typename;

        public String id;

        public List images;

        public String name;

        public String url;

        public transient volatile String toStringValue;

        public transient volatile int hashCodeValue;

        public transient volatile boolean hashCodeCalculated;

        /**
         * Stores the five values as given. The images list reference is kept as passed in.
         */
        public Catalog(final String typename, final String id, final List images, final String name, final String url) {
            this.typename = typename;
            this.id = id;
            this.images = images;
            this.name = name;
            this.url = url;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Catalog) {
                final Catalog that = (Catalog) o;
                return ((this.typename == null) ? (that.typename == null) : this.typename.equals(that.typename)) && ((this.id == null) ? (that.id == null) : this.id.equals(that.id)) && ((this.images == null) ? (that.images == null) : this.images.equals(that.images)) && ((this.name == null) ? (that.name == null) : this.name.equals(that.name)) && ((this.url == null) ? (that.url == null) : this.url.equals(that.url));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= ((this.typename == null) ? 0 : this.typename.hashCode());
                h *= 1000003;
                h ^= ((this.id == null) ? 0 : this.id.hashCode());
                h *= 1000003;
                h ^= ((this.images == null) ? 0 : this.images.hashCode());
                h *= 1000003;
                h ^= ((this.name == null) ? 0 : this.name.hashCode());
                h *= 1000003;
                h ^= ((this.url == null) ? 0 : this.url.hashCode());
                this.hashCodeValue = h;
                this.hashCodeCalculated = true;
            }
            return this.hashCodeValue;
        }

        @Override
        public String toString() {
            if (this.toStringValue == null) {
                this.toStringValue = "Catalog{__typename=" + this.typename + ", id=" + this.id + ", images=" + this.images + ", name=" + this.name + ", url=" + this.url + "}";
            }
            return this.toStringValue;
        }
    }

    /**
     * Holds the address selection. latitude and longitude are Strings, not numbers, so any
     * distance maths needs parsing first. areaIds and access are raw Lists.
     */
    public static class Address {
        public String typename;

        public List areaIds;

        public String cityFrontLink;

        public Integer prefectureId;

        /**
         * Kept as text, exactly as the latitude selection supplies it.
         */
        public String latitude;

        public String longitude;

        public String fullAddress;

        public String postalCode;

        /**
         * Comes from access { railwayId stationId stationName walkingTime fullAccess }, whose
         * fields match Access below.
         */
        public List access;

        public transient volatile String toStringValue;

        public transient volatile int hashCodeValue;

        public transient volatile boolean hashCodeCalculated;

        public Address(final String typename, final List areaIds, final String cityFrontLink, final Integer prefectureId, final String latitude, final String longitude, final String fullAddress, final String postalCode, final List access) {
            this.typename = typename;
            this.areaIds = areaIds;
            this.cityFrontLink = cityFrontLink;
            this.prefectureId = prefectureId;
            this.latitude = latitude;
            this.longitude = longitude;
            this.fullAddress = fullAddress;
            this.postalCode = postalCode;
            this.access = access;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Address) {
                final Address that = (Address) o;
                return ((this.typename == null) ? (that.typename == null) : this.typename.equals(that.typename)) && ((this.areaIds == null) ? (that.areaIds == null) : this.areaIds.equals(that.areaIds)) && ((this.cityFrontLink == null) ? (that.cityFrontLink == null) : this.cityFrontLink.equals(that.cityFrontLink)) && ((this.prefectureId == null) ? (that.prefectureId == null) : this.prefectureId.equals(that.prefectureId)) && ((this.latitude == null) ? (that.latitude == null) : this.latitude.equals(that.latitude)) && ((this.longitude == null) ? (that.longitude == null) : this.longitude.equals(that.longitude)) && ((this.fullAddress == null) ? (that.fullAddress == null) : this.fullAddress.equals(that.fullAddress)) && ((this.postalCode == null) ? (that.postalCode == null) : this.postalCode.equals(that.postalCode)) && ((this.access == null) ? (that.access == null) : this.access.equals(that.access));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= ((this.typename == null) ? 0 : this.typename.hashCode());
                h *= 1000003;
                h ^= ((this.areaIds == null) ? 0 : this.areaIds.hashCode());
                h *= 1000003;
                h ^= ((this.cityFrontLink == null) ? 0 : this.cityFrontLink.hashCode());
                h *= 1000003;
                h ^= ((this.prefectureId == null) ? 0 : this.prefectureId.hashCode());
                h *= 1000003;
                h ^= ((this.latitude == null) ? 0 : this.latitude.hashCode());
                h *= 1000003;
                h ^= ((this.longitude == null) ? 0 : this.longitude.hashCode());
                h *= 1000003;
                h ^= ((this.fullAddress == null) ? 0 : this.fullAddress.hashCode());
                h *= 1000003;
                h ^= ((this.postalCode == null) ? 0 : this.postalCode.hashCode());
                h *= 1000003;
                h ^= ((this.access == null) ? 0 : this.access.hashCode());
                this.hashCodeValue = h;
                this.hashCodeCalculated = true;
            }
            return this.hashCodeValue;
        }

        @Override
        public String toString() {
            if (this.toStringValue == null) {
                this.toStringValue = "Address{__typename=" + this.typename + ", areaIds=" + this.areaIds + ", cityFrontLink=" + this.cityFrontLink + ", prefectureId=" + this.prefectureId + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", fullAddress=" + this.fullAddress + ", postalCode=" + this.postalCode + ", access=" + this.access + "}";
            }
            return this.toStringValue;
        }
    }

    /**
     * One entry of the address access list: numeric railway and station ids, a station name, an
     * Integer walkingTime, and a fullAccess text.
     */
    public static class Access {
        public String typename;

        public Integer railwayId;

        public Integer stationId;

        public String stationName;

        public Integer walkingTime;

        public String fullAccess;

        public transient volatile String toStringValue;

        public transient volatile int hashCodeValue;

        public transient volatile boolean hashCodeCalculated;

        /**
         * Stores all six values as given. railwayId, stationId and walkingTime may each be null,
         * because they are boxed Integers.
         */
        public Access(final String typename, final Integer railwayId, final Integer stationId, final String stationName, final Integer walkingTime, final String fullAccess) {
            this.typename = typename;
            this.railwayId = railwayId;
            this.stationId = stationId;
            this.stationName = stationName;
            this.walkingTime = walkingTime;
            this.fullAccess = fullAccess;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Access) {
                final Access that = (Access) o;
                return ((this.typename == null) ? (that.typename == null) : this.typename.equals(that.typename)) && ((this.railwayId == null) ? (that.railwayId == null) : this.railwayId.equals(that.railwayId)) && ((this.stationId == null) ? (that.stationId == null) : this.stationId.equals(that.stationId)) && ((this.stationName == null) ? (that.stationName == null) : this.stationName.equals(that.stationName)) && ((this.walkingTime == null) ? (that.walkingTime == null) : this.walkingTime.equals(that.walkingTime)) && ((this.fullAccess == null) ? (that.fullAccess == null) : this.fullAccess.equals(that.fullAccess));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= ((this.typename == null) ? 0 : this.typename.hashCode());
                h *= 1000003;
                h ^= ((this.railwayId == null) ? 0 : this.railwayId.hashCode());
                h *= 1000003;
                h ^= ((this.stationId == null) ? 0 : this.stationId.hashCode());
                h *= 1000003;
                h ^= ((this.stationName == null) ? 0 : this.stationName.hashCode());
                h *= 1000003;
                h ^= ((this.walkingTime == null) ? 0 : this.walkingTime.hashCode());
                h *= 1000003;
                h ^= ((this.fullAccess == null) ? 0 : this.fullAccess.hashCode());
                this.hashCodeValue = h;
                this.hashCodeCalculated = true;
            }
            return this.hashCodeValue;
        }

        @Override
        public String toString() {
            if (this.toStringValue == null) {
                this.toStringValue = "Access{__typename=" + this.typename + ", railwayId=" + this.railwayId + ", stationId=" + this.stationId + ", stationName=" + this.stationName + ", walkingTime=" + this.walkingTime + ", fullAccess=" + this.fullAccess + "}";
            }
            return this.toStringValue;
        }
    }

    /**
     * The class behind Shop.menus: a total count, a minimum price, and two raw lists of wrapper
     * objects, one for deal menus and one for special menus.
     */
    public static class Menus2 {
        public String typename;

        public Integer totalCount;

        public Integer minCutMenuPrice;

        /**
         * Comes from dealMenuList(sort: $menuSort). Its entries wrap SalonDealMenuItem.
         */
        public List dealMenuList;

        /**
         * Comes from specialMenuList(maxItems: $specialMenuCount, sort: $menuSort). It takes the
         * same sort as dealMenuList, and only this list takes a maximum size.
         */
        public List specialMenuList;

        public transient volatile String toStringValue;

        public transient volatile int hashCodeValue;

        public transient volatile boolean hashCodeCalculated;

        public Menus2(final String typename, final Integer totalCount, final Integer minCutMenuPrice, final List dealMenuList, final List specialMenuList) {
            this.typename = typename;
            this.totalCount = totalCount;
            this.minCutMenuPrice = minCutMenuPrice;
            this.dealMenuList = dealMenuList;
            this.specialMenuList = specialMenuList;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Menus2) {
                final Menus2 that = (Menus2) o;
                return ((this.typename == null) ? (that.typename == null) : this.typename.equals(that.typename)) && ((this.totalCount == null) ? (that.totalCount == null) : this.totalCount.equals(that.totalCount)) && ((this.minCutMenuPrice == null) ? (that.minCutMenuPrice == null) : this.minCutMenuPrice.equals(that.minCutMenuPrice)) && ((this.dealMenuList == null) ? (that.dealMenuList == null) : this.dealMenuList.equals(that.dealMenuList)) && ((this.specialMenuList == null) ? (that.specialMenuList == null) : this.specialMenuList.equals(that.specialMenuList));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= ((this.typename == null) ? 0 : this.typename.hashCode());
                h *= 1000003;
                h ^= ((this.totalCount == null) ? 0 : this.totalCount.hashCode());
                h *= 1000003;
                h ^= ((this.minCutMenuPrice == null) ? 0 : this.minCutMenuPrice.hashCode());
                h *= 1000003;
                h ^= ((this.dealMenuList == null) ? 0 : this.dealMenuList.hashCode());
                h *= 1000003;
                h ^= ((this.specialMenuList == null) ? 0 : this.specialMenuList.hashCode());
                this.hashCodeValue = h;
                this.hashCodeCalculated = true;
            }
            return this.hashCodeValue;
        }

        @Override
        public String toString() {
            if (this.toStringValue == null) {
                // The printed label is Menus, not the class name Menus2.
                this.toStringValue = "Menus{__typename=" + this.typename + ", totalCount=" + this.totalCount + ", minCutMenuPrice=" + this.minCutMenuPrice + ", dealMenuList=" + this.dealMenuList + ", specialMenuList=" + this.specialMenuList + "}";
            }
            return this.toStringValue;
        }
    }

    /**
     * Wraps the ...SalonDealMenuItem spread. That fragment selects pointRate, which the
     * special-menu fragment does not.
     */
    public static class DealMenuList {
        public String typename;

        public SalonDealMenuItem salonDealMenuItem;

        public transient volatile String toStringValue;

        public transient volatile int hashCodeValue;

        public transient volatile boolean hashCodeCalculated;

        public DealMenuList(final String typename, final SalonDealMenuItem salonDealMenuItem) {
            this.typename = typename;
            this.salonDealMenuItem = salonDealMenuItem;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof DealMenuList) {
                final DealMenuList that = (DealMenuList) o;
                return ((this.typename == null) ? (that.typename == null) : this.typename.equals(that.typename)) && ((this.salonDealMenuItem == null) ? (that.salonDealMenuItem == null) : this.salonDealMenuItem.equals(that.salonDealMenuItem));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= ((this.typename == null) ? 0 : this.typename.hashCode());
                h *= 1000003;
                h ^= ((this.salonDealMenuItem == null) ? 0 : this.salonDealMenuItem.hashCode());
                this.hashCodeValue = h;
                this.hashCodeCalculated = true;
            }
            return this.hashCodeValue;
        }

        @Override
        public String toString() {
            if (this.toStringValue == null) {
                this.toStringValue = "DealMenuList{__typename=" + this.typename + ", salonDealMenuItem=" + this.salonDealMenuItem + "}";
            }
            return this.toStringValue;
        }
    }

    /**
     * Wraps the ...SalonSpecialMenuItem spread in the same typename-plus-fragment shape as
     * DealMenuList. The two classes are separate, so entries of the two lists never compare equal.
     */
    public static class SpecialMenuList {
        public String typename;

        public SalonSpecialMenuItem salonSpecialMenuItem;

        public transient volatile String toStringValue;

        public transient volatile int hashCodeValue;

        public transient volatile boolean hashCodeCalculated;

        public SpecialMenuList(final String typename, final SalonSpecialMenuItem salonSpecialMenuItem) {
            this.typename = typename;
            this.salonSpecialMenuItem = salonSpecialMenuItem;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SpecialMenuList) {
                final SpecialMenuList that = (SpecialMenuList) o;
                return ((this.typename == null) ? (that.typename == null) : this.typename.equals(that.typename)) && ((this.salonSpecialMenuItem == null) ? (that.salonSpecialMenuItem == null) : this.salonSpecialMenuItem.equals(that.salonSpecialMenuItem));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= ((this.typename == null) ? 0 : this.typename.hashCode());
                h *= 1000003;
                h ^= ((this.salonSpecialMenuItem == null) ? 0 : this.salonSpecialMenuItem.hashCode());
                this.hashCodeValue = h;
                this.hashCodeCalculated = true;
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
     * Holds relatedShopInfo: sister shops, whose number depends on $sisterShopCount, and the chain
     * name. Either part may be null.
     */
    public static class RelatedShopInfo {
        public String typename;

        public SisterShopInfo sisterShopInfo;

        public ChainShopInfo chainShopInfo;

        public transient volatile String toStringValue;

        public transient volatile int hashCodeValue;

        public transient volatile boolean hashCodeCalculated;

        public RelatedShopInfo(final String typename, final SisterShopInfo sisterShopInfo, final ChainShopInfo chainShopInfo) {
            this.typename = typename;
            this.sisterShopInfo = sisterShopInfo;
            this.chainShopInfo = chainShopInfo;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof RelatedShopInfo) {
                final RelatedShopInfo that = (RelatedShopInfo) o;
                return ((this.typename == null) ? (that.typename == null) : this.typename.equals(that.typename)) && ((this.sisterShopInfo == null) ? (that.sisterShopInfo == null) : this.sisterShopInfo.equals(that.sisterShopInfo)) && ((this.chainShopInfo == null) ? (that.chainShopInfo == null) : this.chainShopInfo.equals(that.chainShopInfo));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= ((this.typename == null) ? 0 : this.typename.hashCode());
                h *= 1000003;
                h ^= ((this.sisterShopInfo == null) ? 0 : this.sisterShopInfo.hashCode());
                h *= 1000003;
                h ^= ((this.chainShopInfo == null) ? 0 : this.chainShopInfo.hashCode());
                this.hashCodeValue = h;
                this.hashCodeCalculated = true;
            }
            return this.hashCodeValue;
        }

        @Override
        public String toString() {
            if (this.toStringValue == null) {
                this.toStringValue = "RelatedShopInfo{__typename=" + this.typename + ", sisterShopInfo=" + this.sisterShopInfo + ", chainShopInfo=" + this.chainShopInfo + "}";
            }
            return this.toStringValue;
        }
    }

    /**
     * Holds sisterShopInfo { shops { ... } }. shops is a raw List, and its selection spreads
     * SisterShopFragment, which matches Shop1.
     */
    public static class SisterShopInfo {
        public String typename;

        public List shops;

        public transient volatile String toStringValue;

        public transient volatile int hashCodeValue;

        public transient volatile boolean hashCodeCalculated;

        public SisterShopInfo(final String typename, final List shops) {
            this.typename = typename;
            this.shops = shops;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SisterShopInfo) {
                final SisterShopInfo that = (SisterShopInfo) o;
                return ((this.typename == null) ? (that.typename == null) : this.typename.equals(that.typename)) && ((this.shops == null) ? (that.shops == null) : this.shops.equals(that.shops));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= ((this.typename == null) ? 0 : this.typename.hashCode());
                h *= 1000003;
                h ^= ((this.shops == null) ? 0 : this.shops.hashCode());
                this.hashCodeValue = h;
                this.hashCodeCalculated = true;
            }
            return this.hashCodeValue;
        }

        @Override
        public String toString() {
            if (this.toStringValue == null) {
                this.toStringValue = "SisterShopInfo{__typename=" + this.typename + ", shops=" + this.shops + "}";
            }
            return this.toStringValue;
        }
    }

    /**
     * One sister-shop entry. It is distinct from Shop: it holds only typename and a
     * SisterShopFragment object, and equals requires instanceof Shop1, so it never equals a Shop.
     */
    public static class Shop1 {
        public String typename;

        public SisterShopFragment sisterShopFragment;

        public transient volatile String toStringValue;

        public transient volatile int hashCodeValue;

        public transient volatile boolean hashCodeCalculated;

        public Shop1(final String typename, final SisterShopFragment sisterShopFragment) {
            this.typename = typename;
            this.sisterShopFragment = sisterShopFragment;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Shop1) {
                final Shop1 that = (Shop1) o;
                return ((this.typename == null) ? (that.typename == null) : this.typename.equals(that.typename)) && ((this.sisterShopFragment == null) ? (that.sisterShopFragment == null) : this.sisterShopFragment.equals(that.sisterShopFragment));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= ((this.typename == null) ? 0 : this.typename.hashCode());
                h *= 1000003;
                h ^= ((this.sisterShopFragment == null) ? 0 : this.sisterShopFragment.hashCode());
                this.hashCodeValue = h;
                this.hashCodeCalculated = true;
            }
            return this.hashCodeValue;
        }

        @Override
        public String toString() {
            if (this.toStringValue == null) {
                this.toStringValue = "Shop1{__typename=" + this.typename + ", sisterShopFragment=" + this.sisterShopFragment + "}";
            }
            return this.toStringValue;
        }
    }

    /**
     * Holds chainShopInfo { chainName }: only a typename and a chain name.
     */
    public static class ChainShopInfo {
        public String typename;

        public String chainName;

        public transient volatile String toStringValue;

        public transient volatile int hashCodeValue;

        public transient volatile boolean hashCodeCalculated;

        public ChainShopInfo(final String typename, final String chainName) {
            this.typename = typename;
            this.chainName = chainName;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ChainShopInfo) {
                final ChainShopInfo that = (ChainShopInfo) o;
                return ((this.typename == null) ? (that.typename == null) : this.typename.equals(that.typename)) && ((this.chainName == null) ? (that.chainName == null) : this.chainName.equals(that.chainName));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= ((this.typename == null) ? 0 : this.typename.hashCode());
                h *= 1000003;
                h ^= ((this.chainName == null) ? 0 : this.chainName.hashCode());
                this.hashCodeValue = h;
                this.hashCodeCalculated = true;
            }
            return this.hashCodeValue;
        }

        @Override
        public String toString() {
            if (this.toStringValue == null) {
                this.toStringValue = "ChainShopInfo{__typename=" + this.typename + ", chainName=" + this.chainName + "}";
            }
            return this.toStringValue;
        }
    }

    /**
     * Wraps the ...SpecialityInfoFragment spread. The fragment object is typed SpecialityWrapper,
     * and equals, hashCode and toString go through that type's own methods.
     */
    public static class SalonSpeciality {
        public String typename;

        public SpecialityWrapper specialityInfoFragment;

        public transient volatile String toStringValue;

        public transient volatile int hashCodeValue;

        public transient volatile boolean hashCodeCalculated;

        public SalonSpeciality(final String typename, final SpecialityWrapper specialityInfoFragment) {
            this.typename = typename;
            this.specialityInfoFragment = specialityInfoFragment;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SalonSpeciality) {
                final SalonSpeciality that = (SalonSpeciality) o;
                return ((this.typename == null) ? (that.typename == null) : this.typename.equals(that.typename)) && ((this.specialityInfoFragment == null) ? (that.specialityInfoFragment == null) : this.specialityInfoFragment.equals(that.specialityInfoFragment));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= ((this.typename == null) ? 0 : this.typename.hashCode());
                h *= 1000003;
                h ^= ((this.specialityInfoFragment == null) ? 0 : this.specialityInfoFragment.hashCode());
                this.hashCodeValue = h;
                this.hashCodeCalculated = true;
            }
            return this.hashCodeValue;
        }

        @Override
        public String toString() {
            if (this.toStringValue == null) {
                this.toStringValue = "SalonSpeciality{__typename=" + this.typename + ", specialityInfoFragment=" + this.specialityInfoFragment + "}";
            }
            return this.toStringValue;
        }
    }

    /**
     * Holds the userFavoriteShops selection, which is requested only when isFavoritesSkip is
     * false. isUserFavoriteShop answers for the query's $shopId, and totalCount and
     * unpublishedShopIds come from the same selection filtered by $genres.
     */
    public static class UserFavoriteShops {
        public String typename;

        public Integer totalCount;

        public Boolean isUserFavoriteShop;

        /**
         * A raw List from the unpublishedShopIds selection. Its element type is not checked at
         * compile time.
         */
        public List unpublishedShopIds;

        public transient volatile String toStringValue;

        public transient volatile int hashCodeValue;

        public transient volatile boolean hashCodeCalculated;

        /**
         * Stores the four values as given. The unpublishedShopIds list is kept by reference, with
         * no copy.
         */
        public UserFavoriteShops(final String typename, final Integer totalCount, final Boolean isUserFavoriteShop, final List unpublishedShopIds) {
            this.typename = typename;
            this.totalCount = totalCount;
            this.isUserFavoriteShop = isUserFavoriteShop;
            this.unpublishedShopIds = unpublishedShopIds;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof UserFavoriteShops) {
                final UserFavoriteShops that = (UserFavoriteShops) o;
                return ((this.typename == null) ? (that.typename == null) : this.typename.equals(that.typename)) && ((this.totalCount == null) ? (that.totalCount == null) : this.totalCount.equals(that.totalCount)) && ((this.isUserFavoriteShop == null) ? (that.isUserFavoriteShop == null) : this.isUserFavoriteShop.equals(that.isUserFavoriteShop)) && ((this.unpublishedShopIds == null) ? (that.unpublishedShopIds == null) : this.unpublishedShopIds.equals(that.unpublishedShopIds));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= ((this.typename == null) ? 0 : this.typename.hashCode());
                h *= 1000003;
                h ^= ((this.totalCount == null) ? 0 : this.totalCount.hashCode());
                h *= 1000003;
                h ^= ((this.isUserFavoriteShop == null) ? 0 : this.isUserFavoriteShop.hashCode());
                h *= 1000003;
                h ^= ((this.unpublishedShopIds == null) ? 0 : this.unpublishedShopIds.hashCode());
                this.hashCodeValue = h;
                this.hashCodeCalculated = true;
            }
            return this.hashCodeValue;
        }

        @Override
        public String toString() {
            if (this.toStringValue == null) {
                this.toStringValue = "UserFavoriteShops{__typename=" + this.typename + ", totalCount=" + this.totalCount + ", isUserFavoriteShop=" + this.isUserFavoriteShop + ", unpublishedShopIds=" + this.unpublishedShopIds + "}";
            }
            return this.toStringValue;
        }
    }
}
