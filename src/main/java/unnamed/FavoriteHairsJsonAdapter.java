/*
 * Converts UserFavoriteHairsQuery.Data to and from JSON, with its single nullable
 * userFavoriteHairs field. Reading loops while selectName matches that name and stops at the first
 * other result. Writing emits the name and the value through the same nullable hair-list adapter
 * chain.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum FavoriteHairsJsonAdapter implements JsonAdapter<UserFavoriteHairsQuery.Data> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("userFavoriteHairs");

    @Override
    public UserFavoriteHairsQuery.Data fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        UserFavoriteHairsQuery.UserFavoriteHairs userFavoriteHairs = null;

        // Each match at index 0 overwrites the last value, so if the name repeats, the last one
        // wins. If the name is absent, the loop ends at once and Data gets null.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            userFavoriteHairs = (UserFavoriteHairsQuery.UserFavoriteHairs)
                    new NullableAdapter2(
                            new NullableAdapter(HairListResponseJsonAdapter.INSTANCE, false
                            )).fromJson(reader, customScalarAdapters);
        }

        // Unlike the availability adapter, nothing here is required, so an object with no known
        // fields still gives a Data.
        return new UserFavoriteHairsQuery.Data(userFavoriteHairs);
    }

    @Override
    public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, UserFavoriteHairsQuery.Data value) throws IOException {
        writer.name("userFavoriteHairs");
        new NullableAdapter2(new NullableAdapter(HairListResponseJsonAdapter.INSTANCE, false))
                .toJson(writer, customScalarAdapters, value.userFavoriteHairs);
    }
}
