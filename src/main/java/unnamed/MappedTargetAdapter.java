package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Adapter for SalonMappedTargets.MappedTarget: one target a menu is mapped to (code and display text).
 */
public enum MappedTargetAdapter implements JsonAdapter<SalonMappedTargets.MappedTarget> {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "code", "text");

  @Override
  public SalonMappedTargets.MappedTarget fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    String typename = null;
    Integer code = null;
    String text = null;
    loop:
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 1:
          code = CommonAdapters.NULLABLE_INT_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 2:
          text = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        default:
          break loop;
      }
    }
    Preconditions2.requireNonNullWithMessage(typename, "__typename");
    return new SalonMappedTargets.MappedTarget(typename, code, text);
  }

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, SalonMappedTargets.MappedTarget value) throws IOException {
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
    writer.name("code");
    CommonAdapters.NULLABLE_INT_ADAPTER.toJson(writer, customScalarAdapters, value.code);
    writer.name("text");
    CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.text);
  }
}
