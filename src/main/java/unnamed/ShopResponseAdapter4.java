/*
 * Converts between JSON and Reservation2, which has a required __typename and a shop object. The
 * shop is parsed by IdentifiedResponseAdapter, wrapped in ObjectFieldAdapter and then
 * NullableFieldAdapter. fromJson fills fields by their index in RESPONSE_NAMES until another index
 * appears, and toJson writes both names in that order.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ShopResponseAdapter4 implements FieldAdapter<ReservationTopQuery.Reservation2> {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "shop");

  @Override
  public ReservationTopQuery.Reservation2 fromJson(JsonReader2 reader, ScalarAdapters customScalarAdapters) throws IOException {
    String typename = null;
    ReservationTopQuery.Shop2 shop = null;

    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0: typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        // A new pair of wrappers is built on each read of shop. The false argument is passed to
        // ObjectFieldAdapter unchanged.
        case 1: shop = (ReservationTopQuery.Shop2) new NullableFieldAdapter(new ObjectFieldAdapter(IdentifiedResponseAdapter.INSTANCE, false))
            .fromJson(reader, customScalarAdapters); break;
        default: {
          // shop is not checked, so Reservation2 may hold a null shop when the field is absent.
          FieldChecks.requireNonNullWithMessage(typename, "__typename");

          return new ReservationTopQuery.Reservation2(
              typename,
              shop
          );
        }
      }
    }
  }

  @Override
  public void toJson(JsonWriter2 writer, ScalarAdapters customScalarAdapters,
      ReservationTopQuery.Reservation2 value) throws IOException {
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.__typename);

    writer.name("shop");
    // Uses the same wrapper chain as fromJson, so written and read shapes match.
    new NullableFieldAdapter(new ObjectFieldAdapter(IdentifiedResponseAdapter.INSTANCE, false))
        .toJson(writer, customScalarAdapters, value.shop);
  }
}
