/*
 * An immutable holder that satisfies Identifiable by returning its constructor's id string.
 */
package unnamed;

public final class IdentifiableValue implements Identifiable {
    public final String id;

    public IdentifiableValue(String id) {
        this.id = id;
    }

    @Override
    public String getId() {
        return this.id;
    }
}
