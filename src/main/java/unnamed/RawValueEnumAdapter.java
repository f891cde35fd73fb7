/*
 * Singleton JSON adapter for ReservationSort. Writing emits the value's rawValue string, and
 * reading passes the next string to ReservationSort.safeValueOf.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.IOException;

public enum RawValueEnumAdapter implements JsonAdapter {
  INSTANCE;

  @Override

  public void toJson(@NonNull JsonWriter2 writer,
      @NonNull CustomScalarAdapters customScalarAdapters, Object value)
      throws IOException {

    // The untyped entry point casts to ReservationSort, so a value of any other type fails with
    // ClassCastException.
    toJson(writer, customScalarAdapters, (ReservationSort) value);

  }

  @Override

  public ReservationSort fromJson(@NonNull JsonReader2 reader,
      @NonNull CustomScalarAdapters customScalarAdapters) throws IOException {

    return ReservationSort.safeValueOf(reader.nextString());

  }

  public void toJson(@NonNull JsonWriter2 writer,
      @NonNull CustomScalarAdapters customScalarAdapters, @NonNull ReservationSort value)
      throws IOException {

    writer.value(value.rawValue);

  }
}
