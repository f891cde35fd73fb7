package unnamed;

import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

/**
 * Writes the variables of CouponListQuery. withUnavailableCoupons is written when present, or as
 * its document default (true) when withDefaultValues is set.
 */
public enum VariablesSerializer {
  INSTANCE;

  public void serializeVariables(JsonWriter writer, CouponListQuery value, CustomScalarAdapters customScalarAdapters,
      boolean withDefaultValues) throws IOException {
    writer.name("shopExId");
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.shopExId);
    if (value.withUnavailableCoupons instanceof Optional.Present) {
      writer.name("withUnavailableCoupons");
      new PresentValueAdapter(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.withUnavailableCoupons);
    } else if (withDefaultValues) {
      writer.name("withUnavailableCoupons");
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, true);
    }
  }
}
