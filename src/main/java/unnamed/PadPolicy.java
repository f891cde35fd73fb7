/*
 * Turns three padding flags into a yes or no for each policy. ALWAYS and EXCEEDS_PAD always answer
 * yes, and NORMAL answers no only when padding exists and is needed vertically.
 */
package unnamed;

public enum PadPolicy {
    NORMAL,
    ALWAYS,
    NEVER,
    NOT_NEGATIVE,
    EXCEEDS_PAD;

    public boolean parse(boolean hasPadding, boolean needVerticalPadding, boolean paddingIsVertical) {
        switch(this) {
            case NORMAL:
                return !hasPadding || !needVerticalPadding;
            case ALWAYS:
            case EXCEEDS_PAD:
                return true;
            case NEVER:
            case NOT_NEGATIVE:
            default:
                return !needVerticalPadding && !paddingIsVertical;
        }
    }
}
