package unnamed;

public interface RequestBuilderProvider {

    /**
     * The only member; implementations decide which coil.ImageLoader instance is returned.
     */
    coil.ImageLoader getBuilder();
}
