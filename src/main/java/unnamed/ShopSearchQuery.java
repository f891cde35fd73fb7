/*
 * Holds one GraphQL shop-search request together with the typed shapes of its response. A caller
 * sets values on a Builder and calls build() to get a query object whose fifteen variable fields
 * are final. Other code then uses the overridden methods: query() gives the document text,
 * writeVariables() hands this object to SearchVariablesSerializer3, adapter() gives the response
 * parser, and id() and name() label the operation. The nested classes mirror the query's selection
 * sets. Data holds the three root fields, ShopSearch and ShopList hold search results, ShopAd
 * holds ads, and the small classes hold nested objects. Each class except Builder compares by
 * field values and caches its hash and string form on first use.
 */
package unnamed;

import java.util.List;

/**
 * Each instance pairs one fixed query text with one set of variable values. Two instances with
 * equal variables are equal and hash alike, whatever their cache state, because equals and
 * hashCode read only the fifteen variable fields.
 */
public class ShopSearchQuery implements SearchFilterSource {
    /**
     * Cached result of hashCode(). It is only meaningful once $hashCodeComputed is true, because 0
     * is a legal hash and cannot mark an empty cache. Being volatile, a write made by one thread
     * is seen by reads in other threads.
     */
    public transient volatile int $hashCode;
    /**
     * Turns true after $hashCode has been stored. hashCode() reads this flag first and then the
     * hash, so seeing true also makes the earlier hash write visible.
     */
    public transient volatile boolean $hashCodeComputed;
    /**
     * Cached result of toString(). Null means it has not been built yet; the string is built once
     * and is not rebuilt later.
     */
    public transient volatile String $toString;
    /**
     * Bound to $filter, which the query declares as SearchFilter!. The GraphQL type is non-null,
     * so a request needs a value here, yet neither the constructor nor the Builder checks for
     * null.
     */
    public final SearchFilter2 filter;
    public final ShopSort sort;
    /**
     * Wrapped in OptionalInput, unlike most fields, because $size has a default of 10 in the query
     * text. The Builder starts this at OptionalInput.absent(), so leaving it unset is
     * distinguishable from supplying a value.
     */
    public final OptionalInput size;
    public final OptionalInput page;
    /**
     * Passed three times in the query, as maxItems, dealMaxItems and specialMaxItems of menuList.
     * One number therefore caps all three menu categories. It has no effect when includeMenu is
     * false, because menuList is then not requested.
     */
    public final Integer menuCount;
    /**
     * Declared [ShopGenre]!, so the list itself must be present even though it is only used by
     * shopAd, which is skipped unless showAd is true.
     */
    public final List adGenre;
    /**
     * Passed as the area argument of shopAd only; the search filter itself comes from filter.
     */
    public final String adArea;
    public final List adTypes;
    /**
     * Like size and page, wrapped because $adCount has a default (20) in the query text; it feeds
     * the first argument of shopAd.
     */
    public final OptionalInput adCount;
    public final OptionalInput showAd;
    public final Boolean includeMenu;
    /**
     * Genres passed to userFavoriteShops, declared [ShopGenre]! and so required, even when
     * isFavoritesSkip is true and that field is skipped.
     */
    public final List favoriteGenre;
    /**
     * Sent as an argument of shopSearch only; shopAd and userFavoriteShops do not receive it.
     */
    public final DeviceType deviceType;
    public final Boolean isFavoritesSkip;
    /**
     * Passed as the priorities argument of menuList and declared [ShopMenuPriority]!, so it is
     * required even when includeMenu is false.
     */
    public final List menuPriorities;

    /**
     * Stores every argument as given, with no null checks and no defensive copies of the lists.
     * The list objects are shared with the caller, so equals, hashCode and toString read whatever
     * those lists hold at the time of each call.
     */
    public ShopSearchQuery(final SearchFilter2 filter, final ShopSort sort, final OptionalInput size, final OptionalInput page, final Integer menuCount, final List adGenre, final String adArea, final List adTypes, final OptionalInput adCount, final OptionalInput showAd, final Boolean includeMenu, final List favoriteGenre, final DeviceType deviceType, final Boolean isFavoritesSkip, final List menuPriorities) {
        this.filter = filter;
        this.sort = sort;
        this.size = size;
        this.page = page;
        this.menuCount = menuCount;
        this.adGenre = adGenre;
        this.adArea = adArea;
        this.adTypes = adTypes;
        this.adCount = adCount;
        this.showAd = showAd;
        this.includeMenu = includeMenu;
        this.favoriteGenre = favoriteGenre;
        this.deviceType = deviceType;
        this.isFavoritesSkip = isFavoritesSkip;
        this.menuPriorities = menuPriorities;
    }

    /**
     * Each call returns a fresh Builder with the four optional inputs absent and all other fields
     * null.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public JsonAdapter adapter() {
        // Builds a new wrapper on each call around the shared ShopSearchResponseAdapter2.INSTANCE,
        // which reads the response data into the nested Data classes.
        return new ObjectDataAdapter(ShopSearchResponseAdapter2.INSTANCE, false);
    }

    /**
     * The text declares fifteen variables whose names match the fields of this class. The fragment
     * shopCommon is spread into both shopList and shopAd, which is why ShopList and ShopAd each
     * carry a ShopCommon field. reservationInfo selects reservableTimeSlots only under shopList,
     * so the two selections map to two classes, ReservationInfo and ReservationInfo1. Renaming a
     * variable here without changing the serializer would make the request send values under names
     * the query does not declare.
     */
    @Override
    public String query() {
        // The four defaults written here (size 10, page 0, adCount 20, showAd false) are applied
        // by the server when a variable is not sent. They are not copied into the Java fields,
        // which stay absent.
        return "query ShopSearch($filter: SearchFilter!, $sort: ShopSort, $size: Int = 10 , $page: Int = 0 , $menuCount: Int, $adGenre: [ShopGenre]!, $adArea: String, $adTypes: [ShopAdTypes], $adCount: Int = 20 , $showAd: Boolean = false , $includeMenu: Boolean!, $favoriteGenre: [ShopGenre]!, $deviceType: DeviceType, $isFavoritesSkip: Boolean!, $menuPriorities: [ShopMenuPriority]!) { shopSearch(filter: $filter, sort: $sort, size: $size, page: $page, deviceType: $deviceType) { __typename totalCount shopList { __typename id shopExId name catchPhrase type copy imageList access latitude longitude referencePrice optionPlan ...shopCommon reservationInfo { __typename isReservableToday reservableTimeSlots { __typename time status } } catalogueList { __typename id name image url } menuList(maxItems: $menuCount, dealMaxItems: $menuCount, specialMaxItems: $menuCount, priorities: $menuPriorities) @include(if: $includeMenu) { __typename image name price targetName pointRate pointBackAmount } menuPrices { __typename name id price } reviewCountTotal reviewScore favoriteInfo @skip(if: $isFavoritesSkip) { __typename isFavorite } } } shopAd(genres: $adGenre, first: $adCount, area: $adArea, types: $adTypes) @include(if: $showAd) { __typename id shopExId name reservationInfo { __typename isReservableToday } access imageList ...shopCommon } userFavoriteShops(genres: $favoriteGenre) @skip(if: $isFavoritesSkip) { __typename totalCount unpublishedShopIds } }  fragment shopCommon on ShopInfo { __typename shopLabels { __typename id label } }";
    }

