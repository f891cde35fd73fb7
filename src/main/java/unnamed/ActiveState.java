/*
 * Shared singleton state object whose string form is the word Active.
 */
package unnamed;

public final class ActiveState implements ze3 {
    public static final ActiveState INSTANCE = new ActiveState();

    @Override
    public String toString() {
        return "Active";
    }
}
