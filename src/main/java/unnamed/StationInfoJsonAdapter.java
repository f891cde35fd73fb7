/*
 * Reads and writes one station access record as JSON, with typename, station name, walking time
 * and full access text. fromJson pulls fields by name in any order until selectName returns
 * something other than one of the four known indexes, then checks the required fields and builds
 * the record. toJson writes the same four fields in a fixed order.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum StationInfoJsonAdapter implements JsonAdapter<ReservationDetailQuery.Access> {
  INSTANCE;

  /**
   * The list order fixes the indexes that selectName returns and the case numbers in fromJson.
   * Reordering one without the other mixes up fields.
   */
  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "stationName", "walkingTime", "fullAccess");

  @Override
  public ReservationDetailQuery.Access fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    String typename = null;
    Integer walkingTime = null;
    String fullAccess = null;
    String stationName = null;
    // The loop only leaves through the default case, after the required checks.
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0: typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);break;
        case 1: stationName = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);break;
        case 2: walkingTime = CommonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);break;
        case 3: fullAccess = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);break;
        default:
          // typename, walkingTime and fullAccess must have been read. stationName may stay null
          // because it is read with the nullable adapter.
          AdapterChecks.checkNotNull(typename, "__typename");
          AdapterChecks.checkNotNull(walkingTime, "walkingTime");
          AdapterChecks.checkNotNull(fullAccess, "fullAccess");
          return new ReservationDetailQuery.Access(typename, stationName, walkingTime, fullAccess);
      }
    }
  }

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, ReservationDetailQuery.Access value) throws IOException {
    // Writes only the four name and value pairs. Opening and closing the enclosing object are left
    // to the caller.
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.__typename);
    writer.name("stationName");
    CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.stationName);
    writer.name("walkingTime");
    CommonAdapters.INT_ADAPTER.toJson(writer, customScalarAdapters, value.walkingTime);
    writer.name("fullAccess");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.fullAccess);
  }
}