    /**
     * The withDefaultValues flag and the scalar registry are passed through unchanged; what they
     * change is decided by the serializer, not here.
     */
    @Override
    public void writeVariables(final JsonWriter2 writer, final ScalarAdapterRegistry scalarAdapters, final boolean withDefaultValues) {
        try {
            // Passes this whole object, so the serializer reads the public final fields directly.
            // Adding a field here therefore also means changing the serializer.
            SearchVariablesSerializer3.INSTANCE.serializeVariables(writer, this, scalarAdapters, withDefaultValues);
        } catch (final Throwable contextualError) {
            // The catch does not wrap or log. rethrow throws the same Throwable object, so callers
            // see the serializer's exception type and stack trace. The throw keyword in front of
            // the call exists only to satisfy the compiler, because rethrow never returns
            // normally.
            throw rethrow(contextualError);
        }
    }

    /**
     * Fields are compared in declaration order and evaluation stops at the first mismatch. A null
     * field equals only a null field.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity short-cut. It also makes equals reflexive without touching any field.
        if (o == this) {
            return true;
        }
        else if (o instanceof ShopSearchQuery) {
            final ShopSearchQuery shopSearchQuery = (ShopSearchQuery)o;
            // Each term uses the field's own equals when the field is non-null, so list fields
            // compare element by element in order, and OptionalInput fields rely on
            // OptionalInput.equals.
            if (((this.filter != null) ? this.filter.equals(shopSearchQuery.filter) : (shopSearchQuery.filter == null))
                    && ((this.sort != null) ? this.sort.equals(shopSearchQuery.sort) : (shopSearchQuery.sort == null))
                    && ((this.size != null) ? this.size.equals(shopSearchQuery.size) : (shopSearchQuery.size == null))
                    && ((this.page != null) ? this.page.equals(shopSearchQuery.page) : (shopSearchQuery.page == null))
                    && ((this.menuCount != null) ? this.menuCount.equals(shopSearchQuery.menuCount) : (shopSearchQuery.menuCount == null))
                    && ((this.adGenre != null) ? this.adGenre.equals(shopSearchQuery.adGenre) : (shopSearchQuery.adGenre == null))
                    && ((this.adArea != null) ? this.adArea.equals(shopSearchQuery.adArea) : (shopSearchQuery.adArea == null))
                    && ((this.adTypes != null) ? this.adTypes.equals(shopSearchQuery.adTypes) : (shopSearchQuery.adTypes == null))
                    && ((this.adCount != null) ? this.adCount.equals(shopSearchQuery.adCount) : (shopSearchQuery.adCount == null))
                    && ((this.showAd != null) ? this.showAd.equals(shopSearchQuery.showAd) : (shopSearchQuery.showAd == null))
                    && ((this.includeMenu != null) ? this.includeMenu.equals(shopSearchQuery.includeMenu) : (shopSearchQuery.includeMenu == null))
                    && ((this.favoriteGenre != null) ? this.favoriteGenre.equals(shopSearchQuery.favoriteGenre) : (shopSearchQuery.favoriteGenre == null))
                    && ((this.deviceType != null) ? this.deviceType.equals(shopSearchQuery.deviceType) : (shopSearchQuery.deviceType == null))
                    && ((this.isFavoritesSkip != null) ? this.isFavoritesSkip.equals(shopSearchQuery.isFavoritesSkip) : (shopSearchQuery.isFavoritesSkip == null))
                    && ((this.menuPriorities != null) ? this.menuPriorities.equals(shopSearchQuery.menuPriorities) : (shopSearchQuery.menuPriorities == null))) {
                return true;
            }
        }
        // Reached both for objects of another type and for instances where any field differs.
        return false;
    }

    /**
     * Uses the same fields as equals, so equal queries always produce equal hashes. The result is
     * cached after the first call.
     */
    @Override
    public int hashCode() {
        // Volatile read of the flag before the hash. A thread that sees false computes the value
        // itself; two threads racing here both compute the same number from the same final fields.
        if (!this.$hashCodeComputed) {
            // Starts at 1, not 0, so the first field's contribution is shifted by the first
            // multiply.
            int hashCode = 1;
            // Multiplication binds tighter than ^, so each step is (h * 1000003) ^ fieldHash with
            // int overflow wrapping. With filter and sort both null, the steps are 1 * 1000003 ^ 0
            // = 1000003, then 1000003 * 1000003 = 1000006000009, which wraps to -721379959, then ^
            // 0 stays -721379959. A null field contributes 0 but still advances the multiplier, so
            // field position matters.
            hashCode = (((((((((((((((hashCode * 1000003 ^ ((this.filter == null) ? 0 : this.filter.hashCode()))
                    * 1000003 ^ ((this.sort == null) ? 0 : this.sort.hashCode()))
                    * 1000003 ^ ((this.size == null) ? 0 : this.size.hashCode()))
                    * 1000003 ^ ((this.page == null) ? 0 : this.page.hashCode()))
                    * 1000003 ^ ((this.menuCount == null) ? 0 : this.menuCount.hashCode()))
                    * 1000003 ^ ((this.adGenre == null) ? 0 : this.adGenre.hashCode()))
                    * 1000003 ^ ((this.adArea == null) ? 0 : this.adArea.hashCode()))
                    * 1000003 ^ ((this.adTypes == null) ? 0 : this.adTypes.hashCode()))
                    * 1000003 ^ ((this.adCount == null) ? 0 : this.adCount.hashCode()))
                    * 1000003 ^ ((this.showAd == null) ? 0 : this.showAd.hashCode()))
                    * 1000003 ^ ((this.includeMenu == null) ? 0 : this.includeMenu.hashCode()))
                    * 1000003 ^ ((this.favoriteGenre == null) ? 0 : this.favoriteGenre.hashCode()))
                    * 1000003 ^ ((this.deviceType == null) ? 0 : this.deviceType.hashCode()))
                    * 1000003 ^ ((this.isFavoritesSkip == null) ? 0 : this.isFavoritesSkip.hashCode()))
                    * 1000003 ^ ((this.menuPriorities == null) ? 0 : this.menuPriorities.hashCode()));
            // The hash is stored before the flag is set. A reader that sees $hashCodeComputed true
            // therefore also sees this value, which would not hold with the two writes reversed.
            this.$hashCode = hashCode;
            this.$hashCodeComputed = true;
        }
        // Returns the cached value even when this thread did not compute it.
        return this.$hashCode;
    }

