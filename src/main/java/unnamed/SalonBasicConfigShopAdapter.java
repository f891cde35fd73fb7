package unnamed;

import com.apollographql.apollo.api.ObjectAdapter;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Adapter for SalonBasicConfigurationQuery.Shop: the salon's reservation settings.
 */
public enum SalonBasicConfigShopAdapter implements JsonAdapter<SalonBasicConfigurationQuery.Shop> {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "reservation");

  @Override
  public SalonBasicConfigurationQuery.Shop fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    String typename = null;
    SalonBasicConfigurationQuery.Reservation reservation = null;
    loop:
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 1:
          reservation = (SalonBasicConfigurationQuery.Reservation) new NullableAdapter(new ObjectAdapter(ConfigQueryAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;
        default:
          break loop;
      }
    }
    Preconditions2.requireNonNullWithMessage(typename, "__typename");
    return new SalonBasicConfigurationQuery.Shop(typename, reservation);
  }

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, SalonBasicConfigurationQuery.Shop value) throws IOException {
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
    writer.name("reservation");
    new NullableAdapter(new ObjectAdapter(ConfigQueryAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.reservation);
  }
}
