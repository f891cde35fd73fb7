/*
 * Converts SalonReviewUser to and from JSON as a __typename string plus a nested user object,
 * which is handled by UserAdapter wrapped in an ObjectAdapter. Reading loops until selectName
 * returns something other than 0 or 1, then requires both fields before building the result.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum UserQueryAdapter implements JsonAdapter {
    INSTANCE;

    /**
     * List order drives fromJson: 0 is __typename and 1 is user.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList(
            "__typename",
            "user"
    );

    @Override
    public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        toJson(writer, customScalarAdapters, (SalonReviewUser) value);
    }

    @Override
    public SalonReviewUser fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        SalonReviewUser.User user = null;

        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    // The nested user is read through a new ObjectAdapter on each call, with the
                    // boolean argument false, the same as on the write side.
                    user = (SalonReviewUser.User) new ObjectAdapter(UserAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                    break;
                default:
                    Assertions.requireNonNullWithMessage(typename, "__typename");
                    Assertions.requireNonNullWithMessage(user, "user");
                    return new SalonReviewUser(typename, user);
            }
        }
    }

    public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, SalonReviewUser userData) throws IOException {
        writer.name("__typename");
        CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, userData.typename);
        writer.name("user");
        // Uses the same ObjectAdapter setup as fromJson, so written output matches what is read.
        new ObjectAdapter(UserAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, userData.user);
    }
}
