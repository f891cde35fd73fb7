/*
 * Three matching modes, with a Kotlin EnumEntries list built once from values().
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MatchMode {
    EXACT,
    INEXACT,
    AUTOMATIC;

    private static final EnumEntries<MatchMode> ENTRIES = EnumEntriesKt.enumEntries(values());
    public static EnumEntries<MatchMode> getEntries() {
        return ENTRIES;
    }
}
