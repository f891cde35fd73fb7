package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Adapter for the SalonMappedTargets fragment. As a fragment it reads the fields of the enclosing object; callers rewind the reader first.
 */
public enum PointInfoAdapter implements JsonAdapter<SalonMappedTargets> {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "mappedTargets");

  @Override
  public SalonMappedTargets fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    String typename = null;
    List mappedTargets = null;
    loop:
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 1:
          mappedTargets = new ListAdapter2(new ObjectJsonAdapter(MappedTargetAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;
        default:
          break loop;
      }
    }
    Preconditions2.requireNonNullWithMessage(typename, "__typename");
    Preconditions2.requireNonNullWithMessage(mappedTargets, "mappedTargets");
    return new SalonMappedTargets(typename, mappedTargets);
  }

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, SalonMappedTargets value) throws IOException {
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
    writer.name("mappedTargets");
    new ListAdapter2(new ObjectJsonAdapter(MappedTargetAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.mappedTargets);
  }
}