    @Override
    public String id() {
        // A constant that does not depend on any variable value, so every instance reports the
        // same id.
        return "19c08147e358b9bdb6acfc5ec8a5276c8d4c610126948aafaaf9e9ddcafaf246";
    }

    @Override
    public String name() {
        // Matches the operation name after the query keyword in the text returned by query(); the
        // two must be changed together.
        return "ShopSearch";
    }

    @Override
    public String toString() {
        // Built lazily, once. Concurrent first calls may each build the string, and the results
        // are equal.
        if (this.$toString == null) {
            // String concatenation calls String.valueOf on each field, so null fields print as
            // "null" rather than throwing. Lists print through their own toString.
            this.$toString = "ShopSearchQuery{"
                    + "filter=" + this.filter
                    + ", sort=" + this.sort
                    + ", size=" + this.size
                    + ", page=" + this.page
                    + ", menuCount=" + this.menuCount
                    + ", adGenre=" + this.adGenre
                    + ", adArea=" + this.adArea
                    + ", adTypes=" + this.adTypes
                    + ", adCount=" + this.adCount
                    + ", showAd=" + this.showAd
                    + ", includeMenu=" + this.includeMenu
                    + ", favoriteGenre=" + this.favoriteGenre
                    + ", deviceType=" + this.deviceType
                    + ", isFavoritesSkip=" + this.isFavoritesSkip
                    + ", menuPriorities=" + this.menuPriorities
                    + "}";
        }
        return this.$toString;
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so nothing is checked and the original
        // object is thrown as is. Declaring a RuntimeException return type lets callers write
        // throw rethrow(e), which tells the compiler that control does not continue past the call.
        throw (T) thrown;
    }

    /**
     * Mutable and not synchronised: each setter overwrites one field and returns the same Builder
     * for chaining. build() can be called repeatedly, and later setter calls do not affect queries
     * already built.
     */
    public static final class Builder
    {
        public SearchFilter2 filter;
        public ShopSort sort;
        /**
         * Starts absent, so build() passes absent to the query when size(...) was never called.
         * The same applies to page, adCount and showAd.
         */
        public OptionalInput size = OptionalInput.absent();
        public OptionalInput page = OptionalInput.absent();
        /**
         * Plain fields start null, and build() does no checks. Callers must set filter, adGenre,
         * includeMenu, favoriteGenre, isFavoritesSkip and menuPriorities themselves, because the
         * query text declares them non-null.
         */
        public Integer menuCount;
        public List adGenre;
        public String adArea;
        public List adTypes;
        public OptionalInput adCount = OptionalInput.absent();
        public OptionalInput showAd = OptionalInput.absent();
        public Boolean includeMenu;
        public List favoriteGenre;
        public DeviceType deviceType;
        public Boolean isFavoritesSkip;
        public List menuPriorities;

        public Builder filter(final SearchFilter2 filter) {
            this.filter = filter;
            return this;
        }

        public Builder sort(final ShopSort sort) {
            this.sort = sort;
            return this;
        }

        /**
         * Takes a plain Integer and wraps it with OptionalInput.of, so calling this always moves
         * size out of the absent state; there is no setter that resets it to absent.
         */
        public Builder size(final Integer value) {
            this.size = OptionalInput.of(value);
            return this;
        }

        public Builder page(final Integer value) {
            this.page = OptionalInput.of(value);
            return this;
        }

        /**
         * menuCount is stored unwrapped even though it is nullable in the query, so a null here is
         * passed on as null rather than absent.
         */
        public Builder menuCount(final Integer menuCount) {
            this.menuCount = menuCount;
            return this;
        }

        /**
         * Stores the caller's list reference; the list is not copied here or in build().
         */
        public Builder adGenre(final List adGenre) {
            this.adGenre = adGenre;
            return this;
        }

        public Builder adArea(final String adArea) {
            this.adArea = adArea;
            return this;
        }

        public Builder adTypes(final List adTypes) {
            this.adTypes = adTypes;
            return this;
        }

        /**
         * Wrapped like size; the query text supplies 20 when the value is absent.
         */
        public Builder adCount(final Integer value) {
            this.adCount = OptionalInput.of(value);
            return this;
        }

        /**
         * Must be set to true to receive any shopAd entries, since the query's default for $showAd
         * is false.
         */
        public Builder showAd(final Boolean value) {
            this.showAd = OptionalInput.of(value);
            return this;
        }

        /**
         * Pairs with menuCount and menuPriorities, which only take effect when this is true.
         */
        public Builder includeMenu(final Boolean includeMenu) {
            this.includeMenu = includeMenu;
            return this;
        }

        public Builder favoriteGenre(final List favoriteGenre) {
            this.favoriteGenre = favoriteGenre;
            return this;
        }

        public Builder deviceType(final DeviceType deviceType) {
            this.deviceType = deviceType;
            return this;
        }

        /**
         * Setting this to true removes both favouriteInfo per shop and the root userFavoriteShops
         * field from the response.
         */
        public Builder isFavoritesSkip(final Boolean isFavoritesSkip) {
            this.isFavoritesSkip = isFavoritesSkip;
            return this;
        }

        public Builder menuPriorities(final List menuPriorities) {
            this.menuPriorities = menuPriorities;
            return this;
        }

        public ShopSearchQuery build() {
            // Argument order must match the constructor's parameter order exactly. Several
            // parameters share a type (List, OptionalInput, Boolean), so a swap would still
            // compile.
            return new ShopSearchQuery(this.filter, this.sort, this.size, this.page, this.menuCount, this.adGenre, this.adArea, this.adTypes, this.adCount, this.showAd, this.includeMenu, this.favoriteGenre, this.deviceType, this.isFavoritesSkip, this.menuPriorities);
        }
    }

