/*
 * Reads and writes a SalonReviewListQuery.Review object as Apollo JSON. fromJson scans for
 * __typename, then rewinds the reader and lets the score, user and content adapters each read the
 * same object from its start; toJson writes __typename and then lets the same three adapters
 * append their fields in that same order.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum SalonMenuListAdapter implements Adapter {
    INSTANCE;
    
    /**
     * Only __typename is read here; index 0 of this list is case 0 below, and every other field is
     * left to the three delegate adapters.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

    @Override
    public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters, final Object value) throws IOException {
        toJson(writer, customScalarAdapters, (SalonReviewListQuery.Review) value);
    }

    @Override
    public SalonReviewListQuery.Review fromJson(final JsonReader reader, final CustomScalarAdapters customScalarAdapters) throws IOException {
        String __typename = null;
        while (true) {
            // Gives the index of the next name found in RESPONSE_NAMES; any other result,
            // including the end of the object, falls to default.
            final int n = reader.selectName(SalonMenuListAdapter.RESPONSE_NAMES);
            switch (n) {
                case 0: {
                    __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                }
                default: {
                    // Each rewind returns to the start of the object, which the reader must
                    // support, so every delegate adapter sees every field.
                    reader.rewind();
                    final SalonReviewScore salonReviewScore = TypenameScoreAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
                    reader.rewind();
                    final SalonReviewUser salonReviewUser = (SalonReviewUser) UserQueryAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
                    reader.rewind();
                    final SalonReviewContent salonReviewContent = (SalonReviewContent) ContentResponseAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
                    // Checked after the delegates have read, so a missing __typename still throws
                    // before any Review is built.
                    Assertions.checkFieldNotMissing(__typename, "__typename");
                    return new SalonReviewListQuery.Review(__typename, salonReviewScore, salonReviewUser, salonReviewContent);
                }
            }
        }
    }

    public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters, final SalonReviewListQuery.Review value) throws IOException {
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename);
        TypenameScoreAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.salonReviewScore);
        UserQueryAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.salonReviewUser);
        ContentResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.salonReviewContent);
    }
}
