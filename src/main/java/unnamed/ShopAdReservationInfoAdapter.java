package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Adapter for ShopSearchQuery.ReservationInfo1, the reservation info of a shop ad. Only
 * __typename is required.
 */
public enum ShopAdReservationInfoAdapter implements JsonAdapter<ShopSearchQuery.ReservationInfo1> {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "isReservableToday");

  @Override
  public ShopSearchQuery.ReservationInfo1 fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters)
          throws IOException {
    String typename = null;
    Boolean isReservableToday = null;
    loop:
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 1:
          isReservableToday = CommonAdapters.NULLABLE_BOOLEAN_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        default:
          break loop;
      }
    }
    Preconditions2.requireNonNullWithMessage(typename, "__typename");
    return new ShopSearchQuery.ReservationInfo1(typename, isReservableToday);
  }

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, ShopSearchQuery.ReservationInfo1 value)
          throws IOException {
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.__typename);
    writer.name("isReservableToday");
    CommonAdapters.NULLABLE_BOOLEAN_ADAPTER.toJson(writer, customScalarAdapters, value.isReservableToday);
  }
}
