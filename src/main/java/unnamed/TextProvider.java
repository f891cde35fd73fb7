/*
 * Text source where only the primary text must be supplied; secondary and tertiary texts default
 * to empty strings.
 */
package unnamed;

public interface TextProvider {
    String getPrimaryText();

    default String getSecondaryText() { return ""; }

    default String getTertiaryText() { return ""; }

    /**
     * Static helpers that return empty strings and ignore their argument.
     */
    abstract class TextDefaults {
        public static String primaryTextDefault(TextProvider textProvider) {return "";}

        public static String secondaryTextDefault(TextProvider textProvider) {return "";}
    }
}
