/*
 * Converts the review aggregation of the salon review list query between JSON and its value
 * object: a type name, three integer review counts and five decimal totals. fromJson reads fields
 * in any order, matching each key to its index in the name list, and stops when selectName returns
 * a value outside 0 to 8; every field is then checked and passed to the constructor. toJson emits
 * the nine keys in list order.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ReviewStatsAdapter implements JsonAdapter {
    INSTANCE;

    /**
     * Each index here must equal its case label in fromJson; for example totalStar sits at index 6
     * and is parsed with the double adapter into starAvg.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList(
            "__typename",
            "totalCount",
            "manReviewCount",
            "womanReviewCount",
            "totalSkill",
            "totalService",
            "totalStar",
            "totalAtmosphere",
            "totalEvaluation"

    );

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        toJson(jsonWriter, customScalarAdapters, (SalonReviewListQuery.ReviewAggregation) value);
    }

    @Override
    public SalonReviewListQuery.ReviewAggregation fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {

        // All locals start null, so a key absent from the input is still null when it reaches the
        // checks at the end; a key that appears twice keeps only its last value.
        String typename = null;
        Integer totalCount = null;
        Integer manCount = null;
        Integer womanCount = null;
        Double skillAvg = null;
        Double serviceAvg = null;
        Double starAvg = null;
        Double atmosphereAvg = null;
        Double evaluationTotalAvg = null;

        while (true) {
            switch (jsonReader.selectName(RESPONSE_NAMES)) {
                case 0:
                    typename = CommonAdapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 1:
                    totalCount = CommonAdapters.INT_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 2:
                    manCount = CommonAdapters.INT_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 3:
                    womanCount = CommonAdapters.INT_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 4:
                    // Unlike the three counts, the five totals from here on are parsed as Double.
                    skillAvg = CommonAdapters.DOUBLE_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 5:
                    serviceAvg = CommonAdapters.DOUBLE_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 6:
                    starAvg = CommonAdapters.DOUBLE_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 7:
                    atmosphereAvg = CommonAdapters.DOUBLE_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 8:
                    evaluationTotalAvg = CommonAdapters.DOUBLE_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                default:
                    // No field is optional: all nine are checked, each with its JSON key as the
                    // message, before the constructor receives them in list order.
                    Preconditions2.requireNonNullWithMessage(typename, "__typename");
                    Preconditions2.requireNonNullWithMessage(totalCount, "totalCount");
                    Preconditions2.requireNonNullWithMessage(manCount, "manReviewCount");
                    Preconditions2.requireNonNullWithMessage(womanCount, "womanReviewCount");
                    Preconditions2.requireNonNullWithMessage(skillAvg, "totalSkill");
                    Preconditions2.requireNonNullWithMessage(serviceAvg, "totalService");
                    Preconditions2.requireNonNullWithMessage(starAvg, "totalStar");
                    Preconditions2.requireNonNullWithMessage(atmosphereAvg, "totalAtmosphere");
                    Preconditions2.requireNonNullWithMessage(evaluationTotalAvg, "totalEvaluation");
                    return new SalonReviewListQuery.ReviewAggregation(typename, totalCount, manCount, womanCount, skillAvg, serviceAvg, starAvg, atmosphereAvg, evaluationTotalAvg);
            }
        }
    }

    /**
     * Writes only name and value pairs, without starting or ending an object itself, in the same
     * order as the name list.
     */
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SalonReviewListQuery.ReviewAggregation value) throws IOException {
        writer.name("__typename");
        CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
        writer.name("totalCount");
        // The int and double adapters are fetched once into locals and reused for the three counts
        // and the five totals.
        final JsonAdapter int1 = CommonAdapters.INT_ADAPTER;
        int1.toJson(writer, customScalarAdapters, value.totalCount);
        writer.name("manReviewCount");
        int1.toJson(writer, customScalarAdapters, value.manReviewCount);
        writer.name("womanReviewCount");
        int1.toJson(writer, customScalarAdapters, value.womanReviewCount);
        writer.name("totalSkill");
        final JsonAdapter double1 = CommonAdapters.DOUBLE_ADAPTER;
        double1.toJson(writer, customScalarAdapters, value.totalSkill);
        writer.name("totalService");
        double1.toJson(writer, customScalarAdapters, value.totalService);
        writer.name("totalStar");
        double1.toJson(writer, customScalarAdapters, value.totalStar);
        writer.name("totalAtmosphere");
        double1.toJson(writer, customScalarAdapters, value.totalAtmosphere);
        writer.name("totalEvaluation");
        double1.toJson(writer, customScalarAdapters, value.totalEvaluation);
    }
}
