/*
 * Describes one salonMenuFilter GraphQL operation: its immutable variable values, the fixed
 * operation id, name and document text, and the hooks that write variables and parse the response.
 * A Builder collects the variables and build creates the query; serializeVariables writes them
 * through SearchVariablesSerializer6, and adapter returns an ObjectAdapter around
 * ShopResponseAdapter2.INSTANCE. The nested classes mirror the document's selection set: Data
 * holds Shop, and Shop holds MenuFilterOptions, with MenuCategory and MenuUserTarget lists, and
 * Reservation, with ShopAvailabilities. The query and each nested class except Builder caches its
 * toString and hashCode results in transient volatile fields the first time they are asked for.
 */
package unnamed;

import java.util.List;

public class SalonMenuFilterQuery implements ApolloQuery {

    /**
     * Sent as $shopId, which the document declares Int!, a required variable.
     */
    public final Integer shopId;
    /**
     * Sent as $isMenMode, an optional Boolean argument of the shop field.
     */
    public final Boolean isMenMode;
    /**
     * startDate and endDate are Object, matching the document's Date! scalar; they feed the
     * startdate and enddate arguments of shopAvailabilities.
     */
    public final Object startDate;
    public final Object endDate;
    /**
     * Optional TimeFilter passed to shopAvailabilities.
     */
    public final TimeFilter timeFilter;
    /**
     * Optional rather than Boolean, so an unset value stays absent and can be told apart from an
     * explicit one; the document's default for $isSkip is false when the variable isn't provided.
     */
    public final Optional<Boolean> isSkip;
    /**
     * Same pattern as isSkip, but the document's default for $includeAllMenus is true.
     */
    public final Optional<Boolean> includeAllMenus;
    /**
     * The cached text can't go stale, because every field of the query is final.
     */
    public transient volatile String toStringCache;
    /**
     * transient keeps both caches out of Java serialization; hashCodeCache is read only after
     * hashCodeComputed turns true.
     */
    public transient volatile int hashCodeCache;
    public transient volatile boolean hashCodeComputed;

    /**
     * Stores the values as given. Builder.build calls this and supplies absent Optionals for any
     * defaulted variable the caller didn't set.
     */
    public SalonMenuFilterQuery(Integer shopId, Boolean isMenMode, Object startDate, Object endDate, TimeFilter timeFilter, Optional<Boolean> isSkip, Optional<Boolean> includeAllMenus) {
        this.shopId = shopId;
        this.isMenMode = isMenMode;
        this.startDate = startDate;
        this.endDate = endDate;
        this.timeFilter = timeFilter;
        this.isSkip = isSkip;
        this.includeAllMenus = includeAllMenus;
    }

    /**
     * Returns a new Builder on each call, so builders are not shared.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Fixed operation id, the same for every variable set.
     */
    @Override public String id() {
        return "faeab0c8620b803eab5ee3f8685eaf96b2312fe36e5660d2118970c4a9f9fd25";
    }

    /**
     * Operation name, matching the name declared in document().
     */
    @Override public String name() {
        return "salonMenuFilter";
    }

    @Override public String document() {
        // The @skip(if: $isSkip) directive drops the whole reservation block when isSkip is true,
        // so Shop.reservation can be null; menuFilterOptions receives $includeAllMenus.
        return "query salonMenuFilter($shopId: Int!, $isMenMode: Boolean, $startDate: Date!, $endDate: Date!, $timeFilter: TimeFilter, $isSkip: Boolean = false , $includeAllMenus: Boolean = true ) { shop(id: $shopId, isMenMode: $isMenMode) { __typename id name menuFilterOptions(includeAllMenus: $includeAllMenus) { __typename menuCategories { __typename code text isSelectable } menuUserTargets { __typename name isSelectable isDefault } } reservation @skip(if: $isSkip) { __typename isRealTime shopAvailabilities(startdate: $startDate, enddate: $endDate, timeFilter: $timeFilter) { __typename isAvailableToday isAvailableMonthly } } } }";
    }

    @Override public JsonAdapter adapter() {
        // A new ObjectAdapter is created on each call, with response parsing handed to
        // ShopResponseAdapter2.INSTANCE.
        return new ObjectAdapter(ShopResponseAdapter2.INSTANCE, false);
    }

