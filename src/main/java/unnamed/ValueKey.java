package unnamed;

/** The key half of a ValuePair; it declares no members. */
public interface ValueKey {
}
