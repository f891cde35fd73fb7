package unnamed;

/**
 * Apollo's Assertions.checkFieldNotMissing under the names the response adapters call: a
 * required field that the response left out fails the parse with the field's name.
 */
public final class Preconditions {

    private Preconditions() {
    }

    public static void checkNotNull(Object value, String name) {
        com.apollographql.apollo.api.Assertions.checkFieldNotMissing(value, name);
    }

    public static void requireNonNullWithMessage(Object value, String name) {
        com.apollographql.apollo.api.Assertions.checkFieldNotMissing(value, name);
    }

    /** The graph's factories pass each module result through these (see ProvisionChecks). */
    public static <T> T checkNotNull(T value) {
        return ProvisionChecks.checkNotNull(value);
    }

    public static <T> T checkNotNullFromProvides(T value) {
        return ProvisionChecks.checkNotNull(value);
    }

    public static <T> T e(T value) {
        return ProvisionChecks.checkNotNull(value);
    }
}
