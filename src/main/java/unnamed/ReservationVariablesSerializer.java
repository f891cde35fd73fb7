/*
 * Writes the variables of a ReservationTopQuery as JSON name/value pairs in a fixed order.
 * Required values, nullable values and nested request objects each use their own adapter.
 * isMenMode is the only variable that can be left out entirely.
 */
package unnamed;

import java.io.IOException;

public enum ReservationVariablesSerializer {
  INSTANCE;

  public void serializeVariables(JsonWriter jsonWriter, ReservationTopQuery reservationTopQuery,
      CustomScalarAdapters customScalarAdapters, boolean shouldWriteUndeclaredVariables) throws IOException {
    // No beginObject or endObject is written here.
    jsonWriter.name("shopId");
    CommonAdapters.INT_ADAPTER.toJson(jsonWriter, customScalarAdapters, reservationTopQuery.shopId);
    jsonWriter.name("accessName");
    new NullableAdapter(SafeEnumAdapter.INSTANCE).toJson(jsonWriter, customScalarAdapters, reservationTopQuery.accessName);
    // When isMenMode is Present, its value is written, and that value may be null. When it is
    // absent, it is omitted unless shouldWriteUndeclaredVariables is true, in which case false is
    // written through the generic any-adapter with the default scalar adapters.
    if (reservationTopQuery.isMenMode instanceof OptionalValue.Present) {
      jsonWriter.name("isMenMode");
      new OptionalAdapter(CommonAdapters.NULLABLE_BOOLEAN_ADAPTER).writeOptional(jsonWriter, customScalarAdapters, reservationTopQuery.isMenMode);
    } else if (shouldWriteUndeclaredVariables) {
      jsonWriter.name("isMenMode");
      CommonAdapters.NULLABLE_ANY_ADAPTER.toJson(jsonWriter, CustomScalarAdapters.DEFAULT, Boolean.FALSE);
    }
    jsonWriter.name("staffMaxCount");
    CommonAdapters.INT_ADAPTER.toJson(jsonWriter, customScalarAdapters, reservationTopQuery.staffMaxCount);
    jsonWriter.name("resource");
    new ObjectAdapter(ReservationRequestJsonAdapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, reservationTopQuery.resource);
    jsonWriter.name("reservationFilterForSalon");
    // Both filters use ShopSearchRequestJsonAdapter inside a NullableAdapter, so their names are
    // always written and a null filter appears as null.
    new NullableAdapter(new ObjectAdapter(ShopSearchRequestJsonAdapter.INSTANCE, false)).toJson(jsonWriter, customScalarAdapters, reservationTopQuery.reservationFilterForSalon);
    jsonWriter.name("reservationFilterForBeauty");
    new NullableAdapter(new ObjectAdapter(ShopSearchRequestJsonAdapter.INSTANCE, false)).toJson(jsonWriter, customScalarAdapters, reservationTopQuery.reservationFilterForBeauty);
  }
}
