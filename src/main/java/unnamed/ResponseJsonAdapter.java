/*
 * Converts a ReservationTopQuery.Reservation to and from JSON with three fields: __typename,
 * basicConfig and resource. basicConfig and resource go through nullable wrappers around
 * ShopInfoJsonAdapter and ResourceCheckResultAdapter. __typename uses the plain string adapter and
 * must be present when reading.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ResponseJsonAdapter implements JsonAdapter<ReservationTopQuery.Reservation> {
  INSTANCE;

  /**
   * The position in this list is the index selectName returns, so cases 0 to 2 in fromJson must
   * keep this order.
   */
  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "basicConfig", "resource");

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters,
      ReservationTopQuery.Reservation value) throws IOException {
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.__typename);

    writer.name("basicConfig");
    new NullableAdapter2(new NullableAdapter(ShopInfoJsonAdapter.INSTANCE,false)).toJson(writer, customScalarAdapters, value.basicConfig);

    writer.name("resource");
    new NullableAdapter2(new NullableAdapter(ResourceCheckResultAdapter.INSTANCE,false)).toJson(writer, customScalarAdapters, value.resource);
  }

  @Override
  public ReservationTopQuery.Reservation fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters)
      throws IOException {
    String typename = null;
    ReservationTopQuery.BasicConfig basicConfig = null;
    ReservationTopQuery.Resource resource = null;

    // Fields may arrive in any order. A repeated name overwrites the earlier value, and absent
    // nullable fields stay null. Any index other than 0 to 2 ends the loop, checks __typename and
    // builds the result.
    while(true) {
      switch(reader.selectName(RESPONSE_NAMES)) {
        case 0: typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        case 1: basicConfig = (ReservationTopQuery.BasicConfig) new NullableAdapter2(new NullableAdapter(ShopInfoJsonAdapter.INSTANCE,false)).fromJson(reader, customScalarAdapters); break;
        case 2: resource = (ReservationTopQuery.Resource) new NullableAdapter2(new NullableAdapter(ResourceCheckResultAdapter.INSTANCE,false)).fromJson(reader, customScalarAdapters); break;
        default:
          Preconditions2.requireNonNullWithMessage(typename, "__typename");
          return new ReservationTopQuery.Reservation(typename, basicConfig, resource);
      }
    }
  }
}
