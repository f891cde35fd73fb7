/*
 * Holds three shared ThreadContextSymbol constants, labelled NULL, UNINITIALIZED and DONE, for use
 * as marker values.
 */
package unnamed;

public abstract class MarkerValues {

    public static final ThreadContextSymbol NULL_MARKER = new ThreadContextSymbol("NULL");
    public static final ThreadContextSymbol UNINITIALIZED_MARKER = new ThreadContextSymbol("UNINITIALIZED");
    public static final ThreadContextSymbol DONE_MARKER = new ThreadContextSymbol("DONE");
}
