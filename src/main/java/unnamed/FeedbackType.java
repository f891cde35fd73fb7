/*
 * Immutable holder for one int feedback type, read through its getter.
 */
package unnamed;

public class FeedbackType {
    public final int feedbackType;

    public FeedbackType(int n) {
        this.feedbackType = n;
    }

    public int getFeedbackType() {
        return this.feedbackType;
    }
}
