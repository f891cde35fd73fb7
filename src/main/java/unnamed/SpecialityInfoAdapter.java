package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Adapter for the SpecialityInfoFragment (SpecialityWrapper). As a fragment it reads the fields of the enclosing object.
 */
public enum SpecialityInfoAdapter implements JsonAdapter<SpecialityWrapper> {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "totalCount", "specialities");

  @Override
  public SpecialityWrapper fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    String typename = null;
    Integer totalCount = null;
    List specialities = null;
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
          specialities = (List) new NullableAdapter2(new ListAdapter2(new ObjectJsonAdapter(SpecialityJsonAdapter.INSTANCE, false))).fromJson(reader, customScalarAdapters);
          break;
        default:
          break loop;
      }
    }
    Preconditions2.requireNonNullWithMessage(typename, "__typename");
    return new SpecialityWrapper(typename, totalCount, specialities);
  }

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, SpecialityWrapper value) throws IOException {
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
    writer.name("totalCount");
    CommonAdapters.NULLABLE_INT_ADAPTER.toJson(writer, customScalarAdapters, value.totalCount);
    writer.name("specialities");
    new NullableAdapter2(new ListAdapter2(new ObjectJsonAdapter(SpecialityJsonAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, value.specialities);
  }
}
