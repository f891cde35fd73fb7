package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Adapter for SalonTopQuery.SpecialMenuList: a special menu read as the SalonSpecialMenuItem fragment of the same (buffered) object.
 */
public enum SalonTopSpecialMenuAdapter implements JsonAdapter<SalonTopQuery.SpecialMenuList> {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

  @Override
  public SalonTopQuery.SpecialMenuList fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    String typename = null;
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
    }
    reader.rewind();
    SalonSpecialMenuItem salonSpecialMenuItem = ShopAdapter4.INSTANCE.fromJson(reader, customScalarAdapters);
    Preconditions2.requireNonNullWithMessage(typename, "__typename");
    return new SalonTopQuery.SpecialMenuList(typename, salonSpecialMenuItem);
  }

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, SalonTopQuery.SpecialMenuList value) throws IOException {
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
    ShopAdapter4.INSTANCE.toJson(writer, customScalarAdapters, value.salonSpecialMenuItem);
  }
}
