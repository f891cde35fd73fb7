package unnamed;

/**
 * Apollo's Assertions.checkFieldNotMissing under the names the response adapters call: a
 * required field that the response left out fails the parse with the field's name.
 */
public final class FieldAssertions {

    private FieldAssertions() {
    }

    public static void requireNonNullWithMessage(Object value, String name) {
        com.apollographql.apollo.api.Assertions.checkFieldNotMissing(value, name);
    }

    public static void checkNotNull(Object value, String name) {
        com.apollographql.apollo.api.Assertions.checkFieldNotMissing(value, name);
    }

    public static void checkFieldNotMissing(Object value, String name) {
        com.apollographql.apollo.api.Assertions.checkFieldNotMissing(value, name);
    }

    public static void checkNotNull$apollo_runtime(Object value, String name) {
        com.apollographql.apollo.api.Assertions.checkFieldNotMissing(value, name);
    }
}
