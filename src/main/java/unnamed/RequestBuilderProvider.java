package unnamed;

public interface RequestBuilderProvider {

    /**
     * The only member; implementations decide which coil.b instance is returned.
     */
    coil.b getBuilder();
}
