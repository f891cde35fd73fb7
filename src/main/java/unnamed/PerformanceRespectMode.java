/*
 * Three-valued mode enum whose entries are also exposed as a Kotlin EnumEntries list, built once
 * from values() in declaration order.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PerformanceRespectMode {
    IGNORE,

    RESPECT_PERFORMANCE,

    RESPECT_ALL;

    private static final EnumEntries<PerformanceRespectMode> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PerformanceRespectMode> getEntries() {
        return $ENTRIES;
    }
}
