package unnamed;

/**
 * Apollo's Assertions.checkFieldNotMissing under the names the response adapters call: a
 * required field that the response left out fails the parse with the field's name.
 */
public final class RequiredFields {

    private RequiredFields() {
    }

    public static void checkNotNull(Object value, String name) {
        com.apollographql.apollo.api.Assertions.checkFieldNotMissing(value, name);
    }
}
