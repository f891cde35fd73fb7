package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Adapter for the StaffInfoFragment (StaffData). As a fragment it reads the fields of the enclosing object.
 */
public enum StaffDataAdapter implements JsonAdapter<StaffData> {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "totalCount", "staffs");

  @Override
  public StaffData fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    String typename = null;
    Integer totalCount = null;
    List staffs = null;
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
          staffs = (List) new NullableAdapter2(new ListAdapter2(new ObjectJsonAdapter(StylistAdapter.INSTANCE, false))).fromJson(reader, customScalarAdapters);
          break;
        default:
          break loop;
      }
    }
    Preconditions2.requireNonNullWithMessage(typename, "__typename");
    return new StaffData(typename, totalCount, staffs);
  }

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, StaffData value) throws IOException {
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
    writer.name("totalCount");
    CommonAdapters.NULLABLE_INT_ADAPTER.toJson(writer, customScalarAdapters, value.totalCount);
    writer.name("staffs");
    new NullableAdapter2(new ListAdapter2(new ObjectJsonAdapter(StylistAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, value.staffs);
  }
}
