/*
 * Converts SalonMenuFilterQuery.MenuFilterOptions to and from JSON: a typename plus two object
 * lists. Each element of menuCategories goes through HairOptionAdapter and each element of
 * menuUserTargets through SelectableItemAdapter, both wrapped in an ObjectAdapter inside a
 * ListAdapter. fromJson reads the fields in any order and requires all three. toJson builds the
 * same adapter chains, so a written value reads back the same way.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum NavigationMenuAdapter implements JsonAdapter<SalonMenuFilterQuery.MenuFilterOptions> {

	INSTANCE;

	/**
	 * The positions here are the case labels below: "menuCategories" is 1 and "menuUserTargets" is
	 * 2.
	 */
	private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "menuCategories", "menuUserTargets");

	@Override
	public SalonMenuFilterQuery.MenuFilterOptions fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {

		String typename = null;
		List menuCategories = null;
		List menuUserTargets = null;

		while (true) {
			int index = reader.selectName(RESPONSE_NAMES);
			switch (index) {
				case 0:
					typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
					break;
				case 1:
					// Raw ListAdapter and List types mean the element type is not checked at
					// compile time. The elements are whatever HairOptionAdapter produces.
					menuCategories = new ListAdapter(new ObjectAdapter(HairOptionAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
					break;
				case 2:
					menuUserTargets = new ListAdapter(new ObjectAdapter(SelectableItemAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
					break;
				// Reached once selectName gives no index from the list. Both lists must be
				// non-null here, so an empty JSON array passes but a missing key fails.
				default:
					Preconditions.requireNonNullWithMessage(typename, "__typename");
					Preconditions.requireNonNullWithMessage(menuCategories, "menuCategories");
					Preconditions.requireNonNullWithMessage(menuUserTargets, "menuUserTargets");
					return new SalonMenuFilterQuery.MenuFilterOptions(typename, menuCategories, menuUserTargets);
			}
		}
	}

	@Override
	public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SalonMenuFilterQuery.MenuFilterOptions value) throws IOException {

		writer.name("__typename");
		CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);

		writer.name("menuCategories");
		(new ListAdapter(new ObjectAdapter(HairOptionAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, value.menuCategories);

		writer.name("menuUserTargets");
		(new ListAdapter(new ObjectAdapter(SelectableItemAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, value.menuUserTargets);
	}
}
