/*
 * JSON adapter for a review score object with a type name and five Double scores. fromJson reads
 * fields in any order until the reader yields a result outside the known names, then requires all
 * six and builds the Score; toJson writes the same six fields in a fixed order.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ReviewEvaluationAdapter implements JsonAdapter {
   INSTANCE;

   /**
    * The switch below treats selectName's result as a position in this list, so reordering the
    * list means reordering the cases.
    */
   private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "evaluation", "skillScore", "serviceScore", "atmosphereScore", "stars");

   @Override
   public void toJson(JsonWriter2 writer, CustomScalarAdapters adapters, Object value) throws IOException {
      // Untyped entry point; a value that is not a Score fails on the cast.
      toJson(writer, adapters, (SalonReviewScore.Score) value);
   }

   @Override
   public SalonReviewScore.Score fromJson(JsonReader2 reader, CustomScalarAdapters adapters) throws IOException {
      String typename = null;
      Double serviceScore = null;
      Double evaluation = null;
      Double skillScore = null;
      Double atmosphereScore = null;
      Double stars = null;

      while (true) {
         int selected = reader.selectName(RESPONSE_NAMES);
         switch (selected) {
            case 0:
               typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, adapters);
               break;
            case 1:
               evaluation = CommonAdapters.DOUBLE_ADAPTER.fromJson(reader, adapters);
               break;
            case 2:
               skillScore = CommonAdapters.DOUBLE_ADAPTER.fromJson(reader, adapters);
               break;
            case 3:
               serviceScore = CommonAdapters.DOUBLE_ADAPTER.fromJson(reader, adapters);
               break;
            case 4:
               atmosphereScore = CommonAdapters.DOUBLE_ADAPTER.fromJson(reader, adapters);
               break;
            case 5:
               stars = CommonAdapters.DOUBLE_ADAPTER.fromJson(reader, adapters);
               break;
            // Any result other than 0 to 5 ends reading; a field missing from the JSON is still
            // null here and is passed to requireNonNullWithMessage with its JSON name.
            default:
               Preconditions2.requireNonNullWithMessage(typename, "__typename");
               Preconditions2.requireNonNullWithMessage(evaluation, "evaluation");
               Preconditions2.requireNonNullWithMessage(skillScore, "skillScore");
               Preconditions2.requireNonNullWithMessage(serviceScore, "serviceScore");
               Preconditions2.requireNonNullWithMessage(atmosphereScore, "atmosphereScore");
               Preconditions2.requireNonNullWithMessage(stars, "stars");
               // Arguments go in the order type name, evaluation, skill, service, atmosphere,
               // stars, which follows the name list rather than the declaration order of the
               // locals.
               return new SalonReviewScore.Score(typename, evaluation, skillScore, serviceScore, atmosphereScore, stars);
         }
      }
   }

   public void toJson(JsonWriter2 writer, CustomScalarAdapters adapters, SalonReviewScore.Score value) throws IOException {
      writer.name("__typename");
      CommonAdapters.STRING_ADAPTER.toJson(writer, adapters, value.typename);
      writer.name("evaluation");
      // One Double adapter reference is reused for the five score fields.
      JsonAdapter doubleAdapter = CommonAdapters.DOUBLE_ADAPTER;
      doubleAdapter.toJson(writer, adapters, value.evaluation);
      writer.name("skillScore");
      doubleAdapter.toJson(writer, adapters, value.skillScore);
      writer.name("serviceScore");
      doubleAdapter.toJson(writer, adapters, value.serviceScore);
      writer.name("atmosphereScore");
      doubleAdapter.toJson(writer, adapters, value.atmosphereScore);
      writer.name("stars");
      doubleAdapter.toJson(writer, adapters, value.stars);
   }
}
