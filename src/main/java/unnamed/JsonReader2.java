package unnamed;

/** Apollo's JsonReader; see ReaderMethods. */
public interface JsonReader2 extends ReaderMethods {
}
