package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Adapter for SalonTopQuery.DealMenuList: a deal menu read as the SalonDealMenuItem fragment of the same (buffered) object.
 */
public enum SalonTopDealMenuAdapter implements JsonAdapter<SalonTopQuery.DealMenuList> {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

  @Override
  public SalonTopQuery.DealMenuList fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    String typename = null;
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
    }
    reader.rewind();
    SalonDealMenuItem salonDealMenuItem = (SalonDealMenuItem) ServiceItemAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
    Preconditions2.requireNonNullWithMessage(typename, "__typename");
    return new SalonTopQuery.DealMenuList(typename, salonDealMenuItem);
  }

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, SalonTopQuery.DealMenuList value) throws IOException {
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
    ServiceItemAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.salonDealMenuItem);
  }
}
