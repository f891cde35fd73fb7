package unnamed;

/**
 * A state with no node list, so getList always returns null.
 */
public final class EmptyState implements JobNodeMarker {
    public final boolean active;

    public EmptyState(boolean active) {
        this.active = active;
    }

    @Override
    public NodeList getList() {
        return null;
    }

    @Override
    public boolean isActive() {
        return this.active;
    }

    @Override
    public String toString() {
        // An inactive state prints as New, for example Empty{New}.
        return "Empty{" + (isActive() ? "Active" : "New") + '}';
    }
}
