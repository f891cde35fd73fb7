/*
 * Describes one GraphQL operation that fetches a shop's menu catalogue and models its response as
 * a tree of value objects. A caller fills a Builder and builds a query whose five final fields
 * become the variables that serializeVariables writes through SalonMenuListQuerySerializer, while
 * id, document and name identify the request. Reading goes through the adapter from adapter(),
 * which wraps ShopDataAdapter3; the response shape is Data holding a Shop, whose Menus2 holds four
 * lists. The query and each response class cache their hash code and string form after the first
 * call.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonWriter;
import java.util.List;

public class SalonMenuListQuery implements Query {
    /**
     * Declared in the document as Int!, although this field itself accepts null; it is passed as
     * shop(id:).
     */
    public final Integer shopId;

    /**
     * Passed to shop(isMenMode:); null is allowed because the document declares this variable as
     * an optional Boolean.
     */
    public final Boolean isMenMode;

    /**
     * Sent as $shopAccessLogName, which the document declares with the type ShopAccessLogName.
     */
    public final ShopAccessLog shopAccessLogName;

    /**
     * One sort value shared by all four menu lists in the document: deal, special, set and normal.
     */
    public final MenuSort sort;

    /**
     * Passed only to menus(filter:), the parent of all four lists, not to the lists themselves.
     */
    public final MenuSearchFilter filter;

    /**
     * Stores the arguments as given, without copying or validating them; the fields are final,
     * which keeps the cached hashCode and toString in step with the fields.
     */
    public SalonMenuListQuery(final Integer shopId, final Boolean isMenMode,
            final ShopAccessLog shopAccessLogName, final MenuSort sort,
            final MenuSearchFilter filter) {
        this.shopId = shopId;
        this.isMenMode = isMenMode;
        this.shopAccessLogName = shopAccessLogName;
        this.sort = sort;
        this.filter = filter;
    }

    /**
     * Entry point for building a query; each call returns a fresh Builder with every field null.
     */
    public static SalonMenuListQuery.Builder builder() {
        return new SalonMenuListQuery.Builder();
    }

    @Override
    public String id() {
        // Fixed string returned for every instance regardless of its variables; it is not derived
        // from document() at run time, so it only changes if this literal is edited.
        return "8986d6a54bf09cf5f98e8b08128c667843175f5ec0263f0993f4896f5f0019d4";
    }

    @Override
    public String document() {
        // The whole request text, with the operation followed by the fragments it spreads. The
        // selections map onto the classes below: shop to Shop, menus to Menus2, the three fragment
        // lists to DealMenuList, SpecialMenuList and SetMenuList, and normalMenuList to
        // NormalMenuList holding Menu2 items. Every variable declared here has a matching field on
        // this query.
        return "query salonMenuList($shopId: Int!, $isMenMode: Boolean, $shopAccessLogName: ShopAccessLogName, $sort: MenuSort, $filter: MenuSearchFilter) { shop(id: $shopId, isMenMode: $isMenMode, shopAccessLogName: $shopAccessLogName) { __typename name nameKana genreId menuRemarks menus(filter: $filter) { __typename totalCount minCutMenuPrice dealMenuList(sort: $sort) { __typename ...SalonDealMenuItem } specialMenuList(sort: $sort) { __typename ...SalonSpecialMenuItem } setMenuList(sort: $sort) { __typename ...SalonNormalMenuItem } normalMenuList(sort: $sort) { __typename category categoryName menus { __typename ...SalonNormalMenuItem } } } } }  fragment SalonMappedTypes on Menu { __typename mappedTypes { __typename code text } }  fragment SalonMappedTargets on Menu { __typename mappedTargets { __typename code text } }  fragment SalonDealMenuItem on Menu { __typename id name service serviceId operationTime sellingPrice image endDate useCondText isReservable isDisabled pointRate ...SalonMappedTypes ...SalonMappedTargets pointBackAmount lastModifyDate isStaffSelectionFeeRequired }  fragment SalonSpecialMenuItem on Menu { __typename id name service serviceId operationTime sellingPrice image endDate useCondText isReservable isDisabled ...SalonMappedTypes ...SalonMappedTargets pointBackAmount lastModifyDate isStaffSelectionFeeRequired }  fragment SalonNormalMenuItem on Menu { __typename id name serviceId service kind isDisabled types targets operationTime normalPrice sellingPrice image endDate sortOrder isStaffSelectionFeeRequired flgDiscountShow pointRate discountRate useCondText isReservable isDisabled ...SalonMappedTypes ...SalonMappedTargets pointBackAmount lastModifyDate isStaffSelectionFeeRequired }";
    }

    @Override
    public String name() {
        // Must equal the operation name inside the document returned by document().
        return "salonMenuList";
    }

    @Override
    public Adapter adapter() {
        // Builds a new ObjectAdapter around ShopDataAdapter3 on each call, with its second
        // argument false.
        return new ObjectAdapter(ShopDataAdapter3.INSTANCE, false);
    }

    @Override
    public void serializeVariables(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters, final boolean withDefaultValues) {
        try {
            // Converts the Apollo writer and scalar adapters through ApolloBridge before handing
            // them, with this query and the default-values flag, to SalonMenuListQuerySerializer.
            SalonMenuListQuerySerializer.INSTANCE.serializeVariables(ApolloBridge.writer(writer), this, ApolloBridge.scalars(customScalarAdapters), withDefaultValues);
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves through sneakyThrow unchanged; this outer
            // throw never runs but lets the method end with no return value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so no ClassCastException occurs and the
        // original exception object is thrown as is.
        throw (T) thrown;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof rejects null and also admits subclasses.
        if (!(other instanceof SalonMenuListQuery)) {
            return false;
        }
        SalonMenuListQuery that = (SalonMenuListQuery) other;
        // Compares all five variables in turn, treating two nulls as equal and stopping at the
        // first difference; it covers the same fields as hashCode so that equal queries hash
        // alike.
        return (shopId == null ? that.shopId == null : shopId.equals(that.shopId)) && (isMenMode == null ? that.isMenMode == null : isMenMode.equals(that.isMenMode)) && (shopAccessLogName == null ? that.shopAccessLogName == null : shopAccessLogName.equals(that.shopAccessLogName)) && (sort == null ? that.sort == null : sort.equals(that.sort)) && (filter == null ? that.filter == null : filter.equals(that.filter));
    }

    /**
     * Cached result of hashCode; transient keeps it out of any serialized form, volatile makes the
     * stored value visible to other threads.
     */
    public transient volatile int hashCode;
    /**
     * Written only after hashCode is stored, so a thread that reads true also reads the finished
     * hash.
     */
    public transient volatile boolean hashCodeMemoized;

    @Override
    public int hashCode() {
        // Two threads may both compute at once; they write the same value, so the race only
        // repeats work.
        if (!hashCodeMemoized) {
            int h = 1;
            // Each field is mixed by multiplying by 1000003 and then xoring its hash, with int
            // overflow wrapping silently. With only shopId set to 7, h goes 1, 1000003, then
            // 1000003 ^ 7 = 1000004, and is then multiplied four more times with zeros xored in.
            h *= 1000003;
            // Null contributes 0, the same as a value whose own hash is 0.
            h ^= shopId == null ? 0 : shopId.hashCode();
            h *= 1000003;
            h ^= isMenMode == null ? 0 : isMenMode.hashCode();
            h *= 1000003;
            h ^= shopAccessLogName == null ? 0 : shopAccessLogName.hashCode();
            h *= 1000003;
            h ^= sort == null ? 0 : sort.hashCode();
            h *= 1000003;
            h ^= filter == null ? 0 : filter.hashCode();
            hashCode = h;
            hashCodeMemoized = true;
        }
        return hashCode;
    }

    /**
     * Lazily built description of the query; null means it has not been built yet.
     */
    public transient volatile String toString;

    @Override
    public String toString() {
        // Concurrent first callers may each build an equal string; the last write wins and the
        // result is the same.
        if (toString == null) {
            // String concatenation prints a null field as null.
            toString = "SalonMenuListQuery{" + "shopId=" + shopId +
                    ", isMenMode=" + isMenMode +
                    ", shopAccessLogName=" + shopAccessLogName +
                    ", sort=" + sort +
                    ", filter=" + filter + "}";
        }
        return toString;
    }

    /**
     * Response object for the shop selection. Its fields are public and non-final, and hashCode
     * and toString cache their first result and never recompute, so values must be settled before
     * either is first called.
     */
    public static class Shop {
        /**
         * The __typename the server returned for this object, compared and hashed like any other
         * field.
         */
        public String __typename;

        public String name;

        public String nameKana;

        /**
         * Boxed, so a missing genre stays null instead of becoming 0.
         */
        public Integer genreId;

        public String menuRemarks;

        /**
         * Nested menu data; its hash feeds into this one, so Shop's hash depends on the whole tree
         * below it.
         */
        public SalonMenuListQuery.Menus2 menus;

        public Shop(final String __typename, final String name, final String nameKana,
                final Integer genreId, final String menuRemarks,
                final SalonMenuListQuery.Menus2 menus) {
            this.__typename = __typename;
            this.name = name;
            this.nameKana = nameKana;
            this.genreId = genreId;
            this.menuRemarks = menuRemarks;
            this.menus = menus;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SalonMenuListQuery.Shop)) {
                return false;
            }
            SalonMenuListQuery.Shop that = (SalonMenuListQuery.Shop) other;
            // Deep equality: menus.equals descends through Menus2 into every list and item.
            return (__typename == null ? that.__typename == null : __typename.equals(that.__typename)) && (name == null ? that.name == null : name.equals(that.name)) && (nameKana == null ? that.nameKana == null : nameKana.equals(that.nameKana)) && (genreId == null ? that.genreId == null : genreId.equals(that.genreId)) && (menuRemarks == null ? that.menuRemarks == null : menuRemarks.equals(that.menuRemarks)) && (menus == null ? that.menus == null : menus.equals(that.menus));
        }

        public transient volatile int hashCode;

        public transient volatile boolean hashCodeMemoized;

        @Override
        public int hashCode() {
            // Same memoization as the query: hash stored first, flag set second, with any race
            // leaving equal results.
            if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename == null ? 0 : __typename.hashCode();
                h *= 1000003;
                h ^= name == null ? 0 : name.hashCode();
                h *= 1000003;
                h ^= nameKana == null ? 0 : nameKana.hashCode();
                h *= 1000003;
                h ^= genreId == null ? 0 : genreId.hashCode();
                h *= 1000003;
                h ^= menuRemarks == null ? 0 : menuRemarks.hashCode();
                h *= 1000003;
                h ^= menus == null ? 0 : menus.hashCode();
                hashCode = h;
                hashCodeMemoized = true;
            }
            return hashCode;
        }

        public transient volatile String toString;

        @Override
        public String toString() {
            if (toString == null) {
                // Includes menus, so the first print of a shop prints the entire menu tree and
                // later prints reuse the cached text.
                toString = "Shop{" + "__typename=" + __typename +
                        ", name=" + name +
                        ", nameKana=" + nameKana +
                        ", genreId=" + genreId +
                        ", menuRemarks=" + menuRemarks +
                        ", menus=" + menus + "}";
            }
            return toString;
        }
    }

    /**
     * One group from normalMenuList, holding category, categoryName and the menus in it, each a
     * Menu2 wrapping the SalonNormalMenuItem fragment.
     */
    public static class NormalMenuList {
        public String __typename;

        public String category;

        public String categoryName;

        /**
         * Order matters: List.equals and List.hashCode compare elements by position, so the same
         * menus in another order make unequal groups.
         */
        public List<SalonMenuListQuery.Menu2> menus;

        public NormalMenuList(final String __typename, final String category,
                final String categoryName, final List<SalonMenuListQuery.Menu2> menus) {
            this.__typename = __typename;
            this.category = category;
            this.categoryName = categoryName;
            // Keeps the caller's list object itself, so later changes to that list show here but
            // not in a hash or string already cached.
            this.menus = menus;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SalonMenuListQuery.NormalMenuList)) {
                return false;
            }
            SalonMenuListQuery.NormalMenuList that = (SalonMenuListQuery.NormalMenuList) other;
            return (__typename == null ? that.__typename == null : __typename.equals(that.__typename)) && (category == null ? that.category == null : category.equals(that.category)) && (categoryName == null ? that.categoryName == null : categoryName.equals(that.categoryName)) && (menus == null ? that.menus == null : menus.equals(that.menus));
        }

        public transient volatile int hashCode;

        public transient volatile boolean hashCodeMemoized;

        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename == null ? 0 : __typename.hashCode();
                h *= 1000003;
                h ^= category == null ? 0 : category.hashCode();
                h *= 1000003;
                h ^= categoryName == null ? 0 : categoryName.hashCode();
                h *= 1000003;
                h ^= menus == null ? 0 : menus.hashCode();
                hashCode = h;
                hashCodeMemoized = true;
            }
            return hashCode;
        }

        public transient volatile String toString;

        @Override
        public String toString() {
            if (toString == null) {
                toString = "NormalMenuList{" + "__typename=" + __typename +
                        ", category=" + category +
                        ", categoryName=" + categoryName +
                        ", menus=" + menus + "}";
            }
            return toString;
        }
    }

    /**
     * Entry of setMenuList; the document spreads SalonNormalMenuItem here, so set menus share the
     * normal-item field set rather than having their own fragment.
     */
    public static class SetMenuList {
        public String __typename;

        public SalonNormalMenuItem salonNormalMenuItem;

        public SetMenuList(final String __typename,
                final SalonNormalMenuItem salonNormalMenuItem) {
            this.__typename = __typename;
            this.salonNormalMenuItem = salonNormalMenuItem;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SalonMenuListQuery.SetMenuList)) {
                return false;
            }
            SalonMenuListQuery.SetMenuList that = (SalonMenuListQuery.SetMenuList) other;
            return (__typename == null ? that.__typename == null : __typename.equals(that.__typename)) && (salonNormalMenuItem == null ? that.salonNormalMenuItem == null : salonNormalMenuItem.equals(that.salonNormalMenuItem));
        }

        public transient volatile int hashCode;

        public transient volatile boolean hashCodeMemoized;

        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename == null ? 0 : __typename.hashCode();
                h *= 1000003;
                // With both fields null, h becomes 1000003 * 1000003 = 1000006000009, which wraps
                // to -721379959 as an int.
                h ^= salonNormalMenuItem == null ? 0 : salonNormalMenuItem.hashCode();
                hashCode = h;
                hashCodeMemoized = true;
            }
            return hashCode;
        }

        public transient volatile String toString;

        @Override
        public String toString() {
            if (toString == null) {
                toString = "SetMenuList{" + "__typename=" + __typename +
                        ", salonNormalMenuItem=" + salonNormalMenuItem + "}";
            }
            return toString;
        }
    }

    /**
     * Entry of specialMenuList carrying the SalonSpecialMenuItem fragment, whose field set in the
     * document matches the deal fragment except that it lacks pointRate.
     */
    public static class SpecialMenuList {
        public String __typename;

        public SalonSpecialMenuItem salonSpecialMenuItem;

        public SpecialMenuList(final String __typename,
                final SalonSpecialMenuItem salonSpecialMenuItem) {
            this.__typename = __typename;
            this.salonSpecialMenuItem = salonSpecialMenuItem;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SalonMenuListQuery.SpecialMenuList)) {
                return false;
            }
            SalonMenuListQuery.SpecialMenuList that = (SalonMenuListQuery.SpecialMenuList) other;
            return (__typename == null ? that.__typename == null : __typename.equals(that.__typename)) && (salonSpecialMenuItem == null ? that.salonSpecialMenuItem == null : salonSpecialMenuItem.equals(that.salonSpecialMenuItem));
        }

        public transient volatile int hashCode;

        public transient volatile boolean hashCodeMemoized;

        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename == null ? 0 : __typename.hashCode();
                h *= 1000003;
                h ^= salonSpecialMenuItem == null ? 0 : salonSpecialMenuItem.hashCode();
                hashCode = h;
                hashCodeMemoized = true;
            }
            return hashCode;
        }

        public transient volatile String toString;

        @Override
        public String toString() {
            if (toString == null) {
                toString = "SpecialMenuList{" + "__typename=" + __typename +
                        ", salonSpecialMenuItem=" + salonSpecialMenuItem + "}";
            }
            return toString;
        }
    }

    /**
     * Entry of dealMenuList carrying the SalonDealMenuItem fragment, the only list item here whose
     * fragment asks for pointRate but not normalPrice.
     */
    public static class DealMenuList {
        public String __typename;

        public SalonDealMenuItem salonDealMenuItem;

        public DealMenuList(final String __typename,
                final SalonDealMenuItem salonDealMenuItem) {
            this.__typename = __typename;
            this.salonDealMenuItem = salonDealMenuItem;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SalonMenuListQuery.DealMenuList)) {
                return false;
            }
            SalonMenuListQuery.DealMenuList that = (SalonMenuListQuery.DealMenuList) other;
            return (__typename == null ? that.__typename == null : __typename.equals(that.__typename)) && (salonDealMenuItem == null ? that.salonDealMenuItem == null : salonDealMenuItem.equals(that.salonDealMenuItem));
        }

        public transient volatile int hashCode;

        public transient volatile boolean hashCodeMemoized;

        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename == null ? 0 : __typename.hashCode();
                h *= 1000003;
                h ^= salonDealMenuItem == null ? 0 : salonDealMenuItem.hashCode();
                hashCode = h;
                hashCodeMemoized = true;
            }
            return hashCode;
        }

        public transient volatile String toString;

        @Override
        public String toString() {
            if (toString == null) {
                toString = "DealMenuList{" + "__typename=" + __typename +
                        ", salonDealMenuItem=" + salonDealMenuItem + "}";
            }
            return toString;
        }
    }

    /**
     * Result of the menus selection: two totals plus the four lists, each requested with the
     * query's sort variable.
     */
    public static class Menus2 {
        public String __typename;

        public Integer totalCount;

        /**
         * Boxed Integer, so null and 0 stay distinct.
         */
        public Integer minCutMenuPrice;

        public List<SalonMenuListQuery.DealMenuList> dealMenuList;

        public List<SalonMenuListQuery.SpecialMenuList> specialMenuList;

        public List<SalonMenuListQuery.SetMenuList> setMenuList;

        public List<SalonMenuListQuery.NormalMenuList> normalMenuList;

        public Menus2(final String __typename, final Integer totalCount,
                final Integer minCutMenuPrice,
                final List<SalonMenuListQuery.DealMenuList> dealMenuList,
                final List<SalonMenuListQuery.SpecialMenuList> specialMenuList,
                final List<SalonMenuListQuery.SetMenuList> setMenuList,
                final List<SalonMenuListQuery.NormalMenuList> normalMenuList) {
            this.__typename = __typename;
            this.totalCount = totalCount;
            this.minCutMenuPrice = minCutMenuPrice;
            this.dealMenuList = dealMenuList;
            this.specialMenuList = specialMenuList;
            this.setMenuList = setMenuList;
            this.normalMenuList = normalMenuList;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SalonMenuListQuery.Menus2)) {
                return false;
            }
            SalonMenuListQuery.Menus2 that = (SalonMenuListQuery.Menus2) other;
            // Compares the scalars first, then the four lists, so a difference in a count
            // short-circuits before any list is walked.
            return (__typename == null ? that.__typename == null : __typename.equals(that.__typename)) && (totalCount == null ? that.totalCount == null : totalCount.equals(that.totalCount)) && (minCutMenuPrice == null ? that.minCutMenuPrice == null : minCutMenuPrice.equals(that.minCutMenuPrice)) && (dealMenuList == null ? that.dealMenuList == null : dealMenuList.equals(that.dealMenuList)) && (specialMenuList == null ? that.specialMenuList == null : specialMenuList.equals(that.specialMenuList)) && (setMenuList == null ? that.setMenuList == null : setMenuList.equals(that.setMenuList)) && (normalMenuList == null ? that.normalMenuList == null : normalMenuList.equals(that.normalMenuList));
        }

        public transient volatile int hashCode;

        public transient volatile boolean hashCodeMemoized;

        @Override
        public int hashCode() {
            // Folds seven fields; the list hashes walk every element, so the first call on a large
            // menu tree costs a full traversal and later calls are constant.
            if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename == null ? 0 : __typename.hashCode();
                h *= 1000003;
                h ^= totalCount == null ? 0 : totalCount.hashCode();
                h *= 1000003;
                h ^= minCutMenuPrice == null ? 0 : minCutMenuPrice.hashCode();
                h *= 1000003;
                h ^= dealMenuList == null ? 0 : dealMenuList.hashCode();
                h *= 1000003;
                h ^= specialMenuList == null ? 0 : specialMenuList.hashCode();
                h *= 1000003;
                h ^= setMenuList == null ? 0 : setMenuList.hashCode();
                h *= 1000003;
                h ^= normalMenuList == null ? 0 : normalMenuList.hashCode();
                hashCode = h;
                hashCodeMemoized = true;
            }
            return hashCode;
        }

        public transient volatile String toString;

        @Override
        public String toString() {
            if (toString == null) {
                // Labelled Menus rather than Menus2, after the selection name in the document;
                // nested lists print through List.toString, which calls each element's cached
                // toString.
                toString = "Menus{" + "__typename=" + __typename +
                        ", totalCount=" + totalCount +
                        ", minCutMenuPrice=" + minCutMenuPrice +
                        ", dealMenuList=" + dealMenuList +
                        ", specialMenuList=" + specialMenuList +
                        ", setMenuList=" + setMenuList +
                        ", normalMenuList=" + normalMenuList + "}";
            }
            return toString;
        }
    }

    /**
     * One menu inside a NormalMenuList group, wrapping the normal-item fragment; it matches
     * SetMenuList in shape but is a distinct type, so a Menu2 never equals a SetMenuList holding
     * the same data.
     */
    public static class Menu2 {
        public String __typename;

        public SalonNormalMenuItem salonNormalMenuItem;

        public Menu2(final String __typename,
                final SalonNormalMenuItem salonNormalMenuItem) {
            this.__typename = __typename;
            this.salonNormalMenuItem = salonNormalMenuItem;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SalonMenuListQuery.Menu2)) {
                return false;
            }
            SalonMenuListQuery.Menu2 that = (SalonMenuListQuery.Menu2) other;
            return (__typename == null ? that.__typename == null : __typename.equals(that.__typename)) && (salonNormalMenuItem == null ? that.salonNormalMenuItem == null : salonNormalMenuItem.equals(that.salonNormalMenuItem));
        }

        public transient volatile int hashCode;

        public transient volatile boolean hashCodeMemoized;

        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename == null ? 0 : __typename.hashCode();
                h *= 1000003;
                h ^= salonNormalMenuItem == null ? 0 : salonNormalMenuItem.hashCode();
                hashCode = h;
                hashCodeMemoized = true;
            }
            return hashCode;
        }

        public transient volatile String toString;

        @Override
        public String toString() {
            if (toString == null) {
                // Labelled Menu, after the selection name rather than the class name.
                toString = "Menu{" + "__typename=" + __typename +
                        ", salonNormalMenuItem=" + salonNormalMenuItem + "}";
            }
            return toString;
        }
    }

    /**
     * Root of the response for this operation, holding only shop.
     */
    public static class Data implements Operation.OperationData {
        public SalonMenuListQuery.Shop shop;

        public Data(final SalonMenuListQuery.Shop shop) {
            this.shop = shop;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SalonMenuListQuery.Data)) {
                return false;
            }
            SalonMenuListQuery.Data that = (SalonMenuListQuery.Data) other;
            // A null shop equals only another null shop.
            return shop == null ? that.shop == null : shop.equals(that.shop);
        }

        public transient volatile int hashCode;

        public transient volatile boolean hashCodeMemoized;

        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // With shop null, h is 1 * 1000003 ^ 0 = 1000003, the hash of an empty Data.
                h ^= shop == null ? 0 : shop.hashCode();
                hashCode = h;
                hashCodeMemoized = true;
            }
            return hashCode;
        }

        public transient volatile String toString;

        @Override
        public String toString() {
            if (toString == null) {
                toString = "Data{" + "shop=" + shop + "}";
            }
            return toString;
        }
    }

    /**
     * Mutable, unsynchronized collector for the five variables; build passes the current values
     * into a new query, so the builder can be reused or changed afterwards without touching
     * queries already built.
     */
    public static final class Builder {
        /**
         * Starts null; the document declares $shopId as Int!, so set it before build, which does
         * no check.
         */
        public Integer shopId;

        public Boolean isMenMode;

        public ShopAccessLog shopAccessLogName;

        public MenuSort sort;

        public MenuSearchFilter filter;

        /**
         * Each setter overwrites the previous value, accepts null and returns this for chaining.
         */
        public SalonMenuListQuery.Builder shopId(final Integer shopId) {
            this.shopId = shopId;
            return this;
        }

        public SalonMenuListQuery.Builder isMenMode(final Boolean isMenMode) {
            this.isMenMode = isMenMode;
            return this;
        }

        public SalonMenuListQuery.Builder shopAccessLogName(final ShopAccessLog shopAccessLogName) {
            this.shopAccessLogName = shopAccessLogName;
            return this;
        }

        public SalonMenuListQuery.Builder sort(final MenuSort sort) {
            this.sort = sort;
            return this;
        }

        public SalonMenuListQuery.Builder filter(final MenuSearchFilter filter) {
            this.filter = filter;
            return this;
        }

        public SalonMenuListQuery build() {
            // Arguments follow the constructor order: shopId, isMenMode, shopAccessLogName, sort,
            // filter.
            return new SalonMenuListQuery(shopId, isMenMode, shopAccessLogName, sort, filter);
        }
    }
}
