/*
 * Two data kinds, text or binary, with a Kotlin EnumEntries list built once and returned by
 * getEntries.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DataKind {

    Text,

    Binary;

    private static final EnumEntries<DataKind> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DataKind> getEntries() {
        return $ENTRIES;
    }
}
