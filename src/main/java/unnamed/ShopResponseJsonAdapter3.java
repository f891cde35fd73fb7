/*
 * Converts the sister shop fragment between JSON and its object form. The fragment covers a type
 * name, a numeric id, an external shop id, a name, an optional image URL and a list of access
 * strings. Reading loops over field names into locals and builds the fragment once selectName
 * returns an index outside the list. Writing emits the six fields in the same order. The enum
 * singleton keeps no state between calls.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ShopResponseJsonAdapter3 implements JsonAdapter<SisterShopFragment> {
  INSTANCE;

  /**
   * The positions in this list drive the switch cases in fromJson, so reordering it changes which
   * case each name reaches.
   */
  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "id", "shopExId", "name", "imageUrl", "access");

  @Override public SisterShopFragment fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    String typename = null;
    Integer id = null;
    String shopExId = null;
    String name = null;
    String imageUrl = null;
    List<String> access = null;

    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0: typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        case 1: id = CommonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters); break;
        case 2: shopExId = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        case 3: name = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        // Only imageUrl uses the nullable adapter, so a JSON null is accepted here and the field
        // is left out of the required checks below.
        case 4: imageUrl = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        // A new list adapter wraps the string adapter on each read, and each element is read
        // through that string adapter.
        case 5: access = new JsonListAdapter<>(CommonAdapters.STRING_ADAPTER).fromJson(reader, customScalarAdapters); break;
        // Five of the six fields must have been seen; a missing imageUrl stays null and is passed
        // through to the fragment.
        default: {
          Preconditions2.requireNonNullWithMessage(typename,"__typename");
          Preconditions2.requireNonNullWithMessage(id,"id");
          Preconditions2.requireNonNullWithMessage(shopExId,"shopExId");
          Preconditions2.requireNonNullWithMessage(name,"name");
          Preconditions2.requireNonNullWithMessage(access,"access");

          return new SisterShopFragment(typename, id, shopExId, name, imageUrl, access);
        }
      }
    }
  }

  @Override public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, SisterShopFragment value) throws IOException {
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
    writer.name("id");
    CommonAdapters.INT_ADAPTER.toJson(writer, customScalarAdapters, value.id);
    writer.name("shopExId");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.shopExId);
    writer.name("name");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.name);
    writer.name("imageUrl");
    CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.imageUrl);
    writer.name("access");
    // The wrapping list adapter writes the access entries through toJsonList, and a new wrapper is
    // created on every call.
    new JsonListAdapter<>(CommonAdapters.STRING_ADAPTER).toJsonList(writer, customScalarAdapters, value.access);
  }
}
