/*
 * Writes the staff details query's variables as JSON: four fields that are always written, then
 * two optional flags that appear only when set, or as false when z is true.
 */
package unnamed;

import java.io.IOException;

public enum SalonStaffDetailsQuerySerializer {
    INSTANCE;

    public void serializeVariables(JsonWriter2 jsonWriter, SalonStaffDetailsQuery shopStaffVariables, CustomScalarAdapters customScalarAdapters, boolean z) throws IOException {
        jsonWriter.name("shopId");
        CommonAdapters.INT_ADAPTER.toJson(jsonWriter, customScalarAdapters, shopStaffVariables.shopId);
        jsonWriter.name("staffId");
        CommonAdapters.NULLABLE_INT_ADAPTER.toJson(jsonWriter, customScalarAdapters, shopStaffVariables.staffId);
        jsonWriter.name("accessName");
        new NullableAdapter2(SafeEnumAdapter.INSTANCE).toJson(jsonWriter, customScalarAdapters, shopStaffVariables.accessName);
        jsonWriter.name("genres");
        // genres is written through three nested adapters: NullableAdapter2 around ListAdapter2
        // around NullableAdapter2 of ReservationEnumAdapter.
        new NullableAdapter2(new ListAdapter2(new NullableAdapter2(ReservationEnumAdapter.INSTANCE))).toJson(jsonWriter, customScalarAdapters, shopStaffVariables.genres);
        // Only an Optional.Present value writes its own content; with z true an absent value is
        // still sent as Boolean.FALSE through the any-type adapter with default scalar adapters,
        // and with z false the key is left out.
        if (shopStaffVariables.isMenMode instanceof Optional.Present) {
            jsonWriter.name("isMenMode");
            new OptionalAdapter(CommonAdapters.NULLABLE_BOOLEAN_ADAPTER).writeValue(jsonWriter, customScalarAdapters, shopStaffVariables.isMenMode);
        } else if (z) {
            jsonWriter.name("isMenMode");
            CommonAdapters.NULLABLE_ANY_ADAPTER.toJson(jsonWriter, CustomScalarAdapters.DEFAULT, Boolean.FALSE);
        }
        // Same rule for isFavoritesSkip, except that a present value goes through the non-nullable
        // boolean adapter.
        if (shopStaffVariables.isFavoritesSkip instanceof Optional.Present) {
            jsonWriter.name("isFavoritesSkip");
            new OptionalAdapter(CommonAdapters.BOOLEAN_ADAPTER).writeValue(jsonWriter, customScalarAdapters, shopStaffVariables.isFavoritesSkip);
        } else if (z) {
            jsonWriter.name("isFavoritesSkip");
            CommonAdapters.NULLABLE_ANY_ADAPTER.toJson(jsonWriter, CustomScalarAdapters.DEFAULT, Boolean.FALSE);
        }
    }
}
