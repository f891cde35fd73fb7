package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Adapter for SalonTokushuResponse.SalonTokushuList: the salon's features read as the SpecialityInfoFragment of the same (buffered) object.
 */
public enum SalonTokushuListAdapter implements JsonAdapter<SalonTokushuResponse.SalonTokushuList> {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

  @Override
  public SalonTokushuResponse.SalonTokushuList fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    String typename = null;
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
    }
    reader.rewind();
    SpecialityWrapper specialityInfoFragment = (SpecialityWrapper) SpecialityInfoAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
    Preconditions2.requireNonNullWithMessage(typename, "__typename");
    return new SalonTokushuResponse.SalonTokushuList(typename, specialityInfoFragment);
  }

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, SalonTokushuResponse.SalonTokushuList value) throws IOException {
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
    SpecialityInfoAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.specialityInfoFragment);
  }
}
