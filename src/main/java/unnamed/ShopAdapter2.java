/*
 * Reads and writes the top-level data of the business-hours query, whose only field is shop.
 * fromJson keeps reading while selectName matches shop and returns at the first result that
 * doesn't, so input without shop yields Data with a null shop. toJson writes the shop name and
 * then the value through the same nullable nested-object adapter chain used for reading.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ShopAdapter2 implements JsonAdapter {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("shop");

    @Override
    public void toJson(JsonWriter2 jsonWriter, CustomScalarAdapters customScalarAdapters, Object value)
            throws IOException {
        toJson(jsonWriter, customScalarAdapters, (SalonTopBusinessHoursQuery.Data) value);
    }

    @Override
    public SalonTopBusinessHoursQuery.Data fromJson(JsonReader2 jsonReader,
                                                    CustomScalarAdapters customScalarAdapters) throws IOException {
        SalonTopBusinessHoursQuery.Shop shop = null;

        while (true) {
            // Any result other than 0, the index of shop, ends reading with the value collected so
            // far.
            if (jsonReader.selectName(RESPONSE_NAMES) != 0) {
                return new SalonTopBusinessHoursQuery.Data(shop);
            }

            // A new adapter chain is built on each read, and a repeated shop key replaces the
            // earlier value.
            shop = (SalonTopBusinessHoursQuery.Shop) new NullableAdapter2(new NestedObjectAdapter(ReservationAdapter2.INSTANCE, false)).fromJson(jsonReader, customScalarAdapters);
        }
    }

    public void toJson(JsonWriter2 jsonWriter, CustomScalarAdapters customScalarAdapters,
                       SalonTopBusinessHoursQuery.Data value) throws IOException {
        jsonWriter.writeName("shop");
        new NullableAdapter2(new NestedObjectAdapter(ReservationAdapter2.INSTANCE, false)).toJson(jsonWriter, customScalarAdapters, value.shop);
    }
}