    /**
     * Root of a parsed response, with one field per root selection in the query text. Unlike the
     * query class, its fields are public and non-final, so they can be changed after construction,
     * but the cached hash and string keep their first values.
     */
    public static class Data implements ApiOperation.Data
    {
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeComputed;
        public transient volatile String $toString;
        /**
         * Holds the shopSearch root field: a total count and the page of shops.
         */
        public ShopSearch shopSearch;
        /**
         * The shopAd root field, a list of ShopAd entries. The GraphQL response omits this field
         * unless showAd was true.
         */
        public List shopAd;
        /**
         * The userFavoriteShops root field. The GraphQL response omits it when isFavoritesSkip was
         * true.
         */
        public UserFavoriteShops userFavoriteShops;

        public Data(final ShopSearch shopSearch, final List shopAd, final UserFavoriteShops userFavoriteShops) {
            this.shopSearch = shopSearch;
            this.shopAd = shopAd;
            this.userFavoriteShops = userFavoriteShops;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            else if (o instanceof Data) {
                final Data data = (Data)o;
                // Compares the three root fields null-safely; nested objects compare through their
                // own equals, so equality is deep across the whole response tree.
                if (((this.shopSearch != null) ? this.shopSearch.equals(data.shopSearch) : (data.shopSearch == null))
                        && ((this.shopAd != null) ? this.shopAd.equals(data.shopAd) : (data.shopAd == null))
                        && ((this.userFavoriteShops != null) ? this.userFavoriteShops.equals(data.userFavoriteShops) : (data.userFavoriteShops == null))) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same lazy scheme as the outer query: compute once, store the hash, then set the
            // flag. Later changes to the public fields are not reflected.
            if (!this.$hashCodeComputed) {
                int hashCode = 1;
                // Three fields give three multiply-and-XOR rounds. With all fields null the result
                // is the two-round value -721379959 multiplied once more by 1000003 with
                // wrap-around.
                hashCode = (((hashCode * 1000003 ^ ((this.shopSearch == null) ? 0 : this.shopSearch.hashCode()))
                        * 1000003 ^ ((this.shopAd == null) ? 0 : this.shopAd.hashCode()))
                        * 1000003 ^ ((this.userFavoriteShops == null) ? 0 : this.userFavoriteShops.hashCode()));
                this.$hashCode = hashCode;
                this.$hashCodeComputed = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                // Nested objects are printed through their own cached toString, so printing a
                // large response builds and caches strings down the whole tree.
                this.$toString = "Data{shopSearch=" + this.shopSearch + ", shopAd=" + this.shopAd + ", userFavoriteShops=" + this.userFavoriteShops + "}";
            }
            return this.$toString;
        }
    }

    /**
     * Shape of the userFavoriteShops selection: __typename, a count, and a list of shop ids. It is
     * only filled when favourites were not skipped.
     */
    public static class UserFavoriteShops
    {
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeComputed;
        public transient volatile String $toString;
        /**
         * The GraphQL meta-field asked for in every selection of the query. It takes part in
         * equals and hashCode like any other field.
         */
        public String __typename;
        public Integer totalCount;
        /**
         * Raw List of whatever the response adapter produces for unpublishedShopIds; its element
         * type is not fixed here.
         */
        public List unpublishedShopIds;

        public UserFavoriteShops(final String __typename, final Integer totalCount, final List unpublishedShopIds) {
            this.__typename = __typename;
            this.totalCount = totalCount;
            this.unpublishedShopIds = unpublishedShopIds;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            else if (o instanceof UserFavoriteShops) {
                final UserFavoriteShops userFavoriteShops = (UserFavoriteShops)o;
                // The three fields are compared in the same order as they are hashed.
                if (((this.__typename != null) ? this.__typename.equals(userFavoriteShops.__typename) : (userFavoriteShops.__typename == null))
                        && ((this.totalCount != null) ? this.totalCount.equals(userFavoriteShops.totalCount) : (userFavoriteShops.totalCount == null))
                        && ((this.unpublishedShopIds != null) ? this.unpublishedShopIds.equals(userFavoriteShops.unpublishedShopIds) : (userFavoriteShops.unpublishedShopIds == null))) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeComputed) {
                int hashCode = 1;
                hashCode = (((hashCode * 1000003 ^ ((this.__typename == null) ? 0 : this.__typename.hashCode()))
                        * 1000003 ^ ((this.totalCount == null) ? 0 : this.totalCount.hashCode()))
                        * 1000003 ^ ((this.unpublishedShopIds == null) ? 0 : this.unpublishedShopIds.hashCode()));
                this.$hashCode = hashCode;
                this.$hashCodeComputed = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                // Built once from the fields at first call.
                this.$toString = "UserFavoriteShops{__typename=" + this.__typename + ", totalCount=" + this.totalCount + ", unpublishedShopIds=" + this.unpublishedShopIds + "}";
            }
            return this.$toString;
        }
    }

    /**
     * One entry of the shopAd list. It carries fewer fields than ShopList because the ad selection
     * asks for less, and it holds the shopCommon fragment data in its own field.
     */
    public static class ShopAd
    {
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeComputed;
        public transient volatile String $toString;
        public String __typename;
        public String id;
        public String shopExId;
        public String name;
        /**
         * Uses ReservationInfo1, which has only isReservableToday, matching the smaller
         * reservationInfo selection under shopAd.
         */
        public ReservationInfo1 reservationInfo;
        /**
         * Typed List<String>, while the constructor takes a raw List, so element types are not
         * checked when the object is built.
         */
        public List<String> access;
        public List<String> imageList;
        /**
         * Holds the fields selected by the shopCommon fragment. It compares and hashes like any
         * other field.
         */
        public ShopCommon shopCommon;

