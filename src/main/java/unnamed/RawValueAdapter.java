/*
 * Converts ReservationStatus to and from a JSON string. Reading maps the string through
 * safeValueOf, and writing emits the status's rawValue.
 */
package unnamed;

import java.io.IOException;

public enum RawValueAdapter implements JsonAdapter<ReservationStatus> {
    INSTANCE;

    @Override
    public ReservationStatus fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        return ReservationStatus.safeValueOf(reader.nextString());
    }

    @Override
    public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, ReservationStatus value) throws IOException {
        writer.value(value.rawValue);
    }
}
