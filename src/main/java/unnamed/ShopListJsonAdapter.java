/*
 * Reads and writes the ShopSearch object of ShopSearchGenreQuery. fromJson collects __typename and
 * shopList by their index in RESPONSE_NAMES until selectName returns another index, then builds
 * the result. toJson writes both fields in the same order. shopList goes through a nested adapter
 * stack: an optional list whose items are themselves optional objects, each read by
 * TypenameAndTypeAdapter.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ShopListJsonAdapter implements GraphqlAdapter<ShopSearchGenreQuery.ShopSearch> {
    INSTANCE;

    private final static List<String> RESPONSE_NAMES = Arrays.asList(
            "__typename",
            "shopList"
    );

    @Override public ShopSearchGenreQuery.ShopSearch fromJson(JsonReader2 reader,
            AdapterContext customScalarAdapters) throws IOException {
        String typename = null;
        List<ShopSearchGenreQuery.ShopList> shopList = null;

        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    // Nesting, from the outside in: the outer NullableAdapter2 takes the list
                    // itself, ListAdapter2 walks the array, the inner NullableAdapter2 takes each
                    // entry, and ObjectTypeAdapter hands each object to TypenameAndTypeAdapter. So
                    // both a null list and null entries inside it pass through this stack.
                    shopList = new NullableAdapter2<List<ShopSearchGenreQuery.ShopList>>(
                            new ListAdapter2<ShopSearchGenreQuery.ShopList>(
                                    new NullableAdapter2<ShopSearchGenreQuery.ShopList>(
                                            new ObjectTypeAdapter<ShopSearchGenreQuery.ShopList>(
                                                    TypenameAndTypeAdapter.INSTANCE,
                                                    false
                                            )
                                    )
                            )
                    ).fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // Only __typename is required. A missing shopList stays null and is passed to
                    // the constructor as is.
                    Preconditions2.requireNonNullWithMessage(typename, "__typename");

                    return new ShopSearchGenreQuery.ShopSearch(typename,
                            shopList);
            }
        }
    }

    @Override public void toJson(JsonWriter2 writer,
            AdapterContext customScalarAdapters,
            ShopSearchGenreQuery.ShopSearch value) throws IOException {
        writer.name("__typename");
        CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);

        writer.name("shopList");
        // The writer uses the same adapter stack as the reader, so the nesting on both sides
        // matches.
        new NullableAdapter2<List<ShopSearchGenreQuery.ShopList>>(
                new ListAdapter2<ShopSearchGenreQuery.ShopList>(
                        new NullableAdapter2<ShopSearchGenreQuery.ShopList>(
                                new ObjectTypeAdapter<ShopSearchGenreQuery.ShopList>(
                                        TypenameAndTypeAdapter.INSTANCE,
                                        false
                                )
                        )
                )
        ).toJson(writer, customScalarAdapters, value.shopList);
    }
}
