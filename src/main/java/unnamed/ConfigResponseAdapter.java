/*
 * Converts a Reservation to and from a JSON object with the fields __typename, basicConfig and
 * resource. toJson writes the three names in that order and hands each value to a nested adapter.
 * fromJson loops on selectName and fills a local for each known name, in whatever order the fields
 * arrive. It builds the Reservation once selectName returns any value other than 0, 1 or 2.
 */
package unnamed;

import static unnamed.Assertions.assertNonNull;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import unnamed.ReservationMenuListQuery.BasicConfig;
import unnamed.ReservationMenuListQuery.Resource;
import unnamed.ReservationMenuListQuery.Reservation;

/**
 * Converts the Reservation to and from JSON. Only __typename is required. basicConfig and resource
 * may be null or absent.
 */
public enum ConfigResponseAdapter implements JsonAdapter<Reservation> {
  INSTANCE;

  /**
   * selectName returns a position in this list, so the order of the names must match the case
   * numbers in fromJson.
   */
  private static final List<String> RESPONSE_NAMES = Arrays.asList(
      "__typename", 
      "basicConfig", 
      "resource"
  );

  @Override
  public void toJson(@NonNull JsonWriter2 writer, @NonNull CustomScalarAdapters customScalarAdapters,
      @NonNull Reservation value) throws IOException {
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
    writer.name("basicConfig");
        // basicConfig and resource pass through NullableAdapter2 around the object adapter, in
        // both toJson and fromJson.
        new NullableAdapter2(new ObjectAdapter(MenuListBasicConfigAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.basicConfig);
    writer.name("resource");
        new NullableAdapter2(new ObjectAdapter(ReservableInfoAdapter2.INSTANCE, false)).toJson(writer, customScalarAdapters, value.resource);
  }

  @NonNull
  @Override
  public Reservation fromJson(@NonNull JsonReader2 reader,
      @NonNull CustomScalarAdapters customScalarAdapters) throws IOException {
    String typename = null;
    BasicConfig basicConfig = null;
    Resource resource = null;
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0: typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);break;
        case 1: basicConfig = (BasicConfig) new NullableAdapter2(new ObjectAdapter(MenuListBasicConfigAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);break;
        case 2: resource = (Resource) new NullableAdapter2(new ObjectAdapter(ReservableInfoAdapter2.INSTANCE, false)).fromJson(reader, customScalarAdapters);break;
        default: {
          // Only __typename is checked. A reply without basicConfig or resource still yields a
          // Reservation with those fields null, but a missing __typename fails here.
          assertNonNull(typename, "__typename");
          return new Reservation(
              typename
              ,basicConfig
              ,resource
          );
        }
      }
    }
  }
}
