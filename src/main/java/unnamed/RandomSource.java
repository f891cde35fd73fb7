package unnamed;

/**
 * Fills byte arrays with random bytes, as key generation draws them.
 */
public interface RandomSource {
    void nextBytes(byte[] bytes);
}
