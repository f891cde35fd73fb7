/*
 * Three font styles, each carrying the lowercase string that getValue returns.
 */
package unnamed;

public enum FontStyle2 {
    Normal("normal"),
    Italic("italic"),
    Bold("bold");

    private final String value;

    FontStyle2(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
