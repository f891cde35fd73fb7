package unnamed;

/** The provision checks under the name the graph's obfuscated factories call (e = checkNotNullFromProvides). */
public final class fu3 extends ProvisionChecks {

    public static <T> T e(T value) {
        return checkNotNull(value);
    }
}
