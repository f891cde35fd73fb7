/*
 * Singleton JSON adapter for AvailabilityStatus. It writes a value as its rawValue string and
 * reads a string back through AvailabilityStatus.safeValueOf.
 */
package unnamed;

import java.io.IOException;

public enum ValueJsonAdapter implements JsonAdapter<AvailabilityStatus> {
    INSTANCE;

    @Override
    public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, AvailabilityStatus value) throws IOException {
        // A null value throws NullPointerException when rawValue is read.
        writer.writeString(value.rawValue);
    }

    @Override
    public AvailabilityStatus fromJson(JsonReader2 jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        return AvailabilityStatus.safeValueOf(jsonReader.nextString());
    }
}
