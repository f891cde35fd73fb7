package unnamed;

/**
 * Exception for a parse error, holding the parsed text and the position of the error.
 */
public class ParseException2 extends ApiException2 {
    /**
     * Kept fixed so that serialized instances still deserialize after this class changes.
     */
    private static final long serialVersionUID = 4304633501674722597L;

    /**
     * Stored as given, with no check that it lies inside parsedString.
     */
    public final int errorIndex;
    public final String parsedString;

    /**
     * Constructs a ParseException with the specified detail message, and error offset.
     *
     * @param message     The detailed message
     * @param parsedData  The parsed data containing the error
     * @param errorOffset The position where the error occurred
     */
    public ParseException2(final String message, final CharSequence parsedData, final int errorOffset) {
        super(message);
        // Copied to a String once, so later changes to a mutable CharSequence don't affect it. A
        // null parsedData throws here.
        this.parsedString = parsedData.toString();
        this.errorIndex = errorOffset;
    }

    /**
     * Constructs a ParseException with the specified detail message, and error offset as well as
     * the specified cause.
     *
     * @param message     The detailed message
     * @param parsedData  The parsed data containing the error
     * @param errorOffset The position where the error occurred
     * @param cause       The original exception that caused this exception
     */
    public ParseException2(final String message, final CharSequence parsedData, final int errorOffset, final Throwable cause) {
        super(message, cause);
        this.parsedString = parsedData.toString();
        this.errorIndex = errorOffset;
    }

    /**
     * Gets the location where the error occurred
     *
     * @return The location of the error
     */
    public int getErrorIndex() {
        return this.errorIndex;
    }

    /**
     * Gets the full parsed content
     *
     * @return the string being parsed.
     */
    public String getParsedString() {
        return this.parsedString;
    }
}
