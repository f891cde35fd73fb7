/*
 * Converts SalonReviewScore to and from a JSON object with __typename and a nested score, which is
 * handled by ReviewEvaluationAdapter wrapped in ObjectAdapter. fromJson loops over names until
 * selectName leaves 0 and 1, then requires both values before building the result.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum TypenameScoreAdapter implements JsonAdapter<SalonReviewScore> {
  INSTANCE;

  /**
   * Position 0 is __typename and position 1 is score, matching the switch cases in fromJson.
   */
  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "score");

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters,
      SalonReviewScore value) throws IOException {
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
    writer.name("score");
    // fromJson uses the same ObjectAdapter wrapping with false, so written and read scores take the same
    // shape.
    new ObjectAdapter<>(ReviewEvaluationAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.score);
  }

  @Override
  public SalonReviewScore fromJson(JsonReader2 reader,
                               CustomScalarAdapters customScalarAdapters) throws IOException {
    String typename = null;
    SalonReviewScore.Score score = null;
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
      case 0: 
        typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
        break;
      case 1: 
        // The cast narrows the ObjectAdapter result to SalonReviewScore.Score; a value of any
        // other runtime type throws ClassCastException.
        score = (SalonReviewScore.Score) new ObjectAdapter<>(ReviewEvaluationAdapter.INSTANCE, false)
            .fromJson(reader, customScalarAdapters);
        break;
      // Both values are required, so a response without score fails here instead of producing a
      // SalonReviewScore with a null score.
      default: 
        Preconditions2.requireNonNullWithMessage(typename, "__typename");
        Preconditions2.requireNonNullWithMessage(score, "score");
        return new SalonReviewScore(typename, score);
      }
    }
  }
}
