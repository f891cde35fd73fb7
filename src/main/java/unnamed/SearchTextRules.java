package unnamed;

/**
 * What the free-word field accepts: text made only of spaces (half- or full-width) is dropped, and
 * characters a keyword cannot carry (emoji and other surrogate pairs, control characters) are
 * removed.
 */
public final class SearchTextRules {

    private SearchTextRules() {
    }

    /** Text of spaces only. */
    public static boolean isInvalidInput(String text) {
        return text != null && !text.isEmpty() && text.replace('\u3000', ' ').trim().isEmpty();
    }

    public static boolean hasInvalidCharacters(String text) {
        return !text.equals(removeInvalidCharacters(text));
    }

    public static String removeInvalidCharacters(String text) {
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (!Character.isSurrogate(c) && !Character.isISOControl(c)) {
                out.append(c);
            }
        }
        return out.toString();
    }

    /** A keyword with nothing to search for: blank, or spaces only. */
    public static boolean isInvalidKeyword(String keyword) {
        return keyword == null || keyword.replace('\u3000', ' ').trim().isEmpty();
    }
}
