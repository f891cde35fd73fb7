/*
 * Lists four text-transform modes, each carrying its lowercase keyword, which getString returns.
 */
package unnamed;

public enum TextTransform2 {

    Capitalize("capitalize"),
    Uppercase("uppercase"),
    Lowercase("lowercase"),
    None("none");

    private final String string;

    TextTransform2(String string) {
        this.string = string;
    }

    public final String getString() {
        return string;
    }
}
