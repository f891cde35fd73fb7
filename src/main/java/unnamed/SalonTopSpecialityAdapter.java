package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Adapter for SalonTopQuery.SalonSpeciality: the salon's feature pages read as the SpecialityInfoFragment of the same (buffered) object.
 */
public enum SalonTopSpecialityAdapter implements JsonAdapter<SalonTopQuery.SalonSpeciality> {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

  @Override
  public SalonTopQuery.SalonSpeciality fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    String typename = null;
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
    }
    reader.rewind();
    SpecialityWrapper specialityInfoFragment = SpecialityInfoAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
    Preconditions2.requireNonNullWithMessage(typename, "__typename");
    return new SalonTopQuery.SalonSpeciality(typename, specialityInfoFragment);
  }

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, SalonTopQuery.SalonSpeciality value) throws IOException {
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
    SpecialityInfoAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.specialityInfoFragment);
  }
}
