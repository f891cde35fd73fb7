/*
 * Converts ShopSearchQuery.Data to and from JSON with three optional top-level fields, each read
 * and written through a matching chain of nullable, list and object adapters. No field is
 * required, so any of them, or all three, may come back null.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ShopSearchResponseAdapter2 implements JsonAdapter {

    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("shopSearch", "shopAd",
        "userFavoriteShops");

    @Override
    public void toJson(final JsonWriter2 writer, final CustomScalarAdapters customScalarAdapters,
                       final Object value) throws IOException {
        toJson(writer, customScalarAdapters, (ShopSearchQuery.Data) value);
    }

    /**
     * Always writes all three names, sending a null value through the nullable wrapper rather than
     * skipping the name.
     */
    public void toJson(final JsonWriter2 writer, final CustomScalarAdapters customScalarAdapters,
                       final ShopSearchQuery.Data value) throws IOException {
        writer.name("shopSearch");
        new NullableAdapter2(new ObjectAdapter(UserFavoriteHairsResponseAdapter.INSTANCE,
            false)).toJson(writer,
            customScalarAdapters, value.shopSearch);
        writer.name("shopAd");
        // shopAd is a nullable list of nullable objects, and its ObjectAdapter is the only one
        // here built with true as the second argument. fromJson must use the same chain so that
        // written output reads back.
        new NullableAdapter2(
            new ListAdapter2(new NullableAdapter2(
                new ObjectAdapter(ShopDetailResponseAdapter2.INSTANCE, true))))
            .toJson(writer,
                customScalarAdapters, value.shopAd);
        writer.name("userFavoriteShops");
        new NullableAdapter2(new ObjectAdapter(ShopCountAdapter.INSTANCE, false)).toJson(writer,
            customScalarAdapters, value.userFavoriteShops);
    }

    @Override
    public ShopSearchQuery.Data fromJson(final JsonReader2 reader, final CustomScalarAdapters customScalarAdapters)
        throws IOException {
        ShopSearchQuery.ShopSearch shopSearch = null;
        List shopAd = null;
        ShopSearchQuery.UserFavoriteShops userFavoriteShops = null;
        do {
            // selectName gives the index in RESPONSE_NAMES. Each known name stores its value and
            // continues the loop, and a repeated name overwrites the earlier value.
            int selectResponse = reader.selectName(RESPONSE_NAMES);
            switch (selectResponse) {
                case 0:
                    shopSearch =
                        (ShopSearchQuery.ShopSearch) new NullableAdapter2(new ObjectAdapter(UserFavoriteHairsResponseAdapter.INSTANCE,
                            false)).fromJson(reader,
                            customScalarAdapters);
                    continue;
                case 1:
                    shopAd = (List) new NullableAdapter2(
                        new ListAdapter2(new NullableAdapter2(
                            new ObjectAdapter(ShopDetailResponseAdapter2.INSTANCE, true))))
                        .fromJson(
                            reader, customScalarAdapters);
                    continue;
                case 2:
                    userFavoriteShops =
                        (ShopSearchQuery.UserFavoriteShops) new NullableAdapter2(new ObjectAdapter(ShopCountAdapter.INSTANCE, false)).fromJson(
                            reader,
                            customScalarAdapters);
                    continue;
            }
            // Any other result ends the loop. Unlike ShopListResponseAdapter there are no required
            // checks, so Data is built from whatever was found.
            break;
        } while (true);
        return new ShopSearchQuery.Data(shopSearch, shopAd, userFavoriteShops);
    }
}
