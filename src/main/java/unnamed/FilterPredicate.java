package unnamed;

public interface FilterPredicate {
    /**
     * Returns true when the content type is accepted.
     */
    boolean accept(ContentType contentType);
}
