package unnamed;

/**
 * Carries no raw values, so name() is its only string form.
 */
public enum ProxyMode {
    Internally,
    Externally,
    Passthrough,
}
