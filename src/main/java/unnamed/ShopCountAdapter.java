/*
 * Reads and writes ShopSearchQuery.UserFavoriteShops: fromJson collects three fields in whatever
 * order selectName reports them, requires all three, then builds the object; toJson writes the
 * same three names in a fixed order. CommonAdapters supplies the string and int converters, and
 * ListAdapter2 wraps the string converter for the id list.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Converts ShopSearchQuery.UserFavoriteShops; case numbers in fromJson are indices into
 * RESPONSE_NAMES, so reordering that list needs matching cases.
 */
public enum ShopCountAdapter implements JsonAdapter {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "totalCount",
      "unpublishedShopIds");

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters,
      Object value) throws IOException {
    toJson(writer, customScalarAdapters, (ShopSearchQuery.UserFavoriteShops) value);
  }

  @Override
  public ShopSearchQuery.UserFavoriteShops fromJson(JsonReader2 reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    // Each local starts null so the checks after the loop can tell a field that never arrived; a
    // name seen twice keeps its last value.
    String typename = null;
    Integer totalCount = null;
    List unpublishedShopIds = null;
    loop:
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          typename = CommonAdapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
        case 1:
          totalCount = CommonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 2:
          // A new ListAdapter2 is built around the string converter on each read, so each list
          // element is read as a String.
          unpublishedShopIds = new ListAdapter2(CommonAdapters.StringAdapter).fromJson(reader, customScalarAdapters);
          break;
        default:
          break loop;
      }
    }
    // All three fields are required, and each is checked by name in this order.
    FieldAssertions.requireNonNullWithMessage(typename, "__typename");
    FieldAssertions.requireNonNullWithMessage(totalCount, "totalCount");
    FieldAssertions.requireNonNullWithMessage(unpublishedShopIds, "unpublishedShopIds");
    return new ShopSearchQuery.UserFavoriteShops(
        typename,
        totalCount,
        unpublishedShopIds
    );
  }

  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters,
      ShopSearchQuery.UserFavoriteShops value) throws IOException {
    writer.name("__typename");
    CommonAdapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
    writer.name("totalCount");
    CommonAdapters.INT_ADAPTER.toJson(writer, customScalarAdapters, value.totalCount);
    writer.name("unpublishedShopIds");
    // Writing uses the list adapter's writeList, while reading uses its fromJson; both wrap the
    // same string converter.
    new ListAdapter2(CommonAdapters.StringAdapter).writeList(writer, customScalarAdapters, value.unpublishedShopIds);
  }
}
