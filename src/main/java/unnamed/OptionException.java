/*
 * ApplicationException that also carries an option string; the message-only constructor leaves
 * option null, and getOption then returns null.
 */
package unnamed;

public class OptionException extends ApplicationException {

    public String option;

    public String getOption() {
        return option;
    }

    public OptionException(String message) {
        super(message);
    }

    public OptionException(final String message, final String option) {
        this(message);
        this.option = option;
    }
}
