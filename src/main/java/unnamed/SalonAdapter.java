package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Adapter for SalonReviewListQuery.Shop: the salon's name, its review totals and one page of reviews.
 */
public enum SalonAdapter implements JsonAdapter<SalonReviewListQuery.Shop> {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "name", "nameKana", "reviewAggregation", "reviews");

  @Override
  public SalonReviewListQuery.Shop fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    String typename = null;
    String name = null;
    String nameKana = null;
    SalonReviewListQuery.ReviewAggregation reviewAggregation = null;
    List reviews = null;
    loop:
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 1:
          name = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 2:
          nameKana = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 3:
          reviewAggregation = (SalonReviewListQuery.ReviewAggregation) new NullableAdapter2(new ObjectJsonAdapter(ReviewStatsAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;
        case 4:
          reviews = (List) new NullableAdapter2(new ListAdapter2(new ObjectAdapter(SalonMenuListAdapter.INSTANCE, true))).fromJson(reader, customScalarAdapters);
          break;
        default:
          break loop;
      }
    }
    Preconditions2.requireNonNullWithMessage(typename, "__typename");
    return new SalonReviewListQuery.Shop(typename, name, nameKana, reviewAggregation, reviews);
  }

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, SalonReviewListQuery.Shop value) throws IOException {
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
    writer.name("name");
    CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.name);
    writer.name("nameKana");
    CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.nameKana);
    writer.name("reviewAggregation");
    new NullableAdapter2(new ObjectJsonAdapter(ReviewStatsAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.reviewAggregation);
    writer.name("reviews");
    new NullableAdapter2(new ListAdapter2(new ObjectAdapter(SalonMenuListAdapter.INSTANCE, true))).toJson(writer, customScalarAdapters, value.reviews);
  }
}
