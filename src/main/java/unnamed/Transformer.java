package unnamed;

public interface Transformer {
    /**
     * Takes a resource and options and returns a resource of the same type.
     */
    ri4 transform(ri4 resource, oi3 options);
}
