/*
 * Four menu action kinds, each carrying a fixed int from 0 to 3 that getValue returns.
 */
package unnamed;

public enum MenuActionType {
    SORT_MENU(0),
    FILTER_MENU(1),
    RETRY(2),
    SELECT_MENU(3);

    private final int value;

    private MenuActionType(int n2) {
        this.value = n2;
    }

    public final int getValue() {
        return this.value;
    }
}
