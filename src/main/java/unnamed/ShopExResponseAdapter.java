/*
 * Converts between JSON and ShopSummary, whose four string fields, __typename, id, shopExId and
 * name, are all required. fromJson fills fields by their index in RESPONSE_NAMES until selectName
 * gives an index outside 0 to 3, then checks that each field was seen. toJson writes the four
 * names in the same order.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ShopExResponseAdapter implements FieldAdapter<ReservationSearchWithFilterQuery.ShopSummary> {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "id", "shopExId", "name");


  @Override
  public ReservationSearchWithFilterQuery.ShopSummary fromJson(JsonReader2 reader, ScalarAdapters customScalarAdapters) throws IOException {
    String typename = null;
    String id = null;
    String shopExId = null;
    String name = null;

    while (true) {
      // The index selects the field; a name seen twice overwrites its earlier value.
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0: typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        case 1: id = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        case 2: shopExId = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        case 3: name = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        // Any index outside 0 to 3 ends the loop and builds the result from what was read.
        default: {
          // A field that never appeared is still null here and fails its check, which names that
          // field.
          FieldChecks.requireNonNullWithMessage(typename, "__typename");
          FieldChecks.requireNonNullWithMessage(id, "id");
          FieldChecks.requireNonNullWithMessage(shopExId, "shopExId");
          FieldChecks.requireNonNullWithMessage(name, "name");

          // Constructor arguments follow RESPONSE_NAMES order.
          return new ReservationSearchWithFilterQuery.ShopSummary(
              typename,
              id,
              shopExId,
              name
          );
        }
      }
    }
  }

  @Override
  public void toJson(JsonWriter2 writer, ScalarAdapters customScalarAdapters,
      ReservationSearchWithFilterQuery.ShopSummary value) throws IOException {
    // Every value goes through STRING_ADAPTER, the same adapter fromJson reads with, so the
    // written fields read back the same way.
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);

    writer.name("id");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.id);

    writer.name("shopExId");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.shopExId);

    writer.name("name");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.name);
  }
}
