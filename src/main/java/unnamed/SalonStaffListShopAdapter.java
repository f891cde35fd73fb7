package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Adapter for SalonStaffListQuery.Shop: its __typename and its staff info, read by
 * StaffListAdapter2.
 */
public enum SalonStaffListShopAdapter implements JsonAdapter<SalonStaffListQuery.Shop> {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "staffInfo");

  @Override
  public SalonStaffListQuery.Shop fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    String typename = null;
    SalonStaffListQuery.StaffInfo2 staffInfo = null;
    loop:
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 1:
          staffInfo = (SalonStaffListQuery.StaffInfo2) new NullableAdapter2(new ObjectJsonAdapter(StaffListAdapter2.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;
        default:
          break loop;
      }
    }
    Preconditions2.requireNonNullWithMessage(typename, "__typename");
    return new SalonStaffListQuery.Shop(typename, staffInfo);
  }

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, SalonStaffListQuery.Shop value) throws IOException {
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.$__typename);
    writer.name("staffInfo");
    new NullableAdapter2(new ObjectJsonAdapter(StaffListAdapter2.INSTANCE, false)).toJson(writer, customScalarAdapters, value.staffInfo);
  }
}
