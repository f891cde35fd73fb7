package unnamed;

/**
 * The graph's factories pass each module result through here: a module method that returns null
 * fails the provision (Dagger's check for @Provides methods).
 */
public class ProvisionChecks {

    public static <T> T checkNotNull(T value) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(value);
    }

    public static <T> T checkNotNullFromProvides(T value) {
        return checkNotNull(value);
    }

    public static <T> T checkProvided(T value) {
        return checkNotNull(value);
    }

    public static <T> T requireNonNull(T value) {
        return checkNotNull(value);
    }

    public static <T> T requireProvided(T value) {
        return checkNotNull(value);
    }
}