        public ShopAd(final String __typename, final String id, final String shopExId, final String name, final ReservationInfo1 reservationInfo, final List access, final List imageList, final ShopCommon shopCommon) {
            this.__typename = __typename;
            this.id = id;
            this.shopExId = shopExId;
            this.name = name;
            this.reservationInfo = reservationInfo;
            this.access = access;
            this.imageList = imageList;
            this.shopCommon = shopCommon;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            else if (o instanceof ShopAd) {
                final ShopAd shopAd = (ShopAd)o;
                // Eight null-safe comparisons in declaration order; the first mismatch ends the
                // check.
                if (((this.__typename != null) ? this.__typename.equals(shopAd.__typename) : (shopAd.__typename == null))
                        && ((this.id != null) ? this.id.equals(shopAd.id) : (shopAd.id == null))
                        && ((this.shopExId != null) ? this.shopExId.equals(shopAd.shopExId) : (shopAd.shopExId == null))
                        && ((this.name != null) ? this.name.equals(shopAd.name) : (shopAd.name == null))
                        && ((this.reservationInfo != null) ? this.reservationInfo.equals(shopAd.reservationInfo) : (shopAd.reservationInfo == null))
                        && ((this.access != null) ? this.access.equals(shopAd.access) : (shopAd.access == null))
                        && ((this.imageList != null) ? this.imageList.equals(shopAd.imageList) : (shopAd.imageList == null))
                        && ((this.shopCommon != null) ? this.shopCommon.equals(shopAd.shopCommon) : (shopAd.shopCommon == null))) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeComputed) {
                int hashCode = 1;
                // Eight fields, so eight multiply-and-XOR rounds, in the same order as equals.
                hashCode = ((((((((hashCode * 1000003 ^ ((this.__typename == null) ? 0 : this.__typename.hashCode()))
                        * 1000003 ^ ((this.id == null) ? 0 : this.id.hashCode()))
                        * 1000003 ^ ((this.shopExId == null) ? 0 : this.shopExId.hashCode()))
                        * 1000003 ^ ((this.name == null) ? 0 : this.name.hashCode()))
                        * 1000003 ^ ((this.reservationInfo == null) ? 0 : this.reservationInfo.hashCode()))
                        * 1000003 ^ ((this.access == null) ? 0 : this.access.hashCode()))
                        * 1000003 ^ ((this.imageList == null) ? 0 : this.imageList.hashCode()))
                        * 1000003 ^ ((this.shopCommon == null) ? 0 : this.shopCommon.hashCode()));
                this.$hashCode = hashCode;
                this.$hashCodeComputed = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "ShopAd{__typename=" + this.__typename + ", id=" + this.id + ", shopExId=" + this.shopExId + ", name=" + this.name + ", reservationInfo=" + this.reservationInfo + ", access=" + this.access + ", imageList=" + this.imageList + ", shopCommon=" + this.shopCommon + "}";
            }
            return this.$toString;
        }
    }

    /**
     * The reservationInfo shape under shopAd: only the typename and whether the shop can be
     * reserved today.
     */
    public static class ReservationInfo1
    {
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeComputed;
        public transient volatile String $toString;
        public String __typename;
        public Boolean isReservableToday;

        public ReservationInfo1(final String __typename, final Boolean isReservableToday) {
            this.__typename = __typename;
            this.isReservableToday = isReservableToday;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            else if (o instanceof ReservationInfo1) {
                final ReservationInfo1 reservationInfo1 = (ReservationInfo1)o;
                // Two fields, so both must match, null matching only null.
                if (((this.__typename != null) ? this.__typename.equals(reservationInfo1.__typename) : (reservationInfo1.__typename == null))
                        && ((this.isReservableToday != null) ? this.isReservableToday.equals(reservationInfo1.isReservableToday) : (reservationInfo1.isReservableToday == null))) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeComputed) {
                int hashCode = 1;
                // With both fields null this yields (1 * 1000003 ^ 0) * 1000003 ^ 0 = -721379959
                // after int wrap-around.
                hashCode = ((hashCode * 1000003 ^ ((this.__typename == null) ? 0 : this.__typename.hashCode()))
                        * 1000003 ^ ((this.isReservableToday == null) ? 0 : this.isReservableToday.hashCode()));
                this.$hashCode = hashCode;
                this.$hashCodeComputed = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                // The class name is written into the string, which tells it apart from
                // ReservationInfo in logs.
                this.$toString = "ReservationInfo1{__typename=" + this.__typename + ", isReservableToday=" + this.isReservableToday + "}";
            }
            return this.$toString;
        }
    }

    /**
     * The shopSearch root result: the typename, the total match count reported by the server, and
     * the list of shops on the requested page.
     */
    public static class ShopSearch
    {
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeComputed;
        public transient volatile String $toString;
        public String __typename;
        /**
         * Reported by the server for the whole search and independent of the page size; it can
         * exceed the size of shopList.
         */
        public Integer totalCount;
        /**
         * Raw List of ShopList entries, holding at most one page as selected by size and page.
         */
        public List shopList;

        public ShopSearch(final String __typename, final Integer totalCount, final List shopList) {
            this.__typename = __typename;
            this.totalCount = totalCount;
            this.shopList = shopList;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            else if (o instanceof ShopSearch) {
                final ShopSearch shopSearch = (ShopSearch)o;
                // Comparing shopList element by element makes equality depend on order as well as
                // content.
                if (((this.__typename != null) ? this.__typename.equals(shopSearch.__typename) : (shopSearch.__typename == null))
                        && ((this.totalCount != null) ? this.totalCount.equals(shopSearch.totalCount) : (shopSearch.totalCount == null))
                        && ((this.shopList != null) ? this.shopList.equals(shopSearch.shopList) : (shopSearch.shopList == null))) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeComputed) {
                int hashCode = 1;
                // The list's hash folds in every shop's own cached hash, so the first call walks
                // the whole page.
                hashCode = (((hashCode * 1000003 ^ ((this.__typename == null) ? 0 : this.__typename.hashCode()))
                        * 1000003 ^ ((this.totalCount == null) ? 0 : this.totalCount.hashCode()))
                        * 1000003 ^ ((this.shopList == null) ? 0 : this.shopList.hashCode()));
                this.$hashCode = hashCode;
                this.$hashCodeComputed = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "ShopSearch{__typename=" + this.__typename + ", totalCount=" + this.totalCount + ", shopList=" + this.shopList + "}";
            }
            return this.$toString;
        }
    }

    /**
     * One shop in the search results, with one field per selection under shopList in the query
     * text, including the nested objects and the shopCommon fragment.
     */
    public static class ShopList
    {
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeComputed;
        public transient volatile String $toString;
        public String __typename;
        public String id;
        public String shopExId;
        public String name;
        public String catchPhrase;
        public String type;
        public String copy;
        public List<String> imageList;
        public List<String> access;
        /**
         * Coordinates are held as Strings exactly as parsed, so callers must convert them before
         * doing any arithmetic.
         */
        public String latitude;
        public String longitude;
        public String referencePrice;
        /**
         * Typed VvOptionPlan, filled from the optionPlan selection; this class only stores it and
         * compares it.
         */
        public VvOptionPlan optionPlan;
        /**
         * Uses the full ReservationInfo, which includes reservableTimeSlots, unlike
         * ReservationInfo1 under shopAd.
         */
        public ReservationInfo reservationInfo;
        /**
         * List of CatalogueList entries, one per catalogue item selected under the shop.
         */
        public List catalogueList;
        /**
         * List of MenuList entries. It is only in the response when includeMenu was true, and its
         * length is capped by menuCount through the maxItems arguments.
         */
        public List menuList;
        /**
         * Requested without any directive, so unlike menuList it does not depend on includeMenu.
         */
        public List menuPrices;
        /**
         * Review figures are Strings as parsed, not numbers.
         */
        public String reviewCountTotal;
        public String reviewScore;
        public FavoriteInfo favoriteInfo;
        /**
         * Filled from the shopCommon fragment, which shopAd spreads too, so both classes share the
         * ShopCommon type.
         */
        public ShopCommon shopCommon;

