/*
 * Writes the variables of a SalonStaffListQuery as JSON name and value pairs in a fixed order.
 * Each value goes through the adapter that matches its nullability.
 */
package unnamed;

import java.io.IOException;

public enum ShopVariablesSerializer {
	INSTANCE;

	public void serializeVariables(JsonWriter writer, SalonStaffListQuery value, CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) throws IOException {
		writer.name("shopId");
		JsonAdapter<Integer> intAdapter = CommonAdapters.INT_ADAPTER;
		intAdapter.toJson(writer, customScalarAdapters, value.shopId);
		writer.name("isMenMode");
		// isMenMode may be null and is then written as JSON null.
		CommonAdapters.NULLABLE_BOOLEAN_ADAPTER.toJson(writer, customScalarAdapters, value.isMenMode);
		writer.name("genres");
		(new ListAdapter(new NullableAdapter(ReservationEnumAdapter.INSTANCE))).toJson(writer, customScalarAdapters, value.genres);
		writer.name("isFavoritesSkip");
		CommonAdapters.BOOLEAN_ADAPTER.toJson(writer, customScalarAdapters, value.isFavoritesSkip);
		writer.name("shopAccessLogName");
		(new NullableAdapter(SafeEnumAdapter.INSTANCE)).toJson(writer, customScalarAdapters, value.shopAccessLogName);
		writer.name("maxCount");
		intAdapter.toJson(writer, customScalarAdapters, value.maxCount);
	}
}
