package unnamed;

/**
 * An item that observers can be handed; the common parent of the identifiable items and the
 * catalog search listener. It declares no members.
 */
public interface Observable3 {
}
