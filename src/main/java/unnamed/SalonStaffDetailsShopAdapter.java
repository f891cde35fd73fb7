package unnamed;

import com.apollographql.apollo.api.ObjectAdapter;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Adapter for SalonStaffDetailsQuery.Shop: the salon's genre and the staff member asked for.
 */
public enum SalonStaffDetailsShopAdapter implements JsonAdapter<SalonStaffDetailsQuery.Shop> {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "genreId", "staffInfo");

  @Override
  public SalonStaffDetailsQuery.Shop fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    String typename = null;
    Integer genreId = null;
    SalonStaffDetailsQuery.StaffInfo2 staffInfo = null;
    loop:
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 1:
          genreId = CommonAdapters.NULLABLE_INT_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 2:
          staffInfo = (SalonStaffDetailsQuery.StaffInfo2) new NullableAdapter(new ObjectAdapter(StaffsResponseAdapter3.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;
        default:
          break loop;
      }
    }
    Preconditions2.requireNonNullWithMessage(typename, "__typename");
    return new SalonStaffDetailsQuery.Shop(typename, genreId, staffInfo);
  }

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, SalonStaffDetailsQuery.Shop value) throws IOException {
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
    writer.name("genreId");
    CommonAdapters.NULLABLE_INT_ADAPTER.toJson(writer, customScalarAdapters, value.genreId);
    writer.name("staffInfo");
    new NullableAdapter(new ObjectAdapter(StaffsResponseAdapter3.INSTANCE, false)).toJson(writer, customScalarAdapters, value.staffInfo);
  }
}
