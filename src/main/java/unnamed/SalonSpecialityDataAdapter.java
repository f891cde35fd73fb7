/*
 * Stateless singleton adapter between a GraphQL object and
 * SalonSpecialityQuery.SalonSpecialityData; the nested salonSpeciality object is delegated to
 * SpecialitiesAdapter through ObjectAdapter and NullableAdapter2.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum SalonSpecialityDataAdapter implements JsonAdapter<SalonSpecialityQuery.SalonSpecialityData> {
    INSTANCE;

    /**
     * A name's index in this list is its case number in fromJson.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList(
            "__typename",
            "salonSpeciality"
    );

    @Override
    public SalonSpecialityQuery.SalonSpecialityData fromJson(
            JsonReader2 reader,
            CustomScalarAdapters customScalarAdapters
    ) throws IOException {
        String __typename = null;
        SalonSpecialityQuery.SalonSpeciality salonSpeciality = null;
        while (true) {
            int __index = reader.selectName(RESPONSE_NAMES);
            switch (__index) {
                case 0: __typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                // Builds a new SpecialitiesAdapter wrapper chain on every read and parses the
                // nested object with it.
                case 1: salonSpeciality = new NullableAdapter2<>(
                        new ObjectAdapter<>(
                                SpecialitiesAdapter.INSTANCE,
                                false
                        )
                ).fromJson(reader, customScalarAdapters);
                    break;
                // Only __typename is required; if the salonSpeciality name never appears, it stays
                // null and the data is built with that null.
                default:
                    Preconditions2.requireNonNullWithMessage(__typename, "__typename");
                    return new SalonSpecialityQuery.SalonSpecialityData(__typename, salonSpeciality);
            }
        }
    }

    @Override
    public void toJson(
            JsonWriter2 writer,
            CustomScalarAdapters customScalarAdapters,
            SalonSpecialityQuery.SalonSpecialityData value
    ) throws IOException {
        writer.name("__typename");
        CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);

        writer.name("salonSpeciality");
        // Uses the same wrapper chain as fromJson, so what is written here reads back through the
        // same path.
        new NullableAdapter2<>(
                new ObjectAdapter<>(
                        SpecialitiesAdapter.INSTANCE,
                        false
                )
        ).toJson(writer, customScalarAdapters, value.salonSpeciality);
    }
}
