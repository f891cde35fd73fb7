package unnamed;

/**
 * The text check the master-data parsers use: a is true for null or empty content.
 */
public final class aq0 {
    public static boolean a(CharSequence content) {
        return content == null || content.length() == 0;
    }
}
