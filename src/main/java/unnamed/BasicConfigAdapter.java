package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Adapter for SalonBasicConfigurationQuery.BasicConfig: how many days ahead the salon takes bookings.
 */
public enum BasicConfigAdapter implements JsonAdapter<SalonBasicConfigurationQuery.BasicConfig> {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "reservationAdvanceDays");

  @Override
  public SalonBasicConfigurationQuery.BasicConfig fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    String typename = null;
    Integer reservationAdvanceDays = null;
    loop:
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 1:
          reservationAdvanceDays = CommonAdapters.NULLABLE_INT_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        default:
          break loop;
      }
    }
    Preconditions2.requireNonNullWithMessage(typename, "__typename");
    return new SalonBasicConfigurationQuery.BasicConfig(typename, reservationAdvanceDays);
  }

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, SalonBasicConfigurationQuery.BasicConfig value) throws IOException {
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
    writer.name("reservationAdvanceDays");
    CommonAdapters.NULLABLE_INT_ADAPTER.toJson(writer, customScalarAdapters, value.reservationAdvanceDays);
  }
}
