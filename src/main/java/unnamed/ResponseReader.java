package unnamed;

/** Apollo's JsonReader; see ReaderMethods. */
public interface ResponseReader extends ReaderMethods {
}
