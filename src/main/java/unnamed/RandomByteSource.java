package unnamed;

/**
 * The name SecureRandomWrapper implements; it is a RandomSource, so the wrapper can be handed to
 * Curve25519Keys.generateKeyPair.
 */
public interface RandomByteSource extends RandomSource {
}