    @Override public void serializeVariables(JsonWriter2 writer,
            CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) throws java.io.IOException {
        // Passes this query and the withDefaultValues flag unchanged, so
        // SearchVariablesSerializer6 decides how absent Optionals and defaults are written.
        SearchVariablesSerializer6.INSTANCE.serializeVariables(
                writer, this, customScalarAdapters, withDefaultValues);
    }

    @Override
    public String toString() {
        // Two threads may both see null and build the string; both produce identical text, so the
        // extra work changes nothing.
        if (toStringCache == null) {
            toStringCache = "SalonMenuFilterQuery{"
                    + "shopId=" + shopId + ", "
                    + "isMenMode=" + isMenMode + ", "
                    + "startDate=" + startDate + ", "
                    + "endDate=" + endDate + ", "
                    + "timeFilter=" + timeFilter + ", "
                    + "isSkip=" + isSkip + ", "
                    + "includeAllMenus=" + includeAllMenus
                    + "}";
        }
        return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SalonMenuFilterQuery) {
            SalonMenuFilterQuery that = (SalonMenuFilterQuery) o;
            // Null-safe comparison of all seven fields: two nulls match, and a null never matches
            // a value. instanceof also admits subclasses, since this class is not final.
            return ((this.shopId == null) ? (that.shopId == null) : this.shopId.equals(that.shopId))
                    && ((this.isMenMode == null) ? (that.isMenMode == null) : this.isMenMode.equals(that.isMenMode))
                    && ((this.startDate == null) ? (that.startDate == null) : this.startDate.equals(that.startDate))
                    && ((this.endDate == null) ? (that.endDate == null) : this.endDate.equals(that.endDate))
                    && ((this.timeFilter == null) ? (that.timeFilter == null) : this.timeFilter.equals(that.timeFilter))
                    && ((this.isSkip == null) ? (that.isSkip == null) : this.isSkip.equals(that.isSkip))
                    && ((this.includeAllMenus == null) ? (that.includeAllMenus == null) : this.includeAllMenus.equals(that.includeAllMenus));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Writes hashCodeCache before setting hashCodeComputed; because both are volatile, a
        // thread that sees the flag true also sees the cached value.
        if (!hashCodeComputed) {
            // For each field it XORs in that field's hash, 0 for null, then multiplies by 1000003,
            // with no multiply after the last field, and int overflow wraps. E.g. a null shopId
            // leaves 1000003, and 1000003*1000003 = 1000006000009 wraps to -721379959.
            int h1 = 1000003;
            h1 ^= (shopId == null) ? 0 : shopId.hashCode();
            h1 *= 1000003;
            h1 ^= (isMenMode == null) ? 0 : isMenMode.hashCode();
            h1 *= 1000003;
            h1 ^= (startDate == null) ? 0 : startDate.hashCode();
            h1 *= 1000003;
            h1 ^= (endDate == null) ? 0 : endDate.hashCode();
            h1 *= 1000003;
            h1 ^= (timeFilter == null) ? 0 : timeFilter.hashCode();
            h1 *= 1000003;
            h1 ^= (isSkip == null) ? 0 : isSkip.hashCode();
            h1 *= 1000003;
            h1 ^= (includeAllMenus == null) ? 0 : includeAllMenus.hashCode();
            hashCodeCache = h1;
            hashCodeComputed = true;
        }
        return hashCodeCache;
    }

    /**
     * Mutable collector for the variables. build copies the current values into a new immutable
     * query and resets nothing, so a builder can be reused for queries that share most values.
     */
    public static final class Builder {
        public Integer shopId;
        public Boolean isMenMode;
        public Object startDate;
        public Object endDate;
        public TimeFilter timeFilter;
        /**
         * Both defaulted variables start absent, so a query built without calling isSkip or
         * includeAllMenus carries absent Optionals rather than false or true.
         */
        public Optional<Boolean> isSkip = Optional.absent2();
        public Optional<Boolean> includeAllMenus = Optional.absent2();

        public Builder() {
        }

        /**
         * Plain setters store the value as given and return this, so calls can be chained.
         */
        public Builder shopId(Integer shopId) {
            this.shopId = shopId;
            return this;
        }

        public Builder isMenMode(Boolean isMenMode) {
            this.isMenMode = isMenMode;
            return this;
        }

        public Builder startDate(Object startDate) {
            this.startDate = startDate;
            return this;
        }

        public Builder endDate(Object endDate) {
            this.endDate = endDate;
            return this;
        }

        public Builder timeFilter(TimeFilter timeFilter) {
            this.timeFilter = timeFilter;
            return this;
        }

