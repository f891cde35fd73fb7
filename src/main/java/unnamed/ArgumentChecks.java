package unnamed;

/**
 * Checks on values read from a response: Apollo's Assertions.checkFieldNotMissing, which fails the
 * parse with the name of a required field the response left out.
 */
public final class ArgumentChecks {

    private ArgumentChecks() {
    }

    public static void requireNonNull(Object obj, String message) {
        com.apollographql.apollo.api.Assertions.checkFieldNotMissing(obj, message);
    }
}
