/*
 * Three constants with a cached EnumEntries list, built once from values() in the static
 * initializer and returned by getEntries.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SharingAction {
    START,
    STOP,
    STOP_AND_RESET_REPLAY_CACHE;

    public static EnumEntries<SharingAction> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES;

    static {
        SharingAction[] entries = values();
        $ENTRIES = EnumEntriesKt.enumEntries(entries);
    }
}
