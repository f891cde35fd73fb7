/*
 * Converts ReservationTopQuery.BasicConfig to and from its GraphQL JSON form. fromJson reads each
 * field by its index in RESPONSE_NAMES, so fields may arrive in any order. It stops at the first
 * index outside 0 to 2, checks __typename and builds the object, leaving isFreeReservation and
 * termsOfService null when they are absent. toJson writes the same three names in order, handing
 * the nested terms object to ReservationInfoAdapter wrapped in a nullable adapter.
 */
package unnamed;

import com.apollographql.apollo.api.ObjectAdapter;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

@SuppressWarnings({"unchecked", "NullableProblems"})
public enum ShopInfoJsonAdapter implements JsonAdapter<ReservationTopQuery.BasicConfig> {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "isFreeReservation", "termsOfService");

  @Override
  public ReservationTopQuery.BasicConfig fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    String __typename = null;
    Boolean isFreeReservation = null;
    ReservationTopQuery.TermsOfService termsOfService = null;
    loop:
    while (true) {
      // Any index other than 0, 1 or 2 leaves the loop.
      switch (reader.nextNameIndex(RESPONSE_NAMES)) {
        case 0:
          __typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 1:
          isFreeReservation = CommonAdapters.NULLABLE_BOOLEAN_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 2:
          // The nullable wrapper lets termsOfService be null, while ReservationInfoAdapter reads
          // the nested object's own fields.
          termsOfService = (ReservationTopQuery.TermsOfService) new NullableAdapter2(new ObjectAdapter(ReservationInfoAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;
        default:
          break loop;
      }
    }
    // __typename is the only field checked here before construction; the other two may stay null.
    Preconditions2.requireNonNullWithMessage(__typename, "__typename");
    return new ReservationTopQuery.BasicConfig(
        __typename, isFreeReservation, termsOfService);
  }

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, ReservationTopQuery.BasicConfig value) throws IOException {
    writer.writeName("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.__typename);
    writer.writeName("isFreeReservation");
    CommonAdapters.NULLABLE_BOOLEAN_ADAPTER.toJson(writer, customScalarAdapters, value.isFreeReservation);
    writer.writeName("termsOfService");
    new NullableAdapter2(new ObjectAdapter(ReservationInfoAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.termsOfService);
  }
}
