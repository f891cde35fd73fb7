/*
 * Singleton JSON adapter for a menu filter query's data, whose only field is a nullable shop
 * object. Both directions wrap MenuReservationAdapter in an object adapter and then a nullable
 * adapter, so a JSON null shop becomes a null field, and a null field is written back out the same
 * way.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ShopResponseAdapter2 implements JsonAdapter<SalonMenuFilterQuery.Data> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("shop");

    @Override
    public SalonMenuFilterQuery.Data fromJson(
            JsonReader2 reader,
            CustomScalarAdapters customScalarAdapters
    ) throws IOException {
        SalonMenuFilterQuery.Shop shop = null;
        while (true) {
            // Any index other than 0 ends the read. No field is required here, so a missing shop
            // yields data with a null shop.
            int __index = reader.selectName(RESPONSE_NAMES);
            switch (__index) {
                case 0:
                    // A new adapter chain is built on each read, and likewise on each write.
                    shop = new NullableAdapter2<SalonMenuFilterQuery.Shop>(
                            new ObjectAdapter<>(
                                    MenuReservationAdapter.INSTANCE, false
                            )
                    ).fromJson(reader, customScalarAdapters);
                    break;
                default:
                    return new SalonMenuFilterQuery.Data(shop);
            }
        }
    }

    @Override
    public void toJson(
            JsonWriter2 writer,
            CustomScalarAdapters customScalarAdapters,
            SalonMenuFilterQuery.Data data
    ) throws IOException {
        writer.name("shop");
        new NullableAdapter2<SalonMenuFilterQuery.Shop>(
                new ObjectAdapter<>(
                        MenuReservationAdapter.INSTANCE, false
                )
        ).toJson(writer, customScalarAdapters, data.shop);
    }
}
