package unnamed;

/**
 * Implemented by types that report their Kind through getKind.
 */
public interface KindProvider {
    Kind getKind();
}
