package unnamed;

/** Apollo's JsonReader; see ReaderMethods. */
public interface ResponseJsonReader extends ReaderMethods {
}
