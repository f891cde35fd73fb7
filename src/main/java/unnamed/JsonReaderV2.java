package unnamed;

/** Apollo's JsonReader; see ReaderMethods. */
public interface JsonReaderV2 extends ReaderMethods {
}
