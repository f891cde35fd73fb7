/*
 * Converts between JSON and MenuPrice. Only __typename is required; name, id and price go through
 * the nullable string adapter. fromJson fills fields by their index in RESPONSE_NAMES until
 * another index appears, and toJson writes the four names in that order.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ShopProductAdapter implements FieldAdapter<ShopSearchQuery.MenuPrice> {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "name", "id", "price");

  @Override
  public ShopSearchQuery.MenuPrice fromJson(JsonReader2 reader, ScalarAdapters customScalarAdapters) throws IOException {
    String typename = null;
    String name = null;
    String id = null;
    String price = null;

    while (true) {
      // Example: an object with __typename "X" and price null yields MenuPrice("X", null, null,
      // null), because absent and null optional fields both stay null.
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0: typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        case 1: name = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        case 2: id = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        case 3: price = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        // Any index outside 0 to 3 ends reading.
        default: {
          // Only __typename is checked, so a missing name, id or price still produces a result.
          FieldChecks.requireNonNullWithMessage(typename, "__typename");

          return new ShopSearchQuery.MenuPrice(
              typename,
              name,
              id,
              price
          );
        }
      }
    }
  }

  @Override
  public void toJson(JsonWriter2 writer, ScalarAdapters customScalarAdapters,
      ShopSearchQuery.MenuPrice value) throws IOException {
    // __typename uses the non-null adapter, matching the read side, where it is required.
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.__typename);

    writer.name("name");
    // The three optional fields use the nullable adapter, so a null value can be written.
    CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.name);

    writer.name("id");
    CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.id);

    writer.name("price");
    CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.price);
  }
}
