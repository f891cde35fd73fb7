/*
 * Apollo adapter for UserFavoriteNailsQuery.Data, whose single field userFavoriteNails is read and
 * written through NailListResponseAdapter inside ObjectAdapter and NullableAdapter2.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum FavoriteNailsJsonAdapter implements Adapter<UserFavoriteNailsQuery.Data> {
  INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList(
      "userFavoriteNails"
  );

  @Override public UserFavoriteNailsQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    UserFavoriteNailsQuery.UserFavoriteNails userFavoriteNails = null;

    // No field is required here, so an empty object, or one without userFavoriteNails, yields Data
    // holding null; a repeated key keeps the last value.
    loop:
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0: userFavoriteNails = new NullableAdapter2<UserFavoriteNailsQuery.UserFavoriteNails>(new ObjectAdapter(NailListResponseAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
        default: break loop;
      }
    }

    return new UserFavoriteNailsQuery.Data(
      userFavoriteNails
    );
  }

  @Override public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, UserFavoriteNailsQuery.Data value) throws IOException {
    // The key is written in every case, so a null value still produces a userFavoriteNails entry.
    writer.name("userFavoriteNails");
    new NullableAdapter2<UserFavoriteNailsQuery.UserFavoriteNails>(new ObjectAdapter(NailListResponseAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.userFavoriteNails);
  }
}
