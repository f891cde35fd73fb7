/*
 * Converts the terms-of-service object of the reservation-detail query to and from GraphQL JSON.
 * Reading matches each key against RESPONSE_NAMES and sends it to the adapter for that field's
 * type. Nullable adapters read the note, question, status and flag, and plain adapters read
 * __typename and configChangeNo. Parsing ends on the first key that is not in the list, and only
 * then are the two required fields checked. Writing emits all six keys in list order and uses the
 * same adapter per field.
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

public enum ReservationConfirmResponseAdapter implements Adapter<ReservationDetailQuery.TermsOfService> {
    INSTANCE;

    /**
     * The index of each name here is what selectName returns and what the branches in fromJson
     * test, so 4 means configChangeNo and 5 means isQuestionUsed.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList(new String[]{"__typename", "reservationNote", "reservationQuestion", "notesUseStatus", "configChangeNo", "isQuestionUsed"});

    @Override
    public ReservationDetailQuery.TermsOfService fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        String reservationNote = null;
        String reservationQuestion = null;
        Integer notesUseStatus = null;
        Integer configChangeNo = null;
        Boolean isQuestionUsed = null;
        // Each pass reads one field, and a key seen twice keeps its last value.
        while (true) {
            int selectName = reader.selectName(RESPONSE_NAMES);
            if (selectName == 0) {
                typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (selectName == 1) {
                reservationNote = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            } else if (selectName == 2) {
                reservationQuestion = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            } else if (selectName == 3) {
                notesUseStatus = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
            } else if (selectName == 4) {
                configChangeNo = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
            } else if (selectName != 5) {
                Assertions.checkFieldNotMissing(typename, "__typename");
                Assertions.checkFieldNotMissing(configChangeNo, "configChangeNo");
                return new ReservationDetailQuery.TermsOfService(typename, reservationNote, reservationQuestion, notesUseStatus, configChangeNo, isQuestionUsed);
            } else {
                // Index 5 lands here because the test above already excluded it.
                isQuestionUsed = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ReservationDetailQuery.TermsOfService termsOfService) throws IOException {
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, termsOfService.__typename);
        writer.name("reservationNote");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, termsOfService.reservationNote);
        writer.name("reservationQuestion");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, termsOfService.reservationQuestion);
        writer.name("notesUseStatus");
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, termsOfService.notesUseStatus);
        // configChangeNo is written with the non-null int adapter, matching the required check on
        // reading.
        writer.name("configChangeNo");
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, termsOfService.configChangeNo);
        writer.name("isQuestionUsed");
        Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, termsOfService.isQuestionUsed);
    }
}
