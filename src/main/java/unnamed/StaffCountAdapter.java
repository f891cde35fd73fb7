/*
 * Maps SalonStaffDetailsQuery.UserFavoriteStaffs to and from a JSON object holding __typename,
 * totalCount and a list of staff ID strings. fromJson reads names until selectName leaves the
 * range 0 to 2, then requires all three values. toJson writes them in that order.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum StaffCountAdapter implements JsonAdapter<SalonStaffDetailsQuery.UserFavoriteStaffs> {
  INSTANCE;

  /**
   * Positions 0, 1 and 2 are the switch cases in fromJson, so the list and the cases must change
   * together.
   */
  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "totalCount",
      "unpublishedStaffIds");

  @Override
  public SalonStaffDetailsQuery.UserFavoriteStaffs fromJson(JsonReader2 reader,
                                                         CustomScalarAdapters customScalarAdapters) throws IOException {
    String typename = null;
    // This is an Integer rather than an int, so an absent totalCount stays null for the check
    // below.
    Integer totalCount = null;
    List<String> unpublishedStaffIds = null;
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
      case 0: 
        typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
        break;
      case 1: 
        totalCount = CommonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
        break;
      case 2: 
        // Each array element is decoded by STRING_ADAPTER inside ListAdapter2.
        unpublishedStaffIds = new ListAdapter2<>(
            CommonAdapters.STRING_ADAPTER).fromJson(reader, customScalarAdapters);
        break;
      // All three values are required; for example, an object holding only __typename and
      // totalCount fails on unpublishedStaffIds.
      default: 
        Preconditions2.requireNonNullWithMessage(typename, "__typename");
        Preconditions2.requireNonNullWithMessage(totalCount, "totalCount");
        Preconditions2.requireNonNullWithMessage(unpublishedStaffIds, "unpublishedStaffIds");
        return new SalonStaffDetailsQuery.UserFavoriteStaffs(typename, totalCount, unpublishedStaffIds);
      }
    }
  }

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters,
                     SalonStaffDetailsQuery.UserFavoriteStaffs value) throws IOException {
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
    writer.name("totalCount");
    CommonAdapters.INT_ADAPTER.toJson(writer, customScalarAdapters, value.totalCount);
    writer.name("unpublishedStaffIds");
    new ListAdapter2(CommonAdapters.STRING_ADAPTER).toJson(writer, customScalarAdapters, value.unpublishedStaffIds);
  }
}
