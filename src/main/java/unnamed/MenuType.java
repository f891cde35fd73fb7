/*
 * Four menu kinds, each tied to a fixed int from 0 to 3 that getValue returns.
 */
package unnamed;

public enum MenuType {
    DEAL_MENU(0),
    SPECIAL_MENU(1),
    SET_MENU(2),
    NORMAL_MENU(3);

    private final int value;

    MenuType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
