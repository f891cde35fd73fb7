/*
 * Reads and writes the UserFavoriteHairs part of UserFavoriteHairsQuery, which holds a type name,
 * a total count, a list of string ids and a list of objects decoded by ShopJsonAdapter2. fromJson
 * reads names until selectName returns something outside the known list, then requires all four
 * fields to be present before building the result. toJson writes the same four fields in the same
 * order with the same adapters.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum HairListResponseJsonAdapter implements JsonAdapter {
  INSTANCE;

  /**
   * Each name's index in this list is its case number in fromJson, so reordering or inserting
   * names here changes which branch parses which field.
   */
  private static final List<String> RESPONSE_NAMES = Arrays.asList(
    "__typename",
    "totalCount",
    "unpublishedHairIds",
    "hairList"
  );

  @Override
  public void toJson(JsonWriter jsonWriter,
      CustomScalarAdapters customScalarAdapters, Object value) throws
      IOException {
    toJson(jsonWriter, customScalarAdapters, (UserFavoriteHairsQuery.UserFavoriteHairs) value);
  }

  @Override
  public UserFavoriteHairsQuery.UserFavoriteHairs fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    String typename = null;
    Integer totalCount = null;
    List unpublishedHairIds = null;
    List hairList = null;
    // The loop keeps reading while selectName returns 0 to 3. If a name appears twice, the later
    // value overwrites the earlier one.
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 1:
          totalCount = CommonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 2:
          unpublishedHairIds = new ListAdapter(CommonAdapters.STRING_ADAPTER).fromJson(reader, customScalarAdapters);
          break;
        case 3:
          // Each element is decoded by ShopJsonAdapter2 wrapped in an ObjectAdapter with false as
          // its flag.
          hairList = new ListAdapter(new ObjectAdapter(ShopJsonAdapter2.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;
        // Every field is required. Whichever one is still null when the loop ends is reported by
        // its JSON name through requireNonNullWithMessage, before the object is built.
        default:
          Preconditions.requireNonNullWithMessage(typename, "__typename");
          Preconditions.requireNonNullWithMessage(totalCount, "totalCount");
          Preconditions.requireNonNullWithMessage(unpublishedHairIds, "unpublishedHairIds");
          Preconditions.requireNonNullWithMessage(hairList, "hairList");
          return new UserFavoriteHairsQuery.UserFavoriteHairs(
            typename,
            totalCount,
            unpublishedHairIds,
            hairList
          );
      }
    }
  }

  /**
   * Writes only the four name/value pairs and emits no beginObject or endObject of its own.
   */
  public void toJson(JsonWriter jsonWriter,
      CustomScalarAdapters customScalarAdapters,
      UserFavoriteHairsQuery.UserFavoriteHairs userFavoriteHairs) throws IOException {
    jsonWriter.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, userFavoriteHairs.__typename);
    jsonWriter.name("totalCount");
    CommonAdapters.INT_ADAPTER.toJson(jsonWriter, customScalarAdapters, userFavoriteHairs.totalCount);
    jsonWriter.name("unpublishedHairIds");
    new ListAdapter(CommonAdapters.STRING_ADAPTER).writeList(jsonWriter, customScalarAdapters, userFavoriteHairs.unpublishedHairIds);
    jsonWriter.name("hairList");
    new ListAdapter(new ObjectAdapter(ShopJsonAdapter2.INSTANCE, false)).writeList(jsonWriter, customScalarAdapters, userFavoriteHairs.hairList);
  }
}
