package unnamed;

public interface TextProvider {
    String getPrimaryText();

    String getSecondaryText();

    String getTertiaryText();

    /**
     * Only the primary and secondary texts have defaults, and both are empty strings.
     */
    abstract class TextDefaults {
        public static String primaryTextDefault(TextProvider textProvider) {return "";}

        public static String secondaryTextDefault(TextProvider textProvider) {return "";}
    }
}
