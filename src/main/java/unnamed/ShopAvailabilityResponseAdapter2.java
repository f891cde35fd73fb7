/*
 * Converts a reservation object between JSON and SalonMenuFilterQuery.Reservation; it has
 * __typename, a boolean isRealTime and optional shop availabilities. Writing emits the three
 * fields in fixed order, and the availabilities go through a two-layer nullable wrapper around
 * AvailabilityAdapter3. Reading loops on selectName until it returns an index other than 0 to 2,
 * then requires __typename and isRealTime while accepting null availabilities.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ShopAvailabilityResponseAdapter2 implements JsonAdapter {
	INSTANCE;

	private static final List<String> RESPONSE_NAMES;

	static {
		// Each name's index here is the case label that fromJson uses to pick its reader.
		RESPONSE_NAMES = Arrays.asList("__typename", "isRealTime", "shopAvailabilities");
	}

	@Override
	public void toJson(final JsonWriter2 jsonWriter, final CustomScalarAdapters customScalarAdapters, final Object value) throws IOException {
		toJson(jsonWriter, customScalarAdapters, (SalonMenuFilterQuery.Reservation) value);
	}

	public void toJson(final JsonWriter2 jsonWriter, final CustomScalarAdapters customScalarAdapters, final SalonMenuFilterQuery.Reservation reservation) throws IOException {
		jsonWriter.name("__typename");
		BaseCommonAdapter.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, reservation.typename);
		jsonWriter.name("isRealTime");
		// isRealTime goes through the boolean adapter with no nullable wrapper, unlike
		// shopAvailabilities on the next field.
		BaseCommonAdapter.BOOLEAN_ADAPTER.toJson(jsonWriter, customScalarAdapters, reservation.isRealTime);
		jsonWriter.name("shopAvailabilities");
		new NullableAdapter2(new NullableAdapter(AvailabilityAdapter3.INSTANCE, false)).toJson(jsonWriter, customScalarAdapters, reservation.shopAvailabilities);
	}

	@Override
	public SalonMenuFilterQuery.Reservation fromJson(final JsonReader2 jsonReader, final CustomScalarAdapters customScalarAdapters) throws IOException {
		String typename = null;
		Boolean isRealTime = null;
		SalonMenuFilterQuery.ShopAvailabilities shopAvailabilities = null;
		while (true) {
			// Case 0 reads __typename, 1 reads isRealTime and 2 reads shopAvailabilities; any
			// other index breaks out of the loop.
			switch (jsonReader.selectName(ShopAvailabilityResponseAdapter2.RESPONSE_NAMES)) {
				case 0: {
					typename = BaseCommonAdapter.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
					continue;
				}
				case 1: {
					isRealTime = BaseCommonAdapter.BOOLEAN_ADAPTER.fromJson(jsonReader, customScalarAdapters);
					continue;
				}
				case 2: {
					shopAvailabilities = (SalonMenuFilterQuery.ShopAvailabilities) new NullableAdapter2(new NullableAdapter(AvailabilityAdapter3.INSTANCE, false)).fromJson(jsonReader, customScalarAdapters);
					continue;
				}
			}
			break;
		}
		// shopAvailabilities is not checked, so a Reservation can be built with null
		// availabilities.
		Preconditions2.requireNonNullWithMessage(typename, "__typename");
		Preconditions2.requireNonNullWithMessage(isRealTime, "isRealTime");
		return new SalonMenuFilterQuery.Reservation(typename, isRealTime, shopAvailabilities);
	}
}
