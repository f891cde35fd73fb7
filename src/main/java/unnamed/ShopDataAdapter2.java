/*
 * Stateless singleton adapter for the top-level SalonReviewListQuery.Data; its single shop field
 * is delegated to SalonAdapter through ObjectAdapter and NullableAdapter2.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ShopDataAdapter2 implements JsonAdapter<SalonReviewListQuery.Data> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList(
            "shop"
    );

    @Override
    public SalonReviewListQuery.Data fromJson(
            JsonReader2 reader,
            CustomScalarAdapters customScalarAdapters
    ) throws IOException {
        SalonReviewListQuery.Shop shop = null;
        // Any index other than 0 ends the loop; shop has no non-null check, so a response without
        // it yields Data with a null shop.
        while (true) {
            int __index = reader.selectName(RESPONSE_NAMES);
            switch (__index) {
                case 0: shop = new NullableAdapter2<>(
                        new ObjectAdapter<>(
                                SalonAdapter.INSTANCE,
                                false
                        )
                ).fromJson(reader, customScalarAdapters);
                    break;
                default: return new SalonReviewListQuery.Data(shop);
            }
        }
    }

    @Override
    public void toJson(
            JsonWriter2 writer,
            CustomScalarAdapters customScalarAdapters,
            SalonReviewListQuery.Data value
    ) throws IOException {
        writer.name("shop");
        // Writes shop with the same wrapper chain used for reading, rebuilt on each call.
        new NullableAdapter2<>(
                new ObjectAdapter<>(
                        SalonAdapter.INSTANCE,
                        false
                )
        ).toJson(writer, customScalarAdapters, value.shop);
    }
}
