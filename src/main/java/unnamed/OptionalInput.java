package unnamed;

/**
 * Optional under the name the search query's variables use; every Optional is one.
 */
public interface OptionalInput {

    static OptionalInput absent() {
        return Optional.absent();
    }

    static OptionalInput of(Object value) {
        return Optional.present(value);
    }

    static OptionalInput present(Object value) {
        return Optional.present(value);
    }

    /** A present value: Optional.Present. */
    interface Present {
    }
}
