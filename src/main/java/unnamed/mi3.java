package unnamed;

/**
 * Optional under the short name the obfuscated queries use: a is Optional.absent, b is
 * Optional.present and c marks a present value (Optional.Present). Every Optional is one.
 */
public interface mi3 {

    static mi3 a() {
        return Optional.absent();
    }

    static mi3 b(Object value) {
        return Optional.present(value);
    }

    /** A present value: Optional.Present. */
    interface c {
    }
}
