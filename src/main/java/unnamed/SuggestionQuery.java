/*
 * Models the Suggestion GraphQL operation: six variables fixed at construction, the query text
 * from document(), a constant id(), name(), and a response adapter built around
 * SuggestionSelections. serializeVariables hands this object to SuggestionSerializer, and Builder
 * offers a fluent way to gather the variables. The nested Data, Suggest, Area, Station, Salon and
 * MenuCategory classes mirror the response: Data holds one Suggest, whose four lists hold the
 * other types. Every class compares all its fields null-safely and lazily caches hashCode and
 * toString, so fields must not change after either is first called.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonWriter;
import java.util.List;

public class SuggestionQuery implements SearchFilterSource {
    public final String keyword;
    /**
     * genre, selectedMenus and the nested lists are raw List kept by reference. A list must not be
     * mutated once hashCode or toString has been cached, or the cached values would no longer
     * match what equals sees.
     */
    public final List genre;
    public final Optional first;
    public final Optional showSalon;
    public final List selectedMenus;
    public final Integer menuMaxCount;
    /**
     * Lazy caches: toStringValue stays null until the first toString, and hashCodeValue is valid
     * only once hashCodeComputed is true. transient keeps them out of Java serialization, and
     * volatile makes a value written by one thread visible to others.
     */
    public transient volatile String toStringValue;
    public transient volatile int hashCodeValue;
    public transient volatile boolean hashCodeComputed;

    /**
     * Response element with the same five string fields as Station and Salon. equals checks the
     * class with instanceof rather than comparing shape, so an Area never equals a Station holding
     * identical values.
     */
    public static class Area {
        public String typename;
        public String id;
        public String name;
        public String url;
        public String prefecture;
        public transient volatile String toStringValue;
        public transient volatile int hashCodeValue;
        public transient volatile boolean hashCodeComputed;

        public Area(String typename, String id, String name, String url, String prefecture) {
            this.typename = typename;
            this.id = id;
            this.name = name;
            this.url = url;
            this.prefecture = prefecture;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            // instanceof is false for null, so equals(null) returns false here.
            if (!(obj instanceof Area)) {
                return false;
            }
            Area area = (Area) obj;
            String str = typename;
            // Fields are compared in declaration order, and the first mismatch falls through to
            // return false; for each field, two nulls count as equal and a single null as
            // different.
            if (str == null ? area.typename == null : str.equals(area.typename)) {
                String str2 = id;
                if (str2 == null ? area.id == null : str2.equals(area.id)) {
                    String str3 = name;
                    if (str3 == null ? area.name == null : str3.equals(area.name)) {
                        String str4 = url;
                        if (str4 == null ? area.url == null : str4.equals(area.url)) {
                            String str5 = prefecture;
                            String str6 = area.prefecture;
                            if (str5 == null ? str6 == null : str5.equals(str6)) {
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
            if (!this.hashCodeComputed) {
                // Mixes each field in with XOR, then multiplies by 1000003, wrapping on int
                // overflow; a null field contributes 0. An Area with all fields null still hashes
                // to an odd, nonzero number, because every factor is odd. The flag is written
                // after hashCodeValue, and since both are volatile, a thread that sees true also
                // sees the value; two threads racing here both compute the same number.
                int hash = ((this.typename == null ? 0 : this.typename.hashCode()) ^ 1000003) * 1000003;
                hash = (hash ^ (this.id == null ? 0 : this.id.hashCode())) * 1000003;
                hash = (hash ^ (this.name == null ? 0 : this.name.hashCode())) * 1000003;
                hash = (hash ^ (this.url == null ? 0 : this.url.hashCode())) * 1000003;
                this.hashCodeValue = hash ^ (this.prefecture == null ? 0 : this.prefecture.hashCode());
                this.hashCodeComputed = true;
            }
            return this.hashCodeValue;
        }

        @Override
        public String toString() {
            // Built once; if two threads race, either string may be kept, and both have the same
            // content.
            if (this.toStringValue == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Area{__typename=");
                sb.append(this.typename);
                sb.append(", id=");
                sb.append(this.id);
                sb.append(", name=");
                sb.append(this.name);
                sb.append(", url=");
                sb.append(this.url);
                sb.append(", prefecture=");
                sb.append(this.prefecture);
                sb.append("}");
                this.toStringValue = sb.toString();
            }
            return this.toStringValue;
        }
    }

    /**
     * Top-level response data, wrapping the single suggest result.
     */
    public static class Data implements Operation.OperationData {
        public Suggest suggest;
        public transient volatile String toStringValue;
        public transient volatile int hashCodeValue;
        public transient volatile boolean hashCodeComputed;

        public Data(Suggest suggest) {
            this.suggest = suggest;
        }

        @Override
        public boolean equals(Object obj) {
            // z starts true so that two null suggests compare equal; it becomes false only when
            // exactly one side is null or Suggest.equals fails.
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            Suggest suggest = this.suggest;
            Suggest suggest2 = ((Data) obj).suggest;
            if (suggest != null) {
                z = suggest.equals(suggest2);
            } else if (suggest2 != null) {
                z = false;
            }
            return z;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // With suggest null this is 0 ^ 1000003 = 1000003; otherwise it is Suggest's own
                // cached hash XOR 1000003.
                this.hashCodeValue = (this.suggest == null ? 0 : suggest.hashCode()) ^ 1000003;
                this.hashCodeComputed = true;
            }
            return this.hashCodeValue;
        }

        @Override
        public String toString() {
            if (this.toStringValue == null) {
                StringBuilder sb = new StringBuilder("Data{suggest=");
                sb.append(this.suggest);
                sb.append("}");
                this.toStringValue = sb.toString();
            }
            return this.toStringValue;
        }
    }

    /**
     * Same layout and caching as Area, except the last field is genre instead of prefecture; genre
     * takes that final position in equals, hashCode and toString.
     */
    public static class MenuCategory {
        public String typename;
        public String id;
        public String name;
        public String url;
        public String genre;
        public transient volatile String toStringValue;
        public transient volatile int hashCodeValue;
        public transient volatile boolean hashCodeComputed;

        public MenuCategory(String typename, String id, String name, String url, String genre) {
            this.typename = typename;
            this.id = id;
            this.name = name;
            this.url = url;
            this.genre = genre;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof MenuCategory)) {
                return false;
            }
            MenuCategory menuCategory = (MenuCategory) obj;
            String str = this.typename;
            if (str == null ? menuCategory.typename == null : str.equals(menuCategory.typename)) {
                String str2 = this.id;
                if (str2 == null ? menuCategory.id == null : str2.equals(menuCategory.id)) {
                    String str3 = this.name;
                    if (str3 == null ? menuCategory.name == null : str3.equals(menuCategory.name)) {
                        String str4 = this.url;
                        if (str4 == null ? menuCategory.url == null : str4.equals(menuCategory.url)) {
                            String str5 = this.genre;
                            String str6 = menuCategory.genre;
                            if (str5 == null ? str6 == null : str5.equals(str6)) {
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
            if (!this.hashCodeComputed) {
                int hash = ((this.typename == null ? 0 : this.typename.hashCode()) ^ 1000003) * 1000003;
                hash = (hash ^ (this.id == null ? 0 : this.id.hashCode())) * 1000003;
                hash = (hash ^ (this.name == null ? 0 : this.name.hashCode())) * 1000003;
                hash = (hash ^ (this.url == null ? 0 : this.url.hashCode())) * 1000003;
                this.hashCodeValue = hash ^ (this.genre == null ? 0 : this.genre.hashCode());
                this.hashCodeComputed = true;
            }
            return this.hashCodeValue;
        }

        @Override
        public String toString() {
            if (this.toStringValue == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("MenuCategory{__typename=");
                sb.append(this.typename);
                sb.append(", id=");
                sb.append(this.id);
                sb.append(", name=");
                sb.append(this.name);
                sb.append(", url=");
                sb.append(this.url);
                sb.append(", genre=");
                sb.append(this.genre);
                sb.append("}");
                this.toStringValue = sb.toString();
            }
            return this.toStringValue;
        }
    }

    /**
     * Identical in fields and logic to Area and Station. Only the class check in equals and the
     * toString label differ, so a list of Salon never equals a list of Area with the same values.
     */
    public static class Salon {
        public String typename;
        public String id;
        public String name;
        public String url;
        public String prefecture;
        public transient volatile String toStringValue;
        public transient volatile int hashCodeValue;
        public transient volatile boolean hashCodeComputed;

        public Salon(String typename, String id, String name, String url, String prefecture) {
            this.typename = typename;
            this.id = id;
            this.name = name;
            this.url = url;
            this.prefecture = prefecture;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Salon)) {
                return false;
            }
            Salon salon = (Salon) obj;
            String str = typename;
            if (str == null ? salon.typename == null : str.equals(salon.typename)) {
                String str2 = id;
                if (str2 == null ? salon.id == null : str2.equals(salon.id)) {
                    String str3 = name;
                    if (str3 == null ? salon.name == null : str3.equals(salon.name)) {
                        String str4 = url;
                        if (str4 == null ? salon.url == null : str4.equals(salon.url)) {
                            String str5 = prefecture;
                            String str6 = salon.prefecture;
                            if (str5 == null ? str6 == null : str5.equals(str6)) {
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
            if (!this.hashCodeComputed) {
                // Same hash scheme as Area, so a Salon and an Area with equal fields get equal
                // hash codes even though they are never equal, which the hashCode contract
                // permits.
                int hash = ((this.typename == null ? 0 : this.typename.hashCode()) ^ 1000003) * 1000003;
                hash = (hash ^ (this.id == null ? 0 : this.id.hashCode())) * 1000003;
                hash = (hash ^ (this.name == null ? 0 : this.name.hashCode())) * 1000003;
                hash = (hash ^ (this.url == null ? 0 : this.url.hashCode())) * 1000003;
                this.hashCodeValue = hash ^ (this.prefecture == null ? 0 : this.prefecture.hashCode());
                this.hashCodeComputed = true;
            }
            return this.hashCodeValue;
        }

        @Override
        public String toString() {
            if (this.toStringValue == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Salon{__typename=");
                sb.append(this.typename);
                sb.append(", id=");
                sb.append(this.id);
                sb.append(", name=");
                sb.append(this.name);
                sb.append(", url=");
                sb.append(this.url);
                sb.append(", prefecture=");
                sb.append(this.prefecture);
                sb.append("}");
                this.toStringValue = sb.toString();
            }
            return this.toStringValue;
        }
    }

    /**
     * Same five fields and logic as Area; equals requires a Station, and toString labels itself
     * Station.
     */
    public static class Station {
        public String typename;
        public String id;
        public String name;
        public String url;
        public String prefecture;
        public transient volatile String toStringValue;
        public transient volatile int hashCodeValue;
        public transient volatile boolean hashCodeComputed;

        public Station(String typename, String id, String name, String url, String prefecture) {
            this.typename = typename;
            this.id = id;
            this.name = name;
            this.url = url;
            this.prefecture = prefecture;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Station)) {
                return false;
            }
            Station station = (Station) obj;
            String str = typename;
            if (str == null ? station.typename == null : str.equals(station.typename)) {
                String str2 = id;
                if (str2 == null ? station.id == null : str2.equals(station.id)) {
                    String str3 = name;
                    if (str3 == null ? station.name == null : str3.equals(station.name)) {
                        String str4 = url;
                        if (str4 == null ? station.url == null : str4.equals(station.url)) {
                            String str5 = prefecture;
                            String str6 = station.prefecture;
                            if (str5 == null ? str6 == null : str5.equals(str6)) {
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
            if (!this.hashCodeComputed) {
                int hash = ((this.typename == null ? 0 : this.typename.hashCode()) ^ 1000003) * 1000003;
                hash = (hash ^ (this.id == null ? 0 : this.id.hashCode())) * 1000003;
                hash = (hash ^ (this.name == null ? 0 : this.name.hashCode())) * 1000003;
                hash = (hash ^ (this.url == null ? 0 : this.url.hashCode())) * 1000003;
                this.hashCodeValue = hash ^ (this.prefecture == null ? 0 : this.prefecture.hashCode());
                this.hashCodeComputed = true;
            }
            return this.hashCodeValue;
        }

        @Override
        public String toString() {
            if (this.toStringValue == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Station{__typename=");
                sb.append(this.typename);
                sb.append(", id=");
                sb.append(this.id);
                sb.append(", name=");
                sb.append(this.name);
                sb.append(", url=");
                sb.append(this.url);
                sb.append(", prefecture=");
                sb.append(this.prefecture);
                sb.append("}");
                this.toStringValue = sb.toString();
            }
            return this.toStringValue;
        }
    }

    /**
     * first and showSalon start as Optional.absent(), and the other four start null. There is no setter for
     * first, so every built query carries Optional.absent() for it.
     */
    public static final class Builder {
        public String keyword;
        public List genre;
        public List selectedMenus;
        public Integer menuMaxCount;
        public Optional first = Optional.absent();
        public Optional showSalon = Optional.absent();

        /**
         * Creates a new query from the current field values on each call, so the builder can be
         * reused. Later setter calls do not affect queries already built, although lists are
         * shared by reference.
         */
        public SuggestionQuery build() {
            return new SuggestionQuery(this.keyword, this.genre, this.first, this.showSalon, this.selectedMenus, this.menuMaxCount);
        }

        public Builder genre(List list) {
            this.genre = list;
            return this;
        }

        public Builder keyword(String str) {
            this.keyword = str;
            return this;
        }

        public Builder menuMaxCount(Integer num) {
            this.menuMaxCount = num;
            return this;
        }

        public Builder selectedMenus(List list) {
            this.selectedMenus = list;
            return this;
        }

        /**
         * Only this setter wraps its argument, with Optional.present. The list and Integer setters store
         * their arguments as given.
         */
        public Builder showSalon(Boolean bool) {
            this.showSalon = Optional.present(bool);
            return this;
        }
    }

    public static class Suggest {
        public String typename;
        public List area;
        public List station;
        public List salon;
        public List menuCategory;
        public transient volatile String toStringValue;
        public transient volatile int hashCodeValue;
        public transient volatile boolean hashCodeComputed;

        public Suggest(String typename, List area, List station, List salon, List menuCategory) {
            this.typename = typename;
            this.area = area;
            this.station = station;
            this.salon = salon;
            this.menuCategory = menuCategory;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Suggest)) {
                return false;
            }
            Suggest suggest = (Suggest) obj;
            String str = typename;
            if (str == null ? suggest.typename == null : str.equals(suggest.typename)) {
                List list = area;
                // Lists compare with List.equals, so element order and each element's equals
                // matter; the same Area values in a different order make two Suggests unequal.
                if (list == null ? suggest.area == null : list.equals(suggest.area)) {
                    List list2 = station;
                    if (list2 == null ? suggest.station == null : list2.equals(suggest.station)) {
                        List list3 = salon;
                        if (list3 == null ? suggest.salon == null : list3.equals(suggest.salon)) {
                            List list4 = menuCategory;
                            List list5 = suggest.menuCategory;
                            if (list4 == null ? list5 == null : list4.equals(list5)) {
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
            if (!this.hashCodeComputed) {
                // List.hashCode combines each element's hashCode, so computing this value triggers
                // the cached hashes of every nested Area, Station, Salon and MenuCategory.
                int hash = ((this.typename == null ? 0 : this.typename.hashCode()) ^ 1000003) * 1000003;
                hash = (hash ^ (this.area == null ? 0 : this.area.hashCode())) * 1000003;
                hash = (hash ^ (this.station == null ? 0 : this.station.hashCode())) * 1000003;
                hash = (hash ^ (this.salon == null ? 0 : this.salon.hashCode())) * 1000003;
                this.hashCodeValue = hash ^ (this.menuCategory == null ? 0 : this.menuCategory.hashCode());
                this.hashCodeComputed = true;
            }
            return this.hashCodeValue;
        }

        @Override
        public String toString() {
            // Embeds each list's toString, which calls the cached toString of every element, so
            // the first call builds the whole nested text.
            if (this.toStringValue == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Suggest{__typename=");
                sb.append(this.typename);
                sb.append(", area=");
                sb.append(this.area);
                sb.append(", station=");
                sb.append(this.station);
                sb.append(", salon=");
                sb.append(this.salon);
                sb.append(", menuCategory=");
                sb.append(this.menuCategory);
                sb.append("}");
                this.toStringValue = sb.toString();
            }
            return this.toStringValue;
        }
    }

    /**
     * Stores all six values without checks; nulls are allowed, and equals, hashCode and toString
     * each handle null fields.
     */
    public SuggestionQuery(String keyword, List genre, Optional first, Optional showSalon, List selectedMenus, Integer menuMaxCount) {
        this.keyword = keyword;
        this.genre = genre;
        this.first = first;
        this.showSalon = showSalon;
        this.selectedMenus = selectedMenus;
        this.menuMaxCount = menuMaxCount;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Adapter adapter() {
        // A new ObjectAdapter is allocated on every call; nothing here is cached.
        return new ObjectAdapter(SuggestionSelections.INSTANCE, false);
    }

    @Override
    public String document() {
        // Declares $first with default 5 and $showSalon with default true. $first limits area,
        // station and salon, while menuCategory is limited by $menuMaxCount and excludes the ids
        // in $selectedMenus. keyword, genre and menuMaxCount are declared non-null, so a query
        // built with any of them left null does not satisfy these declarations.
        return "query Suggestion($keyword: String!, $genre: [ShopGenre]!, $first: Int = 5 , $showSalon: Boolean = true , $selectedMenus: [String!], $menuMaxCount: Int!) { suggest(keyword: $keyword, genre: $genre) { __typename area(first: $first) { __typename id name url prefecture } station(first: $first) { __typename id name url prefecture } salon(first: $first) @include(if: $showSalon) { __typename id name url prefecture } menuCategory(first: $menuMaxCount, excludeMenuCategoryIds: $selectedMenus) { __typename id name url genre } } }";
    }

    @Override
    public void serializeVariables(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, boolean z) {
        try {
            // All variable writing, including how the two Optional values are emitted, is done by
            // SuggestionSerializer, with this query and the z flag passed through.
            SuggestionSerializer.INSTANCE.serializeVariables(jsonWriter, this, customScalarAdapters, z);
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw is never reached at run time; it only tells the
            // compiler the catch block cannot complete normally. The caught Throwable propagates
            // unchanged, whether checked or not.
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SuggestionQuery)) {
            return false;
        }
        SuggestionQuery suggestionQuery = (SuggestionQuery) obj;
        // Same null-safe chain as the nested types, applied to the six variables in constructor
        // order; the cache fields are not compared.
        if (this.keyword == null ? suggestionQuery.keyword == null : this.keyword.equals(suggestionQuery.keyword)) {
            if (this.genre == null ? suggestionQuery.genre == null : this.genre.equals(suggestionQuery.genre)) {
                if (this.first == null ? suggestionQuery.first == null : this.first.equals(suggestionQuery.first)) {
                    if (this.showSalon == null ? suggestionQuery.showSalon == null : this.showSalon.equals(suggestionQuery.showSalon)) {
                        if (this.selectedMenus == null ? suggestionQuery.selectedMenus == null : this.selectedMenus.equals(suggestionQuery.selectedMenus)) {
                            if (this.menuMaxCount == null ? suggestionQuery.menuMaxCount == null : this.menuMaxCount.equals(suggestionQuery.menuMaxCount)) {
                                return true;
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
        if (!this.hashCodeComputed) {
            // Same XOR-and-multiply scheme as the nested classes, starting from keyword and ending
            // with menuMaxCount, which is XORed in without a final multiply.
            int hash = ((this.keyword == null ? 0 : this.keyword.hashCode()) ^ 1000003) * 1000003;
            hash = (hash ^ (this.genre == null ? 0 : this.genre.hashCode())) * 1000003;
            hash = (hash ^ (this.first == null ? 0 : this.first.hashCode())) * 1000003;
            hash = (hash ^ (this.showSalon == null ? 0 : this.showSalon.hashCode())) * 1000003;
            hash = (hash ^ (this.selectedMenus == null ? 0 : this.selectedMenus.hashCode())) * 1000003;
            this.hashCodeValue = hash ^ (this.menuMaxCount == null ? 0 : this.menuMaxCount.hashCode());
            this.hashCodeComputed = true;
        }
        return this.hashCodeValue;
    }

    @Override
    public String id() {
        return "96b60b4a84ac0911f4e5691411d69e3dba0d27a61abb587cea92438352c38302";
    }

    @Override
    public String name() {
        // Matches the operation name declared in document(): query Suggestion.
        return "Suggestion";
    }

    @Override
    public String toString() {
        // Builds the description once; Optional values print through their own toString.
        if (this.toStringValue == null) {
            StringBuilder sb = new StringBuilder("SuggestionQuery{keyword=");
            sb.append(this.keyword);
            sb.append(", genre=");
            sb.append(this.genre);
            sb.append(", first=");
            sb.append(this.first);
            sb.append(", showSalon=");
            sb.append(this.showSalon);
            sb.append(", selectedMenus=");
            sb.append(this.selectedMenus);
            sb.append(", menuMaxCount=");
            sb.append(this.menuMaxCount);
            sb.append("}");
            this.toStringValue = sb.toString();
        }
        return this.toStringValue;
    }

    // Rethrows checked exceptions from the serializer without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the unchecked cast never fails
        // and the original throwable is thrown as is.
        throw (T) thrown;
    }
}
