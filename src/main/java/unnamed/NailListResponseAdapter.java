/*
 * Converts the favorite-nails response object to and from JSON through Apollo's adapter
 * interfaces. fromJson loops on selectName against RESPONSE_NAMES and reads each matched field
 * with a matching adapter. The default branch is the only way out of the loop: it checks all four
 * fields and builds the result. toJson writes the same four names in the same order, and the
 * untyped override only casts and delegates to the typed overload.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum NailListResponseAdapter implements Adapter {
  INSTANCE;

  /**
   * The position of each name here is the case index that selectName returns, so 0 is __typename
   * and 3 is nailList; reordering this list means renumbering the switch.
   */
  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "totalCount", "unpublishedNailIds", "nailList");

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
    toJson(writer, customScalarAdapters, (UserFavoriteNailsQuery.UserFavoriteNails) value);
  }

  @Override
  public UserFavoriteNailsQuery.UserFavoriteNails fromJson(JsonReader assetReader,
                                                                   CustomScalarAdapters typeAdapters) throws IOException {
    String _typename = null;
    Integer totalCount = null;
    List unpublishedNailIds = null;
    List nailList = null;
    while (true) {
      // Any index outside 0 to 3 falls to default and ends parsing, so the object is built as soon
      // as that happens.
      switch (assetReader.selectName(RESPONSE_NAMES)) {
        case 0:
          _typename = Adapters.StringAdapter.fromJson(assetReader, typeAdapters);
          break;
        case 1:
          totalCount = Adapters.IntAdapter.fromJson(assetReader, typeAdapters);
          break;
        case 2:
          // The ids are a list read element by element with Adapters.StringAdapter, the same adapter used for
          // __typename.
          unpublishedNailIds = new ListAdapter(Adapters.StringAdapter).fromJson(assetReader, typeAdapters);
          break;
        case 3:
          // Each list element is read as a nested object by ShopSummaryAdapter wrapped in
          // ObjectAdapter, and the list is stored untyped.
          nailList = new ListAdapter(new ObjectAdapter(ShopSummaryAdapter.INSTANCE, false)).fromJson(assetReader, typeAdapters);
          break;

        default: {
          // All four fields go to Assertions.checkFieldNotMissing with their JSON names before the object is built.
          Assertions.checkFieldNotMissing(_typename, "__typename");
          Assertions.checkFieldNotMissing(totalCount, "totalCount");
          Assertions.checkFieldNotMissing(unpublishedNailIds, "unpublishedNailIds");
          Assertions.checkFieldNotMissing(nailList, "nailList");
          return new UserFavoriteNailsQuery.UserFavoriteNails(
                  _typename,
                  totalCount,
                  unpublishedNailIds,
                  nailList
          );
        }
      }
    }
  }

  /**
   * Writes the four names in the fixed order of RESPONSE_NAMES with no null checks, so value and
   * its fields must be non-null for the non-nullable adapters used here.
   */
  public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters, final UserFavoriteNailsQuery.UserFavoriteNails value) throws IOException {
    writer.name("__typename");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
    writer.name("totalCount");
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.totalCount);
    writer.name("unpublishedNailIds");
    new ListAdapter(Adapters.StringAdapter).toJson(writer, customScalarAdapters, value.unpublishedNailIds);
    writer.name("nailList");
    new ListAdapter(new ObjectAdapter(ShopSummaryAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.nailList);
  }

}
