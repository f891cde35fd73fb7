/*
 * Models one GraphQL operation that fetches a shop's staff details and the user's favorite staff,
 * together with the typed response tree. The outer immutable object holds six variables and is
 * usually made through Builder. queryString supplies the operation text, serializeVariables hands
 * the variables to SalonStaffDetailsQuerySerializer, and adapter gives the response reader built
 * on ShopStaffDataAdapter. Data, Shop, StaffInfo2, Staff2, StaffCatalogue2, FavoriteInfo and
 * UserFavoriteStaffs mirror the selection set level by level. Every class except Builder compares
 * all its fields null-safely and lazily caches its hash code and string form.
 */
package unnamed;

import java.util.List;

/**
 * All six variable fields are final and assigned only in the constructor, so the cached hash and
 * string of this outer class stay in step with its fields.
 */
public class SalonStaffDetailsQuery implements SearchFilterSource {
    /**
     * Cached toString result; null means not built yet. Transient keeps it out of Java
     * serialization, and volatile makes a built string visible to other threads.
     */
    public transient volatile String stringValue;

    /**
     * Holds the cached hash only once hashCodeComputed is true; before that its value means
     * nothing.
     */
    public transient volatile int hashCodeValue;

    /**
     * A separate flag instead of treating 0 as "not computed", so a genuine hash of 0 is still
     * cached rather than recomputed on every call.
     */
    public transient volatile boolean hashCodeComputed;

    /**
     * Sent as $shopId, which queryString declares as Int! (non-null) and passes as the shop id
     * argument.
     */
    public final Integer shopId;

    /**
     * Sent as $staffId, a nullable Int that selects which staff staffInfo returns.
     */
    public final Integer staffId;

    /**
     * Sent as $accessName and forwarded to the shop's shopAccessLogName argument.
     */
    public final ShopAccessLog accessName;

    /**
     * Raw List sent as $genres, the genre filter for userFavoriteStaffs; its element type is not
     * checked at compile time.
     */
    public final List genres;

    /**
     * Optional rather than Boolean so an unset value can be told apart from an explicit one;
     * queryString declares a default of false for $isMenMode.
     */
    public final Optional<Boolean> isMenMode;

    public final Optional<Boolean> isFavoritesSkip;

    /**
     * Stores the references as given without copying, so the genres list stays shared with the
     * caller.
     */
    public SalonStaffDetailsQuery(Integer shopId, Integer staffId, ShopAccessLog accessName,
            List genres, Optional<Boolean> isMenMode, Optional<Boolean> isFavoritesSkip) {
        this.shopId = shopId;
        this.staffId = staffId;
        this.accessName = accessName;
        this.genres = genres;
        this.isMenMode = isMenMode;
        this.isFavoritesSkip = isFavoritesSkip;
    }

    /**
     * Returns a fresh Builder with every variable unset; Builder sets its own defaults.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Response parsing goes through ShopStaffDataAdapter.INSTANCE wrapped in a NullableAdapter
     * created with flag false; each call makes a new wrapper.
     */
    @Override
    public JsonAdapter adapter() {
        return new NullableAdapter(ShopStaffDataAdapter.INSTANCE, false);
    }

    /**
     * Fixed operation text, the same for every instance; only the variables differ between
     * queries. The selection set here is the shape that Data and its nested classes mirror, so
     * adding or removing a field in this string means changing those classes to match.
     */
    @Override
    public String queryString() {
        return "query salonStaffDetails($shopId: Int!, $staffId: Int, $accessName: ShopAccessLogName, $genres: [ShopGenre], $isMenMode: Boolean = false , $isFavoritesSkip: Boolean! = false ) { shop(id: $shopId, isMenMode: $isMenMode, shopAccessLogName: $accessName) { __typename genreId staffInfo(staffId: $staffId) { __typename staffs { __typename name nameKana position gender yearsOfExperience catchCopy image isReservable message ageSkill staffCatalogues(size: 5) { __typename id name image } favoriteInfo @skip(if: $isFavoritesSkip) { __typename isFavorite } } } } userFavoriteStaffs(genres: $genres) @skip(if: $isFavoritesSkip) { __typename totalCount unpublishedStaffIds } }";
    }