        public ShopList(final String __typename, final String id, final String shopExId, final String name, final String catchPhrase, final String type, final String copy, final List imageList, final List access, final String latitude, final String longitude, final String referencePrice, final VvOptionPlan optionPlan, final ReservationInfo reservationInfo, final List catalogueList, final List menuList, final List menuPrices, final String reviewCountTotal, final String reviewScore, final FavoriteInfo favoriteInfo, final ShopCommon shopCommon) {
            this.__typename = __typename;
            this.id = id;
            this.shopExId = shopExId;
            this.name = name;
            this.catchPhrase = catchPhrase;
            this.type = type;
            this.copy = copy;
            this.imageList = imageList;
            this.access = access;
            this.latitude = latitude;
            this.longitude = longitude;
            this.referencePrice = referencePrice;
            this.optionPlan = optionPlan;
            this.reservationInfo = reservationInfo;
            this.catalogueList = catalogueList;
            this.menuList = menuList;
            this.menuPrices = menuPrices;
            this.reviewCountTotal = reviewCountTotal;
            this.reviewScore = reviewScore;
            this.favoriteInfo = favoriteInfo;
            this.shopCommon = shopCommon;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            else if (o instanceof ShopList) {
                final ShopList shopList = (ShopList)o;
                // Twenty-one comparisons in declaration order; list fields compare deeply and by
                // order.
                if (((this.__typename != null) ? this.__typename.equals(shopList.__typename) : (shopList.__typename == null))
                        && ((this.id != null) ? this.id.equals(shopList.id) : (shopList.id == null))
                        && ((this.shopExId != null) ? this.shopExId.equals(shopList.shopExId) : (shopList.shopExId == null))
                        && ((this.name != null) ? this.name.equals(shopList.name) : (shopList.name == null))
                        && ((this.catchPhrase != null) ? this.catchPhrase.equals(shopList.catchPhrase) : (shopList.catchPhrase == null))
                        && ((this.type != null) ? this.type.equals(shopList.type) : (shopList.type == null))
                        && ((this.copy != null) ? this.copy.equals(shopList.copy) : (shopList.copy == null))
                        && ((this.imageList != null) ? this.imageList.equals(shopList.imageList) : (shopList.imageList == null))
                        && ((this.access != null) ? this.access.equals(shopList.access) : (shopList.access == null))
                        && ((this.latitude != null) ? this.latitude.equals(shopList.latitude) : (shopList.latitude == null))
                        && ((this.longitude != null) ? this.longitude.equals(shopList.longitude) : (shopList.longitude == null))
                        && ((this.referencePrice != null) ? this.referencePrice.equals(shopList.referencePrice) : (shopList.referencePrice == null))
                        && ((this.optionPlan != null) ? this.optionPlan.equals(shopList.optionPlan) : (shopList.optionPlan == null))
                        && ((this.reservationInfo != null) ? this.reservationInfo.equals(shopList.reservationInfo) : (shopList.reservationInfo == null))
                        && ((this.catalogueList != null) ? this.catalogueList.equals(shopList.catalogueList) : (shopList.catalogueList == null))
                        && ((this.menuList != null) ? this.menuList.equals(shopList.menuList) : (shopList.menuList == null))
                        && ((this.menuPrices != null) ? this.menuPrices.equals(shopList.menuPrices) : (shopList.menuPrices == null))
                        && ((this.reviewCountTotal != null) ? this.reviewCountTotal.equals(shopList.reviewCountTotal) : (shopList.reviewCountTotal == null))
                        && ((this.reviewScore != null) ? this.reviewScore.equals(shopList.reviewScore) : (shopList.reviewScore == null))
                        && ((this.favoriteInfo != null) ? this.favoriteInfo.equals(shopList.favoriteInfo) : (shopList.favoriteInfo == null))
                        && ((this.shopCommon != null) ? this.shopCommon.equals(shopList.shopCommon) : (shopList.shopCommon == null))) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeComputed) {
                int hashCode = 1;
                // Twenty-one rounds of (h * 1000003) ^ fieldHash, with overflow wrapping at each
                // step. The order must stay the same as in equals so that equal objects hash
                // alike.
                hashCode = (((((((((((((((((((((hashCode * 1000003 ^ ((this.__typename == null) ? 0 : this.__typename.hashCode()))
                        * 1000003 ^ ((this.id == null) ? 0 : this.id.hashCode()))
                        * 1000003 ^ ((this.shopExId == null) ? 0 : this.shopExId.hashCode()))
                        * 1000003 ^ ((this.name == null) ? 0 : this.name.hashCode()))
                        * 1000003 ^ ((this.catchPhrase == null) ? 0 : this.catchPhrase.hashCode()))
                        * 1000003 ^ ((this.type == null) ? 0 : this.type.hashCode()))
                        * 1000003 ^ ((this.copy == null) ? 0 : this.copy.hashCode()))
                        * 1000003 ^ ((this.imageList == null) ? 0 : this.imageList.hashCode()))
                        * 1000003 ^ ((this.access == null) ? 0 : this.access.hashCode()))
                        * 1000003 ^ ((this.latitude == null) ? 0 : this.latitude.hashCode()))
                        * 1000003 ^ ((this.longitude == null) ? 0 : this.longitude.hashCode()))
                        * 1000003 ^ ((this.referencePrice == null) ? 0 : this.referencePrice.hashCode()))
                        * 1000003 ^ ((this.optionPlan == null) ? 0 : this.optionPlan.hashCode()))
                        * 1000003 ^ ((this.reservationInfo == null) ? 0 : this.reservationInfo.hashCode()))
                        * 1000003 ^ ((this.catalogueList == null) ? 0 : this.catalogueList.hashCode()))
                        * 1000003 ^ ((this.menuList == null) ? 0 : this.menuList.hashCode()))
                        * 1000003 ^ ((this.menuPrices == null) ? 0 : this.menuPrices.hashCode()))
                        * 1000003 ^ ((this.reviewCountTotal == null) ? 0 : this.reviewCountTotal.hashCode()))
                        * 1000003 ^ ((this.reviewScore == null) ? 0 : this.reviewScore.hashCode()))
                        * 1000003 ^ ((this.favoriteInfo == null) ? 0 : this.favoriteInfo.hashCode()))
                        * 1000003 ^ ((this.shopCommon == null) ? 0 : this.shopCommon.hashCode()));
                this.$hashCode = hashCode;
                this.$hashCodeComputed = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                // Includes every nested list and object, so the first call can produce a long
                // string for a shop with many menus.
                this.$toString = "ShopList{__typename=" + this.__typename + ", id=" + this.id + ", shopExId=" + this.shopExId + ", name=" + this.name + ", catchPhrase=" + this.catchPhrase + ", type=" + this.type + ", copy=" + this.copy + ", imageList=" + this.imageList + ", access=" + this.access + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", referencePrice=" + this.referencePrice + ", optionPlan=" + this.optionPlan + ", reservationInfo=" + this.reservationInfo + ", catalogueList=" + this.catalogueList + ", menuList=" + this.menuList + ", menuPrices=" + this.menuPrices + ", reviewCountTotal=" + this.reviewCountTotal + ", reviewScore=" + this.reviewScore + ", favoriteInfo=" + this.favoriteInfo + ", shopCommon=" + this.shopCommon + "}";
            }
            return this.$toString;
        }
    }

