/*
 * Enum with four constants. getEntries returns one EnumEntries list, built from values() once at
 * class load and shared by every caller.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RegistrationResult {
    SUCCESSFUL,
    REREGISTER,
    CANCELLED,
    ALREADY_SELECTED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<RegistrationResult> getEntries() {
        return $ENTRIES;
    }
}
