/*
 * Reads and writes the station-access object of the salon-top query as JSON through a single enum
 * instance. fromJson loops on the reader's name matches, storing each recognized field through a
 * string or int scalar adapter. Any result outside the known indexes ends the loop, after which
 * required fields are checked and the Access is built. toJson writes the same six names in a fixed
 * order; its Object overload casts and delegates to the typed one.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum RailwayStationAdapter implements JsonAdapter {
    INSTANCE;

    /**
     * selectName returns an index into this list and the switch cases use the same numbers, so
     * reordering or inserting names means renumbering the cases.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename",
            "railwayId", "stationId", "stationName", "walkingTime", "fullAccess");

    @Override
    public void toJson(JsonWriter2 jsonWriter, CustomScalarAdapters customScalarAdapters, Object value)
            throws IOException {
        // A value that is not a SalonTopQuery.Access throws ClassCastException here.
        toJson(jsonWriter, customScalarAdapters, (SalonTopQuery.Access) value);
    }

    @Override
    public SalonTopQuery.Access fromJson(JsonReader2 jsonReader,
                                         CustomScalarAdapters customScalarAdapters) throws IOException {
        // Everything starts null so fields absent from the input can be detected after the loop;
        // if a key appears twice, the last value read wins.
        String typename = null;
        Integer railwayId = null;
        Integer stationId = null;
        String stationName = null;
        Integer walkingTime = null;
        String fullAccess = null;

        while (true) {
            switch (jsonReader.selectName(RESPONSE_NAMES)) {
                case 0:
                    typename = CommonAdapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;

                case 1:
                    railwayId = CommonAdapters.INT_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;

                case 2:
                    stationId = CommonAdapters.INT_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;

                case 3:
                    // stationName alone uses the nullable string adapter and is not checked below,
                    // so it may be null in the result.
                    stationName = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;

                case 4:
                    walkingTime = CommonAdapters.INT_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;

                case 5:
                    fullAccess = CommonAdapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;

                // Reached for any selectName result other than 0 to 5. Keys may arrive in any
                // order; the five required values are each passed to requireNonNullWithMessage
                // with their JSON name before the constructor runs.
                default:
                    Preconditions2.requireNonNullWithMessage(typename, "__typename");
                    Preconditions2.requireNonNullWithMessage(railwayId, "railwayId");
                    Preconditions2.requireNonNullWithMessage(stationId, "stationId");
                    Preconditions2.requireNonNullWithMessage(walkingTime, "walkingTime");
                    Preconditions2.requireNonNullWithMessage(fullAccess, "fullAccess");

                    return new SalonTopQuery.Access(typename, railwayId, stationId, stationName,
                            walkingTime, fullAccess);
            }
        }
    }

    public void toJson(JsonWriter2 jsonWriter, CustomScalarAdapters customScalarAdapters,
                       SalonTopQuery.Access value) throws IOException {
        // Names go out in RESPONSE_NAMES order, each followed by its value through the matching
        // adapter; the string and int adapters are fetched once and reused.
        jsonWriter.writeName("__typename");
        JsonAdapter stringAdapter = CommonAdapters.STRING_ADAPTER;
        stringAdapter.toJson(jsonWriter, customScalarAdapters, value.typename);
        jsonWriter.writeName("railwayId");
        JsonAdapter intAdapter = CommonAdapters.INT_ADAPTER;
        intAdapter.toJson(jsonWriter, customScalarAdapters, value.railwayId);
        jsonWriter.writeName("stationId");
        intAdapter.toJson(jsonWriter, customScalarAdapters, value.stationId);
        jsonWriter.writeName("stationName");
        CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, value.stationName);
        jsonWriter.writeName("walkingTime");
        intAdapter.toJson(jsonWriter, customScalarAdapters, value.walkingTime);
        jsonWriter.writeName("fullAccess");
        stringAdapter.toJson(jsonWriter, customScalarAdapters, value.fullAccess);
    }
}
