/*
 * Reads and writes the Address object of ReservationTopQuery as JSON. fromJson loops over the
 * fields, keeping the last value seen for each, and builds the Address once selectName returns any
 * index other than 0 or 1. toJson writes the two fields back in the same order, with areaIds
 * written as a list of ints.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum AreaIdsJsonAdapter implements GraphqlAdapter<ReservationTopQuery.Address> {
    INSTANCE;

    /**
     * Order matters: selectName returns an index into this list, so case 0 is __typename and case
     * 1 is areaIds.
     */
    private final static List<String> RESPONSE_NAMES = Arrays.asList(
            "__typename",
            "areaIds"
    );

    @Override public ReservationTopQuery.Address fromJson(JsonReader2 reader,
            AdapterContext customScalarAdapters) throws IOException {
        String typename = null;
        List<Integer> areaIds = null;

        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    areaIds = new ListAdapter2<Integer>(CommonAdapters.INT_ADAPTER).fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // Both fields are required, so a response without areaIds is reported here
                    // under that field name.
                    Preconditions2.requireNonNullWithMessage(typename, "__typename");
                    Preconditions2.requireNonNullWithMessage(areaIds, "areaIds");

                    return new ReservationTopQuery.Address(typename,
                            areaIds);
            }
        }
    }

    @Override public void toJson(JsonWriter2 writer,
            AdapterContext customScalarAdapters,
            ReservationTopQuery.Address value) throws IOException {
        writer.name("__typename");
        CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.__typename);

        writer.name("areaIds");
        new ListAdapter2<Integer>(CommonAdapters.INT_ADAPTER).writeList(writer,
                customScalarAdapters,
                value.areaIds);
    }
}