    /**
     * Per-shop favourite state, filled only when isFavoritesSkip was false; isFavorite is a
     * nullable Boolean.
     */
    public static class FavoriteInfo
    {
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeComputed;
        public transient volatile String $toString;
        public String __typename;
        public Boolean isFavorite;

        public FavoriteInfo(final String __typename, final Boolean isFavorite) {
            this.__typename = __typename;
            this.isFavorite = isFavorite;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            else if (o instanceof FavoriteInfo) {
                final FavoriteInfo favoriteInfo = (FavoriteInfo)o;
                // Boolean.equals compares values, so two separate Boolean.TRUE results compare
                // equal.
                if (((this.__typename != null) ? this.__typename.equals(favoriteInfo.__typename) : (favoriteInfo.__typename == null))
                        && ((this.isFavorite != null) ? this.isFavorite.equals(favoriteInfo.isFavorite) : (favoriteInfo.isFavorite == null))) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeComputed) {
                int hashCode = 1;
                hashCode = ((hashCode * 1000003 ^ ((this.__typename == null) ? 0 : this.__typename.hashCode()))
                        * 1000003 ^ ((this.isFavorite == null) ? 0 : this.isFavorite.hashCode()));
                this.$hashCode = hashCode;
                this.$hashCodeComputed = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "FavoriteInfo{__typename=" + this.__typename + ", isFavorite=" + this.isFavorite + "}";
            }
            return this.$toString;
        }
    }

    /**
     * One entry of menuPrices: name, id and price, with the price held as a String as parsed.
     */
    public static class MenuPrice
    {
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeComputed;
        public transient volatile String $toString;
        public String __typename;
        public String name;
        public String id;
        public String price;

        public MenuPrice(final String __typename, final String name, final String id, final String price) {
            this.__typename = __typename;
            this.name = name;
            this.id = id;
            this.price = price;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            else if (o instanceof MenuPrice) {
                final MenuPrice menuPrice = (MenuPrice)o;
                // Four fields, compared in the order name, id, price after __typename, matching
                // the hash order.
                if (((this.__typename != null) ? this.__typename.equals(menuPrice.__typename) : (menuPrice.__typename == null))
                        && ((this.name != null) ? this.name.equals(menuPrice.name) : (menuPrice.name == null))
                        && ((this.id != null) ? this.id.equals(menuPrice.id) : (menuPrice.id == null))
                        && ((this.price != null) ? this.price.equals(menuPrice.price) : (menuPrice.price == null))) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeComputed) {
                int hashCode = 1;
                // Four rounds, starting from 1 like every other class here.
                hashCode = ((((hashCode * 1000003 ^ ((this.__typename == null) ? 0 : this.__typename.hashCode()))
                        * 1000003 ^ ((this.name == null) ? 0 : this.name.hashCode()))
                        * 1000003 ^ ((this.id == null) ? 0 : this.id.hashCode()))
                        * 1000003 ^ ((this.price == null) ? 0 : this.price.hashCode()));
                this.$hashCode = hashCode;
                this.$hashCodeComputed = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "MenuPrice{__typename=" + this.__typename + ", name=" + this.name + ", id=" + this.id + ", price=" + this.price + "}";
            }
            return this.$toString;
        }
    }

    /**
     * One menu item from menuList; only present when includeMenu was true.
     */
    public static class MenuList
    {
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeComputed;
        public transient volatile String $toString;
        public String __typename;
        public String image;
        public String name;
        public String price;
        public String targetName;
        public String pointRate;
        /**
         * The only numeric field here; the other values, such as price and pointRate, are Strings.
         */
        public Integer pointBackAmount;

        public MenuList(final String __typename, final String image, final String name, final String price, final String targetName, final String pointRate, final Integer pointBackAmount) {
            this.__typename = __typename;
            this.image = image;
            this.name = name;
            this.price = price;
            this.targetName = targetName;
            this.pointRate = pointRate;
            this.pointBackAmount = pointBackAmount;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            else if (o instanceof MenuList) {
                final MenuList menuList = (MenuList)o;
                // Seven null-safe comparisons; pointBackAmount compares by Integer value, not
                // identity.
                if (((this.__typename != null) ? this.__typename.equals(menuList.__typename) : (menuList.__typename == null))
                        && ((this.image != null) ? this.image.equals(menuList.image) : (menuList.image == null))
                        && ((this.name != null) ? this.name.equals(menuList.name) : (menuList.name == null))
                        && ((this.price != null) ? this.price.equals(menuList.price) : (menuList.price == null))
                        && ((this.targetName != null) ? this.targetName.equals(menuList.targetName) : (menuList.targetName == null))
                        && ((this.pointRate != null) ? this.pointRate.equals(menuList.pointRate) : (menuList.pointRate == null))
                        && ((this.pointBackAmount != null) ? this.pointBackAmount.equals(menuList.pointBackAmount) : (menuList.pointBackAmount == null))) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeComputed) {
                int hashCode = 1;
                hashCode = (((((((hashCode * 1000003 ^ ((this.__typename == null) ? 0 : this.__typename.hashCode()))
                        * 1000003 ^ ((this.image == null) ? 0 : this.image.hashCode()))
                        * 1000003 ^ ((this.name == null) ? 0 : this.name.hashCode()))
                        * 1000003 ^ ((this.price == null) ? 0 : this.price.hashCode()))
                        * 1000003 ^ ((this.targetName == null) ? 0 : this.targetName.hashCode()))
                        * 1000003 ^ ((this.pointRate == null) ? 0 : this.pointRate.hashCode()))
                        * 1000003 ^ ((this.pointBackAmount == null) ? 0 : this.pointBackAmount.hashCode()));
                this.$hashCode = hashCode;
                this.$hashCodeComputed = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "MenuList{__typename=" + this.__typename + ", image=" + this.image + ", name=" + this.name + ", price=" + this.price + ", targetName=" + this.targetName + ", pointRate=" + this.pointRate + ", pointBackAmount=" + this.pointBackAmount + "}";
            }
            return this.$toString;
        }
    }