    @Override
    public void serializeVariables(JsonWriter2 writer,
            CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) {
        // Writing is delegated entirely to SalonStaffDetailsQuerySerializer, which receives this
        // query and the withDefaultValues flag unchanged.
        try {
            SalonStaffDetailsQuerySerializer.INSTANCE.serializeVariables(writer, this,
                    customScalarAdapters, withDefaultValues);
        } catch (Throwable thrown) {
            // sneakyThrow never returns: it rethrows the caught Throwable as is, so checked
            // exceptions from the serializer reach the caller unwrapped. The throw keyword here
            // only tells the compiler that this path ends.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Equal only to another SalonStaffDetailsQuery whose six fields all match. Each field is
     * compared null-safely: two nulls match, but null against non-null does not. At the first
     * mismatch the nested ifs fall through to the final return false. The Optional fields rely on
     * Optional's own equals.
     */
    @Override
    public boolean equals(Object o) {
        if(o == this) {
            return true;
        }
        if(o instanceof SalonStaffDetailsQuery) {
            final SalonStaffDetailsQuery other = (SalonStaffDetailsQuery) o;
            if(shopId == null ? other.shopId == null : shopId.equals(other.shopId)) {
                if(staffId == null ? other.staffId == null : staffId.equals(other.staffId)) {
                    if(accessName == null ? other.accessName == null :
                            accessName.equals(other.accessName)) {
                        if(genres == null ? other.genres == null : genres.equals(other.genres)) {
                            if(isMenMode == null ? other.isMenMode == null :
                                    isMenMode.equals(other.isMenMode)) {
                                if(isFavoritesSkip == null ? other.isFavoritesSkip == null :
                                        isFavoritesSkip.equals(other.isFavoritesSkip)) {
                                    return true;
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
        // Computed once, then served from the cache. Starting at 1, each field in declaration
        // order multiplies h by 1000003 and XORs in the field's hash, using 0 for null; int
        // overflow wraps silently. Reordering the steps changes every hash value without affecting
        // equals.
        if(!hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= shopId == null ? 0 : shopId.hashCode();
            h *= 1000003;
            h ^= staffId == null ? 0 : staffId.hashCode();
            h *= 1000003;
            h ^= accessName == null ? 0 : accessName.hashCode();
            h *= 1000003;
            h ^= genres == null ? 0 : genres.hashCode();
            h *= 1000003;
            h ^= isMenMode == null ? 0 : isMenMode.hashCode();
            h *= 1000003;
            h ^= isFavoritesSkip == null ? 0 : isFavoritesSkip.hashCode();
            // The value is written before the volatile flag, so a thread that sees
            // hashCodeComputed true also sees the finished hashCodeValue. Two threads may both
            // compute it at first, but they store the same number.
            hashCodeValue = h;
            hashCodeComputed = true;

        }
        return hashCodeValue;
    }

    @Override
    public String id() {
        // Constant identifier paired with name(); it does not depend on the variables, so every
        // instance returns the same string.
        return "6591eb29102bc5f11e3eadb929d1776ba6f579e26cb910e2eb9b03847c6b057b";
    }

    @Override
    public String name() {
        // Matches the operation name declared at the start of queryString.
        return "salonStaffDetails";
    }

    @Override
    public String toString() {
        // Built on the first call and reused after that. A race can build the string twice, but
        // both copies are equal because the fields are final.
        if(stringValue == null) {
            stringValue = "SalonStaffDetailsQuery{"
                    + "shopId=" + shopId + ", "
                    + "staffId=" + staffId + ", "
                    + "accessName=" + accessName + ", "
                    + "genres=" + genres + ", "
                    + "isMenMode=" + isMenMode + ", "
                    + "isFavoritesSkip=" + isFavoritesSkip
                    + "}";
        }
        return stringValue;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Mutable staging area. Every build() call makes a new immutable SalonStaffDetailsQuery from the
     * current field values.
     */
    public static final class Builder {
        public Integer shopId;

        public Integer staffId;

        public ShopAccessLog accessName;

        public List genres;

        /**
         * Defaults to absent, unlike the fields above, which default to null; build() passes
         * absent on unless setIsMenMode was called.
         */
        public Optional<Boolean> isMenMode = Optional.absent();

        /**
         * Same absent default as isMenMode; only setIsFavoritesSkip changes it.
         */
        public Optional<Boolean> isFavoritesSkip = Optional.absent();

        public Builder setShopId(Integer shopId) {
            this.shopId = shopId;
            return this;
        }

        public Builder setStaffId(Integer staffId) {
            this.staffId = staffId;
            return this;
        }

        public Builder setAccessName(ShopAccessLog accessName) {
            this.accessName = accessName;
            return this;
        }

        public Builder setGenres(List genres) {
            this.genres = genres;
            return this;
        }

        /**
         * Wraps the argument in Optional.present, so once this is called the field is never absent
         * again on this builder.
         */
        public Builder setIsMenMode(Boolean isMenMode) {
            this.isMenMode = Optional.present(isMenMode);
            return this;
        }

        public Builder setIsFavoritesSkip(Boolean isFavoritesSkip) {
            this.isFavoritesSkip = Optional.present(isFavoritesSkip);
            return this;
        }

        /**
         * Can be called repeatedly; each call makes a new query from the current values, and all
         * the results share the same genres list reference.
         */
        public SalonStaffDetailsQuery build() {
            return new SalonStaffDetailsQuery(shopId, staffId, accessName, genres, isMenMode,
                    isFavoritesSkip);
        }
    }

    /**
     * Root of the response tree. shop holds the shop selection, and userFavoriteStaffs holds the
     * favorite-staff selection, which the query skips when $isFavoritesSkip is true.
     */
    public static class Data implements Operation.OperationData {
        public transient volatile String stringValue;

        public transient volatile int hashCodeValue;

        public transient volatile boolean hashCodeComputed;

        /**
         * Public and non-final. hashCode and toString cache results computed from the values
         * present on their first call, and those results stay fixed afterwards.
         */
        public Shop shop;

        public UserFavoriteStaffs userFavoriteStaffs;

        public Data(Shop shop, UserFavoriteStaffs userFavoriteStaffs) {
            this.shop = shop;
            this.userFavoriteStaffs = userFavoriteStaffs;
        }

        @Override
        public boolean equals(Object o) {
            if(o == this) {
                return true;
            }
            // Only another SalonStaffDetailsQuery.Data compares equal. Both fields are compared with
            // null-safe equality.
            if(o instanceof SalonStaffDetailsQuery.Data) {
                final SalonStaffDetailsQuery.Data other = (SalonStaffDetailsQuery.Data) o;
                if(shop == null ? other.shop == null : shop.equals(other.shop)) {
                    if(userFavoriteStaffs == null ? other.userFavoriteStaffs == null :
                            userFavoriteStaffs.equals(other.userFavoriteStaffs)) {
                        return true;
                    }

                }
                return false;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same mixing as the outer hashCode, over two fields. With both fields null: h = 1 *
            // 1000003 = 1000003, XOR 0 keeps it, and times 1000003 gives 1000006000009, which
            // wraps in int to -721379959; the final XOR 0 keeps that value.
            if(!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= shop == null ? 0 : shop.hashCode();
                h *= 1000003;
                h ^= userFavoriteStaffs == null ? 0 : userFavoriteStaffs.hashCode();
                hashCodeValue = h;
                hashCodeComputed = true;

            }
            return hashCodeValue;
        }

        @Override
        public String toString() {
            if(stringValue == null) {
                stringValue = "Data{"
                        + "shop=" + shop + ", "
                        + "userFavoriteStaffs=" + userFavoriteStaffs
                        + "}";
            }
            return stringValue;
        }
    }

    /**
     * The shop selection: its __typename, its genreId and the staffInfo result for the requested
     * $staffId.
     */
    public static class Shop {
        public transient volatile String stringValue;

        public transient volatile int hashCodeValue;

        public transient volatile boolean hashCodeComputed;

        /**
         * Holds the response's __typename, which is why toString labels it __typename.
         */
        public String typename;

        public Integer genreId;

        public StaffInfo2 staffInfo;

        public Shop(String typename, Integer genreId, StaffInfo2 staffInfo) {
            this.typename = typename;
            this.genreId = genreId;
            this.staffInfo = staffInfo;
        }

        @Override
        public boolean equals(Object o) {
            if(o == this) {
                return true;
            }
            // Compares typename, genreId and staffInfo in that order, null-safely; staffInfo
            // recurses into StaffInfo2.equals.
            if(o instanceof Shop) {
                final Shop other = (Shop) o;
                if(typename == null ? other.typename == null :
                        typename.equals(other.typename)) {
                    if(genreId == null ? other.genreId == null :
                            genreId.equals(other.genreId)) {
                        if(staffInfo == null ? other.staffInfo == null :
                                staffInfo.equals(other.staffInfo)) {
                            return true;
                        }

                    }

                }
                return false;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Three-field version of the shared scheme: start at 1, then for each field multiply
            // by 1000003 and XOR in its hash, using 0 for null.
            if(!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename == null ? 0 : typename.hashCode();
                h *= 1000003;
                h ^= genreId == null ? 0 : genreId.hashCode();
                h *= 1000003;
                h ^= staffInfo == null ? 0 : staffInfo.hashCode();
                hashCodeValue = h;
                hashCodeComputed = true;

            }
            return hashCodeValue;
        }

        @Override
        public String toString() {
            if(stringValue == null) {
                stringValue = "Shop{"
                        + "__typename=" + typename + ", "
                        + "genreId=" + genreId + ", "
                        + "staffInfo=" + staffInfo
                        + "}";
            }
            return stringValue;
        }
    }

    /**
     * The staffInfo selection: __typename plus the staffs list. toString prints the class as
     * StaffInfo, without the 2.
     */
    public static class StaffInfo2 {
        public transient volatile String stringValue;

        public transient volatile int hashCodeValue;

        public transient volatile boolean hashCodeComputed;

        public String typename;

        /**
         * Raw List of staffs entries. Equality and hashing use the list's own equals and hashCode,
         * so for a standard List the element order matters.
         */
        public List staffs;

        public StaffInfo2(String typename, List staffs) {
            this.typename = typename;
            this.staffs = staffs;
        }

        @Override
        public boolean equals(Object o) {
            if(o == this) {
                return true;
            }
            if(o instanceof StaffInfo2) {
                final StaffInfo2 other = (StaffInfo2) o;
                if(typename == null ? other.typename == null :
                        typename.equals(other.typename)) {
                    if(staffs == null ? other.staffs == null :
                            staffs.equals(other.staffs)) {
                        return true;
                    }

                }
                return false;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if(!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename == null ? 0 : typename.hashCode();
                h *= 1000003;
                h ^= staffs == null ? 0 : staffs.hashCode();
                hashCodeValue = h;
                hashCodeComputed = true;

            }
            return hashCodeValue;
        }

        @Override
        public String toString() {
            if(stringValue == null) {
                stringValue = "StaffInfo{"
                        + "__typename=" + typename + ", "
                        + "staffs=" + staffs
                        + "}";
            }
            return stringValue;
        }
    }

    /**
     * One staffs entry, with a field for each scalar in the staff selection plus staffCatalogues
     * and favoriteInfo. toString prints the class as Staff.
     */
    public static class Staff2 {
        public transient volatile String stringValue;

        public transient volatile int hashCodeValue;

        public transient volatile boolean hashCodeComputed;

        public String typename;

        public String name;

        public String nameKana;

        public String position;

        public String gender;

        public Integer yearsOfExperience;

        public String catchCopy;

        public String image;

        public Boolean isReservable;

        public String message;

        public String ageSkill;

        /**
         * Raw List from staffCatalogues(size: 5); the size is an argument sent to the server, and
         * this class does not enforce it.
         */
        public List staffCatalogues;

        public FavoriteInfo favoriteInfo;

        /**
         * Assigns all thirteen fields as given, in selection order, without copying
         * staffCatalogues.
         */
        public Staff2(String typename, String name, String nameKana, String position, String gender,
                Integer yearsOfExperience, String catchCopy, String image, Boolean isReservable,
                String message, String ageSkill, List staffCatalogues,
                FavoriteInfo favoriteInfo) {
            this.typename = typename;
            this.name = name;
            this.nameKana = nameKana;
            this.position = position;
            this.gender = gender;
            this.yearsOfExperience = yearsOfExperience;
            this.catchCopy = catchCopy;
            this.image = image;
            this.isReservable = isReservable;
            this.message = message;
            this.ageSkill = ageSkill;
            this.staffCatalogues = staffCatalogues;
            this.favoriteInfo = favoriteInfo;
        }

        @Override
        public boolean equals(Object o) {
            if(o == this) {
                return true;
            }
            // All thirteen fields must match, compared null-safely in declaration order; the first
            // mismatch drops to the return false after the nesting.
            if(o instanceof Staff2) {
                final Staff2 other = (Staff2) o;
                if(typename == null ? other.typename == null :
                        typename.equals(other.typename)) {
                    if(name == null ? other.name == null :
                            name.equals(other.name)) {
                        if(nameKana == null ? other.nameKana == null :
                                nameKana.equals(other.nameKana)) {
                            if(position == null ? other.position == null :
                                    position.equals(other.position)) {
                                if(gender == null ? other.gender == null :
                                        gender.equals(other.gender)) {
                                    if(yearsOfExperience == null ? other.yearsOfExperience == null :
                                            yearsOfExperience.equals(other.yearsOfExperience)) {
                                        if(catchCopy == null ? other.catchCopy == null :
                                                catchCopy.equals(other.catchCopy)) {
                                            if(image == null ? other.image == null :
                                                    image.equals(other.image)) {
                                                if(isReservable == null ? other.isReservable == null
                                                        : isReservable.equals(other.isReservable)) {
                                                    if(message == null ? other.message == null :
                                                            message.equals(other.message)) {
                                                        if(ageSkill == null ? other.ageSkill ==
                                                                null : ageSkill.equals(other.ageSkill)) {
                                                            if(staffCatalogues == null ? other.staffCatalogues == null
                                                                    : staffCatalogues.equals(other.staffCatalogues)) {
                                                                if(favoriteInfo == null ? other.favoriteInfo == null
                                                                        : favoriteInfo.equals(other.favoriteInfo)) {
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

                            }

                        }

                    }

                }
                return false;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if(!hashCodeComputed) {
                // Thirteen rounds of multiplying by 1000003 and then XORing, one per field in
                // declaration order. A null field contributes 0 but still costs a multiply, so a
                // null in a different position gives a different hash.
                int h = 1;
                h *= 1000003;
                h ^= typename == null ? 0 : typename.hashCode();
                h *= 1000003;
                h ^= name == null ? 0 : name.hashCode();
                h *= 1000003;
                h ^= nameKana == null ? 0 : nameKana.hashCode();
                h *= 1000003;
                h ^= position == null ? 0 : position.hashCode();
                h *= 1000003;
                h ^= gender == null ? 0 : gender.hashCode();
                h *= 1000003;
                h ^= yearsOfExperience == null ? 0 : yearsOfExperience.hashCode();
                h *= 1000003;
                h ^= catchCopy == null ? 0 : catchCopy.hashCode();
                h *= 1000003;
                h ^= image == null ? 0 : image.hashCode();
                h *= 1000003;
                h ^= isReservable == null ? 0 : isReservable.hashCode();
                h *= 1000003;
                h ^= message == null ? 0 : message.hashCode();
                h *= 1000003;
                h ^= ageSkill == null ? 0 : ageSkill.hashCode();
                h *= 1000003;
                h ^= staffCatalogues == null ? 0 : staffCatalogues.hashCode();
                h *= 1000003;
                h ^= favoriteInfo == null ? 0 : favoriteInfo.hashCode();
                hashCodeValue = h;
                hashCodeComputed = true;

            }
            return hashCodeValue;
        }

        @Override
        public String toString() {
            if(stringValue == null) {
                stringValue = "Staff{"
                        + "__typename=" + typename + ", "
                        + "name=" + name + ", "
                        + "nameKana=" + nameKana + ", "
                        + "position=" + position + ", "
                        + "gender=" + gender + ", "
                        + "yearsOfExperience=" + yearsOfExperience + ", "
                        + "catchCopy=" + catchCopy + ", "
                        + "image=" + image + ", "
                        + "isReservable=" + isReservable + ", "
                        + "message=" + message + ", "
                        + "ageSkill=" + ageSkill + ", "
                        + "staffCatalogues=" + staffCatalogues + ", "
                        + "favoriteInfo=" + favoriteInfo
                        + "}";
            }
            return stringValue;
        }
    }

    /**
     * One staffCatalogues entry. toString prints the class as StaffCatalogue and labels
     * catalogueId as id, matching the id field in the staffCatalogues selection.
     */
    public static class StaffCatalogue2 {
        public transient volatile String stringValue;

        public transient volatile int hashCodeValue;

        public transient volatile boolean hashCodeComputed;

        public String typename;

        public String catalogueId;

        public String name;

        public String image;

        public StaffCatalogue2(String typename, String catalogueId, String name, String image) {
            this.typename = typename;
            this.catalogueId = catalogueId;
            this.name = name;
            this.image = image;
        }

        @Override
        public boolean equals(Object o) {
            if(o == this) {
                return true;
            }
            if(o instanceof StaffCatalogue2) {
                final StaffCatalogue2 other = (StaffCatalogue2) o;
                if(typename == null ? other.typename == null :
                        typename.equals(other.typename)) {
                    if(catalogueId == null ? other.catalogueId == null :
                            catalogueId.equals(other.catalogueId)) {
                        if(name == null ? other.name == null :
                                name.equals(other.name)) {
                            if(image == null ? other.image == null :
                                    image.equals(other.image)) {
                                return true;
                            }

                        }

                    }

                }
                return false;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if(!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename == null ? 0 : typename.hashCode();
                h *= 1000003;
                h ^= catalogueId == null ? 0 : catalogueId.hashCode();
                h *= 1000003;
                h ^= name == null ? 0 : name.hashCode();
                h *= 1000003;
                h ^= image == null ? 0 : image.hashCode();
                hashCodeValue = h;
                hashCodeComputed = true;

            }
            return hashCodeValue;
        }

        @Override
        public String toString() {
            if(stringValue == null) {
                stringValue = "StaffCatalogue{"
                        + "__typename=" + typename + ", "
                        + "id=" + catalogueId + ", "
                        + "name=" + name + ", "
                        + "image=" + image
                        + "}";
            }
            return stringValue;
        }
    }

    /**
     * The favoriteInfo selection: __typename and the isFavorite flag for one staff member.
     */
    public static class FavoriteInfo {
        public transient volatile String stringValue;

        public transient volatile int hashCodeValue;

        public transient volatile boolean hashCodeComputed;

        public String typename;

        public Boolean isFavorite;

        public FavoriteInfo(String typename, Boolean isFavorite) {
            this.typename = typename;
            this.isFavorite = isFavorite;
        }

        @Override
        public boolean equals(Object o) {
            if(o == this) {
                return true;
            }
            if(o instanceof FavoriteInfo) {
                final FavoriteInfo other = (FavoriteInfo) o;
                if(typename == null ? other.typename == null :
                        typename.equals(other.typename)) {
                    if(isFavorite == null ? other.isFavorite == null :
                            isFavorite.equals(other.isFavorite)) {
                        return true;
                    }

                }
                return false;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if(!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename == null ? 0 : typename.hashCode();
                h *= 1000003;
                h ^= isFavorite == null ? 0 : isFavorite.hashCode();
                hashCodeValue = h;
                hashCodeComputed = true;

            }
            return hashCodeValue;
        }

        @Override
        public String toString() {
            if(stringValue == null) {
                stringValue = "FavoriteInfo{"
                        + "__typename=" + typename + ", "
                        + "isFavorite=" + isFavorite
                        + "}";
            }
            return stringValue;
        }
    }

    /**
     * The userFavoriteStaffs selection, filtered by $genres: its __typename, totalCount and the
     * unpublishedStaffIds list.
     */
    public static class UserFavoriteStaffs {
        public transient volatile String stringValue;

        public transient volatile int hashCodeValue;

        public transient volatile boolean hashCodeComputed;

        public String typename;

        public Integer totalCount;

        /**
         * Raw List, compared and hashed through the list's own equals and hashCode.
         */
        public List unpublishedStaffIds;

        public UserFavoriteStaffs(String typename, Integer totalCount,
                List unpublishedStaffIds) {
            this.typename = typename;
            this.totalCount = totalCount;
            this.unpublishedStaffIds = unpublishedStaffIds;
        }

        @Override
        public boolean equals(Object o) {
            if(o == this) {
                return true;
            }
            if(o instanceof UserFavoriteStaffs) {
                final UserFavoriteStaffs other = (UserFavoriteStaffs) o;
                if(typename == null ? other.typename == null : typename.equals(other.typename)) {
                    if(totalCount == null ? other.totalCount == null :
                            totalCount.equals(other.totalCount)) {
                        if(unpublishedStaffIds == null ? other.unpublishedStaffIds == null :
                                unpublishedStaffIds.equals(other.unpublishedStaffIds)) {
                            return true;
                        }

                    }

                }
                return false;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same hashing scheme over typename, totalCount and unpublishedStaffIds, in that
            // order.
            if(!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename == null ? 0 : typename.hashCode();
                h *= 1000003;
                h ^= totalCount == null ? 0 : totalCount.hashCode();
                h *= 1000003;
                h ^= unpublishedStaffIds == null ? 0 : unpublishedStaffIds.hashCode();
                hashCodeValue = h;
                hashCodeComputed = true;

            }
            return hashCodeValue;
        }

        @Override
        public String toString() {
            if(stringValue == null) {
                stringValue = "UserFavoriteStaffs{"
                        + "__typename=" + typename + ", "
                        + "totalCount=" + totalCount + ", "
                        + "unpublishedStaffIds=" + unpublishedStaffIds
                        + "}";
            }
            return stringValue;
        }
    }
}
