package unnamed;

/**
 * Adds a choice of encode strategy per Options on top of FileEncoder.
 */
public interface RequestFactory extends FileEncoder {
    EncodeStrategy getEncodeStrategy(Options options);
}
