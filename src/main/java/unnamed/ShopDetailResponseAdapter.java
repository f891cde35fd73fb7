/*
 * Converts between JSON and SetMenuList, which pairs a __typename with a SalonNormalMenuItem. That
 * item is parsed and written by ProductAdapter from the same JSON object rather than from a nested
 * one.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ShopDetailResponseAdapter implements FieldAdapter<ReservationStepTimeSlotQuery.SetMenuList> {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");


  @Override
  public ReservationStepTimeSlotQuery.SetMenuList fromJson(JsonReader2 reader, ScalarAdapters customScalarAdapters) throws IOException {
    String typename = null;

    while (true) {
      // This loop consumes only __typename; the first result other than 0 leaves it.
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0: typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        default: {
          // The reader is rewound before ProductAdapter parses, so its parsing does not start
          // after fields this loop already consumed.
          reader.rewind();
          SalonNormalMenuItem salonNormalMenuItem = (SalonNormalMenuItem) ProductAdapter.INSTANCE.fromJson(reader, customScalarAdapters);

          // __typename has to come before the first other name, since reading stops there;
          // otherwise typename is still null and this check fails.
          FieldChecks.requireNonNullWithMessage(typename, "__typename");

          return new ReservationStepTimeSlotQuery.SetMenuList(
              typename,
              salonNormalMenuItem
          );
        }
      }
    }
  }

  @Override
  public void toJson(JsonWriter2 writer, ScalarAdapters customScalarAdapters,
      ReservationStepTimeSlotQuery.SetMenuList value) throws IOException {
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.__typename);

    // The item's fields are written into the same object after __typename, with no field name of
    // their own.
    ProductAdapter.INSTANCE.toJson(writer, (CustomScalarAdapters) customScalarAdapters, value.salonNormalMenuItem);
  }
}
