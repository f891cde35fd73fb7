/*
 * Converts a favorite-hairs JSON object to and from SalonCatalogDetailsQuery.UserFavoriteHairs: a
 * type name, an integer totalCount and a list of integer ids. fromJson accepts the fields in any
 * order and requires all three once the reader reports no further known name. toJson writes them
 * in list order, and both directions wrap INT_ADAPTER in a fresh ListAdapter2 to handle the id
 * list.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum UnpublishedHairIdsAdapter implements JsonAdapter<SalonCatalogDetailsQuery.UserFavoriteHairs> {
  INSTANCE;

  private final static List<String> RESPONSE_NAMES = Arrays.asList("__typename", "totalCount", "unpublishedHairIds");

  @Override
  public SalonCatalogDetailsQuery.UserFavoriteHairs fromJson(JsonReader2 reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    String typename = null;
    Integer totalCount = null;
    List<Integer> unpublishedHairIds = null;
    while (true) {
      // Cases 0 to 2 match RESPONSE_NAMES positions. Any other result falls to default, the only
      // way out of the loop.
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0: typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        case 1: totalCount = CommonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters); break;
        // The list adapter applies INT_ADAPTER to each element of the JSON array.
        case 2: unpublishedHairIds = new ListAdapter2<>(CommonAdapters.INT_ADAPTER).fromJson(reader, customScalarAdapters); break;
	// An absent field, including the id list, is still null here and fails its named non-null
	// check. An empty array is not null, so it passes.
	default: {
	  Preconditions2.requireNonNullWithMessage(typename, "__typename");
	  Preconditions2.requireNonNullWithMessage(totalCount, "totalCount");
	  Preconditions2.requireNonNullWithMessage(unpublishedHairIds, "unpublishedHairIds");
	  return new SalonCatalogDetailsQuery.UserFavoriteHairs(typename, totalCount, unpublishedHairIds);
        }
      }
    }
  }

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters,
      SalonCatalogDetailsQuery.UserFavoriteHairs value) throws IOException {
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.__typename);
    writer.name("totalCount");
    CommonAdapters.INT_ADAPTER.toJson(writer, customScalarAdapters, value.totalCount);
    writer.name("unpublishedHairIds");
    // writeList is the list adapter's writing method, so the ids are written as an array under the
    // name above.
    new ListAdapter2<>(CommonAdapters.INT_ADAPTER).writeList(writer, customScalarAdapters, value.unpublishedHairIds);
  }
}
