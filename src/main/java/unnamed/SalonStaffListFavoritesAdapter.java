package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Adapter for SalonStaffListQuery.UserFavoriteStaffs: how many staff the user keeps as favorites,
 * and the ids of those no longer published.
 */
public enum SalonStaffListFavoritesAdapter implements JsonAdapter<SalonStaffListQuery.UserFavoriteStaffs> {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "totalCount", "unpublishedStaffIds");

  @Override
  public SalonStaffListQuery.UserFavoriteStaffs fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    String typename = null;
    Integer totalCount = null;
    List unpublishedStaffIds = null;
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
          unpublishedStaffIds = (List) new NullableAdapter2(new ListAdapter2(CommonAdapters.NULLABLE_STRING_ADAPTER)).fromJson(reader, customScalarAdapters);
          break;
        default:
          break loop;
      }
    }
    Preconditions2.requireNonNullWithMessage(typename, "__typename");
    return new SalonStaffListQuery.UserFavoriteStaffs(typename, totalCount, unpublishedStaffIds);
  }

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, SalonStaffListQuery.UserFavoriteStaffs value) throws IOException {
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.$__typename);
    writer.name("totalCount");
    CommonAdapters.NULLABLE_INT_ADAPTER.toJson(writer, customScalarAdapters, value.totalCount);
    writer.name("unpublishedStaffIds");
    new NullableAdapter2(new ListAdapter2(CommonAdapters.NULLABLE_STRING_ADAPTER)).toJson(writer, customScalarAdapters, value.unpublishedStaffIds);
  }
}
