/*
 * Converts a shop object between JSON and SalonCatalogDetailsQuery.Shop; the object has
 * __typename, an integer genreId and an optional salon catalog. Writing emits the three fields in
 * fixed order, and the catalog goes through a two-layer nullable wrapper around
 * CatalogResponseAdapter. Reading loops on selectName until it returns an index other than 0 to 2,
 * then requires __typename and genreId before building the Shop.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum GenreCatalogResponseAdapter implements JsonAdapter {
	INSTANCE;

	/**
	 * Positions in this list are the case labels used in fromJson.
	 */
	private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "genreId", "salonCatalog");

	@Override
	public void toJson(final JsonWriter2 jsonWriter, final CustomScalarAdapters customScalarAdapters, final Object value) throws IOException {
		toJson(jsonWriter, customScalarAdapters, (SalonCatalogDetailsQuery.Shop) value);
	}

	public void toJson(final JsonWriter2 jsonWriter, final CustomScalarAdapters customScalarAdapters, final SalonCatalogDetailsQuery.Shop shop) throws IOException {
		jsonWriter.name("__typename");
		BaseCommonAdapter.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, shop.__typename);
		jsonWriter.name("genreId");
		BaseCommonAdapter.INT_ADAPTER.toJson(jsonWriter, customScalarAdapters, shop.genreId);
		jsonWriter.name("salonCatalog");
		// toJson and fromJson each build the same wrapper pair, so salonCatalog is written and
		// read the same way.
		new NullableAdapter2(new NullableAdapter(CatalogResponseAdapter.INSTANCE, false)).toJson(jsonWriter, customScalarAdapters, shop.salonCatalog);
	}

	@Override
	public SalonCatalogDetailsQuery.Shop fromJson(final JsonReader2 jsonReader, final CustomScalarAdapters customScalarAdapters) throws IOException {
		String typename = null;
		Integer genreId = null;
		SalonCatalogDetailsQuery.SalonCatalog salonCatalog = null;
		while (true) {
			// Case 0 reads __typename, 1 reads genreId and 2 reads salonCatalog; any other index
			// breaks out of the loop.
			switch (jsonReader.selectName(GenreCatalogResponseAdapter.RESPONSE_NAMES)) {
				case 0: {
					typename = BaseCommonAdapter.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
					continue;
				}
				case 1: {
					genreId = BaseCommonAdapter.INT_ADAPTER.fromJson(jsonReader, customScalarAdapters);
					continue;
				}
				case 2: {
					salonCatalog = (SalonCatalogDetailsQuery.SalonCatalog) new NullableAdapter2(new NullableAdapter(CatalogResponseAdapter.INSTANCE, false)).fromJson(jsonReader, customScalarAdapters);
					continue;
				}
			}
			break;
		}
		// Only __typename and genreId are checked, so the Shop may hold a null salonCatalog.
		Preconditions2.requireNonNullWithMessage(typename, "__typename");
		Preconditions2.requireNonNullWithMessage(genreId, "genreId");
		return new SalonCatalogDetailsQuery.Shop(typename, genreId, salonCatalog);
	}
}
