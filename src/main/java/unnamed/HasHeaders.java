package unnamed;

/**
 * Implemented by types that expose a Headers3 value for reading.
 */
public interface HasHeaders {
    Headers3 getHeaders();
}
