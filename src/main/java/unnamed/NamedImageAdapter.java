/*
 * Converts a CatalogQuery.Catalog to and from JSON. fromJson reads the five fields in any order
 * and writes them in a fixed order. It loops on selectName, which maps each field name to its
 * position in RESPONSE_NAMES, and each position picks the string or string-list adapter for that
 * field. Any other result ends the loop, and all five fields must have been read by then. toJson
 * writes the names and values in list order.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum NamedImageAdapter implements JsonAdapter<CatalogQuery.Catalog> {
	INSTANCE;

	/**
	 * Each name's position is its case number in fromJson, for example "images" is 2, so
	 * reordering this list changes which variable a field lands in.
	 */
	private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "id", "images", "name", "url");

	@Override
	public CatalogQuery.Catalog fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
		String __typename = null;
		String id = null;
		List<String> images = null;
		String name = null;
		String url = null;

		while (true) {
			switch (reader.selectName(RESPONSE_NAMES)) {
				case 0:
					__typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
					break;
				case 1:
					id = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
					break;
				case 2:
					images = new ListAdapter<>(CommonAdapters.STRING_ADAPTER).fromJson(reader, customScalarAdapters);
					break;
				case 3:
					name = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
					break;
				case 4:
					url = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
					break;
				// Any result outside 0 to 4 ends the object. A field that never arrived is still
				// null and fails its check here, so no partial Catalog is built. A repeated field
				// keeps its last value.
				default:
					Preconditions.requireNonNullWithMessage(__typename, "__typename");
					Preconditions.requireNonNullWithMessage(id, "id");
					Preconditions.requireNonNullWithMessage(images, "images");
					Preconditions.requireNonNullWithMessage(name, "name");
					Preconditions.requireNonNullWithMessage(url, "url");
					return new CatalogQuery.Catalog(__typename, id, images, name, url);
			}
		}
	}

	@Override
	public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CatalogQuery.Catalog value) throws IOException {
		writer.name("__typename");
		JsonAdapter<String> stringAdapter = CommonAdapters.STRING_ADAPTER;
		stringAdapter.toJson(writer, customScalarAdapters, value.typename);
		writer.name("id");
		stringAdapter.toJson(writer, customScalarAdapters, value.id);
		writer.name("images");
		(new ListAdapter<>(stringAdapter)).toJson(writer, customScalarAdapters, value.images);
		writer.name("name");
		stringAdapter.toJson(writer, customScalarAdapters, value.name);
		writer.name("url");
		stringAdapter.toJson(writer, customScalarAdapters, value.url);
	}
}
