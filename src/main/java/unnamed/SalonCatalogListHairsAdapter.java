package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Adapter for SalonCatalogListQuery.UserFavoriteHairs: the user's favorite hair styles count and the ids no longer published.
 */
public enum SalonCatalogListHairsAdapter implements JsonAdapter<SalonCatalogListQuery.UserFavoriteHairs> {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "totalCount", "unpublishedHairIds");

  @Override
  public SalonCatalogListQuery.UserFavoriteHairs fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    String typename = null;
    Integer totalCount = null;
    List unpublishedHairIds = null;
    loop:
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 1:
          totalCount = CommonAdapters.NULLABLE_INT_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 2:
          unpublishedHairIds = (List) new NullableAdapter2(new ListAdapter2(CommonAdapters.NULLABLE_INT_ADAPTER)).fromJson(reader, customScalarAdapters);
          break;
        default:
          break loop;
      }
    }
    Preconditions2.requireNonNullWithMessage(typename, "__typename");
    return new SalonCatalogListQuery.UserFavoriteHairs(typename, totalCount, unpublishedHairIds);
  }

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, SalonCatalogListQuery.UserFavoriteHairs value) throws IOException {
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typeName);
    writer.name("totalCount");
    CommonAdapters.NULLABLE_INT_ADAPTER.toJson(writer, customScalarAdapters, value.totalCount);
    writer.name("unpublishedHairIds");
    new NullableAdapter2(new ListAdapter2(CommonAdapters.NULLABLE_INT_ADAPTER)).toJson(writer, customScalarAdapters, value.unpublishedHairIds);
  }
}
