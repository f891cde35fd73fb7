package unnamed;

/**
 * Exposes the HeadersBuilder held by the implementing object.
 */
public interface HasHeaders2 {
    HeadersBuilder getHeaders();
}