    /**
     * One catalogue entry under a shop: id, name, image and url, all Strings as selected.
     */
    public static class CatalogueList
    {
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeComputed;
        public transient volatile String $toString;
        public String __typename;
        public String id;
        public String name;
        public String image;
        public String url;

        public CatalogueList(final String __typename, final String id, final String name, final String image, final String url) {
            this.__typename = __typename;
            this.id = id;
            this.name = name;
            this.image = image;
            this.url = url;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            else if (o instanceof CatalogueList) {
                final CatalogueList catalogueList = (CatalogueList)o;
                // Five field comparisons that stop at the first mismatch.
                if (((this.__typename != null) ? this.__typename.equals(catalogueList.__typename) : (catalogueList.__typename == null))
                        && ((this.id != null) ? this.id.equals(catalogueList.id) : (catalogueList.id == null))
                        && ((this.name != null) ? this.name.equals(catalogueList.name) : (catalogueList.name == null))
                        && ((this.image != null) ? this.image.equals(catalogueList.image) : (catalogueList.image == null))
                        && ((this.url != null) ? this.url.equals(catalogueList.url) : (catalogueList.url == null))) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeComputed) {
                int hashCode = 1;
                hashCode = (((((hashCode * 1000003 ^ ((this.__typename == null) ? 0 : this.__typename.hashCode()))
                        * 1000003 ^ ((this.id == null) ? 0 : this.id.hashCode()))
                        * 1000003 ^ ((this.name == null) ? 0 : this.name.hashCode()))
                        * 1000003 ^ ((this.image == null) ? 0 : this.image.hashCode()))
                        * 1000003 ^ ((this.url == null) ? 0 : this.url.hashCode()));
                this.$hashCode = hashCode;
                this.$hashCodeComputed = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "CatalogueList{__typename=" + this.__typename + ", id=" + this.id + ", name=" + this.name + ", image=" + this.image + ", url=" + this.url + "}";
            }
            return this.$toString;
        }
    }

    /**
     * The reservationInfo shape under shopList. It adds reservableTimeSlots to what
     * ReservationInfo1 holds.
     */
    public static class ReservationInfo
    {
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeComputed;
        public transient volatile String $toString;
        public String __typename;
        public Boolean isReservableToday;
        /**
         * List of ReservableTimeSlot entries, in the order the response gives them; equality
         * depends on that order.
         */
        public List reservableTimeSlots;

        public ReservationInfo(final String __typename, final Boolean isReservableToday, final List reservableTimeSlots) {
            this.__typename = __typename;
            this.isReservableToday = isReservableToday;
            this.reservableTimeSlots = reservableTimeSlots;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            else if (o instanceof ReservationInfo) {
                final ReservationInfo reservationInfo = (ReservationInfo)o;
                // Three null-safe comparisons; the slot list compares through each slot's equals.
                if (((this.__typename != null) ? this.__typename.equals(reservationInfo.__typename) : (reservationInfo.__typename == null))
                        && ((this.isReservableToday != null) ? this.isReservableToday.equals(reservationInfo.isReservableToday) : (reservationInfo.isReservableToday == null))
                        && ((this.reservableTimeSlots != null) ? this.reservableTimeSlots.equals(reservationInfo.reservableTimeSlots) : (reservationInfo.reservableTimeSlots == null))) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeComputed) {
                int hashCode = 1;
                hashCode = (((hashCode * 1000003 ^ ((this.__typename == null) ? 0 : this.__typename.hashCode()))
                        * 1000003 ^ ((this.isReservableToday == null) ? 0 : this.isReservableToday.hashCode()))
                        * 1000003 ^ ((this.reservableTimeSlots == null) ? 0 : this.reservableTimeSlots.hashCode()));
                this.$hashCode = hashCode;
                this.$hashCodeComputed = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "ReservationInfo{__typename=" + this.__typename + ", isReservableToday=" + this.isReservableToday + ", reservableTimeSlots=" + this.reservableTimeSlots + "}";
            }
            return this.$toString;
        }
    }

    /**
     * One time slot of a shop: the time as a String and a nullable Boolean status.
     */
    public static class ReservableTimeSlot
    {
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeComputed;
        public transient volatile String $toString;
        public String __typename;
        public String time;
        /**
         * A nullable Boolean, so the field has three states, and null equals only null in equals.
         */
        public Boolean status;

        public ReservableTimeSlot(final String __typename, final String time, final Boolean status) {
            this.__typename = __typename;
            this.time = time;
            this.status = status;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            else if (o instanceof ReservableTimeSlot) {
                final ReservableTimeSlot reservableTimeSlot = (ReservableTimeSlot)o;
                // Compares typename, time and status in that order.
                if (((this.__typename != null) ? this.__typename.equals(reservableTimeSlot.__typename) : (reservableTimeSlot.__typename == null))
                        && ((this.time != null) ? this.time.equals(reservableTimeSlot.time) : (reservableTimeSlot.time == null))
                        && ((this.status != null) ? this.status.equals(reservableTimeSlot.status) : (reservableTimeSlot.status == null))) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeComputed) {
                int hashCode = 1;
                // Three rounds of multiply-and-XOR, in the same order as equals.
                hashCode = (((hashCode * 1000003 ^ ((this.__typename == null) ? 0 : this.__typename.hashCode()))
                        * 1000003 ^ ((this.time == null) ? 0 : this.time.hashCode()))
                        * 1000003 ^ ((this.status == null) ? 0 : this.status.hashCode()));
                this.$hashCode = hashCode;
                this.$hashCodeComputed = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                // Built once and then reused on each later call.
                this.$toString = "ReservableTimeSlot{__typename=" + this.__typename + ", time=" + this.time + ", status=" + this.status + "}";
            }
            return this.$toString;
        }
    }
}
