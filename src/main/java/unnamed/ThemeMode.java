/*
 * Lists the three selectable theme modes: light, dark and system.
 */
package unnamed;

public enum ThemeMode {
    LIGHT,
    DARK,
    SYSTEM,
}
