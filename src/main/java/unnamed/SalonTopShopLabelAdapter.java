package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Adapter for SalonTopQuery.ShopLabel: a label shown on the salon top.
 */
public enum SalonTopShopLabelAdapter implements JsonAdapter<SalonTopQuery.ShopLabel> {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "id", "label");

  @Override
  public SalonTopQuery.ShopLabel fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    String typename = null;
    String id = null;
    String label = null;
    loop:
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 1:
          id = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 2:
          label = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        default:
          break loop;
      }
    }
    Preconditions2.requireNonNullWithMessage(typename, "__typename");
    Preconditions2.requireNonNullWithMessage(id, "id");
    Preconditions2.requireNonNullWithMessage(label, "label");
    return new SalonTopQuery.ShopLabel(typename, id, label);
  }

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, SalonTopQuery.ShopLabel value) throws IOException {
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
    writer.name("id");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.id);
    writer.name("label");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.label);
  }
}
