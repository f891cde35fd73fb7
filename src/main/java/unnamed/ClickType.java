/*
 * Lists four click kinds, each paired with a fixed integer code from 0 to 3 that getValue returns.
 */
package unnamed;

public enum ClickType {
    RETRY_CLICK(0),
    RESERVATION_CLICK(1),
    CATALOG_HAIR_CLICK(2),
    CATALOG_NAIL_CLICK(3);

    private final int value;

    ClickType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
