package unnamed;

/** Apollo's JsonReader under its own name in this package; see ReaderMethods. */
public interface JsonReader extends ReaderMethods {
}
