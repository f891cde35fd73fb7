package unnamed;

/**
 * Event that carries a {@link WaiterData} value.
 */
public final class WaiterEvent {
    public final WaiterData data;

    public WaiterEvent(WaiterData data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // String concatenation prints "null" when data is null.
        return "WaiterEB(" + data + ")";
    }
}