        public Builder isSkip(Boolean isSkip) {
            // Once called, the value is present, which is not the same as leaving it absent even
            // when it equals the document's default of false.
            this.isSkip = Optional.present2(isSkip);
            return this;
        }

        public Builder includeAllMenus(Boolean includeAllMenus) {
            // Present even when the value is true, the document's default, so it is no longer
            // treated as unset.
            this.includeAllMenus = Optional.present2(includeAllMenus);
            return this;
        }

        public SalonMenuFilterQuery build() {
            // No checks run here: fields never set reach the constructor as null, and the
            // Optionals never set arrive absent.
            return new SalonMenuFilterQuery(shopId, isMenMode, startDate, endDate, timeFilter, isSkip, includeAllMenus);
        }
    }

    /**
     * Response object for the shop field. Its fields are public and mutable but its caches are
     * never cleared, so fields must not change after the first toString or hashCode call.
     */
    public static class Shop {
        /**
         * Holds __typename from the response, as the toString label shows.
         */
        public String typename;

        public String id;

        public String name;

        public MenuFilterOptions menuFilterOptions;

        public Reservation reservation;

        public transient volatile String toStringCache;

        public transient volatile int hashCodeCache;

        public transient volatile boolean hashCodeComputed;

        public Shop(String typename, String id, String name,
                MenuFilterOptions menuFilterOptions, Reservation reservation) {
            this.typename = typename;
            this.id = id;
            this.name = name;
            this.menuFilterOptions = menuFilterOptions;
            this.reservation = reservation;
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                // The label prints __typename, the GraphQL field name, rather than the Java field
                // name.
                toStringCache = "Shop{"
                        + "__typename=" + typename + ", "
                        + "id=" + id + ", "
                        + "name=" + name + ", "
                        + "menuFilterOptions=" + menuFilterOptions + ", "
                        + "reservation=" + reservation
                        + "}";
            }
            return toStringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Shop) {
                Shop that = (Shop) o;
                // Nested objects compare through their own equals, so equality runs deep through
                // the whole response tree.
                return ((this.typename == null) ? (that.typename == null) : this.typename.equals(that.typename))
                        && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
                        && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
                        && ((this.menuFilterOptions == null) ? (that.menuFilterOptions == null) : this.menuFilterOptions.equals(that.menuFilterOptions))
                        && ((this.reservation == null) ? (that.reservation == null) : this.reservation.equals(that.reservation));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // Same 1000003 XOR-and-multiply mix as the query; each nested object computes and
                // caches its own hashCode first.
                int h1 = 1000003;
                h1 ^= (typename == null) ? 0 : typename.hashCode();
                h1 *= 1000003;
                h1 ^= (id == null) ? 0 : id.hashCode();
                h1 *= 1000003;
                h1 ^= (name == null) ? 0 : name.hashCode();
                h1 *= 1000003;
                h1 ^= (menuFilterOptions == null) ? 0 : menuFilterOptions.hashCode();
                h1 *= 1000003;
                h1 ^= (reservation == null) ? 0 : reservation.hashCode();
                hashCodeCache = h1;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }
    }

    /**
     * Response object for menuFilterOptions, holding the category and user-target lists.
     */
    public static class MenuFilterOptions {
        public String typename;

        /**
         * List equality follows java.util.List rules: element order matters, and an empty list is
         * not equal to null.
         */
        public List<MenuCategory> menuCategories;

        public List<MenuUserTarget> menuUserTargets;

        public transient volatile String toStringCache;

        public transient volatile int hashCodeCache;

        public transient volatile boolean hashCodeComputed;

        /**
         * Keeps the list references passed in; no copy is made.
         */
        public MenuFilterOptions(String typename,
                List<MenuCategory> menuCategories,
                List<MenuUserTarget> menuUserTargets) {
            this.typename = typename;
            this.menuCategories = menuCategories;
            this.menuUserTargets = menuUserTargets;
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "MenuFilterOptions{"
                        + "__typename=" + typename + ", "
                        + "menuCategories=" + menuCategories + ", "
                        + "menuUserTargets=" + menuUserTargets
                        + "}";
            }
            return toStringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof MenuFilterOptions) {
                MenuFilterOptions that = (MenuFilterOptions) o;
                return ((this.typename == null) ? (that.typename == null) : this.typename.equals(that.typename))
                        && ((this.menuCategories == null) ? (that.menuCategories == null) : this.menuCategories.equals(that.menuCategories))
                        && ((this.menuUserTargets == null) ? (that.menuUserTargets == null) : this.menuUserTargets.equals(that.menuUserTargets));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h1 = 1000003;
                h1 ^= (typename == null) ? 0 : typename.hashCode();
                h1 *= 1000003;
                // List.hashCode folds in every element's hash, so the first call walks all
                // categories, and each category caches its own hash.
                h1 ^= (menuCategories == null) ? 0 : menuCategories.hashCode();
                h1 *= 1000003;
                h1 ^= (menuUserTargets == null) ? 0 : menuUserTargets.hashCode();
                hashCodeCache = h1;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }
    }

    /**
     * Top-level response payload, whose one field is the shop selection.
     */
    public static class Data implements Operation.Data {
        /**
         * May be null; equals and hashCode treat null as its own distinct value.
         */
        public Shop shop;

        public transient volatile String toStringCache;

        public transient volatile int hashCodeCache;

        public transient volatile boolean hashCodeComputed;

        public Data(Shop shop) {
            this.shop = shop;
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "Data{"
                        + "shop=" + shop
                        + "}";
            }
            return toStringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return ((this.shop == null) ? (that.shop == null) : this.shop.equals(that.shop));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h1 = 1000003;
                // With one field there is no multiply: a null shop gives 1000003, otherwise
                // 1000003 XOR shop.hashCode().
                h1 ^= (shop == null) ? 0 : shop.hashCode();
                hashCodeCache = h1;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }
    }

    /**
     * One entry of menuCategories, with the code, text and isSelectable fields the document
     * selects.
     */
    public static class MenuCategory {
        public String typename;

        /**
         * Integer rather than int, so a missing code stays null instead of becoming 0.
         */
        public Integer code;

        public String text;

        public Boolean isSelectable;

        public transient volatile String toStringCache;

        public transient volatile int hashCodeCache;

        public transient volatile boolean hashCodeComputed;

        public MenuCategory(String typename, Integer code, String text,
                Boolean isSelectable) {
            this.typename = typename;
            this.code = code;
            this.text = text;
            this.isSelectable = isSelectable;
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "MenuCategory{"
                        + "__typename=" + typename + ", "
                        + "code=" + code + ", "
                        + "text=" + text + ", "
                        + "isSelectable=" + isSelectable
                        + "}";
            }
            return toStringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof MenuCategory) {
                MenuCategory that = (MenuCategory) o;
                return ((this.typename == null) ? (that.typename == null) : this.typename.equals(that.typename))
                        && ((this.code == null) ? (that.code == null) : this.code.equals(that.code))
                        && ((this.text == null) ? (that.text == null) : this.text.equals(that.text))
                        && ((this.isSelectable == null) ? (that.isSelectable == null) : this.isSelectable.equals(that.isSelectable));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h1 = 1000003;
                h1 ^= (typename == null) ? 0 : typename.hashCode();
                h1 *= 1000003;
                h1 ^= (code == null) ? 0 : code.hashCode();
                h1 *= 1000003;
                h1 ^= (text == null) ? 0 : text.hashCode();
                h1 *= 1000003;
                h1 ^= (isSelectable == null) ? 0 : isSelectable.hashCode();
                hashCodeCache = h1;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }
    }

    /**
     * One entry of menuUserTargets; name holds an OptionType value, not a string.
     */
    public static class MenuUserTarget {
        public String typename;

        public OptionType name;

        public Boolean isSelectable;

        /**
         * isSelectable and isDefault are Boolean and may be null, and in equals a null matches
         * only another null.
         */
        public Boolean isDefault;

        public transient volatile String toStringCache;

        public transient volatile int hashCodeCache;

        public transient volatile boolean hashCodeComputed;

        public MenuUserTarget(String typename, OptionType name,
                Boolean isSelectable, Boolean isDefault) {
            this.typename = typename;
            this.name = name;
            this.isSelectable = isSelectable;
            this.isDefault = isDefault;
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "MenuUserTarget{"
                        + "__typename=" + typename + ", "
                        + "name=" + name + ", "
                        + "isSelectable=" + isSelectable + ", "
                        + "isDefault=" + isDefault
                        + "}";
            }
            return toStringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof MenuUserTarget) {
                MenuUserTarget that = (MenuUserTarget) o;
                return ((this.typename == null) ? (that.typename == null) : this.typename.equals(that.typename))
                        && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
                        && ((this.isSelectable == null) ? (that.isSelectable == null) : this.isSelectable.equals(that.isSelectable))
                        && ((this.isDefault == null) ? (that.isDefault == null) : this.isDefault.equals(that.isDefault));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h1 = 1000003;
                h1 ^= (typename == null) ? 0 : typename.hashCode();
                h1 *= 1000003;
                h1 ^= (name == null) ? 0 : name.hashCode();
                h1 *= 1000003;
                h1 ^= (isSelectable == null) ? 0 : isSelectable.hashCode();
                h1 *= 1000003;
                h1 ^= (isDefault == null) ? 0 : isDefault.hashCode();
                hashCodeCache = h1;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }
    }

    /**
     * Reservation block: isRealTime plus the nested availability flags.
     */
    public static class Reservation {
        public String typename;

        public Boolean isRealTime;

        /**
         * Filled from shopAvailabilities(startdate, enddate, timeFilter), so it reflects the
         * query's date range and time filter.
         */
        public ShopAvailabilities shopAvailabilities;

        public transient volatile String toStringCache;

        public transient volatile int hashCodeCache;

        public transient volatile boolean hashCodeComputed;

        public Reservation(String typename, Boolean isRealTime,
                ShopAvailabilities shopAvailabilities) {
            this.typename = typename;
            this.isRealTime = isRealTime;
            this.shopAvailabilities = shopAvailabilities;
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "Reservation{"
                        + "__typename=" + typename + ", "
                        + "isRealTime=" + isRealTime + ", "
                        + "shopAvailabilities=" + shopAvailabilities
                        + "}";
            }
            return toStringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Reservation) {
                Reservation that = (Reservation) o;
                return ((this.typename == null) ? (that.typename == null) : this.typename.equals(that.typename))
                        && ((this.isRealTime == null) ? (that.isRealTime == null) : this.isRealTime.equals(that.isRealTime))
                        && ((this.shopAvailabilities == null) ? (that.shopAvailabilities == null) : this.shopAvailabilities.equals(that.shopAvailabilities));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h1 = 1000003;
                h1 ^= (typename == null) ? 0 : typename.hashCode();
                h1 *= 1000003;
                h1 ^= (isRealTime == null) ? 0 : isRealTime.hashCode();
                h1 *= 1000003;
                h1 ^= (shopAvailabilities == null) ? 0 : shopAvailabilities.hashCode();
                hashCodeCache = h1;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }
    }

    /**
     * Availability flags returned for the requested date range.
     */
    public static class ShopAvailabilities {
        public String typename;

        /**
         * null, true and false are three distinct values for equals and hashCode, with null hashed
         * as 0.
         */
        public Boolean isAvailableToday;

        public Boolean isAvailableMonthly;

        public transient volatile String toStringCache;

        public transient volatile int hashCodeCache;

        public transient volatile boolean hashCodeComputed;

        public ShopAvailabilities(String typename, Boolean isAvailableToday,
                Boolean isAvailableMonthly) {
            this.typename = typename;
            this.isAvailableToday = isAvailableToday;
            this.isAvailableMonthly = isAvailableMonthly;
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "ShopAvailabilities{"
                        + "__typename=" + typename + ", "
                        + "isAvailableToday=" + isAvailableToday + ", "
                        + "isAvailableMonthly=" + isAvailableMonthly
                        + "}";
            }
            return toStringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ShopAvailabilities) {
                ShopAvailabilities that = (ShopAvailabilities) o;
                return ((this.typename == null) ? (that.typename == null) : this.typename.equals(that.typename))
                        && ((this.isAvailableToday == null) ? (that.isAvailableToday == null) : this.isAvailableToday.equals(that.isAvailableToday))
                        && ((this.isAvailableMonthly == null) ? (that.isAvailableMonthly == null) : this.isAvailableMonthly.equals(that.isAvailableMonthly));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h1 = 1000003;
                h1 ^= (typename == null) ? 0 : typename.hashCode();
                h1 *= 1000003;
                h1 ^= (isAvailableToday == null) ? 0 : isAvailableToday.hashCode();
                h1 *= 1000003;
                // Boolean.hashCode is 1231 for true and 1237 for false, so flipping either flag
                // changes the hash.
                h1 ^= (isAvailableMonthly == null) ? 0 : isAvailableMonthly.hashCode();
                hashCodeCache = h1;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }
    }
}
