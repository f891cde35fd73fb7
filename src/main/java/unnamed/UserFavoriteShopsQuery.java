/*
 * Describes the userFavoriteShops GraphQL operation: it carries the five query variables, returns
 * the query text, name and a constant id, and supplies the adapter that parses a response into
 * Data and the call that writes the variables. Data, UserFavoriteShops and ShopList mirror the
 * nested selections of the query text. Each class compares all fields with null-safe equality and
 * computes hashCode and toString once, caching them in transient volatile fields. Queries are made
 * through the constructor or through Builder.
 */
package unnamed;

import java.util.List;

public class UserFavoriteShopsQuery
implements SearchFilterSource {
    /**
     * A separate flag is needed because 0 is a valid hash. Two threads may both compute the value,
     * which gives the same result here since the query's fields are final.
     */
    public transient volatile int cachedHashCode;
    public transient volatile boolean hashCodeComputed;
    public transient volatile String cachedToString;
    public final List genres;
    /**
     * size and page are stored as given; nothing here checks them for null or range.
     */
    public final Integer size;
    public final Integer page;
    /**
     * Held as Optional, and Builder starts it as Optional.absent(); the query text declares LATEST
     * as the default for $sort.
     */
    public final Optional sort;
    public final Boolean isFavoritesSkip;

    public UserFavoriteShopsQuery(List genres, Integer size, Integer page, Optional sort, Boolean isFavoritesSkip) {
        this.genres = genres;
        this.size = size;
        this.page = page;
        this.sort = sort;
        this.isFavoritesSkip = isFavoritesSkip;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns a fresh Builder each time; builders share no state.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public JsonAdapter adapter() {
        // A new wrapper around the shared FavoriteShopsAdapter is made on each call.
        return new ObjectAdapter(FavoriteShopsAdapter.INSTANCE, false);
    }

    @Override
    public String document() {
        // $genres and $isFavoritesSkip are declared non-null in this text; when $isFavoritesSkip
        // is true the server leaves userFavoriteShops out of the response, as @skip requires.
        return "query userFavoriteShops($genres: [ShopGenre]!, $size: Int, $page: Int, $sort: UserFavoriteShopSort = LATEST , $isFavoritesSkip: Boolean!) { userFavoriteShops(genres: $genres, size: $size, page: $page, sort: $sort) @skip(if: $isFavoritesSkip) { __typename totalCount unpublishedShopIds shopList { __typename id shopExId name access imageList imageUrl type shopPhoneNumber reservationAvailability } } }";
    }

    @Override
    public void serializeVariables(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) {
        try {
            // Any Throwable the serializer throws, checked or not, is passed up unwrapped even
            // though this method declares none.
            ListVariablesSerializer.INSTANCE.serializeVariables(writer, this, customScalarAdapters, withDefaultValues);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof UserFavoriteShopsQuery) {
            UserFavoriteShopsQuery that = (UserFavoriteShopsQuery) other;
            return (this.genres == null ? that.genres == null : this.genres.equals(that.genres))
                    && (this.size == null ? that.size == null : this.size.equals(that.size))
                    && (this.page == null ? that.page == null : this.page.equals(that.page))
                    && (this.sort == null ? that.sort == null : this.sort.equals(that.sort))
                    && (this.isFavoritesSkip == null ? that.isFavoritesSkip == null : this.isFavoritesSkip.equals(that.isFavoritesSkip));
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!this.hashCodeComputed) {
            int genresHash = this.genres == null ? 0 : this.genres.hashCode();
            int sizeHash = this.size == null ? 0 : this.size.hashCode();
            int pageHash = this.page == null ? 0 : this.page.hashCode();
            int sortHash = this.sort == null ? 0 : this.sort.hashCode();
            int isFavoritesSkipHash = this.isFavoritesSkip == null ? 0 : this.isFavoritesSkip.hashCode();
            // Each step XORs the next field's hash into the running value and multiplies by
            // 1000003, letting int overflow wrap; a null field adds 0, and field order changes the
            // result.
            this.cachedHashCode = ((((genresHash ^ 1000003) * 1000003 ^ sizeHash) * 1000003 ^ pageHash) * 1000003 ^ sortHash) * 1000003 ^ isFavoritesSkipHash;
            this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
    }

    @Override
    public String id() {
        // The same constant is returned for every instance, whatever its variables.
        return "44f526b545d7e3906a27fe4786d32de82ba2522c7be503b1cb668d83fd881830";
    }

    @Override
    public String name() {
        // Matches the operation name in the query text returned by document().
        return "userFavoriteShops";
    }

    @Override
    public String toString() {
        // Built on first call only; a null cache means not yet built, since the concatenation
        // itself never yields null.
        if (this.cachedToString == null) {
            this.cachedToString = "UserFavoriteShopsQuery{genres=" + this.genres + ", size=" + this.size + ", page=" + this.page + ", sort=" + this.sort + ", isFavoritesSkip=" + this.isFavoritesSkip + "}";
        }
        return this.cachedToString;
    }

    /**
     * Has no setter for sort, so unless the public field is assigned a built query carries
     * Optional.absent(); other unset fields stay null, and build() checks nothing.
     */
    public static final class Builder {
        public List genres;
        public Integer size;
        public Integer page;
        public Boolean isFavoritesSkip;
        /**
         * The only builder field with a non-null default.
         */
        public Optional sort = Optional.absent();

        public UserFavoriteShopsQuery build() {
            return new UserFavoriteShopsQuery(this.genres, this.size, this.page, this.sort, this.isFavoritesSkip);
        }

        public Builder setGenres(List genres) {
            this.genres = genres;
            return this;
        }

        public Builder setIsFavoritesSkip(Boolean isFavoritesSkip) {
            this.isFavoritesSkip = isFavoritesSkip;
            return this;
        }

        public Builder setPage(Integer page) {
            this.page = page;
            return this;
        }

        public Builder setSize(Integer size) {
            this.size = size;
            return this;
        }
    }

    /**
     * Response wrapper holding the single root field; like the query class, it caches hash and
     * string on first use.
     */
    public static class Data
    implements Operation.OperationData {
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeComputed;
        public transient volatile String cachedToString;
        /**
         * Not final; the cached hash and string are not reset if it is reassigned after first use.
         */
        public UserFavoriteShops userFavoriteShops;

        public Data(UserFavoriteShops userFavoriteShops) {
            this.userFavoriteShops = userFavoriteShops;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (other instanceof Data) {
                Data that = (Data) other;
                // Only one field is compared, with the same null rule as the query class.
                return this.userFavoriteShops == null ? that.userFavoriteShops == null : this.userFavoriteShops.equals(that.userFavoriteShops);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int userFavoriteShopsHash = this.userFavoriteShops == null ? 0 : this.userFavoriteShops.hashCode();
                // With userFavoriteShops null the hash is 0 ^ 1000003 = 1000003.
                this.cachedHashCode = userFavoriteShopsHash ^ 1000003;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Data{userFavoriteShops=" + this.userFavoriteShops + "}";
            }
            return this.cachedToString;
        }
    }

    /**
     * One entry of shopList, with one field for each key selected under shopList in the query
     * text.
     */
    public static class ShopList {
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeComputed;
        public transient volatile String cachedToString;
        public String __typename;
        public String id;
        public String shopExId;
        public String name;
        public List<String> access;
        public List<String> imageList;
        public String imageUrl;
        public String type;
        public String shopPhoneNumber;
        public Boolean reservationAvailability;

        /**
         * access and imageList arrive as raw Lists and are stored as given in the List<String>
         * fields.
         */
        public ShopList(String __typename, String id, String shopExId, String name, List access, List imageList, String imageUrl, String type, String shopPhoneNumber, Boolean reservationAvailability) {
            this.__typename = __typename;
            this.id = id;
            this.shopExId = shopExId;
            this.name = name;
            this.access = access;
            this.imageList = imageList;
            this.imageUrl = imageUrl;
            this.type = type;
            this.shopPhoneNumber = shopPhoneNumber;
            this.reservationAvailability = reservationAvailability;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (other instanceof ShopList) {
                ShopList that = (ShopList) other;
                return (this.__typename == null ? that.__typename == null : this.__typename.equals(that.__typename))
                        && (this.id == null ? that.id == null : this.id.equals(that.id))
                        && (this.shopExId == null ? that.shopExId == null : this.shopExId.equals(that.shopExId))
                        && (this.name == null ? that.name == null : this.name.equals(that.name))
                        && (this.access == null ? that.access == null : this.access.equals(that.access))
                        && (this.imageList == null ? that.imageList == null : this.imageList.equals(that.imageList))
                        && (this.imageUrl == null ? that.imageUrl == null : this.imageUrl.equals(that.imageUrl))
                        && (this.type == null ? that.type == null : this.type.equals(that.type))
                        && (this.shopPhoneNumber == null ? that.shopPhoneNumber == null : this.shopPhoneNumber.equals(that.shopPhoneNumber))
                        && (this.reservationAvailability == null ? that.reservationAvailability == null : this.reservationAvailability.equals(that.reservationAvailability));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int typenameHash = this.__typename == null ? 0 : this.__typename.hashCode();
                int idHash = this.id == null ? 0 : this.id.hashCode();
                int shopExIdHash = this.shopExId == null ? 0 : this.shopExId.hashCode();
                int nameHash = this.name == null ? 0 : this.name.hashCode();
                int accessHash = this.access == null ? 0 : this.access.hashCode();
                int imageListHash = this.imageList == null ? 0 : this.imageList.hashCode();
                int imageUrlHash = this.imageUrl == null ? 0 : this.imageUrl.hashCode();
                int typeHash = this.type == null ? 0 : this.type.hashCode();
                int shopPhoneNumberHash = this.shopPhoneNumber == null ? 0 : this.shopPhoneNumber.hashCode();
                int reservationAvailabilityHash = this.reservationAvailability == null ? 0 : this.reservationAvailability.hashCode();
                // Same XOR-then-multiply chain as the query class, over ten fields; the last field
                // is XORed in without a final multiply.
                int hash = (typenameHash ^ 1000003) * 1000003;
                hash = (hash ^ idHash) * 1000003;
                hash = (hash ^ shopExIdHash) * 1000003;
                hash = (hash ^ nameHash) * 1000003;
                hash = (hash ^ accessHash) * 1000003;
                hash = (hash ^ imageListHash) * 1000003;
                hash = (hash ^ imageUrlHash) * 1000003;
                hash = (hash ^ typeHash) * 1000003;
                hash = (hash ^ shopPhoneNumberHash) * 1000003;
                this.cachedHashCode = hash ^ reservationAvailabilityHash;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "ShopList{__typename=" + this.__typename + ", id=" + this.id + ", shopExId=" + this.shopExId + ", name=" + this.name + ", access=" + this.access + ", imageList=" + this.imageList + ", imageUrl=" + this.imageUrl + ", type=" + this.type + ", shopPhoneNumber=" + this.shopPhoneNumber + ", reservationAvailability=" + this.reservationAvailability + "}";
            }
            return this.cachedToString;
        }
    }

    /**
     * Root result of the query: the total count, ids of unpublished shops and the shop entries,
     * each field kept as the constructor received it.
     */
    public static class UserFavoriteShops {
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeComputed;
        public transient volatile String cachedToString;
        public String __typename;
        public Integer totalCount;
        public List<String> unpublishedShopIds;
        public List<ShopList> shopList;

        /**
         * The four arguments are stored by reference, so later changes to a passed list show
         * through and can differ from an already cached hash or string.
         */
        public UserFavoriteShops(String __typename, Integer totalCount, List unpublishedShopIds, List shopList) {
            this.__typename = __typename;
            this.totalCount = totalCount;
            this.unpublishedShopIds = unpublishedShopIds;
            this.shopList = shopList;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (other instanceof UserFavoriteShops) {
                UserFavoriteShops that = (UserFavoriteShops) other;
                return (this.__typename == null ? that.__typename == null : this.__typename.equals(that.__typename))
                        && (this.totalCount == null ? that.totalCount == null : this.totalCount.equals(that.totalCount))
                        && (this.unpublishedShopIds == null ? that.unpublishedShopIds == null : this.unpublishedShopIds.equals(that.unpublishedShopIds))
                        && (this.shopList == null ? that.shopList == null : this.shopList.equals(that.shopList));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int typenameHash = this.__typename == null ? 0 : this.__typename.hashCode();
                int totalCountHash = this.totalCount == null ? 0 : this.totalCount.hashCode();
                int unpublishedShopIdsHash = this.unpublishedShopIds == null ? 0 : this.unpublishedShopIds.hashCode();
                int shopListHash = this.shopList == null ? 0 : this.shopList.hashCode();
                // Fields enter in the order __typename, totalCount, unpublishedShopIds, shopList,
                // the same order equals compares them.
                this.cachedHashCode = (((typenameHash ^ 1000003) * 1000003 ^ totalCountHash) * 1000003 ^ unpublishedShopIdsHash) * 1000003 ^ shopListHash;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "UserFavoriteShops{__typename=" + this.__typename + ", totalCount=" + this.totalCount + ", unpublishedShopIds=" + this.unpublishedShopIds + ", shopList=" + this.shopList + "}";
            }
            return this.cachedToString;
        }
    }
}
