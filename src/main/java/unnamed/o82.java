package unnamed;

/** Apollo's JsonReader; see ReaderMethods. */
public interface o82 extends ReaderMethods {
}
