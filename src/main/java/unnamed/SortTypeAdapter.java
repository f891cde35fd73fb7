/*
 * Maps an OptionType to and from a bare JSON string: toJson writes rawValue, and fromJson passes
 * the next string to OptionType.safeValueOf.
 */
package unnamed;

import java.io.IOException;

public enum SortTypeAdapter implements JsonAdapter<OptionType> {
    INSTANCE;

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters,
                       OptionType optionType) throws IOException {
        jsonWriter.value(optionType.rawValue);
    }

    @Override
    public OptionType fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String str = jsonReader.nextString();
        return OptionType.safeValueOf(str);
    }
}
