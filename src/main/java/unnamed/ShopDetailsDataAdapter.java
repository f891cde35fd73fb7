/*
 * Converts ShopDetailsQuery.Data to and from JSON through a single enum instance. fromJson reads
 * name/value pairs in any order into locals, then checks the required ones and builds the Data.
 * toJson writes the same eight fields in a fixed order. Scalars go through CommonAdapters and
 * lists through ListAdapter2, while categories and menus go through CategoryAdapter and
 * DealMenusResponseAdapter inside nullable wrappers.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ShopDetailsDataAdapter implements JsonAdapter {
    INSTANCE;

    /**
     * The order here defines the case numbers in fromJson: selectName returns an index into this
     * list, so 0 is __typename and 7 is menus. Reordering the list without renumbering the cases
     * would store values in the wrong fields.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "id", "copy",
            "images", "specialityCatch", "description", "categories", "menus");

    @Override
    public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object value)
            throws IOException {
        // Object overload required by JsonAdapter; a value that is not a ShopDetailsQuery.Data
        // fails with ClassCastException.
        toJson(writer, customScalarAdapters, (ShopDetailsQuery.Data) value);
    }

    @Override
    public ShopDetailsQuery.Data fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters)
            throws IOException {
        // Every local starts as null so that the default branch can tell which fields never
        // appeared.
        String typename = null;
        Integer id = null;
        String copy = null;
        List images = null;
        String specialityCatch = null;
        String description = null;
        List categories = null;
        ShopDetailsQuery.Menu menus = null;
        // Loops until selectName yields a result other than 0–7. Each matched name reads exactly
        // one value, and a repeated name overwrites the earlier value.
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0: {
                    typename = (String) CommonAdapters.STRING_ADAPTER.fromJson(reader,
                            customScalarAdapters);
                    break;
                }
                case 1: {
                    id = (Integer) CommonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                }
                case 2: {
                    copy = (String) CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                }
                case 3: {
                    images = new ListAdapter2(CommonAdapters.STRING_ADAPTER).fromJson(reader,
                            customScalarAdapters);
                    break;
                }
                case 4: {
                    specialityCatch = (String) CommonAdapters.STRING_ADAPTER.fromJson(reader,
                            customScalarAdapters);
                    break;
                }
                case 5: {
                    // description uses the nullable string adapter and is not checked in the
                    // default branch, so it stays null if absent.
                    description = (String) CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader,
                            customScalarAdapters);
                    break;
                }
                case 6: {
                    categories = new ListAdapter2(new NullableAdapter(CategoryAdapter.INSTANCE,
                            false)).fromJson(reader, customScalarAdapters);
                    break;
                }
                case 7: {
                    // Two nested wrappers around DealMenusResponseAdapter; the result is cast to
                    // ShopDetailsQuery.Menu and, like description, is not required.
                    menus = (ShopDetailsQuery.Menu) new NullableAdapter2(new NullableAdapter(
                            DealMenusResponseAdapter.INSTANCE, false)).fromJson(reader,
                            customScalarAdapters);
                    break;
                }
                default: {
                    // Any other selectName result ends the reading. Six fields are required and
                    // checked in this order, so the first missing one is the one reported.
                    Preconditions2.requireNonNullWithMessage(typename, "__typename");
                    Preconditions2.requireNonNullWithMessage(id, "id");
                    Preconditions2.requireNonNullWithMessage(copy, "copy");
                    Preconditions2.requireNonNullWithMessage(images, "images");
                    Preconditions2.requireNonNullWithMessage(specialityCatch, "specialityCatch");
                    Preconditions2.requireNonNullWithMessage(categories, "categories");
                    return new ShopDetailsQuery.Data(typename, id, copy, images, specialityCatch,
                            description, categories, menus);
                }

            }

        }

    }

    public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters,
            ShopDetailsQuery.Data value) throws IOException {
        // Writes only name/value pairs, so opening and closing the enclosing object is left to the
        // caller; the field order matches RESPONSE_NAMES.
        writer.name("__typename");
        CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
        writer.name("id");
        CommonAdapters.INT_ADAPTER.toJson(writer, customScalarAdapters, value.id);
        writer.name("copy");
        CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.copy);
        writer.name("images");
        new ListAdapter2(CommonAdapters.STRING_ADAPTER).writeList(writer, customScalarAdapters,
                value.images);
        writer.name("specialityCatch");
        CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.specialityCatch);
        writer.name("description");
        CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters,
                value.description);
        writer.name("categories");
        new ListAdapter2(new NullableAdapter(CategoryAdapter.INSTANCE, false)).writeList(
                writer, customScalarAdapters, value.categories);
        writer.name("menus");
        new NullableAdapter2(new NullableAdapter(DealMenusResponseAdapter.INSTANCE,
                false)).toJson(writer, customScalarAdapters, value.menus);
    }
}
