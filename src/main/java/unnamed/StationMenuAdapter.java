/*
 * Reads and writes one suggestion result of the suggestion query: a __typename, three optional
 * lists of area, station and salon items, and a required list of menu categories. fromJson fills
 * fields by name index in any order and builds Suggest once selectName returns an unknown index,
 * checking only the two required fields. toJson writes all five names in list order, using the
 * same adapter chain per field as reading does.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum StationMenuAdapter implements JsonAdapter {
    INSTANCE;

    /**
     * selectName returns positions in this list, which the switch cases match, so the list order
     * and the case numbers must change together.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "area",
            "station", "salon", "menuCategory");

    @Override
    public void toJson(JsonWriter2 jsonWriter, CustomScalarAdapters customScalarAdapters, Object value)
            throws IOException {
        toJson(jsonWriter, customScalarAdapters, (SuggestionQuery.Suggest) value);
    }

    @Override
    public SuggestionQuery.Suggest fromJson(JsonReader2 jsonReader,
                                            CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        List area = null;
        List station = null;
        List salon = null;
        List menuCategory = null;

        while (true) {
            switch (jsonReader.selectName(RESPONSE_NAMES)) {
                case 0:
                    typename = CommonAdapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;

                case 1:
                    // area, station and salon each wrap both the list and its elements in
                    // NullableAdapter2, so the whole list or any single item may be null, and none
                    // of the three is checked below.
                    area = (List) new NullableAdapter2(new ListAdapter2(new NullableAdapter2(new NestedObjectAdapter(AreaAdapter.INSTANCE, false)))).fromJson(jsonReader, customScalarAdapters);
                    break;

                case 2:
                    station = (List) new NullableAdapter2(new ListAdapter2(new NullableAdapter2(new NestedObjectAdapter(AreaResponseAdapter.INSTANCE, false)))).fromJson(jsonReader, customScalarAdapters);
                    break;

                case 3:
                    salon = (List) new NullableAdapter2(new ListAdapter2(new NullableAdapter2(new NestedObjectAdapter(SalonResponseAdapter.INSTANCE, false)))).fromJson(jsonReader, customScalarAdapters);
                    break;

                case 4:
                    // menuCategory has no nullable wrapper at either level, so it is required and
                    // its items are non-null nested objects.
                    menuCategory = new ListAdapter2(new NestedObjectAdapter(GenreItemAdapter.INSTANCE, false)).fromJson(jsonReader, customScalarAdapters);
                    break;

                // Only __typename and menuCategory are checked; the three optional lists pass
                // through as read, null if their keys were absent.
                default:
                    Preconditions2.requireNonNullWithMessage(typename, "__typename");
                    Preconditions2.requireNonNullWithMessage(menuCategory, "menuCategory");

                    return new SuggestionQuery.Suggest(typename, area, station, salon, menuCategory);
            }
        }
    }

    public void toJson(JsonWriter2 jsonWriter, CustomScalarAdapters customScalarAdapters,
                       SuggestionQuery.Suggest value) throws IOException {
        jsonWriter.writeName("__typename");
        JsonAdapter stringAdapter = CommonAdapters.STRING_ADAPTER;
        stringAdapter.toJson(jsonWriter, customScalarAdapters, value.typename);
        jsonWriter.writeName("area");
        // The three optional lists are written with the same nullable list-of-nullable-items chain
        // used to read them, so a null list is written through NullableAdapter2.
        new NullableAdapter2(new ListAdapter2(new NullableAdapter2(new NestedObjectAdapter(AreaAdapter.INSTANCE, false)))).toJson(jsonWriter, customScalarAdapters, value.area);
        jsonWriter.writeName("station");
        new NullableAdapter2(new ListAdapter2(new NullableAdapter2(new NestedObjectAdapter(AreaResponseAdapter.INSTANCE, false)))).toJson(jsonWriter, customScalarAdapters, value.station);
        jsonWriter.writeName("salon");
        new NullableAdapter2(new ListAdapter2(new NullableAdapter2(new NestedObjectAdapter(SalonResponseAdapter.INSTANCE, false)))).toJson(jsonWriter, customScalarAdapters, value.salon);
        jsonWriter.writeName("menuCategory");
        // The required category list is written through writeList instead of a nullable wrapper.
        new ListAdapter2(new NestedObjectAdapter(GenreItemAdapter.INSTANCE, false)).writeList(jsonWriter, customScalarAdapters, value.menuCategory);
    }
}
