/*
 * Reads and writes the Data root of ReservationStepTimeSlotQuery, whose single field, shop, may be
 * null. fromJson stores shop when selectName returns 0 and builds Data on any other result. toJson
 * writes shop through the same nullable object adapter, which hands the object body to
 * ReservationResponseAdapter4.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ShopResponseJsonAdapter2 implements GraphqlAdapter<ReservationStepTimeSlotQuery.Data> {
    INSTANCE;

    private final static List<String> RESPONSE_NAMES = Arrays.asList(
            "shop"
    );

    @Override
    public ReservationStepTimeSlotQuery.Data fromJson(JsonReader2 reader,
                                                      AdapterContext customScalarAdapters) throws IOException {
        ReservationStepTimeSlotQuery.Shop shop = null;

        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    shop = new NullableAdapter2<ReservationStepTimeSlotQuery.Shop>(
                            new ObjectTypeAdapter<ReservationStepTimeSlotQuery.Shop>(
                                    ReservationResponseAdapter4.INSTANCE,
                                    false
                            )
                    ).fromJson(reader, customScalarAdapters);
                    break;
                // No field is required here, so a response without shop yields Data with a null
                // shop instead of an error.
                default:
                    return new ReservationStepTimeSlotQuery.Data(shop);
            }
        }
    }

    @Override
    public void toJson(JsonWriter2 writer,
                       AdapterContext customScalarAdapters,
                       ReservationStepTimeSlotQuery.Data value) throws IOException {
        writer.name("shop");
        new NullableAdapter2<ReservationStepTimeSlotQuery.Shop>(
                new ObjectTypeAdapter<ReservationStepTimeSlotQuery.Shop>(
                        ReservationResponseAdapter4.INSTANCE,
                        false
                )
        ).toJson(writer, customScalarAdapters, value.shop);
    }
}
